/*
 * Connects a CurLocationActivity to the views of its layout. The constructor looks up each
 * required view under the given root and stores it in the activity's fields. It sends clicks on
 * the navigation button and the layer switch to the activity's onViewClicked. unbind reverses this
 * by clearing those fields and detaching both listeners, and it may run only once per instance.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.shanfeng.R;

public class CurLocationActivity_ViewBinding implements Unbinder {
  private CurLocationActivity target;

  /**
   * Kept only so unbind can find this view again and remove its click listener.
   */
  private View btnCurNavigation;

  private View switchLayer;

  @UiThread
  public CurLocationActivity_ViewBinding(CurLocationActivity target) {
    // With no root given, the activity's window decor view is searched, so the activity's layout
    // must already be set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurLocationActivity_ViewBinding(final CurLocationActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, and each reference is also copied into a field
    // for unbind.
    View view;
    target.mapViewGaoDe = Utils.findRequiredViewAsType(source, R.id.mapViewGaoDe, "field 'mapViewGaoDe'", MapView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_cur_address, "field 'tvLocation'", TextView.class);
    target.tvCurImei = Utils.findRequiredViewAsType(source, R.id.tv_cur_imei, "field 'tvCurImei'", TextView.class);
    target.tvCurTime = Utils.findRequiredViewAsType(source, R.id.tv_cur_time, "field 'tvCurTime'", TextView.class);
    target.cl_cur = Utils.findRequiredViewAsType(source, R.id.cl_cur, "field 'cl_cur'", ConstraintLayout.class);
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    view = Utils.findRequiredView(source, R.id.btn_cur_navigation, "method 'onViewClicked'");
    btnCurNavigation = view;
    // The debouncing listener drops a further click posted before the main thread runs again, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_layer, "method 'onViewClicked'");
    switchLayer = view;
    // Both views forward to the same activity method and pass the clicked view along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurLocationActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapViewGaoDe = null;
    target.tvLocation = null;
    target.tvCurImei = null;
    target.tvCurTime = null;
    target.cl_cur = null;
    target.titleBar = null;

    // The anonymous listeners capture the activity, so detaching them keeps the views from holding
    // on to it after unbinding.
    btnCurNavigation.setOnClickListener(null);
    btnCurNavigation = null;
    switchLayer.setOnClickListener(null);
    switchLayer = null;
  }
}
