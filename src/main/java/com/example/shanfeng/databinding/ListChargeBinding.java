/*
 * Holds typed references to the list_charge layout's ConstraintLayout root and two text views.
 * inflate builds the tree from that layout, and bind looks up both text views by id. bind then
 * returns the holder, or throws an exception naming the first id not found.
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

public final class ListChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chargePrice;

  @NonNull
  public final TextView chargeType;

  private ListChargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chargePrice,
      @NonNull TextView chargeType) {
    this.rootView = rootView;
    this.chargePrice = chargePrice;
    this.chargeType = chargeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the layout root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.list_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // charge_price is checked before charge_type, so if both are missing only charge_price is
    // named in the error.
    missingId: {
      id = R.id.charge_price;
      TextView chargePrice = ViewBindings.findChildViewById(rootView, id);
      if (chargePrice == null) {
        break missingId;
      }

      id = R.id.charge_type;
      TextView chargeType = ViewBindings.findChildViewById(rootView, id);
      if (chargeType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ListChargeBinding((ConstraintLayout) rootView, chargePrice, chargeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
