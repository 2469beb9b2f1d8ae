/*
 * Holds typed references to the item_devices layout: its ConstraintLayout root, a nested
 * ConstraintLayout and five text views. inflate creates the tree, and bind resolves the six
 * children by id. bind throws, naming the first id not found, if any child is absent.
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

public final class ItemDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choiceIc;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView imeiInfo;

  @NonNull
  public final TextView online;

  /**
   * A ConstraintLayout found under the root by its own id; it is a separate view from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout surfaceView;

  @NonNull
  public final TextView type;

  private ItemDevicesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView choiceIc,
      @NonNull TextView deviceName, @NonNull TextView imeiInfo, @NonNull TextView online,
      @NonNull ConstraintLayout surfaceView, @NonNull TextView type) {
    this.rootView = rootView;
    this.choiceIc = choiceIc;
    this.deviceName = deviceName;
    this.imeiInfo = imeiInfo;
    this.online = online;
    this.surfaceView = surfaceView;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below leaves id set to the lookup that failed, which the code after
    // the block reports.
    missingId: {
      id = R.id.choice_ic;
      TextView choiceIc = ViewBindings.findChildViewById(rootView, id);
      if (choiceIc == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.imei_info;
      TextView imeiInfo = ViewBindings.findChildViewById(rootView, id);
      if (imeiInfo == null) {
        break missingId;
      }

      id = R.id.online;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.surface_view;
      // The generic lookup casts to ConstraintLayout on assignment, so a surface_view of another
      // view type throws ClassCastException here.
      ConstraintLayout surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The outer cast requires the view given to bind to be a ConstraintLayout as well.
      return new ItemDevicesBinding((ConstraintLayout) rootView, choiceIc, deviceName, imeiInfo,
          online, surfaceView, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resolved resource name of the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
