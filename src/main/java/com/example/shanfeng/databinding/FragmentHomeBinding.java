/*
 * Holds typed references to the root and the named child views of the fragment_home layout, so
 * callers can reach them without repeated id lookups. Control runs one way: either inflate
 * overload builds the view tree and hands it to bind, or a caller passes an existing tree straight
 * to bind. bind resolves each child by id, stops at the first one not found, and only then calls
 * the private constructor. Every field is final and set once, so a binding never changes which
 * views it points to, and the root is exposed through getRoot for the ViewBinding contract.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.shanfeng.R;

/**
 * Final and with a private constructor, so instances come only from the static inflate and bind
 * methods, which ensure every field is non-null before construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The same object passed to bind, narrowed to ConstraintLayout; because of the cast in bind, the
   * layout's top view must be a ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final Button btnDuandian;

  /**
   * Declared as TextView despite its btn prefix; the field type is what bind's lookup casts to, so
   * the view under btn_find must be a TextView or a subclass, whatever its name suggests.
   */
  @NonNull
  public final TextView btnFind;

  @NonNull
  public final Button btnHomeCurrent;

  @NonNull
  public final Button btnHomeLishi;

  @NonNull
  public final Button btnHomeLoccity;

  @NonNull
  public final Button btnHomeShuaxin;

  @NonNull
  public final Button btnHomeWarn;

  @NonNull
  public final Button btnHomeWeilan;

  @NonNull
  public final Button btnJiefang;

  /**
   * Also a TextView, like btnFind, btnShuangshan and btnTrunk, so only TextView methods are
   * available without a further cast.
   */
  @NonNull
  public final TextView btnJingyin;

  @NonNull
  public final Button btnShefang;

  @NonNull
  public final TextView btnShuangshan;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnTongdian;

  @NonNull
  public final TextView btnTrunk;

  @NonNull
  public final ConstraintLayout clFind;

  @NonNull
  public final ConstraintLayout clHome1;

  @NonNull
  public final ConstraintLayout clHome2;

  @NonNull
  public final ConstraintLayout clHome3;

  @NonNull
  public final ConstraintLayout clHome4;

  @NonNull
  public final ConstraintLayout clJingyin;

  @NonNull
  public final ConstraintLayout clShuangshan;

  @NonNull
  public final ConstraintLayout clTrunk;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivHomeBt;

  @NonNull
  public final ImageView ivHomeDl;

  @NonNull
  public final ImageView ivHomeLs;

  @NonNull
  public final ImageView ivHomeXh;

  @NonNull
  public final ImageView ivShuangshan;

  /**
   * A map view from the com.amap.api.maps library; the binding only holds the reference and calls
   * none of its lifecycle methods.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ProgressBar progressBarCmd;

  @NonNull
  public final ProgressBar progressBarDl;

  @NonNull
  public final Button redCircle;

  /**
   * The framework android.widget.Switch, so the view declared under sw_lock must be that class or
   * a subclass of it.
   */
  @NonNull
  public final Switch swLock;

  @NonNull
  public final TextView tVLock;

  @NonNull
  public final TextView tvHomeDl;

  @NonNull
  public final TextView tvHomeDlTitle;

  @NonNull
  public final TextView tvHomeImei;

  @NonNull
  public final TextView tvHomeImeiTitle;

  @NonNull
  public final TextView tvHomeLogin;

  @NonNull
  public final TextView tvHomeMile;

  @NonNull
  public final TextView tvHomeMileTitle;

  @NonNull
  public final TextView tvHomeMileTotal;

  @NonNull
  public final TextView tvHomeMileTotalTitle;

  @NonNull
  public final TextView tvHomeOnline;

  @NonNull
  public final TextView tvHomeVoltage;

  @NonNull
  public final TextView tvNoNetwork;

  @NonNull
  public final TextView tvSatellite;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvSleepMode;

  @NonNull
  public final TextView tvTimeCycle;

  /**
   * Typed as plain View, so any view class under view_lock satisfies the lookup, but callers get
   * only View methods without their own cast.
   */
  @NonNull
  public final View viewLock;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull Button btnDuandian, @NonNull TextView btnFind, @NonNull Button btnHomeCurrent,
      @NonNull Button btnHomeLishi, @NonNull Button btnHomeLoccity, @NonNull Button btnHomeShuaxin,
      @NonNull Button btnHomeWarn, @NonNull Button btnHomeWeilan, @NonNull Button btnJiefang,
      @NonNull TextView btnJingyin, @NonNull Button btnShefang, @NonNull TextView btnShuangshan,
      @NonNull Button btnStart, @NonNull Button btnTongdian, @NonNull TextView btnTrunk,
      @NonNull ConstraintLayout clFind, @NonNull ConstraintLayout clHome1,
      @NonNull ConstraintLayout clHome2, @NonNull ConstraintLayout clHome3,
      @NonNull ConstraintLayout clHome4, @NonNull ConstraintLayout clJingyin,
      @NonNull ConstraintLayout clShuangshan, @NonNull ConstraintLayout clTrunk,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView ivCharge,
      @NonNull ImageView ivHomeBt, @NonNull ImageView ivHomeDl, @NonNull ImageView ivHomeLs,
      @NonNull ImageView ivHomeXh, @NonNull ImageView ivShuangshan, @NonNull MapView mapview,
      @NonNull ProgressBar progressBarCmd, @NonNull ProgressBar progressBarDl,
      @NonNull Button redCircle, @NonNull Switch swLock, @NonNull TextView tVLock,
      @NonNull TextView tvHomeDl, @NonNull TextView tvHomeDlTitle, @NonNull TextView tvHomeImei,
      @NonNull TextView tvHomeImeiTitle, @NonNull TextView tvHomeLogin, @NonNull TextView tvHomeMile,
      @NonNull TextView tvHomeMileTitle, @NonNull TextView tvHomeMileTotal,
      @NonNull TextView tvHomeMileTotalTitle, @NonNull TextView tvHomeOnline,
      @NonNull TextView tvHomeVoltage, @NonNull TextView tvNoNetwork, @NonNull TextView tvSatellite,
      @NonNull TextView tvSignal, @NonNull TextView tvSleepMode, @NonNull TextView tvTimeCycle,
      @NonNull View viewLock) {
    // Parameters are assigned by position and many share a type, so the call in bind must list
    // arguments in exactly this order: swapping tvHomeMile and tvHomeMileTitle would still compile
    // but point each field at the other's view.
    this.rootView = rootView;
    this.banner = banner;
    this.btnDuandian = btnDuandian;
    this.btnFind = btnFind;
    this.btnHomeCurrent = btnHomeCurrent;
    this.btnHomeLishi = btnHomeLishi;
    this.btnHomeLoccity = btnHomeLoccity;
    this.btnHomeShuaxin = btnHomeShuaxin;
    this.btnHomeWarn = btnHomeWarn;
    this.btnHomeWeilan = btnHomeWeilan;
    this.btnJiefang = btnJiefang;
    this.btnJingyin = btnJingyin;
    this.btnShefang = btnShefang;
    this.btnShuangshan = btnShuangshan;
    this.btnStart = btnStart;
    this.btnTongdian = btnTongdian;
    this.btnTrunk = btnTrunk;
    this.clFind = clFind;
    this.clHome1 = clHome1;
    this.clHome2 = clHome2;
    this.clHome3 = clHome3;
    this.clHome4 = clHome4;
    this.clJingyin = clJingyin;
    this.clShuangshan = clShuangshan;
    this.clTrunk = clTrunk;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivCharge = ivCharge;
    this.ivHomeBt = ivHomeBt;
    this.ivHomeDl = ivHomeDl;
    this.ivHomeLs = ivHomeLs;
    this.ivHomeXh = ivHomeXh;
    this.ivShuangshan = ivShuangshan;
    this.mapview = mapview;
    this.progressBarCmd = progressBarCmd;
    this.progressBarDl = progressBarDl;
    this.redCircle = redCircle;
    this.swLock = swLock;
    this.tVLock = tVLock;
    this.tvHomeDl = tvHomeDl;
    this.tvHomeDlTitle = tvHomeDlTitle;
    this.tvHomeImei = tvHomeImei;
    this.tvHomeImeiTitle = tvHomeImeiTitle;
    this.tvHomeLogin = tvHomeLogin;
    this.tvHomeMile = tvHomeMile;
    this.tvHomeMileTitle = tvHomeMileTitle;
    this.tvHomeMileTotal = tvHomeMileTotal;
    this.tvHomeMileTotalTitle = tvHomeMileTotalTitle;
    this.tvHomeOnline = tvHomeOnline;
    this.tvHomeVoltage = tvHomeVoltage;
    this.tvNoNetwork = tvNoNetwork;
    this.tvSatellite = tvSatellite;
    this.tvSignal = tvSignal;
    this.tvSleepMode = tvSleepMode;
    this.tvTimeCycle = tvTimeCycle;
    this.viewLock = viewLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, whether it came from inflate or from a
    // caller.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so the root gets layout
    // params built from the parent; attaching is done by hand below so the root passed to bind is
    // the layout's own top view, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly; a null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a required child is missing the exception
    // is thrown while the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block: the success path returns from inside it, so the code after its closing brace
    // runs only when a break fires, and id then still holds the id being looked up.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the message names the
      // earliest: with both tv_signal and view_lock absent, the error reports tv_signal.
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, so passing a lone TextView fails here and the error
      // names banner. The generic result is cast to the declared local type, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_duandian;
      // If more than one descendant shares an id, the search walks rootView's children in index
      // order and stops at the first hit, so the view under the earliest child wins.
      Button btnDuandian = ViewBindings.findChildViewById(rootView, id);
      if (btnDuandian == null) {
        break missingId;
      }

      id = R.id.btn_find;
      // Bound as a TextView, so a Button under btn_find also passes because Button extends
      // TextView, while a plain View would fail the cast.
      TextView btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.btn_home_current;
      Button btnHomeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeCurrent == null) {
        break missingId;
      }

      id = R.id.btn_home_lishi;
      Button btnHomeLishi = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeLishi == null) {
        break missingId;
      }

      id = R.id.btn_home_loccity;
      Button btnHomeLoccity = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeLoccity == null) {
        break missingId;
      }

      id = R.id.btn_home_shuaxin;
      Button btnHomeShuaxin = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeShuaxin == null) {
        break missingId;
      }

      id = R.id.btn_home_warn;
      Button btnHomeWarn = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeWarn == null) {
        break missingId;
      }

      id = R.id.btn_home_weilan;
      Button btnHomeWeilan = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeWeilan == null) {
        break missingId;
      }

      id = R.id.btn_jiefang;
      Button btnJiefang = ViewBindings.findChildViewById(rootView, id);
      if (btnJiefang == null) {
        break missingId;
      }

      id = R.id.btn_jingyin;
      TextView btnJingyin = ViewBindings.findChildViewById(rootView, id);
      if (btnJingyin == null) {
        break missingId;
      }

      id = R.id.btn_shefang;
      Button btnShefang = ViewBindings.findChildViewById(rootView, id);
      if (btnShefang == null) {
        break missingId;
      }

      id = R.id.btn_shuangshan;
      TextView btnShuangshan = ViewBindings.findChildViewById(rootView, id);
      if (btnShuangshan == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_tongdian;
      Button btnTongdian = ViewBindings.findChildViewById(rootView, id);
      if (btnTongdian == null) {
        break missingId;
      }

      id = R.id.btn_trunk;
      TextView btnTrunk = ViewBindings.findChildViewById(rootView, id);
      if (btnTrunk == null) {
        break missingId;
      }

      id = R.id.cl_find;
      // ConstraintLayout containers are found the same way as leaf views; nesting depth does not
      // matter because the search descends through the whole tree below rootView.
      ConstraintLayout clFind = ViewBindings.findChildViewById(rootView, id);
      if (clFind == null) {
        break missingId;
      }

      id = R.id.cl_home1;
      ConstraintLayout clHome1 = ViewBindings.findChildViewById(rootView, id);
      if (clHome1 == null) {
        break missingId;
      }

      id = R.id.cl_home2;
      ConstraintLayout clHome2 = ViewBindings.findChildViewById(rootView, id);
      if (clHome2 == null) {
        break missingId;
      }

      id = R.id.cl_home3;
      ConstraintLayout clHome3 = ViewBindings.findChildViewById(rootView, id);
      if (clHome3 == null) {
        break missingId;
      }

      id = R.id.cl_home4;
      ConstraintLayout clHome4 = ViewBindings.findChildViewById(rootView, id);
      if (clHome4 == null) {
        break missingId;
      }

      id = R.id.cl_jingyin;
      ConstraintLayout clJingyin = ViewBindings.findChildViewById(rootView, id);
      if (clJingyin == null) {
        break missingId;
      }

      id = R.id.cl_shuangshan;
      ConstraintLayout clShuangshan = ViewBindings.findChildViewById(rootView, id);
      if (clShuangshan == null) {
        break missingId;
      }

      id = R.id.cl_trunk;
      ConstraintLayout clTrunk = ViewBindings.findChildViewById(rootView, id);
      if (clTrunk == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_charge;
      ImageView ivCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivCharge == null) {
        break missingId;
      }

      id = R.id.iv_home_bt;
      ImageView ivHomeBt = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBt == null) {
        break missingId;
      }

      id = R.id.iv_home_dl;
      ImageView ivHomeDl = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeDl == null) {
        break missingId;
      }

      id = R.id.iv_home_ls;
      ImageView ivHomeLs = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLs == null) {
        break missingId;
      }

      id = R.id.iv_home_xh;
      ImageView ivHomeXh = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeXh == null) {
        break missingId;
      }

      id = R.id.iv_shuangshan;
      ImageView ivShuangshan = ViewBindings.findChildViewById(rootView, id);
      if (ivShuangshan == null) {
        break missingId;
      }

      id = R.id.mapview;
      // Only fetches the reference the inflater already created; nothing in this class initialises
      // the map.
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.progressBarCmd;
      ProgressBar progressBarCmd = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCmd == null) {
        break missingId;
      }

      id = R.id.progressBar_dl;
      ProgressBar progressBarDl = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDl == null) {
        break missingId;
      }

      id = R.id.red_circle;
      Button redCircle = ViewBindings.findChildViewById(rootView, id);
      if (redCircle == null) {
        break missingId;
      }

      id = R.id.sw_lock;
      // Matches only android.widget.Switch or a subclass; another switch class under sw_lock would
      // fail the implicit cast at this assignment.
      Switch swLock = ViewBindings.findChildViewById(rootView, id);
      if (swLock == null) {
        break missingId;
      }

      id = R.id.tV_lock;
      // The id is spelled tV_lock with a capital V, distinct from view_lock below, and the field
      // keeps that spelling as tVLock.
      TextView tVLock = ViewBindings.findChildViewById(rootView, id);
      if (tVLock == null) {
        break missingId;
      }

      id = R.id.tv_home_dl;
      TextView tvHomeDl = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDl == null) {
        break missingId;
      }

      id = R.id.tv_home_dl_title;
      TextView tvHomeDlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDlTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_imei;
      TextView tvHomeImei = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeImei == null) {
        break missingId;
      }

      id = R.id.tv_home_imei_title;
      TextView tvHomeImeiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeImeiTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_login;
      TextView tvHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLogin == null) {
        break missingId;
      }

      id = R.id.tv_home_mile;
      TextView tvHomeMile = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMile == null) {
        break missingId;
      }

      id = R.id.tv_home_mile_title;
      TextView tvHomeMileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMileTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_mile_total;
      TextView tvHomeMileTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMileTotal == null) {
        break missingId;
      }

      id = R.id.tv_home_mile_total_title;
      TextView tvHomeMileTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMileTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_online;
      TextView tvHomeOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOnline == null) {
        break missingId;
      }

      id = R.id.tv_home_voltage;
      TextView tvHomeVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVoltage == null) {
        break missingId;
      }

      id = R.id.tv_no_network;
      TextView tvNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetwork == null) {
        break missingId;
      }

      id = R.id.tv_satellite;
      TextView tvSatellite = ViewBindings.findChildViewById(rootView, id);
      if (tvSatellite == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tv_sleepMode;
      TextView tvSleepMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMode == null) {
        break missingId;
      }

      id = R.id.tv_timeCycle;
      TextView tvTimeCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCycle == null) {
        break missingId;
      }

      id = R.id.view_lock;
      // Last lookup; once it passes, every local is non-null and the constructor can be called.
      View viewLock = ViewBindings.findChildViewById(rootView, id);
      if (viewLock == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups, so a root of another
      // ViewGroup type passes every check and then throws ClassCastException instead of the
      // missing-view error.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, btnDuandian, btnFind,
          btnHomeCurrent, btnHomeLishi, btnHomeLoccity, btnHomeShuaxin, btnHomeWarn,
          btnHomeWeilan, btnJiefang, btnJingyin, btnShefang, btnShuangshan, btnStart, btnTongdian,
          btnTrunk, clFind, clHome1, clHome2, clHome3, clHome4, clJingyin, clShuangshan, clTrunk,
          imageView, imageView2, ivCharge, ivHomeBt, ivHomeDl, ivHomeLs, ivHomeXh, ivShuangshan,
          mapview, progressBarCmd, progressBarDl, redCircle, swLock, tVLock, tvHomeDl, tvHomeDlTitle,
          tvHomeImei, tvHomeImeiTitle, tvHomeLogin, tvHomeMile, tvHomeMileTitle, tvHomeMileTotal,
          tvHomeMileTotalTitle, tvHomeOnline, tvHomeVoltage, tvNoNetwork, tvSatellite, tvSignal,
          tvSleepMode, tvTimeCycle, viewLock);
    }
    // getResourceName turns the numeric id into its readable package:id/entry form, for example
    // ending in id/tv_signal, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
