/*
 * Binds the activity_host_vibration_settings layout: five radio buttons, the radio group and two
 * text views become public final fields, filled once by bind. The two inflate overloads only
 * create the view tree and then delegate to bind, so every route to an instance goes through the
 * same checks. bind looks up each id in turn. It either constructs the binding with all eight
 * views present or throws a NullPointerException whose message carries the resource name of the
 * first missing one.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivityHostVibrationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five Sel fields are distinct views, and bind checks each one separately, so a layout that
   * drops any one of them fails binding even if the radio group is present.
   */
  @NonNull
  public final RadioButton radioButtonHostViberationSel1;

  @NonNull
  public final RadioButton radioButtonHostViberationSel2;

  @NonNull
  public final RadioButton radioButtonHostViberationSel3;

  @NonNull
  public final RadioButton radioButtonHostViberationSel4;

  @NonNull
  public final RadioButton radioButtonHostViberationSel5;

  /**
   * Held alongside its buttons rather than derived from them. bind does not check that the buttons
   * are children of this group, only that each id resolves somewhere below the root.
   */
  @NonNull
  public final RadioGroup radioGroupVibrationSel;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewVibrationMin;

  private ActivityHostVibrationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButtonHostViberationSel1,
      @NonNull RadioButton radioButtonHostViberationSel2,
      @NonNull RadioButton radioButtonHostViberationSel3,
      @NonNull RadioButton radioButtonHostViberationSel4,
      @NonNull RadioButton radioButtonHostViberationSel5,
      @NonNull RadioGroup radioGroupVibrationSel, @NonNull TextView textView6,
      @NonNull TextView textViewVibrationMin) {
    this.rootView = rootView;
    this.radioButtonHostViberationSel1 = radioButtonHostViberationSel1;
    this.radioButtonHostViberationSel2 = radioButtonHostViberationSel2;
    this.radioButtonHostViberationSel3 = radioButtonHostViberationSel3;
    this.radioButtonHostViberationSel4 = radioButtonHostViberationSel4;
    this.radioButtonHostViberationSel5 = radioButtonHostViberationSel5;
    this.radioGroupVibrationSel = radioGroupVibrationSel;
    this.textView6 = textView6;
    this.textViewVibrationMin = textViewVibrationMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostVibrationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container; use the
    // three-argument overload when the view will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostVibrationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The manual addView keeps the returned
    // root equal to the inflated layout, so bind receives the ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_host_vibration_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostVibrationSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both Sel_1 and the group were
      // absent, only Sel_1's name appears in the exception.
      id = R.id.radioButton_HostViberationSel_1;
      RadioButton radioButtonHostViberationSel1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHostViberationSel1 == null) {
        break missingId;
      }

      id = R.id.radioButton_HostViberationSel_2;
      RadioButton radioButtonHostViberationSel2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHostViberationSel2 == null) {
        break missingId;
      }

      id = R.id.radioButton_HostViberationSel_3;
      RadioButton radioButtonHostViberationSel3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHostViberationSel3 == null) {
        break missingId;
      }

      id = R.id.radioButton_HostViberationSel_4;
      RadioButton radioButtonHostViberationSel4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHostViberationSel4 == null) {
        break missingId;
      }

      id = R.id.radioButton_HostViberationSel_5;
      RadioButton radioButtonHostViberationSel5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHostViberationSel5 == null) {
        break missingId;
      }

      id = R.id.radioGroup_VibrationSel;
      RadioGroup radioGroupVibrationSel = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupVibrationSel == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView_vibration_min;
      TextView textViewVibrationMin = ViewBindings.findChildViewById(rootView, id);
      if (textViewVibrationMin == null) {
        break missingId;
      }

      return new ActivityHostVibrationSettingsBinding((ConstraintLayout) rootView,
          radioButtonHostViberationSel1, radioButtonHostViberationSel2,
          radioButtonHostViberationSel3, radioButtonHostViberationSel4,
          radioButtonHostViberationSel5, radioGroupVibrationSel, textView6, textViewVibrationMin);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message
    // identifies the view by its layout id rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
