/*
 * Holds the list_warn layout's root and its two TextViews, warn_time and warn_type. Both inflate
 * overloads end in bind, which finds the children in that order and fails with a
 * NullPointerException naming the first ID not found, so a binding exists only when every field is
 * set.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ListWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView warnTime;

  @NonNull
  public final TextView warnType;

  private ListWarnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView warnTime,
      @NonNull TextView warnType) {
    this.rootView = rootView;
    this.warnTime = warnTime;
    this.warnType = warnType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ListWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWarnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports that view's ID.
    int id;
    missingId: {
      id = R.id.warn_time;
      TextView warnTime = ViewBindings.findChildViewById(rootView, id);
      if (warnTime == null) {
        break missingId;
      }

      id = R.id.warn_type;
      TextView warnType = ViewBindings.findChildViewById(rootView, id);
      if (warnType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when both children were found.
      return new ListWarnBinding((ConstraintLayout) rootView, warnTime, warnType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
