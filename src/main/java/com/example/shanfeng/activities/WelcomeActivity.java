/*
 * Decides what follows app launch. If the "agree_protocol" flag in the "app_info" preferences is
 * unset, a modal dialog shows the protocol text, with two tappable ranges that open WebActivity on
 * Api.userProtocol or Api.privacyProtocol. Agreeing stores the flag and then runs the same path as
 * later launches. That path loads the cached user and, after 500 ms, opens the guide screen or the
 * main screen and finishes. Disagreeing closes the activity without storing anything.
 */
package com.example.shanfeng.activities;

import android.content.Intent;
import com.example.shanfeng.utils.Api;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.User;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned only in showProtocolDialog, which is also the only place the agree and disagree
     * listeners are attached, so onClick always finds it set.
     */
    private AlertDialog protocolDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void init() {
        //添加判断检测是否是第一次打开软件，如果是，那么显示启动隐私协议的界面
        boolean isAgreeProtocol = getSharedPreferences("app_info", MODE_PRIVATE).getBoolean("agree_protocol", false);
        // True only after the agree button was tapped in this or an earlier launch.
        if (isAgreeProtocol) {
            readCache();
        } else {
            showProtocolDialog();
        }
    }

    private void readCache() {
        // The cache is read before the delay starts, so the Runnable sees the user as it was
        // loaded here.
        App.user = User.readCache(this);
        // The Runnable runs 500 ms after it is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Without a cached user, or when the cached token is the empty string, the guide
                // screen opens; any other token leads to MainActivity.
                if(App.user == null){
                    startActivity(new Intent(WelcomeActivity.this,GuidActivity.class));
                }else{
                    if (App.user.getToken().equals("")) {
                        startActivity(new Intent(WelcomeActivity.this,GuidActivity.class));
                    }else{
                        startActivity(new Intent(WelcomeActivity.this,MainActivity.class));
                    }
                }
                // Finishing removes this screen from the back stack, so back from the next screen
                // does not return here.
                finish();
            }
        },500);
    }

    private void showProtocolDialog() {
        View view = View.inflate(this, R.layout.dialog_protocol, null);
        // setCancelable(false) blocks back and outside taps, so the dialog closes only through the
        // agree and disagree buttons.
        protocolDialog = new AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(false)
                .show();
        Window window = protocolDialog.getWindow();
        if (window != null) {
            // The transparent window background lets the inflated layout's own background and
            // shape show instead of the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        view.findViewById(R.id.agree).setOnClickListener(this);
        view.findViewById(R.id.disagree).setOnClickListener(this);

        String string = getString(R.string.protocol_content);
        SpannableString spannableString = new SpannableString(string);
        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(WelcomeActivity.this, WebActivity.class);
                intent.putExtra("url", Api.userProtocol);
                startActivity(intent);
            }
        };

        ClickableSpan privacyProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(WelcomeActivity.this, WebActivity.class);
                intent.putExtra("url", Api.privacyProtocol);
                startActivity(intent);
            }
        };

        int spanStart1 = string.indexOf("《");
        int spanEnd1 = string.lastIndexOf("》");
        
        // The user-protocol range starts at the first "《" and is six characters long; for example,
        // "《" at index 10 gives indices 10 to 15 (end 16 exclusive).
        spannableString.setSpan(userProtocolSpan, spanStart1, spanStart1 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy range is six characters ending with the last "》"; for example, "》" at index
        // 30 gives indices 25 to 30 (end 31 exclusive).
        spannableString.setSpan(privacyProtocolSpan, spanEnd1 - 5, spanEnd1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(0xff00dc7f);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(0xff00dc7f);
        // The colour spans cover exactly the same ranges as the clickable spans, so only the
        // tappable text is coloured.
        spannableString.setSpan(foregroundColorSpan1, spanStart1, spanStart1 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, spanEnd1 - 5, spanEnd1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        TextView tvContent = view.findViewById(R.id.content);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans'
        // onClick.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agree:
                // 同意隐私协议后
                protocolDialog.dismiss();
                // The flag is stored before readCache, so the next launch skips the dialog even if
                // this one is left early.
                getSharedPreferences("app_info", MODE_PRIVATE).edit().putBoolean("agree_protocol", true).apply();
                readCache();
                break;
            case R.id.disagree:
                // 不同意隐私协议后
                protocolDialog.dismiss();
                // The flag stays unset, so the dialog appears again on the next launch.
                finish();
                break;
        }

    }
}
