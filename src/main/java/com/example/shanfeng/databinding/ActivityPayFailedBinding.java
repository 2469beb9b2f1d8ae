/*
 * Binds the views of the activity_pay_failed layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload creates the view tree and passes it to bind, which
 * looks up each required child in a fixed order and wraps the included title bar in its own
 * TitleBarBinding before building an instance. A missing child aborts with a NullPointerException
 * that names it, so an instance is only ever built with every field filled.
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

public final class ActivityPayFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAbout;

  /**
   * Holds a nested binding for the included title bar layout rather than the raw View, so that
   * layout's children are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBarInclude;

  @NonNull
  public final TextView tvButton;

  private ActivityPayFailedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAbout,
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
  public static ActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater derive the root's layout
    // parameters from it without adding the view; attaching is done explicitly below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFailedBinding bind(@NonNull View rootView) {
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
      // Reached only after the null check above, so the included view handed over here is never
      // null.
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPayFailedBinding((ConstraintLayout) rootView, ivAbout,
          binding_titleBarInclude, tvButton);
    }
    // For example, if tv_button is absent but the other two views exist, id still holds
    // R.id.tv_button, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
