/*
 * Binds a DeviceFragment's rv_device view: the constructor finds it in the given source view and
 * stores it in the fragment's rvDevice field, and unbind nulls that field and the held target.
 */
package com.example.shanfeng.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shanfeng.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DeviceManageActivity$DeviceFragment_ViewBinding implements Unbinder {
  private DeviceManageActivity.DeviceFragment target;

  public DeviceManageActivity$DeviceFragment_ViewBinding(DeviceManageActivity.DeviceFragment target,
      View source) {
    this.target = target;

    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceManageActivity.DeviceFragment target = this.target;
    // target is set to null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDevice = null;
  }
}
