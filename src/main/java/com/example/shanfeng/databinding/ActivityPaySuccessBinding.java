/*
 * Binds the views of the activity_pay_success layout to typed fields, so code using the screen
 * touches its image, button text and title bar directly. The inflate overloads build the view tree
 * and always finish in bind, which resolves the three required children in order and wraps the
 * title bar include in a TitleBarBinding. The first child not found stops binding with a
 * NullPointerException carrying its resource name, so a returned instance has every field set.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAbout;

  /**
   * Not a plain view: the included title bar is exposed as its own binding object, built in bind.
   */
  @NonNull
  public final TitleBarBinding titleBarInclude;

  @NonNull
  public final TextView tvButton;

  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAbout,
      @NonNull TitleBarBinding titleBarInclude, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
    this.titleBarInclude = titleBarInclude;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with no parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here even when attaching, so the parent only supplies layout
    // parameters; addView below does the actual attach, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_about;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      // Only runs once the include's view is known to exist; failures inside TitleBarBinding.bind
      // come from that class, not from this method.
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, ivAbout,
          binding_titleBarInclude, tvButton);
    }
    // id still holds whichever lookup broke out; if iv_about is missing, the other two are never
    // searched and the message names iv_about.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
