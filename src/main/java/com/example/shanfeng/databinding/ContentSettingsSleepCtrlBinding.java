/*
 * Wraps the content_settings_sleep_ctrl layout as a binding that holds only its ConstraintLayout
 * root and exposes no child views. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.shanfeng.R;

public final class ContentSettingsSleepCtrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentSettingsSleepCtrlBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSettingsSleepCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSettingsSleepCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the only place the root
    // joins the parent.
    View root = inflater.inflate(R.layout.content_settings_sleep_ctrl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSettingsSleepCtrlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new ContentSettingsSleepCtrlBinding((ConstraintLayout) rootView);
  }
}
