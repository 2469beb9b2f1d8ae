/*
 * Binds a SetNewPasswordActivity to its layout. The constructor finds the two password fields, the
 * code field, the get-code view and the two eye check boxes and stores them in the activity. It
 * attaches listeners that send get-code and reset clicks to onViewClicked and check changes to
 * onChecked. Views with listeners are kept so unbind can detach them. unbind may run once and
 * leaves the activity's view fields null.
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

public class SetNewPasswordActivity_ViewBinding implements Unbinder {
  private SetNewPasswordActivity target;

  /**
   * Each of these view fields holds a view that got a listener, so unbind can remove that
   * listener.
   */
  private View tvGetCodeView;

  private View cbResetEye1View;

  private View cbResetEye2View;

  private View btnResetView;

  public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SetNewPasswordActivity_ViewBinding(final SetNewPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent or the view has the wrong
    // type, so a layout missing any of these fails at bind time rather than later.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    // The get-code view is both a field, whose text and enabled state the countdown changes, and a
    // click source, so it is found once and cast for the field.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both eye check boxes forward to the same onChecked, which picks the field to change by view
    // id.
    view = Utils.findRequiredView(source, R.id.cb_reset_eye1, "field 'cbResetEye1' and method 'onChecked'");
    target.cbResetEye1 = Utils.castView(view, R.id.cb_reset_eye1, "field 'cbResetEye1'", CheckBox.class);
    cbResetEye1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_reset_eye2, "field 'cbResetEye2' and method 'onChecked'");
    target.cbResetEye2 = Utils.castView(view, R.id.cb_reset_eye2, "field 'cbResetEye2'", CheckBox.class);
    cbResetEye2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p0, p1);
      }
    });
    // The reset button has no field and is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetNewPasswordActivity target = this.target;
    // A second unbind finds target null and fails here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners breaks the references in both directions
    // between the activity and its views.
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.etVerifyCode = null;
    target.tvGetCode = null;
    target.cbResetEye1 = null;
    target.cbResetEye2 = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ((CompoundButton) cbResetEye1View).setOnCheckedChangeListener(null);
    cbResetEye1View = null;
    ((CompoundButton) cbResetEye2View).setOnCheckedChangeListener(null);
    cbResetEye2View = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
