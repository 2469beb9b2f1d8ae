/*
 * Fills VoltageActivity's RecyclerView field from its layout by id and throws if that view is
 * missing or is not a RecyclerView. unbind clears the field and rejects a second call.
 */
package com.example.shanfeng.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class VoltageActivity_ViewBinding implements Unbinder {
  private VoltageActivity target;

  public VoltageActivity_ViewBinding(VoltageActivity target) {
    // The decor view is the search root, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VoltageActivity_ViewBinding(VoltageActivity target, View source) {
    this.target = target;

    target.rvSettingStatus = Utils.findRequiredViewAsType(source, R.id.rv_voltage, "field 'rvSettingStatus'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoltageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSettingStatus = null;
  }
}
