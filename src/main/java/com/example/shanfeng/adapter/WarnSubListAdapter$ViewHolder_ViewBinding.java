/*
 * Connects the four text views of a WarnSubListAdapter row to its ViewHolder: the constructor
 * finds the type, IMEI, date and time views in the row by id and stores them in the holder's
 * fields. unbind sets all four fields back to null.
 */
package com.example.shanfeng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class WarnSubListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarnSubListAdapter.ViewHolder target;

  public WarnSubListAdapter$ViewHolder_ViewBinding(WarnSubListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.warnSubType = Utils.findRequiredViewAsType(source, R.id.warn_sub_type, "field 'warnSubType'", TextView.class);
    target.warnSubImei = Utils.findRequiredViewAsType(source, R.id.warn_sub_imei, "field 'warnSubImei'", TextView.class);
    target.warnSubDate = Utils.findRequiredViewAsType(source, R.id.warn_sub_date, "field 'warnSubDate'", TextView.class);
    target.warnSubTime = Utils.findRequiredViewAsType(source, R.id.warn_sub_time, "field 'warnSubTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WarnSubListAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warnSubType = null;
    target.warnSubImei = null;
    target.warnSubDate = null;
    target.warnSubTime = null;
  }
}
