/*
 * Binds HomeFragment's views from its inflated layout. Each required view is looked up by id and
 * cast into a field of the fragment. Many of those views, and several that have no field, get a
 * debounced click listener that forwards to the single handler onViewClicked. The handler receives
 * the clicked view, so it can tell the views apart. Views with a listener are also kept here so
 * that unbind can detach them. Unbind clears the fragment's fields and every listener, and it may
 * run only once.
 */
package com.example.shanfeng.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.shanfeng.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private HomeFragment target;

  /**
   * Each of these View fields keeps a view that was given a listener, so unbind can remove it.
   * Views bound only as fragment fields are not kept here.
   */
  private View tvHomeLoginView;

  private View btnTongdianView;

  private View btnDuandianView;

  private View btnStartView;

  private View btnShefangView;

  private View btnJiefangView;

  private View btnFindView;

  private View btnJingyinView;

  private View ivShuangshanView;

  private View btnShuangshanView;

  private View clShuangshanView;

  private View btnHomeLoccityView;

  private View swLockView;

  private View viewLockView;

  private View btnTrunkView;

  private View btnHomeWarnView;

  private View btnHomeCurrentView;

  private View btnHomeLishiView;

  private View btnHomeShuaxinView;

  private View btnHomeWeilanView;

  /**
   * Every lookup is required. A missing id throws an error that quotes the description string
   * naming the field or handler, and a view of the wrong class throws from the cast.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused as scratch for each view that needs both a fragment field and a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step, for views that only fill a
    // field.
    target.tvHomeVoltage = Utils.findRequiredViewAsType(source, R.id.tv_home_voltage, "field 'tvHomeVoltage'", TextView.class);
    target.textView_satellite = Utils.findRequiredViewAsType(source, R.id.tv_satellite, "field 'textView_satellite'", TextView.class);
    target.textView_signal = Utils.findRequiredViewAsType(source, R.id.tv_signal, "field 'textView_signal'", TextView.class);
    target.textView_timeCycle = Utils.findRequiredViewAsType(source, R.id.tv_timeCycle, "field 'textView_timeCycle'", TextView.class);
    target.tvHomeMile = Utils.findRequiredViewAsType(source, R.id.tv_home_mile, "field 'tvHomeMile'", TextView.class);
    target.tvHomeMileTotal = Utils.findRequiredViewAsType(source, R.id.tv_home_mile_total, "field 'tvHomeMileTotal'", TextView.class);
    target.tvHomeImei = Utils.findRequiredViewAsType(source, R.id.tv_home_imei, "field 'tvHomeImei'", TextView.class);
    // This view is found once, cast into the field, kept for unbind and given a listener. Its
    // description names both the field and the handler, so an error says which one needed it.
    view = Utils.findRequiredView(source, R.id.tv_home_login, "field 'tvHomeLogin' and method 'onViewClicked'");
    target.tvHomeLogin = Utils.castView(view, R.id.tv_home_login, "field 'tvHomeLogin'", TextView.class);
    tvHomeLoginView = view;
    // DebouncingOnClickListener sets a shared flag on a click and posts its reset to the main
    // thread. Until the reset runs, further clicks on any debounced view are ignored; the accepted
    // click calls doClick at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target in this class ends in this one method, with the clicked view passed
        // through.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tongdian, "field 'btnTongdian' and method 'onViewClicked'");
    target.btnTongdian = Utils.castView(view, R.id.btn_tongdian, "field 'btnTongdian'", Button.class);
    btnTongdianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_duandian, "field 'btnDuandian' and method 'onViewClicked'");
    target.btnDuandian = Utils.castView(view, R.id.btn_duandian, "field 'btnDuandian'", Button.class);
    btnDuandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shefang, "field 'btnShefang' and method 'onViewClicked'");
    target.btnShefang = Utils.castView(view, R.id.btn_shefang, "field 'btnShefang'", Button.class);
    btnShefangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jiefang, "field 'btnJiefang' and method 'onViewClicked'");
    target.btnJiefang = Utils.castView(view, R.id.btn_jiefang, "field 'btnJiefang'", Button.class);
    btnJiefangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // redCircle is a Button, but it is bound without a listener, so it has no entry in unbind's
    // listener list.
    target.redCircle = Utils.findRequiredViewAsType(source, R.id.red_circle, "field 'redCircle'", Button.class);
    target.imageView_sleep = Utils.findRequiredViewAsType(source, R.id.iv_home_ls, "field 'imageView_sleep'", ImageView.class);
    target.textView_sleepMode = Utils.findRequiredViewAsType(source, R.id.tv_sleepMode, "field 'textView_sleepMode'", TextView.class);
    // MapView is bound like any other view. Nothing here forwards lifecycle calls to it.
    target.mapViewGaoDe = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapViewGaoDe'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_find, "field 'btnFind' and method 'onViewClicked'");
    // The field's type is TextView, so the layout may place any TextView subclass, such as a
    // Button, under this id.
    target.btnFind = Utils.castView(view, R.id.btn_find, "field 'btnFind'", TextView.class);
    btnFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomeDl = Utils.findRequiredViewAsType(source, R.id.tv_home_dl, "field 'tvHomeDl'", TextView.class);
    target.mProgressBar_dl = Utils.findRequiredViewAsType(source, R.id.progressBar_dl, "field 'mProgressBar_dl'", ProgressBar.class);
    target.imageViewCharge = Utils.findRequiredViewAsType(source, R.id.iv_charge, "field 'imageViewCharge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_jingyin, "field 'btnJingyin' and method 'onViewClicked'");
    target.btnJingyin = Utils.castView(view, R.id.btn_jingyin, "field 'btnJingyin'", TextView.class);
    btnJingyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHomeBt = Utils.findRequiredViewAsType(source, R.id.iv_home_bt, "field 'ivHomeBt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_shuangshan, "field 'ivShuangshan' and method 'onViewClicked'");
    target.ivShuangshan = Utils.castView(view, R.id.iv_shuangshan, "field 'ivShuangshan'", ImageView.class);
    ivShuangshanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shuangshan, "field 'btnShuangshan' and method 'onViewClicked'");
    target.btnShuangshan = Utils.castView(view, R.id.btn_shuangshan, "field 'btnShuangshan'", TextView.class);
    btnShuangshanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout container takes clicks itself, next to ivShuangshan and btnShuangshan, and all
    // three go to the same handler.
    view = Utils.findRequiredView(source, R.id.cl_shuangshan, "field 'clShuangshan' and method 'onViewClicked'");
    target.clShuangshan = Utils.castView(view, R.id.cl_shuangshan, "field 'clShuangshan'", ConstraintLayout.class);
    clShuangshanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomeOnline = Utils.findRequiredViewAsType(source, R.id.tv_home_online, "field 'tvHomeOnline'", TextView.class);
    target.ivHomeXh = Utils.findRequiredViewAsType(source, R.id.iv_home_xh, "field 'ivHomeXh'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_home_loccity, "field 'btnHomeLoccity' and method 'onViewClicked'");
    target.btnHomeLoccity = Utils.castView(view, R.id.btn_home_loccity, "field 'btnHomeLoccity'", Button.class);
    btnHomeLoccityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_lock, "field 'swLock' and method 'onViewClicked'");
    // A click on the Switch toggles its checked state before the listener runs, so onViewClicked
    // already sees the new state.
    target.swLock = Utils.castView(view, R.id.sw_lock, "field 'swLock'", Switch.class);
    swLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewLock = Utils.findRequiredViewAsType(source, R.id.tV_lock, "field 'textViewLock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_lock, "field 'viewLock' and method 'onViewClicked'");
    // No cast is needed because the field is a plain View.
    target.viewLock = view;
    viewLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBarCmd = Utils.findRequiredViewAsType(source, R.id.progressBarCmd, "field 'progressBarCmd'", ProgressBar.class);
    target.tvNoNetwork = Utils.findRequiredViewAsType(source, R.id.tv_no_network, "field 'tvNoNetwork'", TextView.class);
    // The field name differs from the id btn_trunk. The description uses the field name, so errors
    // report textViewTrunk.
    view = Utils.findRequiredView(source, R.id.btn_trunk, "field 'textViewTrunk' and method 'onViewClicked'");
    target.textViewTrunk = Utils.castView(view, R.id.btn_trunk, "field 'textViewTrunk'", TextView.class);
    btnTrunkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the four after it have a handler but no fragment field. The private copy kept
    // for unbind is the only reference held here.
    view = Utils.findRequiredView(source, R.id.btn_home_warn, "method 'onViewClicked'");
    btnHomeWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_current, "method 'onViewClicked'");
    btnHomeCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_lishi, "method 'onViewClicked'");
    btnHomeLishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_shuaxin, "method 'onViewClicked'");
    btnHomeShuaxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_weilan, "method 'onViewClicked'");
    btnHomeWeilanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then detaches every listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second call, when the listener fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so this object stops holding the fragment even if a later step
    // throws.
    this.target = null;

    // Nulling the fragment's fields lets the old views be collected while the fragment itself
    // lives on.
    target.tvHomeVoltage = null;
    target.textView_satellite = null;
    target.textView_signal = null;
    target.textView_timeCycle = null;
    target.tvHomeMile = null;
    target.tvHomeMileTotal = null;
    target.tvHomeImei = null;
    target.tvHomeLogin = null;
    target.btnTongdian = null;
    target.btnDuandian = null;
    target.btnStart = null;
    target.btnShefang = null;
    target.btnJiefang = null;
    target.redCircle = null;
    target.imageView_sleep = null;
    target.textView_sleepMode = null;
    target.mapViewGaoDe = null;
    target.btnFind = null;
    target.tvHomeDl = null;
    target.mProgressBar_dl = null;
    target.imageViewCharge = null;
    target.btnJingyin = null;
    target.ivHomeBt = null;
    target.ivShuangshan = null;
    target.btnShuangshan = null;
    target.clShuangshan = null;
    target.tvHomeOnline = null;
    target.ivHomeXh = null;
    target.banner = null;
    target.btnHomeLoccity = null;
    target.swLock = null;
    target.textViewLock = null;
    target.viewLock = null;
    target.progressBarCmd = null;
    target.tvNoNetwork = null;
    target.textViewTrunk = null;

    // Each anonymous listener captured target, so removing it breaks the reference from the view
    // back to the fragment.
    tvHomeLoginView.setOnClickListener(null);
    tvHomeLoginView = null;
    btnTongdianView.setOnClickListener(null);
    btnTongdianView = null;
    btnDuandianView.setOnClickListener(null);
    btnDuandianView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
    btnShefangView.setOnClickListener(null);
    btnShefangView = null;
    btnJiefangView.setOnClickListener(null);
    btnJiefangView = null;
    btnFindView.setOnClickListener(null);
    btnFindView = null;
    btnJingyinView.setOnClickListener(null);
    btnJingyinView = null;
    ivShuangshanView.setOnClickListener(null);
    ivShuangshanView = null;
    btnShuangshanView.setOnClickListener(null);
    btnShuangshanView = null;
    clShuangshanView.setOnClickListener(null);
    clShuangshanView = null;
    btnHomeLoccityView.setOnClickListener(null);
    btnHomeLoccityView = null;
    swLockView.setOnClickListener(null);
    swLockView = null;
    viewLockView.setOnClickListener(null);
    viewLockView = null;
    btnTrunkView.setOnClickListener(null);
    btnTrunkView = null;
    btnHomeWarnView.setOnClickListener(null);
    btnHomeWarnView = null;
    btnHomeCurrentView.setOnClickListener(null);
    btnHomeCurrentView = null;
    btnHomeLishiView.setOnClickListener(null);
    btnHomeLishiView = null;
    btnHomeShuaxinView.setOnClickListener(null);
    btnHomeShuaxinView = null;
    btnHomeWeilanView.setOnClickListener(null);
    // This is the last listener view; after this, the binding holds no views and no fragment.
    btnHomeWeilanView = null;
  }
}
