/*
 * Binds the activity_main layout, exposing a FrameLayout, a radio group and three radio buttons
 * beneath a ConstraintLayout root. Instances come only from bind, reached directly or through
 * either inflate overload, and bind succeeds only when all five ids resolve below the root. The
 * frameLayout field is a plain container reference; nothing here places content inside it.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so a layout missing both this container and any radio view reports
   * frameLayout in the exception.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioButton rbMain;

  @NonNull
  public final RadioButton rbMe;

  @NonNull
  public final RadioButton rbService;

  /**
   * Bound separately from the three buttons. The binding stores no selection state, so which
   * button is checked must be read from the views at run time.
   */
  @NonNull
  public final RadioGroup rgMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RadioButton rbMain, @NonNull RadioButton rbMe,
      @NonNull RadioButton rbService, @NonNull RadioGroup rgMain) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.rbMain = rbMain;
    this.rbMe = rbMe;
    this.rbService = rbService;
    this.rgMain = rgMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives default layout params, and attachToParent is false, so
    // no parent is ever touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.rb_main;
      RadioButton rbMain = ViewBindings.findChildViewById(rootView, id);
      if (rbMain == null) {
        break missingId;
      }

      id = R.id.rb_me;
      RadioButton rbMe = ViewBindings.findChildViewById(rootView, id);
      if (rbMe == null) {
        break missingId;
      }

      id = R.id.rb_service;
      RadioButton rbService = ViewBindings.findChildViewById(rootView, id);
      if (rbService == null) {
        break missingId;
      }

      id = R.id.rg_main;
      RadioGroup rgMain = ViewBindings.findChildViewById(rootView, id);
      if (rgMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, frameLayout, rbMain, rbMe,
          rbService, rgMain);
    }
    // Reached only through a break, so id here is always one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
