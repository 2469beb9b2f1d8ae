/*
 * Binds the dialog_layer_switch layout: two LinearLayout rows with an ImageView icon each, under a
 * LinearLayout root. bind finds the rows and icons in the order satellite, satellite_ic, standard,
 * standard_ic. It stops at the first missing one with a NullPointerException carrying its resource
 * name. inflate only creates the tree and delegates to bind.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class DialogLayerSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout satellite;

  @NonNull
  public final ImageView satelliteIc;

  @NonNull
  public final LinearLayout standard;

  @NonNull
  public final ImageView standardIc;

  private DialogLayerSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout satellite, @NonNull ImageView satelliteIc,
      @NonNull LinearLayout standard, @NonNull ImageView standardIc) {
    this.rootView = rootView;
    this.satellite = satellite;
    this.satelliteIc = satelliteIc;
    this.standard = standard;
    this.standardIc = standardIc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this step; attachment waits for
    // the check below.
    View root = inflater.inflate(R.layout.dialog_layer_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayerSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start from rootView, not from the row that may contain each icon. An icon nested
    // inside satellite or standard is therefore still found, as long as it sits somewhere below
    // the root.
    missingId: {
      id = R.id.satellite;
      LinearLayout satellite = ViewBindings.findChildViewById(rootView, id);
      if (satellite == null) {
        break missingId;
      }

      id = R.id.satellite_ic;
      ImageView satelliteIc = ViewBindings.findChildViewById(rootView, id);
      if (satelliteIc == null) {
        break missingId;
      }

      id = R.id.standard;
      LinearLayout standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.standard_ic;
      ImageView standardIc = ViewBindings.findChildViewById(rootView, id);
      if (standardIc == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the declared return
      // type of getRoot.
      return new DialogLayerSwitchBinding((LinearLayout) rootView, satellite, satelliteIc, standard,
          standardIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
