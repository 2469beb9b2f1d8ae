/*
 * Gives typed access to the pop_date_select layout: a LinearLayout root with the TextViews
 * date_select, end_time, select_cancel, select_confirm and start_time. Callers either inflate the
 * layout through an inflate overload or pass an existing tree to bind. Both paths end in bind,
 * which resolves the five IDs in that order and throws a NullPointerException naming the first one
 * absent.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class PopDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateSelect;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView selectCancel;

  @NonNull
  public final TextView selectConfirm;

  @NonNull
  public final TextView startTime;

  private PopDateSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView dateSelect,
      @NonNull TextView endTime, @NonNull TextView selectCancel, @NonNull TextView selectConfirm,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.dateSelect = dateSelect;
    this.endTime = endTime;
    this.selectCancel = selectCancel;
    this.selectConfirm = selectConfirm;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.pop_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDateSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports that view's ID.
    int id;
    missingId: {
      id = R.id.date_select;
      // ViewBindings.findChildViewById searches below rootView, and a null result means this tree
      // has no date_select view.
      TextView dateSelect = ViewBindings.findChildViewById(rootView, id);
      if (dateSelect == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.select_cancel;
      TextView selectCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectCancel == null) {
        break missingId;
      }

      id = R.id.select_confirm;
      TextView selectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (selectConfirm == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; getRoot then returns it
      // with that type.
      return new PopDateSelectBinding((LinearLayout) rootView, dateSelect, endTime, selectCancel,
          selectConfirm, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
