/*
 * Connects a RegActivity to the views of its layout. The constructor looks up each required view
 * under a root view and stores the input fields and widgets into the activity's fields. It also
 * attaches listeners that send check changes to onChecked and clicks on the code, back and
 * register views to onViewClicked. The views that carry listeners are kept here so unbind can
 * detach those listeners later. unbind may run once, and afterwards the activity's view fields are
 * null again.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class RegActivity_ViewBinding implements Unbinder {
  private RegActivity target;

  /**
   * Each of these view fields holds a view that got a listener, so unbind can remove that
   * listener.
   */
  private View cbRegEyeView;

  private View tvGetCodeView;

  private View ivBackView;

  private View btnRegView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * before this constructor runs.
   */
  public RegActivity_ViewBinding(RegActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegActivity_ViewBinding(final RegActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // The check box is both a field and a listener source, so it is found once as a plain View,
    // cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.cb_reg_eye, "field 'cbRegEye' and method 'onChecked'");
    target.cbRegEye = Utils.castView(view, R.id.cb_reg_eye, "field 'cbRegEye'", CheckBox.class);
    cbRegEyeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick. All three clickable
    // views go to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has no field and is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reg, "method 'onViewClicked'");
    btnRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegActivity target = this.target;
    // A second unbind finds target null and fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views, and detaching the
    // listeners below drops the views' references back to the activity.
    target.etPhoneNum = null;
    target.etPassword = null;
    target.cbRegEye = null;
    target.etVerifyCode = null;
    target.tvGetCode = null;

    ((CompoundButton) cbRegEyeView).setOnCheckedChangeListener(null);
    cbRegEyeView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnRegView.setOnClickListener(null);
    btnRegView = null;
  }
}
