/*
 * Binds and releases the voltage row's text view for a VoltageListAdapter.ViewHolder: the
 * constructor finds R.id.tv_voltage in the row and stores it in the holder's tvVoltage field, and
 * unbind clears that field.
 */
package com.example.shanfeng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class VoltageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VoltageListAdapter.ViewHolder target;

  public VoltageListAdapter$ViewHolder_ViewBinding(VoltageListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvVoltage = Utils.findRequiredViewAsType(source, R.id.tv_voltage, "field 'tvVoltage'", TextView.class);
  }

  @Override
  public void unbind() {
    VoltageListAdapter.ViewHolder target = this.target;
    // Clearing target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVoltage = null;
  }
}
