/*
 * Fills the five TextView fields of a device-list row holder from its item view, and clears them
 * again on unbind. The holder's ButterKnife.bind call creates this binding. Each lookup throws
 * IllegalStateException when the row lacks the id or holds a different view type there.
 */
package com.example.shanfeng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class DeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceListAdapter.ViewHolder target;

  public DeviceListAdapter$ViewHolder_ViewBinding(DeviceListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.imeiInfo = Utils.findRequiredViewAsType(source, R.id.imei_info, "field 'imeiInfo'", TextView.class);
    target.online = Utils.findRequiredViewAsType(source, R.id.online, "field 'online'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.choiceIc = Utils.findRequiredViewAsType(source, R.id.choice_ic, "field 'choiceIc'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceListAdapter.ViewHolder target = this.target;
    // The first unbind nulls the target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceName = null;
    target.imeiInfo = null;
    target.online = null;
    target.type = null;
    target.choiceIc = null;
  }
}
