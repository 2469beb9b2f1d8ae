/*
 * Connects SettingsPhoneAlarmActivity's settings views: the ring-length RadioGroup and the
 * vibration Switch are stored in fields. The switch sends clicks to onClicked, and the five radio
 * buttons named 0 to 4 send each checked-state change to onCheckedChanged. AlarmFullscreenActivity
 * later reads mPhoneAlarmTimeSel and mVibrateEn from that activity. Each lookup throws, naming the
 * quoted field or method, when the id is missing. unbind clears fields and listeners once; a
 * second call throws.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class SettingsPhoneAlarmActivity_ViewBinding implements Unbinder {
  private SettingsPhoneAlarmActivity target;

  private View switchPhoneVibrateView;

  private View radioButtonPhoneAlarmSel0View;

  private View radioButtonPhoneAlarmSel1View;

  private View radioButtonPhoneAlarmSel2View;

  private View radioButtonPhoneAlarmSel3View;

  private View radioButtonPhoneAlarmSel4View;

  @UiThread
  public SettingsPhoneAlarmActivity_ViewBinding(SettingsPhoneAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsPhoneAlarmActivity_ViewBinding(final SettingsPhoneAlarmActivity target, View source) {
    this.target = target;

    View view;
    // Only stored; the choice reaches the activity through the button listeners.
    target.mRadioGroup_PhoneAlarmTimeSel = Utils.findRequiredViewAsType(source, R.id.radioGroup_PhoneAlarmTimeSel, "field 'mRadioGroup_PhoneAlarmTimeSel'", RadioGroup.class);
    // The switch is bound through a click listener, not a checked-change one, so onClicked runs on
    // user taps but not when code calls setChecked.
    view = Utils.findRequiredView(source, R.id.switch_PhoneVibrate, "field 'mSwitch_PhoneVibrate' and method 'onClicked'");
    target.mSwitch_PhoneVibrate = Utils.castView(view, R.id.switch_PhoneVibrate, "field 'mSwitch_PhoneVibrate'", Switch.class);
    switchPhoneVibrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so a quick double tap gives one onClicked and not two toggles.
        target.onClicked(p0);
      }
    });
    // The buttons are not activity fields; their views are kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.radioButton_PhoneAlarmSel_0, "method 'onCheckedChanged'");
    radioButtonPhoneAlarmSel0View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Runs for user taps and for setChecked calls from code, both on and off; selecting button
        // 1 after button 0 gives a false call for 0 and a true call for 1.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_PhoneAlarmSel_1, "method 'onCheckedChanged'");
    radioButtonPhoneAlarmSel1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Same forwarding; the activity tells the buttons apart by the CompoundButton it receives.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_PhoneAlarmSel_2, "method 'onCheckedChanged'");
    radioButtonPhoneAlarmSel2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_PhoneAlarmSel_3, "method 'onCheckedChanged'");
    radioButtonPhoneAlarmSel3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_PhoneAlarmSel_4, "method 'onCheckedChanged'");
    radioButtonPhoneAlarmSel4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsPhoneAlarmActivity target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup_PhoneAlarmTimeSel = null;
    target.mSwitch_PhoneVibrate = null;

    // The switch loses its click listener; the radio buttons below lose their checked-change
    // listeners.
    switchPhoneVibrateView.setOnClickListener(null);
    switchPhoneVibrateView = null;
    ((CompoundButton) radioButtonPhoneAlarmSel0View).setOnCheckedChangeListener(null);
    radioButtonPhoneAlarmSel0View = null;
    ((CompoundButton) radioButtonPhoneAlarmSel1View).setOnCheckedChangeListener(null);
    radioButtonPhoneAlarmSel1View = null;
    ((CompoundButton) radioButtonPhoneAlarmSel2View).setOnCheckedChangeListener(null);
    radioButtonPhoneAlarmSel2View = null;
    ((CompoundButton) radioButtonPhoneAlarmSel3View).setOnCheckedChangeListener(null);
    radioButtonPhoneAlarmSel3View = null;
    ((CompoundButton) radioButtonPhoneAlarmSel4View).setOnCheckedChangeListener(null);
    // After this, the binding holds no views and no activity.
    radioButtonPhoneAlarmSel4View = null;
  }
}
