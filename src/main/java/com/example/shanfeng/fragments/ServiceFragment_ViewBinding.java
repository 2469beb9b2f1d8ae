/*
 * Connects ServiceFragment's annotated fields and click handler to an inflated layout. The
 * constructor looks up each view by id and assigns it into the fragment, and unbind clears those
 * references and the click listener. Each instance binds one layout and can be unbound only once.
 */
package com.example.shanfeng.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  private View viewBtnService;

  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from source or the
    // view is not a TextView.
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvServiceNum'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.tvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'tvServiceStatus'", TextView.class);
    target.tvServiceImei = Utils.findRequiredViewAsType(source, R.id.tv_service_imei, "field 'tvServiceImei'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvServiceTimeout = Utils.findRequiredViewAsType(source, R.id.tv_service_timeout, "field 'tvServiceTimeout'", TextView.class);
    target.tvServiceTimeUse = Utils.findRequiredViewAsType(source, R.id.tv_service_timeuse, "field 'tvServiceTimeUse'", TextView.class);
    target.tvServiceLlstatus = Utils.findRequiredViewAsType(source, R.id.tv_service_llstatus, "field 'tvServiceLlstatus'", TextView.class);
    target.textViewFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_firmware_version, "field 'textViewFirmwareVersion'", TextView.class);
    target.textViewGpsVersion = Utils.findRequiredViewAsType(source, R.id.tv_gps_version, "field 'textViewGpsVersion'", TextView.class);
    viewBtnService = Utils.findRequiredView(source, R.id.btn_service, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores clicks that follow too soon after one it has just passed
    // on, so a quick double tap starts PayActivity once.
    viewBtnService.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout. Using them
    // afterwards throws NullPointerException.
    target.tvServiceNum = null;
    target.tvServiceType = null;
    target.tvServiceStatus = null;
    target.tvServiceImei = null;
    target.tvServiceTime = null;
    target.tvServiceTimeout = null;
    target.tvServiceTimeUse = null;
    target.tvServiceLlstatus = null;
    target.textViewFirmwareVersion = null;
    target.textViewGpsVersion = null;

    // Removing the listener drops the button's reference to target, which the anonymous listener
    // captured.
    viewBtnService.setOnClickListener(null);
    viewBtnService = null;
  }
}
