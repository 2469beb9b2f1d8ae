package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivityChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCharge;

  /**
   * Held as a nested binding, so the title bar's own views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvNoCharge;

  private ActivityChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCharge, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvNoCharge) {
    this.rootView = rootView;
    this.rvCharge = rvCharge;
    this.titleBar = titleBar;
    this.tvNoCharge = tvNoCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_charge;
      RecyclerView rvCharge = ViewBindings.findChildViewById(rootView, id);
      if (rvCharge == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped before tv_no_charge is checked. A layout missing only
      // tv_no_charge therefore still binds the title bar, then throws for tv_no_charge.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_no_charge;
      TextView tvNoCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCharge == null) {
        break missingId;
      }

      return new ActivityChargeBinding((ConstraintLayout) rootView, rvCharge, binding_titleBar,
          tvNoCharge);
    }
    // Reached only through a break; it converts the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
