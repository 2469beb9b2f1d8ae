package com.example.shanfeng.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.User;
import com.example.shanfeng.utils.Api;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.SystemUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets the layout, binds views, fills the shared title bar and registers with EventBus and App.
 * The toast and progress helpers may be called from any thread.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    /**
     * String resource for title_bar's title, or 0 for none.
     */
    protected int getTitleRes() {
        return 0;
    }

    protected void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        TextView title = findViewById(R.id.title);
        if (title != null && getTitleRes() != 0) {
            title.setText(getTitleRes());
        }
        // Set after binding, so it replaces any listener a screen bound to the same view.
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        EventBus.getDefault().register(this);
        App.addActivity(this);
        init();
    }

    /**
     * Screens that override this no longer get code 51 here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMsg msg) {
        if (msg.what == EventMsg.isReAutoLogin) {
            autoLogin((String) msg.data);
        }
    }

    /** Set while a sign-in is under way: each sign-in replaces the token the one before got. */
    private static volatile boolean signingIn;

    /**
     * Signs in again with the cached account and keeps the new token, once per refused token (the
     * one the request carried): further code 51s for it are left to the sign-in under way or done.
     */
    private void autoLogin(String refusedToken) {
        final User user = User.readCache(this);
        if (user == null || signingIn || refusedToken != null && !refusedToken.equals(user.getToken())) return;
        signingIn = true;
        JSONObject json = new JSONObject();
        try {
            json.put("account", user.getPhone());
            json.put("password", user.getPassword());
            json.put("clientType", "3");
            json.put("clientModel", SystemUtil.getSystemModel());
            json.put("clientSysVersion", SystemUtil.getSystemVersion());
            json.put("clientMac", SystemUtil.getMacAddress(this));
            json.put("appVersion", SystemUtil.getVersionName(this));
            json.put("appType", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetUtils.post(Api.autoLogin, json.toString(), new NetCallBack(this) {
            @Override
            public void parse(Object data) {
                if (data instanceof JSONObject) {
                    user.setToken(((JSONObject) data).optString("token", ""));
                    user.writeCache(BaseActivity.this);
                    App.user = user;
                }
                signingIn = false;
            }

            @Override
            public void onError(String s) {
                signingIn = false;
            }

            @Override
            public void serviceInfo(boolean status) {
            }
        });
    }

    private boolean isGone() {
        return isFinishing() || isDestroyed();
    }

    public void toast(final int resId) {
        toast(getString(resId));
    }

    public void toast(final String msg) {
        toastMe(msg, Toast.LENGTH_SHORT);
    }

    public void toastMe(final String msg, final int duration) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), msg, duration).show();
            }
        });
    }

    public void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isGone()) return;
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(BaseActivity.this);
                }
                if (!progressDialog.isShowing()) progressDialog.show();
            }
        });
    }

    public void dismissProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isGone()) return;
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
            }
        });
    }

    public void setWindowAlpha(float alpha) {
        setAlpha(alpha);
    }

    public void setAlpha(float alpha) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        EventBus.getDefault().unregister(this);
        if (isFinishing()) App.removeActivity(this);
        super.onDestroy();
    }
}
