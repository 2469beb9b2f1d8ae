/*
 * Binds the activity_weilan layout, which holds a map view, a seek bar, four buttons, two image
 * views, a text view and a title bar under a ConstraintLayout root. bind walks the ids in a fixed
 * order and stops at the first one missing, throwing with its resource name. Otherwise it stores
 * every view, so each public field is non-null. clWeilan is not looked up at all: it is the root
 * itself, so it and getRoot return one object.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.shanfeng.R;

public final class ActivityWeilanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWeilanOff;

  @NonNull
  public final Button btnWeilanOn;

  @NonNull
  public final Button btnWeilanTobig;

  @NonNull
  public final Button btnWeilanTosmall;

  /**
   * Holds the same ConstraintLayout as rootView; changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout clWeilan;

  @NonNull
  public final ImageView ivWeilanBottom;

  /**
   * The map view comes from the com.amap.api.maps package and is found like any other child; this
   * class does nothing with its lifecycle.
   */
  @NonNull
  public final MapView mapviewWlGaoDe;

  @NonNull
  public final AppCompatSeekBar sbWeilan;

  @NonNull
  public final ImageView switchLayer;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvWeilanInfo;

  private ActivityWeilanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnWeilanOff,
      @NonNull Button btnWeilanOn, @NonNull Button btnWeilanTobig, @NonNull Button btnWeilanTosmall,
      @NonNull ConstraintLayout clWeilan, @NonNull ImageView ivWeilanBottom,
      @NonNull MapView mapviewWlGaoDe, @NonNull AppCompatSeekBar sbWeilan,
      @NonNull ImageView switchLayer, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvWeilanInfo) {
    this.rootView = rootView;
    this.btnWeilanOff = btnWeilanOff;
    this.btnWeilanOn = btnWeilanOn;
    this.btnWeilanTobig = btnWeilanTobig;
    this.btnWeilanTosmall = btnWeilanTosmall;
    this.clWeilan = clWeilan;
    this.ivWeilanBottom = ivWeilanBottom;
    this.mapviewWlGaoDe = mapviewWlGaoDe;
    this.sbWeilan = sbWeilan;
    this.switchLayer = switchLayer;
    this.titleBar = titleBar;
    this.tvWeilanInfo = tvWeilanInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeilanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeilanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument may be null, as in the one-argument overload; then the root gets no
    // parent layout parameters from the inflater.
    View root = inflater.inflate(R.layout.activity_weilan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeilanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_weilan_off;
      Button btnWeilanOff = ViewBindings.findChildViewById(rootView, id);
      if (btnWeilanOff == null) {
        break missingId;
      }

      id = R.id.btn_weilan_on;
      Button btnWeilanOn = ViewBindings.findChildViewById(rootView, id);
      if (btnWeilanOn == null) {
        break missingId;
      }

      id = R.id.btn_weilan_tobig;
      Button btnWeilanTobig = ViewBindings.findChildViewById(rootView, id);
      if (btnWeilanTobig == null) {
        break missingId;
      }

      id = R.id.btn_weilan_tosmall;
      Button btnWeilanTosmall = ViewBindings.findChildViewById(rootView, id);
      if (btnWeilanTosmall == null) {
        break missingId;
      }

      // No lookup happens for this field, so it cannot trigger the missing-view error; the same
      // cast is applied again when the binding is built.
      ConstraintLayout clWeilan = (ConstraintLayout) rootView;

      id = R.id.iv_weilan_bottom;
      ImageView ivWeilanBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivWeilanBottom == null) {
        break missingId;
      }

      id = R.id.mapview_WlGaoDe;
      MapView mapviewWlGaoDe = ViewBindings.findChildViewById(rootView, id);
      if (mapviewWlGaoDe == null) {
        break missingId;
      }

      id = R.id.sb_weilan;
      AppCompatSeekBar sbWeilan = ViewBindings.findChildViewById(rootView, id);
      if (sbWeilan == null) {
        break missingId;
      }

      id = R.id.switch_layer;
      ImageView switchLayer = ViewBindings.findChildViewById(rootView, id);
      if (switchLayer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built only after the title bar is known to be non-null, and before
      // the remaining text view is checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_weilan_info;
      TextView tvWeilanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeilanInfo == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clWeilan, because both names refer
      // to the layout's top element.
      return new ActivityWeilanBinding((ConstraintLayout) rootView, btnWeilanOff, btnWeilanOn,
          btnWeilanTobig, btnWeilanTosmall, clWeilan, ivWeilanBottom, mapviewWlGaoDe, sbWeilan,
          switchLayer, binding_titleBar, tvWeilanInfo);
    }
    // Example: if mapview_WlGaoDe is not found, the four buttons and the bottom image have already
    // been found and id holds the map's id, so the message names it; sb_weilan and later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
