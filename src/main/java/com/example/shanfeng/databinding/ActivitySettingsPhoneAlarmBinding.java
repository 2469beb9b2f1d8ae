/*
 * Gives typed access to the views of the phone-alarm settings layout: five radio buttons, a radio
 * group, a switch and a text view. Inflate creates the tree from
 * R.layout.activity_settings_phone_alarm and hands its root to bind. Bind checks each required id
 * in turn and builds the immutable binding through the private constructor, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivitySettingsPhoneAlarmBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the view it receives to CoordinatorLayout, so
   * the layout root must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The five buttons are held as separate fields, numbered 0 to 4 after their ids; bind looks up
   * each one by its own id, not through the group.
   */
  @NonNull
  public final RadioButton radioButtonPhoneAlarmSel0;

  @NonNull
  public final RadioButton radioButtonPhoneAlarmSel1;

  @NonNull
  public final RadioButton radioButtonPhoneAlarmSel2;

  @NonNull
  public final RadioButton radioButtonPhoneAlarmSel3;

  @NonNull
  public final RadioButton radioButtonPhoneAlarmSel4;

  @NonNull
  public final RadioGroup radioGroupPhoneAlarmTimeSel;

  @NonNull
  public final Switch switchPhoneVibrate;

  @NonNull
  public final TextView textView8;

  /**
   * Called only from bind once every argument has been found, which is why all fields can be
   * non-null. The arguments are positional and several share a type, so their order must match the
   * call in bind.
   */
  private ActivitySettingsPhoneAlarmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton radioButtonPhoneAlarmSel0,
      @NonNull RadioButton radioButtonPhoneAlarmSel1,
      @NonNull RadioButton radioButtonPhoneAlarmSel2,
      @NonNull RadioButton radioButtonPhoneAlarmSel3,
      @NonNull RadioButton radioButtonPhoneAlarmSel4,
      @NonNull RadioGroup radioGroupPhoneAlarmTimeSel, @NonNull Switch switchPhoneVibrate,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.radioButtonPhoneAlarmSel0 = radioButtonPhoneAlarmSel0;
    this.radioButtonPhoneAlarmSel1 = radioButtonPhoneAlarmSel1;
    this.radioButtonPhoneAlarmSel2 = radioButtonPhoneAlarmSel2;
    this.radioButtonPhoneAlarmSel3 = radioButtonPhoneAlarmSel3;
    this.radioButtonPhoneAlarmSel4 = radioButtonPhoneAlarmSel4;
    this.radioGroupPhoneAlarmTimeSel = radioGroupPhoneAlarmTimeSel;
    this.switchPhoneVibrate = switchPhoneVibrate;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPhoneAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the layout root, not the parent, is returned, then adds it
   * to parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySettingsPhoneAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_phone_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPhoneAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id is reassigned before each lookup, so after a break it names the missing view. For
    // example, if radioButton_PhoneAlarmSel_2 is absent, the first two lookups succeed, the third
    // breaks, and the remaining buttons, the group, the switch and textView8 are never searched.
    missingId: {
      id = R.id.radioButton_PhoneAlarmSel_0;
      RadioButton radioButtonPhoneAlarmSel0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPhoneAlarmSel0 == null) {
        break missingId;
      }

      id = R.id.radioButton_PhoneAlarmSel_1;
      RadioButton radioButtonPhoneAlarmSel1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPhoneAlarmSel1 == null) {
        break missingId;
      }

      id = R.id.radioButton_PhoneAlarmSel_2;
      RadioButton radioButtonPhoneAlarmSel2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPhoneAlarmSel2 == null) {
        break missingId;
      }

      id = R.id.radioButton_PhoneAlarmSel_3;
      RadioButton radioButtonPhoneAlarmSel3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPhoneAlarmSel3 == null) {
        break missingId;
      }

      id = R.id.radioButton_PhoneAlarmSel_4;
      RadioButton radioButtonPhoneAlarmSel4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPhoneAlarmSel4 == null) {
        break missingId;
      }

      id = R.id.radioGroup_PhoneAlarmTimeSel;
      RadioGroup radioGroupPhoneAlarmTimeSel = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPhoneAlarmTimeSel == null) {
        break missingId;
      }

      id = R.id.switch_PhoneVibrate;
      Switch switchPhoneVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchPhoneVibrate == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is this layout's CoordinatorLayout; a view of
      // another type throws ClassCastException.
      return new ActivitySettingsPhoneAlarmBinding((CoordinatorLayout) rootView,
          radioButtonPhoneAlarmSel0, radioButtonPhoneAlarmSel1, radioButtonPhoneAlarmSel2,
          radioButtonPhoneAlarmSel3, radioButtonPhoneAlarmSel4, radioGroupPhoneAlarmTimeSel,
          switchPhoneVibrate, textView8);
    }
    // Reached only after a break; the numeric id is converted to its resource name, so the
    // exception message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
