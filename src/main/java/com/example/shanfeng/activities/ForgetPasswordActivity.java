/*
 * First step of password recovery: the user enters a phone number, asks for an SMS code, then
 * moves on with both values to ResetPasswordActivity. Requesting a code checks the number, starts
 * a 60-second countdown that disables the get-code text, and posts a send request. The countdown
 * is one Runnable that reschedules itself once a second on a main-looper Handler and shares the
 * countDown field. Pressing next or destroying the activity removes its pending runs. The next
 * step checks input locally and passes the number and code on as Intent extras.
 */
package com.example.shanfeng.activities;

import android.content.Intent;
import com.example.shanfeng.utils.Api;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.get_code)
    TextView tvGetCode;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;

    private static final String TAG = "ForgetPasswordActivity";

    @Override
    protected int getTitleRes() {
        return R.string.title_forget;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.btn_forget_next, R.id.get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_forget_next:
                // The queued tick is removed before the counter is zeroed, so the direct run below
                // takes the zero branch at once and nothing stays scheduled.
                if (handler != null) handler.removeCallbacks(runnable);
                // The countdown ends here, and its last step gives the get-code button back.
                countDown = 0;
                runnable.run();
                // next runs after the reset whether or not its checks pass, so the get-code text
                // is enabled again even when navigation is refused.
                next();
                break;
            case R.id.get_code:
                //获取验证码
                getCode();
                break;
        }
    }

    private void next() {
        //验证输入
        String tel = etPhoneNum.getText().toString();
        // An empty number and an invalid one get different messages. Fewer than 11 characters, or
        // failing StringUtils.isMobile, counts as invalid, and focus returns to the field.
        if (tel.length() == 0) {
            toast(R.string.phone_null);
            etPhoneNum.requestFocus();
            return;
        } else if (tel.length() < 11 || !StringUtils.isMobile(tel)) {
            toast(R.string.phone_ilegal);
            etPhoneNum.requestFocus();
            return;
        }
        String code = etVerifyCode.getText().toString();
        // The code must be non-empty, at least 6 characters, and not flagged by StringUtils.isEx.
        // For example, a 5-digit code stops here with code_ilegal.
        if (code.length() == 0) {
            toast(R.string.code_null);
            etVerifyCode.requestFocus();
            return;
        } else if (code.length() < 6 || StringUtils.isEx(code)) {
            toast(R.string.code_ilegal);
            etVerifyCode.requestFocus();
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("account", tel);
            jsonObject.put("smsCode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ResetPasswordActivity receives the number and code under the keys account and smsCode.
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        intent.putExtra("account", tel);
        intent.putExtra("smsCode", code);
        startActivity(intent);
    }

    private int countDown;       // 倒计时秒数
    private boolean getCode;

    private void getCode() {
        // 判断手机号
        String tel = etPhoneNum.getText().toString();
        // Unlike next, an empty number and a malformed one share the single message phone_ilegal1,
        // and focus is not moved.
        if (tel.length() < 11 || !StringUtils.isMobile(tel)) {
            toast(R.string.phone_ilegal1);
            return;
        }
        // The countdown starts before the request is posted, and nothing in this method stops it
        // on a failed response. The user waits the full 60 seconds before asking again.
        startCount();
        // 获取验证码
        getCode = true;
        JSONObject jsonObject = new JSONObject();

        // With no logged-in user, accId and token are put as null. org.json's put removes a key
        // whose value is null, so the body then carries only tel and type.
        if (App.user == null) {
            try {
                jsonObject.put("accId", null);
                jsonObject.put("tel", tel);
                jsonObject.put("token", null);
                jsonObject.put("type", 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                jsonObject.put("accId", App.user.getId());
                jsonObject.put("tel", tel);
                jsonObject.put("token", App.user.getToken());
                jsonObject.put("type", 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        NetUtils.post(Api.send,
                jsonObject.toString(), new NetCallBack(this) {
                    @Override
                    public void serviceInfo(boolean IsServiceOk) {
                    }

                    @Override
                    public void parse(Object data) {
                        toast(R.string.code_send);
                    }
                });
    }

    private void startCount() {
        // Starting at 60 and posting at once shows 60s right away, and countDown is 59 after that
        // first tick.
        countDown = 60;
        tvGetCode.setEnabled(false);
        handler.post(runnable);
    }

    /**
     * Tied to the main looper, so every tick updates the text view on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick shows the current value, decrements it and reposts after 1000 ms. From 60
            // it shows 60s down to 1s, and the 61st run, about 60 seconds in, sees 0, shows
            // get_again and enables the view again.
            if (countDown != 0) {
                tvGetCode.setText(countDown + "s");
                countDown--;
                handler.postDelayed(this, 1000);
            } else {
                tvGetCode.setText(R.string.get_again);
                tvGetCode.setEnabled(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the runnable from touching the view after the activity
        // is destroyed.
        if (handler != null) handler.removeCallbacks(runnable);
    }

}
