/*
 * Binds the activity_voltage layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds a list and a title bar below that root and returns them together with
 * the root. A missing view makes bind throw an exception naming that view's resource id, so a
 * returned instance never holds a null field.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivityVoltageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVoltage;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityVoltageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVoltage, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rvVoltage = rvVoltage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoltageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout parameters for the
    // root. The attach step is then done by hand below, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_voltage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoltageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.rv_voltage;
      RecyclerView rvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (rvVoltage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityVoltageBinding((ConstraintLayout) rootView, rvVoltage, binding_titleBar);
    }
    // Example: if rv_voltage is absent, id still holds that value, so the message ends with that
    // view's full resource name, and the title bar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
