/*
 * Gives typed access to the activity_login layout: a button, two check boxes, two edit texts, an
 * image view and a text view, all under a ConstraintLayout root. Both inflate overloads funnel
 * into bind, which checks seven ids in a fixed order. It either returns an instance holding every
 * view or throws a NullPointerException naming the first absent id. The instance keeps only
 * references into the inflated tree, so reading a field such as etPassword returns the live view
 * and its current text.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginLog;

  /**
   * Both check boxes are bound with no listeners; any toggle behaviour for cbLoginEye or
   * cbLoginRem has to be attached by the caller.
   */
  @NonNull
  public final CheckBox cbLoginEye;

  @NonNull
  public final CheckBox cbLoginRem;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNum;

  /**
   * The id name iv_back also appears in the pay layout's binding. findChildViewById searches only
   * below the root passed to bind, so each binding gets the view from its own layout.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLoginForget;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLoginLog,
      @NonNull CheckBox cbLoginEye, @NonNull CheckBox cbLoginRem, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNum, @NonNull ImageView ivBack, @NonNull TextView tvLoginForget) {
    this.rootView = rootView;
    this.btnLoginLog = btnLoginLog;
    this.cbLoginEye = cbLoginEye;
    this.cbLoginRem = cbLoginRem;
    this.etPassword = etPassword;
    this.etPhoneNum = etPhoneNum;
    this.ivBack = ivBack;
    this.tvLoginForget = tvLoginForget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root itself comes back rather than parent and can
    // be cast in bind; attachment happens through addView only when requested.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login_log;
      Button btnLoginLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginLog == null) {
        break missingId;
      }

      id = R.id.cb_login_eye;
      CheckBox cbLoginEye = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginEye == null) {
        break missingId;
      }

      id = R.id.cb_login_rem;
      CheckBox cbLoginRem = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginRem == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_login_forget;
      TextView tvLoginForget = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForget == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, which is what makes the
      // @NonNull fields hold in practice.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLoginLog, cbLoginEye,
          cbLoginRem, etPassword, etPhoneNum, ivBack, tvLoginForget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
