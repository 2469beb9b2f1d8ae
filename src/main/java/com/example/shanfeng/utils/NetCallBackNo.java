/*
 * Turns an OkHttp reply into either a call to the subclass's parse or an error report. A network
 * failure or a missing body is toasted through the owning BaseActivity and passed to onError. A
 * body that is not a JSON object goes only to onError. A JSON object whose "code" is "100000"
 * hands its "result" (object first, else array) to parse, and any other code toasts the "message"
 * field and reports it.
 */
package com.example.shanfeng.utils;

import com.example.shanfeng.R;
import com.example.shanfeng.activities.BaseActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NetCallBackNo implements Callback {
    private String TAG = "NetCallBack";
    private BaseActivity context;

    protected NetCallBackNo(BaseActivity context) {
        this.context = context;
    }

    /**
     * Does nothing by default; subclasses override it to react to the failure paths below, which
     * call it after or instead of a toast.
     */
    public void onError(String message) {}

    @Override
    public void onFailure(Call call, IOException e) {
        // The toast uses a string resource, while onError gets a fixed prefix followed by the same
        // exception message.
        this.context.toast(this.context.getString(R.string.toast_01) + e.getMessage());
        onError("\u7f51\u7edc\u9519\u8bef\uff1a" + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null){
            this.context.toast(this.context.getString(R.string.toast_02));
            onError("\u6ca1\u6709\u6570\u636e");
            return;
        }
        // OkHttp's string() consumes the body, so it can be read only once; parsing works from
        // this copy.
        String bodyString = body.string();
        JSONObject json;
        try {
            json = new JSONObject(bodyString);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        if (json == null) {
            onError("\u6570\u636e\u683c\u5f0f\u9519\u8bef");
            return;
        }
        // optString turns a numeric JSON value into text, so both "100000" and 100000 in the reply
        // take the success branch.
        if ("100000".equals(json.optString("code"))){
            JSONObject result = json.optJSONObject("result");
            json.optJSONObject("message");
            if (result != null) {
                parse(result);
            } else {
                // When "result" is not an object, an array is tried; if it is neither (absent or a
                // plain value), parse still runs with null, so parse must accept a null argument.
                JSONArray resultArray = json.optJSONArray("result");
                if (resultArray != null) {
                    parse(resultArray);
                }else{
                    parse(resultArray);
                }
            }
        }else{
            // optString returns "" when "message" is absent, so the toast can be empty and onError
            // then receives "".
            this.context.toast(json.optString("message"));
            String message = json.optString("message", "");
            if (message.equals("")) {
                onError(json.optString("message", ""));
            } else {
                onError(message);
            }
        }
    }

    public abstract void parse(Object o);
}
