/*
 * Binds a ResetPasswordActivity to its layout. The constructor finds both password fields and both
 * eye check boxes and fills the matching activity fields. It sends check changes to onChecked and
 * reset clicks to onViewClicked, and keeps the views that carry listeners so unbind can detach
 * them. unbind may be called once, after which the activity's fields are null and the views no
 * longer refer back to it.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View cbResetEye1View;

  private View cbResetEye2View;

  private View btnResetView;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // Looks up views under the window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent or the view has a different
    // type, so a layout without these views fails at bind time.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    // Both check boxes share one onChecked, which tells them apart by view id.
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
    // The reset button gets no field, only a debounced click listener that collapses rapid
    // repeated taps into one call.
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
    ResetPasswordActivity target = this.target;
    // A second call fails here rather than clearing fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners breaks the references in both directions
    // between the activity and its views.
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.cbResetEye1 = null;
    target.cbResetEye2 = null;

    ((CompoundButton) cbResetEye1View).setOnCheckedChangeListener(null);
    cbResetEye1View = null;
    ((CompoundButton) cbResetEye2View).setOnCheckedChangeListener(null);
    cbResetEye2View = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
