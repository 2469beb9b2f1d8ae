/*
 * Binds LoginActivity's phone and password fields and its two checkboxes. It routes checkbox
 * changes to onChecked and clicks on the back, login and forget views to onViewClicked. Each view
 * that is both a field and an event source is looked up once and then cast, and each view with a
 * listener is also kept here so unbind can detach it. unbind clears the activity's fields, removes
 * every listener and throws on a second call.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the checked-change listener from this exact view.
   */
  private View cbLoginEyeView;

  private View cbLoginRemView;

  private View ivBack;

  private View btnLoginLog;

  private View tvLoginForget;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Looked up once as View so the same reference serves both the field cast and the listener
    // registration.
    view = Utils.findRequiredView(source, R.id.cb_login_eye, "field 'cbLoginEye' and method 'onChecked'");
    target.cbLoginEye = Utils.castView(view, R.id.cb_login_eye, "field 'cbLoginEye'", CheckBox.class);
    cbLoginEyeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Check changes are not debounced, unlike clicks. Every actual state change reaches
      // onChecked, including setChecked calls made from the activity's code.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_login_rem, "field 'cbLoginRem' and method 'onChecked'");
    target.cbLoginRem = Utils.castView(view, R.id.cb_login_rem, "field 'cbLoginRem'", CheckBox.class);
    cbLoginRemView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    // These three clicks go through DebouncingOnClickListener, so a second tap before the main
    // thread runs again is dropped.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The login button shares onViewClicked with back and forget; the activity switches on the
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_login_log, "method 'onViewClicked'");
    btnLoginLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'onViewClicked'");
    tvLoginForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // The target doubles as the already-unbound marker, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etPassword = null;
    target.cbLoginEye = null;
    target.cbLoginRem = null;

    ((CompoundButton) cbLoginEyeView).setOnCheckedChangeListener(null);
    // setOnCheckedChangeListener(null) detaches the forwarder before the reference is dropped,
    // releasing the activity it captures.
    cbLoginEyeView = null;
    ((CompoundButton) cbLoginRemView).setOnCheckedChangeListener(null);
    cbLoginRemView = null;
    // Each click listener is cleared first and then the kept view, in the same order as for the
    // checkboxes.
    ivBack.setOnClickListener(null);
    ivBack = null;
    btnLoginLog.setOnClickListener(null);
    btnLoginLog = null;
    tvLoginForget.setOnClickListener(null);
    tvLoginForget = null;
  }
}
