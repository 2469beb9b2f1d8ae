/*
 * Connects settingsSleepCtrl's fields and handlers to the views under a root view. Each required
 * view is looked up by id and cast to its field type. Click listeners forward to onViewClicked,
 * and check listeners on the four mode buttons forward to onCheckedChanged. Views that received a
 * listener are kept in private fields. unbind detaches those listeners and nulls every field it
 * set, and it works only once.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class settingsSleepCtrl_ViewBinding implements Unbinder {
  private settingsSleepCtrl target;

  /**
   * Only views that received a listener are kept, so unbind can detach those listeners; text-only
   * views need no such reference.
   */
  private View btnGetTimeView;
  private View rbgSleepModeView;
  private View rbNormalView;
  private View rbSleepMode1View;
  private View rbSleepMode2View;
  private View rbSleepMode3View;
  private View backView;

  @UiThread
  public settingsSleepCtrl_ViewBinding(settingsSleepCtrl target) {
    // The activity's decor view serves as root, so the layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public settingsSleepCtrl_ViewBinding(final settingsSleepCtrl target, View source) {
    this.target = target;

    View view;
    // The quoted string describes the field and method using this view, and serves as the message
    // if the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.btn_getTime, "field 'button_getTime' and method 'onViewClicked'");
    target.button_getTime = Utils.castView(view, R.id.btn_getTime, "field 'button_getTime'", Button.class);
    btnGetTimeView = view;
    // Taps are debounced, so only the first of several rapid taps reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView_TimeSelect = Utils.findRequiredViewAsType(source, R.id.tv_TimeSelect, "field 'textView_TimeSelect'", TextView.class);
    target.linearLayout_timeSet = Utils.findRequiredViewAsType(source, R.id.ly_timeSet, "field 'linearLayout_timeSet'", LinearLayout.class);
    target.linearLayout_sleepSet = Utils.findRequiredViewAsType(source, R.id.ly_sleepSet, "field 'linearLayout_sleepSet'", LinearLayout.class);
    target.textView_workState = Utils.findRequiredViewAsType(source, R.id.tv_workState, "field 'textView_workState'", TextView.class);
    target.textView_sleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleepTime, "field 'textView_sleepTime'", TextView.class);
    // The group's clicks also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rbg_sleepMode, "field 'radioGroup_sleepMode' and method 'onViewClicked'");
    target.radioGroup_sleepMode = Utils.castView(view, R.id.rbg_sleepMode, "field 'radioGroup_sleepMode'", RadioGroup.class);
    rbgSleepModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_normal, "field 'radioButton_normal' and method 'onCheckedChanged'");
    target.radioButton_normal = Utils.castView(view, R.id.rb_normal, "field 'radioButton_normal'", RadioButton.class);
    rbNormalView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sleepMode_1, "field 'radioButton_sleepMode_1' and method 'onCheckedChanged'");
    target.radioButton_sleepMode_1 = Utils.castView(view, R.id.rb_sleepMode_1, "field 'radioButton_sleepMode_1'", RadioButton.class);
    rbSleepMode1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sleepMode_2, "field 'radioButton_sleepMode_2' and method 'onCheckedChanged'");
    target.radioButton_sleepMode_2 = Utils.castView(view, R.id.rb_sleepMode_2, "field 'radioButton_sleepMode_2'", RadioButton.class);
    rbSleepMode2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sleepMode_3, "field 'radioButton_sleepMode_3' and method 'onCheckedChanged'");
    target.radioButton_sleepMode_3 = Utils.castView(view, R.id.rb_sleepMode_3, "field 'radioButton_sleepMode_3'", RadioButton.class);
    rbSleepMode3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.textView_allowSleepSet = Utils.findRequiredViewAsType(source, R.id.tv_allowSleepSet, "field 'textView_allowSleepSet'", TextView.class);
    // Back binds only a method, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    settingsSleepCtrl target = this.target;
    // A second call throws, because the target reference is cleared right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields in the activity finds null.
    target.button_getTime = null;
    target.textView_TimeSelect = null;
    target.linearLayout_timeSet = null;
    target.linearLayout_sleepSet = null;
    target.textView_workState = null;
    target.textView_sleepTime = null;
    target.radioGroup_sleepMode = null;
    target.radioButton_normal = null;
    target.radioButton_sleepMode_1 = null;
    target.radioButton_sleepMode_2 = null;
    target.radioButton_sleepMode_3 = null;
    target.textView_allowSleepSet = null;

    // Removing the listeners drops the views' references to the target through the anonymous
    // listener classes.
    btnGetTimeView.setOnClickListener(null);
    btnGetTimeView = null;
    rbgSleepModeView.setOnClickListener(null);
    rbgSleepModeView = null;
    ((CompoundButton) rbNormalView).setOnCheckedChangeListener(null);
    rbNormalView = null;
    ((CompoundButton) rbSleepMode1View).setOnCheckedChangeListener(null);
    rbSleepMode1View = null;
    ((CompoundButton) rbSleepMode2View).setOnCheckedChangeListener(null);
    rbSleepMode2View = null;
    ((CompoundButton) rbSleepMode3View).setOnCheckedChangeListener(null);
    rbSleepMode3View = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
