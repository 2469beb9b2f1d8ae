/*
 * Binds the list_warn_sub layout, whose ConstraintLayout root holds four TextViews: warn_sub_date,
 * warn_sub_imei, warn_sub_time and warn_sub_type. Inflation always routes through bind, which
 * fetches the four children in that fixed order before any object is built. The constructor is
 * private, so inflate and bind are the only ways to obtain an instance.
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

public final class ListWarnSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView warnSubDate;

  @NonNull
  public final TextView warnSubImei;

  @NonNull
  public final TextView warnSubTime;

  @NonNull
  public final TextView warnSubType;

  private ListWarnSubBinding(@NonNull ConstraintLayout rootView, @NonNull TextView warnSubDate,
      @NonNull TextView warnSubImei, @NonNull TextView warnSubTime, @NonNull TextView warnSubType) {
    this.rootView = rootView;
    this.warnSubDate = warnSubDate;
    this.warnSubImei = warnSubImei;
    this.warnSubTime = warnSubTime;
    this.warnSubType = warnSubType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWarnSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWarnSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_warn_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWarnSubBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports that view's ID.
    int id;
    // Because id is overwritten before each lookup, it holds the failing view's ID when the block
    // is left. For example, if warn_sub_imei and warn_sub_type are both absent, the break happens
    // at warn_sub_imei, and only that name appears in the message.
    missingId: {
      id = R.id.warn_sub_date;
      TextView warnSubDate = ViewBindings.findChildViewById(rootView, id);
      if (warnSubDate == null) {
        break missingId;
      }

      id = R.id.warn_sub_imei;
      TextView warnSubImei = ViewBindings.findChildViewById(rootView, id);
      if (warnSubImei == null) {
        break missingId;
      }

      id = R.id.warn_sub_time;
      TextView warnSubTime = ViewBindings.findChildViewById(rootView, id);
      if (warnSubTime == null) {
        break missingId;
      }

      id = R.id.warn_sub_type;
      TextView warnSubType = ViewBindings.findChildViewById(rootView, id);
      if (warnSubType == null) {
        break missingId;
      }

      return new ListWarnSubBinding((ConstraintLayout) rootView, warnSubDate, warnSubImei,
          warnSubTime, warnSubType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
