/*
 * Adapts OkHttp's Callback to an activity: creating one shows its progress indicator, and every
 * response or failure hides it before doing anything else. The body is read as text, parsed as
 * JSON and routed by its "code" field to the subclass's parse and serviceInfo, to onError, or to
 * app-wide events.
 */
package com.example.shanfeng.utils;

import com.example.shanfeng.R;
import com.example.shanfeng.activities.BaseActivity;
import com.example.shanfeng.fragments.HomeFragment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only code "100000" reaches parse. Five other codes become app-wide events, and the rest toast the
 * message and call onError.
 */
public abstract class NetCallBack implements Callback {
    private String TAG = "NetCallBack";
    private BaseActivity context;

    /**
     * Progress appears as soon as the callback is built; the matching dismissProgress is the first
     * step of both onFailure and onResponse.
     */
    protected NetCallBack(BaseActivity context) {
        this.context = context;
        context.showProgress();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        context.dismissProgress();
        context.toast(context.getString(R.string.toast_01) + e.getMessage());
        onError("网络错误：" + e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        context.dismissProgress();
        ResponseBody body = response.body();
        if (body == null) {
            context.toast(context.getString(R.string.toast_02));
            onError("没有数据");
            return;
        }
        // string() reads the whole body, and an OkHttp body can be consumed only once.
        String respStr = body.string();
        JSONObject json = null;
        try {
            json = new JSONObject(respStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Text that is not a JSON object ends here with onError and, unlike the other failures, no
        // toast.
        if (json == null) {
            onError("数据格式错误");
            return;
        }
        String code = json.optString("code");
        if (!"100000".equals(code)) {
            // Any code other than success and the five handled ones toasts the message and passes
            // it, or "" when absent, to onError.
            if (!"100104".equals(code) && !"100241".equals(code) && !"100242".equals(code) && !"100336".equals(code) && !"100541".equals(code)) {//其他错误码，提示错误信息
                context.toastMe(json.optString("message"), 1);
                String error = json.optString("message", "");
                if (error.equals("")) {
                    onError(json.optString("message", ""));
                } else {
                    onError(error);
                }
            } else if ("100104".equals(code) || "100242".equals(code)) {//账号在其他地方登录或者无权访问
                String message=json.optString("message", "");
                // Reconnection is turned off before the socket is released, then the same isLogOut
                // event is posted that a "LOGIN_OUT" socket push produces.
                SocketUtils.isReConnect = false;
                SocketUtils.releaseSocket();

                EventMsg msg = new EventMsg(EventMsg.isLogOut);
                EventBus.getDefault().post(msg);

            } else if ("100241".equals(code)) {//Token无效，会自动重新登录
                // The data is the value of the failed request's "token" header, or null when the
                // request had none.
                EventMsg msg = new EventMsg(EventMsg.isReAutoLogin).setData(call.request().header("token"));
                EventBus.getDefault().post(msg);

            }else if ("100336".equals(code)){//设备被删除了，退出该页面
                EventMsg msg = new EventMsg(EventMsg.isDeviceDelete);
                EventBus.getDefault().post(msg);

            }else if (code.equals("100541")){//服务到期

                //广播一下服务结束消息
                EventMsg msg = new EventMsg(EventMsg.serviceEnd);
                EventBus.getDefault().post(msg);
                // Expiry and success are the only paths that call serviceInfo: false here after
                // the static flag is set, true below.
                HomeFragment.isServiceEnd=true;
                serviceInfo(false);//同时修改界面 一些显示
            }

        } else {
            // serviceInfo(true) runs before parse. An object "result" is passed as is, otherwise
            // the array; when result is neither, parse receives null, so implementations have to
            // accept a null argument.
            serviceInfo(true);
            JSONObject result = json.optJSONObject("result");
            JSONObject message = json.optJSONObject("message");
            if (result != null) {
                parse(result);
            } else {
                JSONArray jsonArray = json.optJSONArray("result");
                if (jsonArray != null) {
                    parse(jsonArray);
                } else parse(jsonArray);
            }
        }
    }

    /**
     * This is a default no-op. It is never called for the five specially handled codes.
     */
    public  void onError(String s) {
    }

    public abstract void parse(Object jsonObject);

    public abstract void serviceInfo(boolean status);
}
