/*
 * Keeps one shared OkHttp client and builds every request through generateRequest. That method
 * adds the logged-in user's "token" and "accId" headers from App.user and chooses GET for a null
 * body, POST otherwise. The get, post and upload helpers enqueue the call, and its callback runs
 * when it completes. The client answers authentication challenges with Basic credentials taken
 * from system properties, and its logging level is fixed by getLogLevel.
 */
package com.example.shanfeng.utils;

import android.util.Log;

import com.example.shanfeng.App;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;

import java.io.File;
import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

public class NetUtils {

    /**
     * Static, so every request made through this class shares the same configuration, interceptor
     * and connection pool.
     */
    private static OkHttpClient client = new OkHttpClient.Builder()
            .authenticator(new Authenticator() {
                @Override
                public Request authenticate(Route route, Response response) throws IOException {
                    // Set by the system properties api.user and api.password; without them no challenge is answered.
                    String user = System.getProperty("api.user"), password = System.getProperty("api.password");
                    // Returning null makes OkHttp stop retrying and deliver the challenge response
                    // to the callback as is.
                    if (user == null || password == null) return null;
                    String credential = Credentials.basic(user, password);
                    return response.request().newBuilder().header("Authorization", credential).build();
                }
            })
            .addInterceptor(new LoggingInterceptor
                    .Builder()//构建者模式
                    .setLevel(getLogLevel()) //打印的等级
                    .log(Log.VERBOSE) // 日志的输出方式
                    .build())
            .build();

    private static MediaType mediaType = MediaType.parse("application/json;charset=utf-8");

    /**
     * The interceptor reads this once, when the static client is built; NONE suppresses all
     * request and response logging.
     */
    private static Level getLogLevel(){
        return Level.NONE;
    }

    public static void upload(File picFile, NetCallBack callBack, String imsType, String phoneNum) {
        // A null or missing file sends nothing, and the callback is never invoked.
        if(picFile != null && picFile.exists()) {
            RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data;charset=utf-8"), picFile);
            MultipartBody mbody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("appType","olt")
                    .addFormDataPart("file", picFile.getName(), file)
                    .addFormDataPart("imsType", imsType)
                    .addFormDataPart("phoneNum", phoneNum)
                    .build();
            client.newCall(generateRequest(Api.fileUpload, mbody)).enqueue(callBack);
        }
    }

    private static Request generateRequest(String url, RequestBody body) {
        Request.Builder mRequest = new Request.Builder();
        mRequest.url(url);
        // Headers are added only while a user is logged in; a blank token or an id of 0 counts as
        // absent and its header is left out.
        if(App.user!= null) {
            String StoKen = App.user.getToken();
            if(StoKen != null && !StoKen.trim().equals("")) {
                mRequest.addHeader("token", StoKen);
            }
        }
        if(App.user!=null) {
            int accID = App.user.getId();
            if(accID != 0) {
                mRequest.addHeader("accId", String.valueOf(accID));
            }
        }
        if(body == null) {
            mRequest.get();
        } else {
            mRequest.post(body);
        }
        return mRequest.build();
    }

    public static void get(String url, NetCallBack callBack){
        client.newCall(generateRequest(url, null)).enqueue(callBack);
    }

    public static void get(String url, NetCallBackNo callBack){
        client.newCall(generateRequest(url, null)).enqueue(callBack);
    }

    public static void post(String url, String postBody, NetCallBack callBack){
        // postBody is sent unchanged under the JSON media type, and nothing checks that it is
        // valid JSON.
        RequestBody body = RequestBody.create(mediaType, postBody);
        client.newCall(generateRequest(url, body)).enqueue(callBack);
    }

}
