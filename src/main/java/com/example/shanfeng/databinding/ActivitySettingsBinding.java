/*
 * Gives typed access to the views of the settings screen layout, so callers avoid repeated id
 * lookups. One of the two inflate methods creates the view tree from R.layout.activity_settings
 * and passes its root to bind. Bind finds every required child by id, wraps the title bar view in
 * its own nested binding, and builds the instance through the private constructor. Because bind
 * checks each lookup before construction, every public field of a returned binding is non-null. If
 * any view is absent, no binding is created and a NullPointerException names the first missing id.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

/**
 * Holds one final reference per required view; instances come only from bind, because the
 * constructor is private.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it is
   * given to ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final TextView clearCache;

  /**
   * Typed as ConstraintLayout despite its name; findChildViewById returns whatever view carries
   * the id, so assigning it to a ConstraintLayout variable in bind throws ClassCastException if
   * the layout declares another type. Changing the view type in the layout means changing this
   * field too.
   */
  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final LinearLayout setting01;

  @NonNull
  public final LinearLayout setting03;

  @NonNull
  public final LinearLayout setting11;

  @NonNull
  public final Switch switchAutoLock;

  @NonNull
  public final Switch switchAutoPowerOff;

  @NonNull
  public final Switch switchAutoPowerOn;

  @NonNull
  public final Switch switchHostBle;

  @NonNull
  public final TextView textViewBLEAuthOFF;

  @NonNull
  public final TextView textViewBLEAuthON;

  @NonNull
  public final TextView textViewDelRemote;

  @NonNull
  public final TextView textViewGetBLEBondData;

  @NonNull
  public final TextView textViewHostVibrationSetting;

  @NonNull
  public final TextView textViewPhoneAlarmSetting;

  @NonNull
  public final TextView textViewPowerOff;

  @NonNull
  public final TextView textViewRefresh;

  @NonNull
  public final TextView textViewRemoteLearn;

  @NonNull
  public final TextView textViewRestart;

  @NonNull
  public final TextView textViewSleep;

  @NonNull
  public final TextView textViewStartFlameout;

  @NonNull
  public final TextView textViewTrunk;

  @NonNull
  public final TextView textViewUnbind;

  /**
   * A nested binding rather than a view: bind finds the title bar root as a plain View and passes
   * it to TitleBarBinding.bind, so the title bar's children are reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvBleAutoPowerOffTitle;

  @NonNull
  public final TextView tvBleAutoPowerOnTitle;

  @NonNull
  public final TextView tvBleSwTitle;

  /**
   * Only bind calls this, and only after checking each argument for null, which is why every field
   * can carry the non-null annotation. Many parameters share a type, so the argument order must
   * match the call in bind exactly; a swap would still compile.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cacheSize,
      @NonNull TextView clearCache, @NonNull ConstraintLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull TextView logout,
      @NonNull ScrollView scrollView3, @NonNull LinearLayout setting01,
      @NonNull LinearLayout setting03, @NonNull LinearLayout setting11,
      @NonNull Switch switchAutoLock, @NonNull Switch switchAutoPowerOff,
      @NonNull Switch switchAutoPowerOn, @NonNull Switch switchHostBle,
      @NonNull TextView textViewBLEAuthOFF, @NonNull TextView textViewBLEAuthON,
      @NonNull TextView textViewDelRemote, @NonNull TextView textViewGetBLEBondData,
      @NonNull TextView textViewHostVibrationSetting,
      @NonNull TextView textViewPhoneAlarmSetting, @NonNull TextView textViewPowerOff,
      @NonNull TextView textViewRefresh, @NonNull TextView textViewRemoteLearn,
      @NonNull TextView textViewRestart, @NonNull TextView textViewSleep,
      @NonNull TextView textViewStartFlameout, @NonNull TextView textViewTrunk,
      @NonNull TextView textViewUnbind, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvBleAutoPowerOffTitle, @NonNull TextView tvBleAutoPowerOnTitle,
      @NonNull TextView tvBleSwTitle) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.logout = logout;
    this.scrollView3 = scrollView3;
    this.setting01 = setting01;
    this.setting03 = setting03;
    this.setting11 = setting11;
    this.switchAutoLock = switchAutoLock;
    this.switchAutoPowerOff = switchAutoPowerOff;
    this.switchAutoPowerOn = switchAutoPowerOn;
    this.switchHostBle = switchHostBle;
    this.textViewBLEAuthOFF = textViewBLEAuthOFF;
    this.textViewBLEAuthON = textViewBLEAuthON;
    this.textViewDelRemote = textViewDelRemote;
    this.textViewGetBLEBondData = textViewGetBLEBondData;
    this.textViewHostVibrationSetting = textViewHostVibrationSetting;
    this.textViewPhoneAlarmSetting = textViewPhoneAlarmSetting;
    this.textViewPowerOff = textViewPowerOff;
    this.textViewRefresh = textViewRefresh;
    this.textViewRemoteLearn = textViewRemoteLearn;
    this.textViewRestart = textViewRestart;
    this.textViewSleep = textViewSleep;
    this.textViewStartFlameout = textViewStartFlameout;
    this.textViewTrunk = textViewTrunk;
    this.textViewUnbind = textViewUnbind;
    this.titleBar = titleBar;
    this.tvBleAutoPowerOffTitle = tvBleAutoPowerOffTitle;
    this.tvBleAutoPowerOnTitle = tvBleAutoPowerOnTitle;
    this.tvBleSwTitle = tvBleSwTitle;
  }

  /**
   * Returns the top-level view that a caller attaches to the screen; it is the same object that
   * was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For use when there is no parent: passes a null parent and false, so the tree is created
   * without parent layout parameters and is not attached anywhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, then adds the root by hand when attachToParent is
   * true; a given parent still supplies layout parameters for the root. A true attachToParent with
   * a null parent ends in a NullPointerException at parent.addView, so a parent is required in
   * that case.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, and bind
    // needs that root as its argument.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided it is this layout: each required id is
   * searched among the descendants of rootView in a fixed order, and the first absent one stops
   * the search.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id variable is set before each lookup, so when a break leaves the block it still holds
    // the id that failed. For example, if cache_size is present but clear_cache is absent, the
    // break at the second check leaves id equal to R.id.clear_cache, and no later view is looked
    // up. Only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.cache_size;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      TextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      ConstraintLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.setting_01;
      LinearLayout setting01 = ViewBindings.findChildViewById(rootView, id);
      if (setting01 == null) {
        break missingId;
      }

      id = R.id.setting_03;
      LinearLayout setting03 = ViewBindings.findChildViewById(rootView, id);
      if (setting03 == null) {
        break missingId;
      }

      id = R.id.setting_11;
      LinearLayout setting11 = ViewBindings.findChildViewById(rootView, id);
      if (setting11 == null) {
        break missingId;
      }

      id = R.id.switch_AutoLock;
      Switch switchAutoLock = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoLock == null) {
        break missingId;
      }

      id = R.id.switch_AutoPowerOff;
      Switch switchAutoPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPowerOff == null) {
        break missingId;
      }

      id = R.id.switch_AutoPowerOn;
      Switch switchAutoPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPowerOn == null) {
        break missingId;
      }

      id = R.id.switch_HostBle;
      Switch switchHostBle = ViewBindings.findChildViewById(rootView, id);
      if (switchHostBle == null) {
        break missingId;
      }

      id = R.id.textView_BLE_auth_OFF;
      TextView textViewBLEAuthOFF = ViewBindings.findChildViewById(rootView, id);
      if (textViewBLEAuthOFF == null) {
        break missingId;
      }

      id = R.id.textView_BLE_auth_ON;
      TextView textViewBLEAuthON = ViewBindings.findChildViewById(rootView, id);
      if (textViewBLEAuthON == null) {
        break missingId;
      }

      id = R.id.textView_del_remote;
      TextView textViewDelRemote = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelRemote == null) {
        break missingId;
      }

      id = R.id.textView_get_BLE_bond_data;
      TextView textViewGetBLEBondData = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetBLEBondData == null) {
        break missingId;
      }

      id = R.id.textView_HostVibrationSetting;
      TextView textViewHostVibrationSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewHostVibrationSetting == null) {
        break missingId;
      }

      id = R.id.textView_PhoneAlarmSetting;
      TextView textViewPhoneAlarmSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneAlarmSetting == null) {
        break missingId;
      }

      id = R.id.textView_power_off;
      TextView textViewPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (textViewPowerOff == null) {
        break missingId;
      }

      id = R.id.textView_refresh;
      TextView textViewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefresh == null) {
        break missingId;
      }

      id = R.id.textView_RemoteLearn;
      TextView textViewRemoteLearn = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemoteLearn == null) {
        break missingId;
      }

      id = R.id.textView_restart;
      TextView textViewRestart = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestart == null) {
        break missingId;
      }

      id = R.id.textView_sleep;
      TextView textViewSleep = ViewBindings.findChildViewById(rootView, id);
      if (textViewSleep == null) {
        break missingId;
      }

      id = R.id.textView_startFlameout;
      TextView textViewStartFlameout = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartFlameout == null) {
        break missingId;
      }

      id = R.id.textView_Trunk;
      TextView textViewTrunk = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrunk == null) {
        break missingId;
      }

      id = R.id.textView_Unbind;
      TextView textViewUnbind = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnbind == null) {
        break missingId;
      }

      // Looked up as a plain View because only its nested binding is stored; once found,
      // TitleBarBinding.bind runs at once, before the remaining lookups.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_ble_auto_power_off_title;
      TextView tvBleAutoPowerOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBleAutoPowerOffTitle == null) {
        break missingId;
      }

      id = R.id.tv_ble_auto_power_on_title;
      TextView tvBleAutoPowerOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBleAutoPowerOnTitle == null) {
        break missingId;
      }

      id = R.id.tv_ble_sw_title;
      TextView tvBleSwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBleSwTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the ConstraintLayout at the top of activity_settings; a view
      // of another type throws ClassCastException here, after all lookups have succeeded.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, cacheSize, clearCache,
          linearLayout5, linearLayout6, linearLayout7, linearLayout8, logout, scrollView3,
          setting01, setting03, setting11, switchAutoLock, switchAutoPowerOff, switchAutoPowerOn,
          switchHostBle, textViewBLEAuthOFF, textViewBLEAuthON, textViewDelRemote,
          textViewGetBLEBondData, textViewHostVibrationSetting, textViewPhoneAlarmSetting,
          textViewPowerOff, textViewRefresh, textViewRemoteLearn, textViewRestart, textViewSleep,
          textViewStartFlameout, textViewTrunk, textViewUnbind, binding_titleBar,
          tvBleAutoPowerOffTitle, tvBleAutoPowerOnTitle, tvBleSwTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the layout id, for example ending in
    // id/clear_cache, rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers receive either a fully populated
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
