/*
 * Binds the views of the activity_settings_sleep_control layout to typed fields, so callers reach
 * each widget without looking it up themselves. Either inflate overload builds the layout and
 * hands its root to bind. bind looks up every required child in a fixed order. It then either
 * builds an instance holding them all or throws, naming the first id it could not find. The title
 * bar child is wrapped in its own TitleBarBinding, so its widgets are reached through the include
 * field. All fields are final, so an instance never changes after it is built.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

/**
 * 睡眠模式设置视图的绑定类
 */


public final class ActivitySettingsSleepControlBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetTime;

  /**
   * Holds a TitleBarBinding made from the view with id include, not the view itself, so the title
   * bar's own children are reached through this object.
   */
  @NonNull
  public final TitleBarBinding include;

  @NonNull
  public final LinearLayout lySleepSet;

  @NonNull
  public final LinearLayout lyTimeSet;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbSleepMode1;

  @NonNull
  public final RadioButton rbSleepMode2;

  @NonNull
  public final RadioButton rbSleepMode3;

  /**
   * Looked up separately from the four radio buttons above, so callers can work with either the
   * group or an individual button.
   */
  @NonNull
  public final RadioGroup rbgSleepMode;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAllowSleepSet;

  @NonNull
  public final TextView tvSleepTime;

  @NonNull
  public final TextView tvSleepTitle;

  @NonNull
  public final TextView tvTimeSelect;

  @NonNull
  public final TextView tvWorkState;

  private ActivitySettingsSleepControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetTime, @NonNull TitleBarBinding include,
      @NonNull LinearLayout lySleepSet, @NonNull LinearLayout lyTimeSet,
      @NonNull RadioButton rbNormal, @NonNull RadioButton rbSleepMode1,
      @NonNull RadioButton rbSleepMode2, @NonNull RadioButton rbSleepMode3,
      @NonNull RadioGroup rbgSleepMode, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView5, @NonNull TextView tvAllowSleepSet,
      @NonNull TextView tvSleepTime, @NonNull TextView tvSleepTitle,
      @NonNull TextView tvTimeSelect, @NonNull TextView tvWorkState) {
    this.rootView = rootView;
    this.btnGetTime = btnGetTime;
    this.include = include;
    this.lySleepSet = lySleepSet;
    this.lyTimeSet = lyTimeSet;
    this.rbNormal = rbNormal;
    this.rbSleepMode1 = rbSleepMode1;
    this.rbSleepMode2 = rbSleepMode2;
    this.rbSleepMode3 = rbSleepMode3;
    this.rbgSleepMode = rbgSleepMode;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView5 = textView5;
    this.tvAllowSleepSet = tvAllowSleepSet;
    this.tvSleepTime = tvSleepTime;
    this.tvSleepTitle = tvSleepTitle;
    this.tvTimeSelect = tvTimeSelect;
    this.tvWorkState = tvWorkState;
  }

  /**
   * Returns the same ConstraintLayout that bind received, that is, the top view of the inflated
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsSleepControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsSleepControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because an attaching inflate returns the parent rather
    // than the layout's root, and bind needs the root; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_settings_sleep_control, parent, false);
    if (attachToParent) {
      // Attaching by hand only on request keeps root as the value passed to bind, whether or not
      // it now sits inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsSleepControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it; lookups run in
    // the order written, so only the first missing id is reported and later ones are never
    // checked.
    missingId: {
      id = R.id.btn_getTime;
      Button btnGetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnGetTime == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Bound only after the null check above, so TitleBarBinding.bind always receives a real
      // view.
      TitleBarBinding binding_include = TitleBarBinding.bind(include);

      id = R.id.ly_sleepSet;
      LinearLayout lySleepSet = ViewBindings.findChildViewById(rootView, id);
      if (lySleepSet == null) {
        break missingId;
      }

      id = R.id.ly_timeSet;
      LinearLayout lyTimeSet = ViewBindings.findChildViewById(rootView, id);
      if (lyTimeSet == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rb_sleepMode_1;
      RadioButton rbSleepMode1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSleepMode1 == null) {
        break missingId;
      }

      id = R.id.rb_sleepMode_2;
      RadioButton rbSleepMode2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSleepMode2 == null) {
        break missingId;
      }

      id = R.id.rb_sleepMode_3;
      RadioButton rbSleepMode3 = ViewBindings.findChildViewById(rootView, id);
      if (rbSleepMode3 == null) {
        break missingId;
      }

      id = R.id.rbg_sleepMode;
      RadioGroup rbgSleepMode = ViewBindings.findChildViewById(rootView, id);
      if (rbgSleepMode == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_allowSleepSet;
      TextView tvAllowSleepSet = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowSleepSet == null) {
        break missingId;
      }

      id = R.id.tv_sleepTime;
      TextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_sleepTitle;
      TextView tvSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTitle == null) {
        break missingId;
      }

      id = R.id.tv_TimeSelect;
      TextView tvTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSelect == null) {
        break missingId;
      }

      id = R.id.tv_workState;
      TextView tvWorkState = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkState == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new ActivitySettingsSleepControlBinding((ConstraintLayout) rootView, btnGetTime,
          binding_include, lySleepSet, lyTimeSet, rbNormal, rbSleepMode1, rbSleepMode2, rbSleepMode3,
          rbgSleepMode, textView12, textView13, textView15, textView5, tvAllowSleepSet, tvSleepTime,
          tvSleepTitle, tvTimeSelect, tvWorkState);
    }
    // Runs only after a break, with id still holding the failed lookup; getResourceName gives the
    // package:type/entry form, so a missing ly_timeSet yields "Missing required view with ID:
    // com.example.shanfeng:id/ly_timeSet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
