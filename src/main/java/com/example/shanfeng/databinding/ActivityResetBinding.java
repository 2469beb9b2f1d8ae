/*
 * Binds the activity_reset layout, a password reset form with two password fields, two checkboxes,
 * a button and an included title bar, to typed fields. Both inflate overloads build the view tree
 * and hand it to bind, which checks the five direct children in order and binds the title bar
 * include last. Any missing view stops the process with a NullPointerException naming its id, so
 * an instance exists only when all six fields can be filled.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivityResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox cbResetEye1;

  @NonNull
  public final CheckBox cbResetEye2;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  /**
   * The included title bar is kept as its own binding, giving access to the views inside that
   * include.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityResetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReset,
      @NonNull CheckBox cbResetEye1, @NonNull CheckBox cbResetEye2, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.cbResetEye1 = cbResetEye1;
    this.cbResetEye2 = cbResetEye2;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false keeps the inflater from attaching; the parent here only shapes the
    // root's layout parameters, and addView below attaches it, requiring a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks stop at the first gap: if btn_reset is missing, the checkboxes, password fields and
      // title bar are never looked up, and the message names btn_reset.
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cb_reset_eye1;
      CheckBox cbResetEye1 = ViewBindings.findChildViewById(rootView, id);
      if (cbResetEye1 == null) {
        break missingId;
      }

      id = R.id.cb_reset_eye2;
      CheckBox cbResetEye2 = ViewBindings.findChildViewById(rootView, id);
      if (cbResetEye2 == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is looked up last, so TitleBarBinding.bind runs only after all five direct
      // children have been found.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The top view is cast to ConstraintLayout; a layout with a different root type makes this
      // throw ClassCastException.
      return new ActivityResetBinding((ConstraintLayout) rootView, btnReset, cbResetEye1,
          cbResetEye2, etPassword, etPasswordAgain, binding_titleBar);
    }
    // id holds the id of the lookup that broke out of the block, and its resource name becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
