/*
 * Login screen: checks a phone number and a six-character password, and can save both to
 * SharedPreferences so they are filled in later. It posts a login request with device details. On
 * success it builds the shared App.user, caches it and opens MainActivity. init reads
 * cache_pwd_flag from login_info and, when it is set, loads App.user from the cache and fills the
 * fields. The eye checkbox shows or masks the password, while the remember checkbox is only read
 * during login.
 */
package com.example.shanfeng.activities;

import android.content.Intent;
import com.example.shanfeng.utils.Api;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.User;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.StringUtils;
import com.example.shanfeng.utils.SystemUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_login_eye)
    CheckBox cbLoginEye;
    @BindView(R.id.cb_login_rem)
    CheckBox cbLoginRem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    protected void init() {
        // Starts with the eye unchecked, the state in which onChecked keeps the password masked.
        cbLoginEye.setChecked(false);
        // 当记住密码为true时
        Boolean flag = getSharedPreferences("login_info", MODE_PRIVATE).getBoolean("cache_pwd_flag", false);
        if (flag) {
            // App.user takes whatever the cache returns even before any login. If that is null or
            // has id 0, init returns without filling the fields.
            App.user = User.readCache(this);

            if (App.user == null || App.user.getId() == 0) return;
            etPhoneNum.setText(App.user.getPhone());
            etPassword.setText(App.user.getPassword());
            cbLoginRem.setChecked(true);
        }
    }

    @OnClick({R.id.btn_login_log, R.id.iv_back, R.id.tv_login_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login_log:
                login();
                break;
            case R.id.iv_back:        //返回按钮的点击事件
                finish();
                break;
            case R.id.tv_login_forget:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
        }

    }

    /**
     * Both checkboxes route here but only the eye has a case; the remember box is read directly in
     * login.
     */
    @OnCheckedChanged({R.id.cb_login_eye, R.id.cb_login_rem})
    public void onChecked(CompoundButton view, boolean checked) {
        switch (view.getId()) {
            case R.id.cb_login_eye:
                if (checked) {
                    // HideReturnsTransformationMethod shows the plain text, and
                    // PasswordTransformationMethod masks it again.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    private void login() {
        //验证输入
        final String tel = etPhoneNum.getText().toString();    //获取输入的手机号
        // An empty number and an invalid one get different messages. Fewer than 11 characters, or
        // failing StringUtils.isMobile, counts as invalid.
        if (tel.length() == 0) {
            toast(R.string.phone_null);
            etPhoneNum.requestFocus();
            return;
        } else if (tel.length() < 11 || !StringUtils.isMobile(tel)) {
            toast(R.string.phone_ilegal);
            etPhoneNum.requestFocus();
            return;
        }
        final String password = etPassword.getText().toString();  //获取密码
        // The password must be exactly 6 characters and not flagged by StringUtils.isEx. For
        // example, both 5 and 7 characters give password_ilegal.
        if (password.length() == 0) {
            toast(R.string.password_null);
            etPassword.requestFocus();
            return;
        } else if (password.length() != 6 || StringUtils.isEx(password)) {  //检测密码是否正常字符
            toast(R.string.password_ilegal);
            etPassword.requestFocus();
            return;
        }
        //判断是否需要缓存密码到本地
        if (cbLoginRem.isChecked()) {
            // The remember choice is saved before the request is sent, so it takes effect even
            // when the login itself fails.
            getSharedPreferences("login_info", MODE_PRIVATE).edit()
                    .putBoolean("cache_pwd_flag", true).apply();
            getSharedPreferences("user_info", MODE_PRIVATE).edit()
                    .putString("phone", tel)
                    .putString("token", null)
                    .putInt("id", 1)
                    .putString("password", password)
                    .apply();
        } else {
            getSharedPreferences("login_info", MODE_PRIVATE).edit()
                    .putBoolean("cache_pwd_flag", false).apply();
            // Unchecking clears all of user_info, not only the password.
            getSharedPreferences("user_info", MODE_PRIVATE).edit().clear().apply();
        }
        // The request body combines the entered account and password with values from SystemUtil
        // and fixed clientType and appType strings.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("account", tel);
            jsonObject.put("password", password);
            jsonObject.put("clientType", "3");
            jsonObject.put("clientModel", SystemUtil.getSystemModel());
            jsonObject.put("clientSysVersion", SystemUtil.getSystemVersion());
            jsonObject.put("clientMac", SystemUtil.getMacAddress(this));
            jsonObject.put("appVersion", SystemUtil.getVersionName(this));
            jsonObject.put("appType", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetUtils.post(Api.login,
                jsonObject.toString(), new NetCallBack(this) {
                    @Override
                    public void serviceInfo(boolean IsServiceOk) {
                    }

                    @Override
                    public void parse(Object data) {
                        //获取成功
                        toast("登陆成功");
                        // 登陆成功保存到SP  登陆成功 保存个人信息和 手机号到本地
                        getSharedPreferences("login_info", MODE_PRIVATE).edit().putString("login_name", tel).apply();
                        // The response data is cast to JSONObject to build the user. The typed
                        // password is then set on it before writeCache, so the cached user holds
                        // it.
                        App.user = new User((JSONObject) data);
                        App.user.setPassword(password);
                        App.user.writeCache(LoginActivity.this);
                        // App.removeActivity receives this activity before MainActivity is
                        // started.
                        App.removeActivity(LoginActivity.this);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    }
                });
    }

    private JSONObject setData() {
        JSONObject data = null;
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(new JSONObject()
                    .put("userId", 1).put("phone", "").put("token", ""));
            if (jsonArray.length() > 0) data = jsonArray.optJSONObject(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

}
