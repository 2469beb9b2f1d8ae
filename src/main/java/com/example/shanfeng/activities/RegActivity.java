/*
 * Registration screen. get_code checks the phone number, starts a 60-second countdown on its
 * button and posts an SMS request. btn_reg validates phone, password and code in that order,
 * focusing the first bad field, then posts the registration and finishes on success. The countdown
 * is driven by a main-looper Handler and Runnable that are removed on success and in onDestroy.
 * The eye checkbox switches the password between masked and plain text.
 */
package com.example.shanfeng.activities;

import android.os.Handler;
import com.example.shanfeng.utils.Api;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.example.shanfeng.R;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RegActivity extends BaseActivity {


    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.get_code)
    TextView tvGetCode;
    @BindView(R.id.cb_reg_eye)
    CheckBox cbRegEye;
    private boolean getCode;
    /**
     * Both stay null until the first countdown, which is why every removeCallbacks call is guarded
     * by a null check on runnable.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Seconds left before the get-code button is enabled again.
     */
    private int countDown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg;
    }

    @Override
    protected void init() {
        // Starts unchecked, which onChecked maps to the masked password.
        cbRegEye.setChecked(false);
    }

    /**
     * The phone number must have at least 11 characters and pass StringUtils.isMobile; a
     * 10-character entry is rejected without calling isMobile.
     */
    private void reg() {
        String phoneNum = etPhoneNum.getText().toString();
        if (phoneNum.length() == 0) {
            toast(R.string.phone_null);
            etPhoneNum.requestFocus();
            return;
        } else {
            if (phoneNum.length() >= 11) {
                if (!StringUtils.isMobile(phoneNum)) {
                    toast(R.string.phone_ilegal);
                    etPhoneNum.requestFocus();
                    return;
                }
            } else {
                toast(R.string.phone_ilegal);
                etPhoneNum.requestFocus();
                return;
            }
        }
        String password = etPassword.getText().toString();
        if (password.length() == 0) {
            toast(R.string.password_null);
            etPassword.requestFocus();
            return;
        } else {
            // The password must be exactly 6 characters and must make StringUtils.isEx return
            // false.
            if (password.length() != 6 || StringUtils.isEx(password)) {
                toast(R.string.password_ilegal);
                etPassword.requestFocus();
                return;
            }
        }
        String verifyCode = etVerifyCode.getText().toString();
        if (verifyCode.length() == 0) {
            toast(R.string.code_null);
            etVerifyCode.requestFocus();
            return;
        } else {
            // The code needs at least 6 characters; shorter input is rejected before isEx is
            // checked.
            if (verifyCode.length() >= 6) {
                if (StringUtils.isEx(verifyCode)) {
                    toast(R.string.code_ilegal);
                    etVerifyCode.requestFocus();
                    return;
                }
            } else {
                toast(R.string.code_ilegal);
                etVerifyCode.requestFocus();
                return;
            }
        }
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("account", phoneNum);
            requestData.put("password", password);
            requestData.put("smsCode", verifyCode);
            // Same value 1 as the type sent by getCode.
            requestData.put("smsType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.post(Api.reg, requestData.toString(),
                new NetCallBack(this) {
                    @Override
                    public void parse(Object data) {
                        XLog.d("zhucechenggong");
                        toast("注册成功");
                        finish();
                        // Stops the countdown so no tick is left pending after finish.
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                        }
                    }
                    @Override
                    public void serviceInfo(boolean IsServiceOk) {
                    }
                });
    }

    /**
     * The countdown starts before the request is sent, so the button stays disabled for the full
     * 60 seconds even if the request fails.
     */
    private void getCode() {
        String phoneNum = etPhoneNum.getText().toString();
        if (phoneNum.length() >= 11) {
            if (StringUtils.isMobile(phoneNum)) {
                startCount();
                getCode = true;
            } else {
                toast(R.string.phone_ilegal1);
                return;
            }
        } else {
            toast(R.string.phone_ilegal1);
            return;
        }
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("accId", 0);
            requestData.put("tel", phoneNum);
            requestData.put("token", "");
            requestData.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.post(Api.send, requestData.toString(),
                new NetCallBack(this) {
                    @Override
                    public void parse(Object data) {
                        toast(R.string.code_send);
                    }
                    @Override
                    public void serviceInfo(boolean IsServiceOk) {
                    }
                });
    }

    /**
     * The first tick runs at once and shows "60s", then each tick decrements and reposts after
     * 1000 ms. The tick that shows "1s" leaves countDown at 0, so the next tick, 60 seconds after
     * the first, shows get_again and re-enables the button.
     */
    private void startCount() {
        countDown = 60;
        tvGetCode.setEnabled(false);
        // Each call replaces the handler and runnable fields; the disabled button stops a second
        // countdown from starting while one is running.
        handler = new Handler(Looper.getMainLooper());
        runnable = new Runnable() {
            @Override
            public void run() {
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
        handler.post(runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending tick so the runnable does not touch views after destruction.
        if(runnable!=null){
            handler.removeCallbacks(runnable);
        }
    }

    @OnClick({R.id.iv_back, R.id.get_code, R.id.btn_reg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.get_code:
                getCode();
                break;
            case R.id.btn_reg:
                reg();
                break;
        }
    }

    @OnCheckedChanged(R.id.cb_reg_eye)
    public void onChecked(CompoundButton compoundButton, boolean ischecked) {
        switch (compoundButton.getId()) {
            case R.id.cb_reg_eye:
                // Checked shows plain text through HideReturnsTransformationMethod; unchecked
                // masks it again.
                if (ischecked) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }
}
