/*
 * Binds the activity_input_car_number layout, whose root is a LinearLayout. It exposes the two
 * text views named cancel and confirm, an edit text, a recycler view and one more text view.
 * inflate builds the tree, and bind resolves the five children in order, failing with a
 * NullPointerException that names the first one not found.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivityInputCarNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etCarNumber;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so whoever
   * uses this binding must supply them before any items can show.
   */
  @NonNull
  public final RecyclerView rvVoltage;

  @NonNull
  public final TextView tvVoltage;

  private ActivityInputCarNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull EditText etCarNumber, @NonNull RecyclerView rvVoltage,
      @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.etCarNumber = etCarNumber;
    this.rvVoltage = rvVoltage;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCarNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_car_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCarNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so the block exits with the id that actually failed.
    // Moving an assignment after its lookup would report the previous view's id instead.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_car_number;
      EditText etCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCarNumber == null) {
        break missingId;
      }

      id = R.id.rv_voltage;
      RecyclerView rvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (rvVoltage == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only while the layout's root stays a LinearLayout. Changing
      // the root type in the layout means this cast, the field type and getRoot's return type must
      // all change with it.
      return new ActivityInputCarNumberBinding((LinearLayout) rootView, cancel, confirm,
          etCarNumber, rvVoltage, tvVoltage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
