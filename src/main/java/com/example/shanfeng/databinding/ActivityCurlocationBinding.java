package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.shanfeng.R;

public final class ActivityCurlocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCurNavigation;

  /**
   * Refers to the same object as rootView, so getRoot() and clCur return the same view.
   */
  @NonNull
  public final ConstraintLayout clCur;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * This MapView is the com.amap.api.maps class, not a platform view, and the layout element with
   * this id must be of that type.
   */
  @NonNull
  public final MapView mapViewGaoDe;

  @NonNull
  public final ImageView switchLayer;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCurAddress;

  @NonNull
  public final TextView tvCurAddressTitle;

  @NonNull
  public final TextView tvCurImei;

  @NonNull
  public final TextView tvCurImeiTitle;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvCurTimeTitle;

  private ActivityCurlocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCurNavigation, @NonNull ConstraintLayout clCur,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull MapView mapViewGaoDe, @NonNull ImageView switchLayer,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvCurAddress,
      @NonNull TextView tvCurAddressTitle, @NonNull TextView tvCurImei,
      @NonNull TextView tvCurImeiTitle, @NonNull TextView tvCurTime,
      @NonNull TextView tvCurTimeTitle) {
    this.rootView = rootView;
    this.btnCurNavigation = btnCurNavigation;
    this.clCur = clCur;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.mapViewGaoDe = mapViewGaoDe;
    this.switchLayer = switchLayer;
    this.titleBar = titleBar;
    this.tvCurAddress = tvCurAddress;
    this.tvCurAddressTitle = tvCurAddressTitle;
    this.tvCurImei = tvCurImei;
    this.tvCurImeiTitle = tvCurImeiTitle;
    this.tvCurTime = tvCurTime;
    this.tvCurTimeTitle = tvCurTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurlocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params resolve against it, while the false argument leaves
    // attaching to the addView call below. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_curlocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurlocationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so after a break id names the view that was not found. The first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_cur_navigation;
      Button btnCurNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurNavigation == null) {
        break missingId;
      }

      // No search happens here: the root is cast and used directly. This leaves id at
      // btn_cur_navigation, which does no harm because this step cannot break. A root that is not
      // a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout clCur = (ConstraintLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mapViewGaoDe;
      MapView mapViewGaoDe = ViewBindings.findChildViewById(rootView, id);
      if (mapViewGaoDe == null) {
        break missingId;
      }

      id = R.id.switch_layer;
      ImageView switchLayer = ViewBindings.findChildViewById(rootView, id);
      if (switchLayer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is found as a plain View and then wrapped, because its children belong to the
      // title bar's own binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_cur_address;
      TextView tvCurAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurAddress == null) {
        break missingId;
      }

      id = R.id.tv_cur_address_title;
      TextView tvCurAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_cur_imei;
      TextView tvCurImei = ViewBindings.findChildViewById(rootView, id);
      if (tvCurImei == null) {
        break missingId;
      }

      id = R.id.tv_cur_imei_title;
      TextView tvCurImeiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurImeiTitle == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tv_cur_time_title;
      TextView tvCurTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTimeTitle == null) {
        break missingId;
      }

      // The first and third arguments are both rootView, once as the private root and once as
      // clCur.
      return new ActivityCurlocationBinding((ConstraintLayout) rootView, btnCurNavigation, clCur,
          linearLayout, linearLayout2, mapViewGaoDe, switchLayer, binding_titleBar, tvCurAddress,
          tvCurAddressTitle, tvCurImei, tvCurImeiTitle, tvCurTime, tvCurTimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
