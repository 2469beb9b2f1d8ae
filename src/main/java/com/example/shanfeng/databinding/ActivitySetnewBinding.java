/*
 * Binds the activity_setnew layout to typed fields: a button, two checkboxes, three text inputs,
 * four text views and an included title bar. Both inflate overloads create the view tree and
 * always end in bind, which searches the eleven required children in a fixed order and wraps the
 * title bar include in a TitleBarBinding partway through. The first missing child raises a
 * NullPointerException with its resource name, so an instance always has every field set.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivitySetnewBinding implements ViewBinding {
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

  @NonNull
  public final EditText etVerifyCode;

  /**
   * A public field holding the TextView with id get_code, not a method.
   */
  @NonNull
  public final TextView getCode;

  /**
   * Exposed as a nested binding of the included title bar layout rather than as a plain view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNewSure;

  private ActivitySetnewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReset,
      @NonNull CheckBox cbResetEye1, @NonNull CheckBox cbResetEye2, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull EditText etVerifyCode, @NonNull TextView getCode,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvCode, @NonNull TextView tvNew,
      @NonNull TextView tvNewSure) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.cbResetEye1 = cbResetEye1;
    this.cbResetEye2 = cbResetEye2;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etVerifyCode = etVerifyCode;
    this.getCode = getCode;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvNew = tvNew;
    this.tvNewSure = tvNewSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies layout
    // parameters; addView below attaches, and fails on a null parent when attaching is requested.
    View root = inflater.inflate(R.layout.activity_setnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetnewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Eleven lookups run in this order, and only the first missing one is reported: with
      // et_verify_code and tv_new both absent, the message names et_verify_code, the sixth check,
      // and tv_new, the tenth, is never reached.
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

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound here, before tv_code, tv_new and tv_new_sure are checked, so if any
      // of those three is missing this nested binding has already been built and is simply dropped
      // when the exception is thrown.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_new_sure;
      TextView tvNewSure = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSure == null) {
        break missingId;
      }

      // Built only after all eleven views are found; the cast needs the layout's top view to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivitySetnewBinding((ConstraintLayout) rootView, btnReset, cbResetEye1,
          cbResetEye2, etPassword, etPasswordAgain, etVerifyCode, getCode, binding_titleBar, tvCode,
          tvNew, tvNewSure);
    }
    // Resolves the id left by the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
