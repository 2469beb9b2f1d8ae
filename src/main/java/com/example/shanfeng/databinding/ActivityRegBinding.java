/*
 * Binds the registration layout activity_reg to seven typed fields: a button, a checkbox, three
 * text inputs, a text view and an image. The inflate overloads create the view tree and pass its
 * root to bind, which resolves each child in a fixed order and builds the instance only when all
 * seven are found. The first missing child ends binding with a NullPointerException naming that
 * id, so callers never see a partly filled binding.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivityRegBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReg;

  @NonNull
  public final CheckBox cbRegEye;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * A public field holding the TextView with id get_code, not an accessor method, despite its
   * name.
   */
  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivBack;

  private ActivityRegBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReg,
      @NonNull CheckBox cbRegEye, @NonNull EditText etPassword, @NonNull EditText etPhoneNum,
      @NonNull EditText etVerifyCode, @NonNull TextView getCode, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnReg = btnReg;
    this.cbRegEye = cbRegEye;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.etVerifyCode = etVerifyCode;
    this.getCode = getCode;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container layout parameters
    // until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to work out the root's layout parameters; because false is always
    // given, attaching happens solely through addView below, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing: if
      // both et_password and get_code are absent, the message names et_password because it is
      // checked third and get_code sixth.
      id = R.id.btn_reg;
      Button btnReg = ViewBindings.findChildViewById(rootView, id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.cb_reg_eye;
      CheckBox cbRegEye = ViewBindings.findChildViewById(rootView, id);
      if (cbRegEye == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the cast requires the layout's top view to
      // be a ConstraintLayout or a ClassCastException is thrown.
      return new ActivityRegBinding((ConstraintLayout) rootView, btnReg, cbRegEye, etPassword,
          etPhoneNum, etVerifyCode, getCode, ivBack);
    }
    // Turns the numeric id from the failed lookup into its full resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
