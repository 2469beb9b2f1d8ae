package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgetNext;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * A TextView rather than a Button, so the layout element under get_code must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView getCode;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForgetNext, @NonNull EditText etPhoneNum,
      @NonNull EditText etVerifyCode, @NonNull TextView getCode,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnForgetNext = btnForgetNext;
    this.etPhoneNum = etPhoneNum;
    this.etVerifyCode = etVerifyCode;
    this.getCode = getCode;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. The explicit addView below does it, and that call
    // fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so after a break it names the missing view. With
    // et_phone_num and get_code both absent, et_phone_num is reported.
    missingId: {
      id = R.id.btn_forget_next;
      Button btnForgetNext = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetNext == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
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
      // title_bar is the last lookup, so any missing earlier id is reported before the title bar
      // is wrapped.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException even
      // though every lookup passed.
      return new ActivityForgetBinding((ConstraintLayout) rootView, btnForgetNext, etPhoneNum,
          etVerifyCode, getCode, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
