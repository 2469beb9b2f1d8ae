/*
 * Connects SettingsHostVibrationActivity's views: the RadioGroup is stored in a field, five radio
 * buttons send each checked-state change to onCheckedChanged, and the back view sends clicks to
 * onViewClicked. The buttons are not stored in the activity; this object keeps their views only so
 * that unbind can remove the listeners. Each lookup throws, naming the quoted field or method,
 * when the id is missing. unbind may run once; a second call throws because target is already
 * null.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class SettingsHostVibrationActivity_ViewBinding implements Unbinder {
  private SettingsHostVibrationActivity target;

  private View radioButtonHostViberationSel1View;

  private View radioButtonHostViberationSel2View;

  private View radioButtonHostViberationSel3View;

  private View radioButtonHostViberationSel4View;

  private View radioButtonHostViberationSel5View;

  private View backView;

  @UiThread
  public SettingsHostVibrationActivity_ViewBinding(SettingsHostVibrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsHostVibrationActivity_ViewBinding(final SettingsHostVibrationActivity target, View source) {
    this.target = target;

    View view;
    // Only stored; selection changes reach the activity through the five button listeners, not the
    // group.
    target.radioGroup_VibrationSel = Utils.findRequiredViewAsType(source, R.id.radioGroup_VibrationSel, "field 'radioGroup_VibrationSel'", RadioGroup.class);
    // The message names only the method, since this button gets no field in the activity.
    view = Utils.findRequiredView(source, R.id.radioButton_HostViberationSel_1, "method 'onCheckedChanged'");
    radioButtonHostViberationSel1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Called for both states, so picking one option after another gives a false call for the
        // old button and a true call for the new.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_HostViberationSel_2, "method 'onCheckedChanged'");
    radioButtonHostViberationSel2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Same forwarding as the first button; the activity tells the five apart by the
        // CompoundButton it receives.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_HostViberationSel_3, "method 'onCheckedChanged'");
    radioButtonHostViberationSel3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_HostViberationSel_4, "method 'onCheckedChanged'");
    radioButtonHostViberationSel4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_HostViberationSel_5, "method 'onCheckedChanged'");
    radioButtonHostViberationSel5View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // BaseActivity.onCreate sets its own listener on R.id.back after binding, so on screens
    // created through it this one is replaced.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so a double tap on back gives one onViewClicked.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsHostVibrationActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup_VibrationSel = null;

    ((CompoundButton) radioButtonHostViberationSel1View).setOnCheckedChangeListener(null);
    // Each button view is nulled after its listener is cleared, so the activity can be freed.
    radioButtonHostViberationSel1View = null;
    ((CompoundButton) radioButtonHostViberationSel2View).setOnCheckedChangeListener(null);
    radioButtonHostViberationSel2View = null;
    ((CompoundButton) radioButtonHostViberationSel3View).setOnCheckedChangeListener(null);
    radioButtonHostViberationSel3View = null;
    ((CompoundButton) radioButtonHostViberationSel4View).setOnCheckedChangeListener(null);
    radioButtonHostViberationSel4View = null;
    ((CompoundButton) radioButtonHostViberationSel5View).setOnCheckedChangeListener(null);
    radioButtonHostViberationSel5View = null;
    // Clears whatever listener back holds at this point, including one set after binding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
