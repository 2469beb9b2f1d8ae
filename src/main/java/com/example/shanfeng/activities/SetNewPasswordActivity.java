/*
 * Changes the password of the signed-in user held in App.user. The get-code view calls getCode,
 * which starts a 60-second countdown on the main looper and posts the user's id, phone and token
 * to the send endpoint. The reset button calls setNew, which checks both passwords and the typed
 * code and posts them to the update-password endpoint. On success it clears the saved login data,
 * closes the activities App tracks and opens LoginActivity. The handler and runnable fields are
 * shared by the countdown, the success path and onDestroy, and both of the latter remove any
 * pending tick.
 */
package com.example.shanfeng.activities;

import android.content.Intent;
import com.example.shanfeng.utils.Api;
import android.content.SharedPreferences;
import android.os.Handler;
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

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SetNewPasswordActivity extends BaseActivity {
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.get_code)
    TextView tvGetCode;
    @BindView(R.id.cb_reset_eye1)
    CheckBox cbResetEye1;
    @BindView(R.id.cb_reset_eye2)
    CheckBox cbResetEye2;

    private boolean getCode;
    /**
     * Seconds left in the countdown, reset to 60 by startCount and lowered by one on each tick.
     */
    private  int countDown;

    /**
     * Both stay null until the first code request, which is why each removeCallbacks call is
     * guarded by a null check on runnable.
     */
    private Handler handler;
    private Runnable runnable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setnew;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_setnew;
    }

    @Override
    protected void init() {
        cbResetEye1.setChecked(false);
        cbResetEye2.setChecked(false);
    }

    private void setNew() {
        // Without a signed-in user the method returns silently, with no toast.
        if(App.user==null) return;

        String password = etPassword.getText().toString();
        String passwordAgain = etPasswordAgain.getText().toString();
        // Both passwords must be non-empty, 6 to 12 characters inclusive, rejected by
        // StringUtils.isEx, and equal to each other. Each failure shows one toast and returns
        // before anything is sent.
        if (password.length() == 0 || passwordAgain.length() == 0) {
            toast(R.string.password_null);
            etPassword.requestFocus();
            return;
        }
        if (password.length() < 6 || password.length() > 12 || StringUtils.isEx(password)) {
            toast(R.string.password_ilegal);
            etPassword.requestFocus();
            return;
        }
        if (passwordAgain.length() < 6 || passwordAgain.length() > 12 || StringUtils.isEx(passwordAgain)) {
            toast(R.string.password_ilegal);
            etPassword.requestFocus();
            return;
        }
        if (!password.equals(passwordAgain)) {
            toast(R.string.password_error);
            etPasswordAgain.requestFocus();
            return;
        }

        // The code must be non-empty and at least 6 characters, with no upper bound here. For
        // example "12345" fails while "1234567" passes the length test.
        String verifyCode = etVerifyCode.getText().toString();
        if (verifyCode.length() == 0) {
            toast(R.string.code_null);
            etVerifyCode.requestFocus();
            return;
        }
        if (verifyCode.length() < 6 || StringUtils.isEx(verifyCode)) {
            toast(R.string.code_ilegal);
            etVerifyCode.requestFocus();
            return;
        }

        JSONObject object = new JSONObject();
        try {
            // The account comes from the stored user's phone, not from a typed value.
            object.put("account", App.user.getPhone());
            object.put("password", password);
            object.put("smsCode", verifyCode);
            object.put("smsType", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetUtils.post(Api.updatePassword, object.toString(), new NetCallBack(this) {
            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }

            @Override
            public void parse(Object data) {
                // On success, logout clears saved data and opens the login screen, this activity
                // finishes, and any pending countdown tick is removed so it cannot touch the view
                // afterwards.
                toast("修改成功");
                logout();
                finish();
                if (runnable!= null)
                    handler.removeCallbacks(runnable);
            }
        });
    }

    private void getCode() {
        if(App.user==null) return;

        // The countdown starts before the request is sent, and the callback does not stop it on
        // failure, so the view stays disabled for the full minute either way.
        startCount();

        getCode = true;

        JSONObject object = new JSONObject();
        try {
            object.put("accId", App.user.getId());
            object.put("tel", App.user.getPhone());
            object.put("token", App.user.getToken());
            object.put("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetUtils.post(Api.send, object.toString(), new NetCallBack(this) {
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
        // Each call builds a new Handler and Runnable. The first tick runs at once and shows
        // "60s", and later ticks run once a second down to "1s". When countDown reaches 0, the
        // text switches to the get-again string and the view is enabled again.
        countDown = 60;
        tvGetCode.setEnabled(false);
        handler = new Handler(Looper.getMainLooper());
        runnable = new Runnable() {
            @Override
            public void run() {
                if (countDown != 0) {
                    String cd = countDown + "s";
                    tvGetCode.setText(cd);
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

    /**
     * Clears the saved credentials, closes the activities tracked by App, then starts
     * LoginActivity from this activity.
     */
    public void logout() {
        clearCache();
        App.finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 清除缓存数据
     */
    private void clearCache() {
        SharedPreferences sharedPreferences = getSharedPreferences("login_info", MODE_PRIVATE);
        // Turns off cache_pwd_flag and blanks phone, token and password and sets accId to 0 in
        // user_info. apply writes these changes in the background.
        sharedPreferences.edit().putBoolean("cache_pwd_flag", false).apply();
        //清除用户信息
        sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
        sharedPreferences.edit().putString("phone", "").putString("token", "").putInt("accId", 0).putString("password","").apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the runnable from updating tvGetCode after the activity
        // is destroyed.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @OnClick({R.id.btn_reset, R.id.get_code})
    public void onViewClicked(View view) {
        // Both bound views share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.btn_reset:
                setNew();
                break;
            case R.id.get_code:
                getCode();
                break;
        }
    }

    @OnCheckedChanged({R.id.cb_reset_eye1, R.id.cb_reset_eye2})
    public void onChecked(CompoundButton buttonView, boolean isChecked) {
        // Each eye box switches only its own field between shown and masked text.
        switch (buttonView.getId()) {
            case R.id.cb_reset_eye1:
                if (isChecked) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.cb_reset_eye2:
                if (isChecked) {
                    etPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }
}
