/*
 * Binds the settings screen's views into fields of a SettingsActivity and sends clicks on twenty
 * of them to the activity's single onViewClicked method. The constructor looks up each id under a
 * root view, which defaults to the window's decor view. Where the activity has a field for the
 * view, it casts the view into that field. For every clickable view it also keeps its own
 * reference and installs a DebouncingOnClickListener. unbind undoes this in order: it releases the
 * target, nulls the activity's fields, then removes each listener and drops the stored views; a
 * second unbind throws IllegalStateException.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private SettingsActivity target;

  /**
   * These references exist only so unbind can remove the click listeners. The view behind
   * logoutView has no activity field at all, so it can only be reached from here.
   */
  private View autoLockSwitchView;
  private View clearCacheView;
  private View startFlameoutView;
  private View hostVibrationSettingView;
  private View phoneAlarmSettingView;
  private View hostBleSwitchView;
  private View remoteLearnView;
  private View unbindView;
  private View delRemoteView;
  private View sleepView;
  private View refreshView;
  private View restartView;
  private View powerOffView;
  private View trunkView;
  private View bleAuthOnView;
  private View autoPowerOnSwitchView;
  private View bleAuthOffView;
  private View autoPowerOffSwitchView;
  private View getBleBondDataView;
  private View logoutView;

  /**
   * Binds against the whole window, so the content layout must already be set. Otherwise the first
   * required lookup fails.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws
   * IllegalStateException with the quoted description. The fields bound before the failure stay
   * set.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view until it is copied into that view's own
    // reference field.
    View view;
    // Display-only views are fetched and cast in one call and get no listener.
    target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSize'", TextView.class);
    // Lookup and cast are split so the same View object can both fill the activity field and carry
    // the click listener.
    view = Utils.findRequiredView(source, R.id.switch_AutoLock, "field 'mSwitch_AutoLock' and method 'onViewClicked'");
    target.mSwitch_AutoLock = Utils.castView(view, R.id.switch_AutoLock, "field 'mSwitch_AutoLock'", Switch.class);
    autoLockSwitchView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell the views apart
    // by the clicked view's id. Debouncing drops a second click that arrives before the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'clearCache' and method 'onViewClicked'");
    target.clearCache = Utils.castView(view, R.id.clear_cache, "field 'clearCache'", TextView.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_startFlameout, "field 'startFlameoutKey' and method 'onViewClicked'");
    target.startFlameoutKey = Utils.castView(view, R.id.textView_startFlameout, "field 'startFlameoutKey'", TextView.class);
    startFlameoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_HostVibrationSetting, "field 'textView_HostVibrationSetting' and method 'onViewClicked'");
    target.textView_HostVibrationSetting = Utils.castView(view, R.id.textView_HostVibrationSetting, "field 'textView_HostVibrationSetting'", TextView.class);
    hostVibrationSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_PhoneAlarmSetting, "field 'textView_PhoneAlarmSetting' and method 'onViewClicked'");
    target.textView_PhoneAlarmSetting = Utils.castView(view, R.id.textView_PhoneAlarmSetting, "field 'textView_PhoneAlarmSetting'", TextView.class);
    phoneAlarmSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switches report through click listeners, not check-change listeners. A setChecked call
    // made from code therefore never reaches onViewClicked; only a user tap does.
    view = Utils.findRequiredView(source, R.id.switch_HostBle, "field 'mSwitch_HostBle' and method 'onViewClicked'");
    target.mSwitch_HostBle = Utils.castView(view, R.id.switch_HostBle, "field 'mSwitch_HostBle'", Switch.class);
    hostBleSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title label beside the host BLE switch; it is only read or written by the activity and gets
    // no listener.
    target.textViewBleSwTile = Utils.findRequiredViewAsType(source, R.id.tv_ble_sw_title, "field 'textViewBleSwTile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView_RemoteLearn, "field 'mTextView_RemoteLearn' and method 'onViewClicked'");
    target.mTextView_RemoteLearn = Utils.castView(view, R.id.textView_RemoteLearn, "field 'mTextView_RemoteLearn'", TextView.class);
    remoteLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_Unbind, "field 'textView_unbind' and method 'onViewClicked'");
    target.textView_unbind = Utils.castView(view, R.id.textView_Unbind, "field 'textView_unbind'", TextView.class);
    unbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_del_remote, "field 'textView_del_remote' and method 'onViewClicked'");
    target.textView_del_remote = Utils.castView(view, R.id.textView_del_remote, "field 'textView_del_remote'", TextView.class);
    delRemoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_sleep, "field 'textView_sleep' and method 'onViewClicked'");
    target.textView_sleep = Utils.castView(view, R.id.textView_sleep, "field 'textView_sleep'", TextView.class);
    sleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_refresh, "field 'textView_refresh' and method 'onViewClicked'");
    target.textView_refresh = Utils.castView(view, R.id.textView_refresh, "field 'textView_refresh'", TextView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_restart, "field 'textView_restart' and method 'onViewClicked'");
    target.textView_restart = Utils.castView(view, R.id.textView_restart, "field 'textView_restart'", TextView.class);
    restartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_power_off, "field 'textView_power_off' and method 'onViewClicked'");
    target.textView_power_off = Utils.castView(view, R.id.textView_power_off, "field 'textView_power_off'", TextView.class);
    powerOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_Trunk, "field 'textView_trunk' and method 'onViewClicked'");
    target.textView_trunk = Utils.castView(view, R.id.textView_Trunk, "field 'textView_trunk'", TextView.class);
    trunkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_BLE_auth_ON, "field 'textView_BLE_auth_on' and method 'onViewClicked'");
    target.textView_BLE_auth_on = Utils.castView(view, R.id.textView_BLE_auth_ON, "field 'textView_BLE_auth_on'", TextView.class);
    bleAuthOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title label for the auto power-on switch bound just below it; no listener.
    target.textView_ble_autoPowerOnTitle = Utils.findRequiredViewAsType(source, R.id.tv_ble_auto_power_on_title, "field 'textView_ble_autoPowerOnTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_AutoPowerOn, "field 'mSwitch_autoPowerOn' and method 'onViewClicked'");
    target.mSwitch_autoPowerOn = Utils.castView(view, R.id.switch_AutoPowerOn, "field 'mSwitch_autoPowerOn'", Switch.class);
    autoPowerOnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_BLE_auth_OFF, "field 'textView_BLE_auth_off' and method 'onViewClicked'");
    target.textView_BLE_auth_off = Utils.castView(view, R.id.textView_BLE_auth_OFF, "field 'textView_BLE_auth_off'", TextView.class);
    bleAuthOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title label for the auto power-off switch; no listener.
    target.textView_ble_autoPowerOffTitle = Utils.findRequiredViewAsType(source, R.id.tv_ble_auto_power_off_title, "field 'textView_ble_autoPowerOffTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_AutoPowerOff, "field 'mSwitch_autoPowerOff' and method 'onViewClicked'");
    target.mSwitch_autoPowerOff = Utils.castView(view, R.id.switch_AutoPowerOff, "field 'mSwitch_autoPowerOff'", Switch.class);
    autoPowerOffSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_get_BLE_bond_data, "field 'textView_get_BLE_bond_data' and method 'onViewClicked'");
    target.textView_get_BLE_bond_data = Utils.castView(view, R.id.textView_get_BLE_bond_data, "field 'textView_get_BLE_bond_data'", TextView.class);
    getBleBondDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Logout is click-only: the description names no field, no cast is done, and logoutView holds
    // the only reference.
    view = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once per binding, and only after the constructor completed. If a lookup
   * failed part-way, some stored views are null and the listener removal below would throw.
   */
  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the binding counts as released from this point on.
    this.target = null;

    // Nulling the activity's fields lets the views be collected with the window while the activity
    // object may still be referenced. Any activity code that reads these fields afterwards gets
    // null.
    target.cacheSize = null;
    target.mSwitch_AutoLock = null;
    target.clearCache = null;
    target.startFlameoutKey = null;
    target.textView_HostVibrationSetting = null;
    target.textView_PhoneAlarmSetting = null;
    target.mSwitch_HostBle = null;
    target.textViewBleSwTile = null;
    target.mTextView_RemoteLearn = null;
    target.textView_unbind = null;
    target.textView_del_remote = null;
    target.textView_sleep = null;
    target.textView_refresh = null;
    target.textView_restart = null;
    target.textView_power_off = null;
    target.textView_trunk = null;
    target.textView_BLE_auth_on = null;
    target.textView_ble_autoPowerOnTitle = null;
    target.mSwitch_autoPowerOn = null;
    target.textView_BLE_auth_off = null;
    target.textView_ble_autoPowerOffTitle = null;
    target.mSwitch_autoPowerOff = null;
    target.textView_get_BLE_bond_data = null;

    // Each anonymous listener captures the target activity. Removing the listeners keeps the views
    // from holding the activity and stops late clicks from calling into it.
    autoLockSwitchView.setOnClickListener(null);
    autoLockSwitchView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    startFlameoutView.setOnClickListener(null);
    startFlameoutView = null;
    hostVibrationSettingView.setOnClickListener(null);
    hostVibrationSettingView = null;
    phoneAlarmSettingView.setOnClickListener(null);
    phoneAlarmSettingView = null;
    hostBleSwitchView.setOnClickListener(null);
    hostBleSwitchView = null;
    remoteLearnView.setOnClickListener(null);
    remoteLearnView = null;
    unbindView.setOnClickListener(null);
    unbindView = null;
    delRemoteView.setOnClickListener(null);
    delRemoteView = null;
    sleepView.setOnClickListener(null);
    sleepView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    restartView.setOnClickListener(null);
    restartView = null;
    powerOffView.setOnClickListener(null);
    powerOffView = null;
    trunkView.setOnClickListener(null);
    trunkView = null;
    bleAuthOnView.setOnClickListener(null);
    bleAuthOnView = null;
    autoPowerOnSwitchView.setOnClickListener(null);
    autoPowerOnSwitchView = null;
    bleAuthOffView.setOnClickListener(null);
    bleAuthOffView = null;
    autoPowerOffSwitchView.setOnClickListener(null);
    autoPowerOffSwitchView = null;
    getBleBondDataView.setOnClickListener(null);
    getBleBondDataView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
