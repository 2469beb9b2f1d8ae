/*
 * Lets a user choose a new password using the account and SMS code passed in the starting intent.
 * The reset button runs reset, which checks both password fields and then posts the account,
 * password and code to the update-password endpoint. The network callback shows a dialog through
 * UpdatePasswordAckDialog on the UI thread. On success the dialog leads to LoginActivity and
 * finishes this screen; on failure it only shows the error text. Two check boxes toggle whether
 * each password field shows its characters in clear.
 */
package com.example.shanfeng.activities;

import android.content.DialogInterface;
import com.example.shanfeng.utils.Api;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.example.shanfeng.R;
import com.example.shanfeng.utils.NetCallBack;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity {
    private static final String TAG = "ResetPasswordActivity";

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.cb_reset_eye1)
    CheckBox cbResetEye1;
    @BindView(R.id.cb_reset_eye2)
    CheckBox cbResetEye2;

    /**
     * Read from the intent extras "account" and "smsCode" in init, and null if the starting intent
     * did not carry them.
     */
    private String phoneNum;
    private String smsCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset;
    }

    @Override
    protected int getTitleRes() {
        return R.string.title_reset;
    }

    @Override
    protected void init() {
        // Both eye boxes start unchecked, so the first tap on either one reveals that field's
        // text.
        cbResetEye1.setChecked(false);
        cbResetEye2.setChecked(false);

        Intent intent = getIntent();
        phoneNum = intent.getStringExtra("account");
        smsCode = intent.getStringExtra("smsCode");
    }

    private void reset() {
        String password = etPassword.getText().toString();
        String passwordAgain = etPasswordAgain.getText().toString();
        // Validation runs in this order: empty fields, then length and StringUtils.isEx for each
        // field, then equality. Each failure shows one toast, moves focus and returns without
        // sending anything.
        if (password.length() == 0 || passwordAgain.length() == 0) {
            toast(R.string.password_null);
            etPassword.requestFocus();
            return;
        }
        // The bounds are inclusive, so 6 and 12 characters pass while 5 and 13 fail. For example
        // "abcdef" and "abcdeg" both pass the length checks but stop at the equality test below.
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

        // A JSONException from put is only printed, and the request is still sent with whatever
        // keys were added.
        JSONObject object = new JSONObject();
        try {
            object.put("account", phoneNum);
            object.put("password", password);
            object.put("smsCode", smsCode);
            object.put("smsType", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The dialog helper wraps its work in runOnUiThread, so parse and onError can call it from
        // whatever thread delivers the response.
        NetUtils.post(Api.updatePassword, object.toString(), new NetCallBack(this) {
            @Override
            public void serviceInfo(boolean IsServiceOk) {

            }

            @Override
            public void parse(Object data) {
                // parse is treated as success and shows a toast plus the success dialog. The data
                // is passed along, but the success branch does not read it.
                toast("重置密码成功");
                UpdatePasswordAckDialog(true, data);
            }

            @Override
            public void onError(String errorMsg) {
                // The error message becomes the body text of the failure dialog.
                UpdatePasswordAckDialog(false, errorMsg);
            }
        });
    }

    /**
     * ack picks the branch. When true, the positive button opens LoginActivity and finishes this
     * activity. When false, the dialog shows obj.toString() with a negative button that only
     * dismisses it, so the user stays on the form to try again.
     */
    private void UpdatePasswordAckDialog(boolean ack, Object obj) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(ResetPasswordActivity.this, com.example.shanfeng.activities.LoginActivity.class);

                final AlertDialog.Builder builder = new AlertDialog.Builder(ResetPasswordActivity.this);
                if (ack) {
                    builder.setTitle("重置密码成功");
                    builder.setMessage("重置密码成功，请重新登录！");
                    builder.setPositiveButton("去登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startActivity(intent);
                            ResetPasswordActivity.this.finish();
                        }
                    });
                } else {
                    builder.setTitle("重置密码失败");
                    builder.setMessage(obj.toString());
                    builder.setNegativeButton("返回重新操作", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                AlertDialog dialog = builder.create();
                // The dialog's buttons are fetched after show, because the dialog builds its views
                // when it is shown. The cancel and confirm buttons are then given text size 30 and
                // layout weight 10.
                dialog.show();
                Button btnCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button btnYes = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button btnNeutral = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                LinearLayout.LayoutParams btnCancelLayoutParams = (LinearLayout.LayoutParams) btnCancel.getLayoutParams();
                LinearLayout.LayoutParams btnYesLayoutParams = (LinearLayout.LayoutParams) btnYes.getLayoutParams();
                LinearLayout.LayoutParams btnNeutralLayoutParams = (LinearLayout.LayoutParams) btnNeutral.getLayoutParams();
                btnCancel.setTextSize(30);
                btnCancelLayoutParams.weight = 10;
                btnCancel.setLayoutParams(btnCancelLayoutParams);
                btnYes.setTextSize(30);
                btnYesLayoutParams.weight = 10;
                btnYes.setLayoutParams(btnYesLayoutParams);
            }
        });
    }

    @OnClick(R.id.btn_reset)
    public void onViewClicked(View view) {
        // Only the reset button is bound to this handler, and the id check keeps any other view
        // from starting a reset.
        if (view.getId() == R.id.btn_reset) {
            reset();
        }
    }

    @OnCheckedChanged({R.id.cb_reset_eye1, R.id.cb_reset_eye2})
    public void onChecked(CompoundButton buttonView, boolean isChecked) {
        // HideReturnsTransformationMethod shows the typed characters and
        // PasswordTransformationMethod masks them. Each box changes only its own field.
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
