/*
 * Holds typed references to the fragment_service layout: a ConstraintLayout root, one button,
 * three image views and twenty text views. inflate builds the view tree and passes its root to
 * bind. bind resolves all twenty-four children in a fixed order, stopping at the first one it
 * cannot find. If every lookup succeeds, the private constructor stores them in final fields, and
 * getRoot returns the root for the caller to display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor. Callers can change a view's
   * contents but cannot swap which view a field refers to.
   */
  @NonNull
  public final Button btnService;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivServiceBottom;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFirmwareTitle;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvGpsVersion;

  @NonNull
  public final TextView tvGpsVersionTitle;

  @NonNull
  public final TextView tvServiceGpsTitle;

  @NonNull
  public final TextView tvServiceImei;

  @NonNull
  public final TextView tvServiceImeiTitle;

  @NonNull
  public final TextView tvServiceLlstatus;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvServiceNumTitle;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvServiceStatusTitle;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceTimeTitle;

  @NonNull
  public final TextView tvServiceTimeout;

  @NonNull
  public final TextView tvServiceTimeoutTitle;

  @NonNull
  public final TextView tvServiceTimeuse;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvServiceTypeTitle;

  /**
   * Reached only from bind, after all twenty-four lookups have returned non-null views.
   */
  private FragmentServiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnService,
      @NonNull ImageView ivService, @NonNull ImageView ivServiceBottom,
      @NonNull ImageView ivServiceIcon, @NonNull TextView title,
      @NonNull TextView tvFirmwareTitle, @NonNull TextView tvFirmwareVersion,
      @NonNull TextView tvGpsVersion, @NonNull TextView tvGpsVersionTitle,
      @NonNull TextView tvServiceGpsTitle, @NonNull TextView tvServiceImei,
      @NonNull TextView tvServiceImeiTitle, @NonNull TextView tvServiceLlstatus,
      @NonNull TextView tvServiceNum, @NonNull TextView tvServiceNumTitle,
      @NonNull TextView tvServiceStatus, @NonNull TextView tvServiceStatusTitle,
      @NonNull TextView tvServiceTime, @NonNull TextView tvServiceTimeTitle,
      @NonNull TextView tvServiceTimeout, @NonNull TextView tvServiceTimeoutTitle,
      @NonNull TextView tvServiceTimeuse, @NonNull TextView tvServiceType,
      @NonNull TextView tvServiceTypeTitle) {
    this.rootView = rootView;
    this.btnService = btnService;
    this.ivService = ivService;
    this.ivServiceBottom = ivServiceBottom;
    this.ivServiceIcon = ivServiceIcon;
    this.title = title;
    this.tvFirmwareTitle = tvFirmwareTitle;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvGpsVersion = tvGpsVersion;
    this.tvGpsVersionTitle = tvGpsVersionTitle;
    this.tvServiceGpsTitle = tvServiceGpsTitle;
    this.tvServiceImei = tvServiceImei;
    this.tvServiceImeiTitle = tvServiceImeiTitle;
    this.tvServiceLlstatus = tvServiceLlstatus;
    this.tvServiceNum = tvServiceNum;
    this.tvServiceNumTitle = tvServiceNumTitle;
    this.tvServiceStatus = tvServiceStatus;
    this.tvServiceStatusTitle = tvServiceStatusTitle;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTimeTitle = tvServiceTimeTitle;
    this.tvServiceTimeout = tvServiceTimeout;
    this.tvServiceTimeoutTitle = tvServiceTimeoutTitle;
    this.tvServiceTimeuse = tvServiceTimeuse;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeTitle = tvServiceTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself, which bind
    // then casts. The parent, if any, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking for attachment
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search and is read only after a break, so it always identifies
    // the lookup that failed.
    missingId: {
      id = R.id.btn_service;
      // btn_service is searched first, so it is the name reported when the tree has none of these
      // ids at all.
      Button btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_service_bottom;
      ImageView ivServiceBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceBottom == null) {
        break missingId;
      }

      id = R.id.iv_service_icon;
      ImageView ivServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      // findChildViewById is generic and returns whatever type the assignment expects. If the view
      // with id title exists but is not a TextView, this line throws ClassCastException rather
      // than breaking out.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_firmware_title;
      TextView tvFirmwareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareTitle == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version;
      TextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_gps_version;
      TextView tvGpsVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsVersion == null) {
        break missingId;
      }

      id = R.id.tv_gps_version_title;
      TextView tvGpsVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGpsVersionTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_gps_title;
      TextView tvServiceGpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceGpsTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_imei;
      TextView tvServiceImei = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceImei == null) {
        break missingId;
      }

      id = R.id.tv_service_imei_title;
      TextView tvServiceImeiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceImeiTitle == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, a layout missing both tv_service_llstatus and
      // tv_service_type reports only tv_service_llstatus.
      id = R.id.tv_service_llstatus;
      TextView tvServiceLlstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLlstatus == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_service_num_title;
      TextView tvServiceNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_status;
      TextView tvServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_status_title;
      TextView tvServiceStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_service_time_title;
      TextView tvServiceTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_timeout;
      TextView tvServiceTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeout == null) {
        break missingId;
      }

      id = R.id.tv_service_timeout_title;
      TextView tvServiceTimeoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_timeuse;
      TextView tvServiceTimeuse = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeuse == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // This is the last check; getting past it means every required child was found.
      id = R.id.tv_service_type_title;
      TextView tvServiceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTypeTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Since twenty of them
      // share the TextView type, a swapped pair would still compile and would bind the wrong view
      // to a field.
      return new FragmentServiceBinding((ConstraintLayout) rootView, btnService, ivService,
          ivServiceBottom, ivServiceIcon, title, tvFirmwareTitle, tvFirmwareVersion, tvGpsVersion,
          tvGpsVersionTitle, tvServiceGpsTitle, tvServiceImei, tvServiceImeiTitle,
          tvServiceLlstatus, tvServiceNum, tvServiceNumTitle, tvServiceStatus, tvServiceStatusTitle,
          tvServiceTime, tvServiceTimeTitle, tvServiceTimeout, tvServiceTimeoutTitle,
          tvServiceTimeuse, tvServiceType, tvServiceTypeTitle);
    }
    // Resolves the failing id to its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
