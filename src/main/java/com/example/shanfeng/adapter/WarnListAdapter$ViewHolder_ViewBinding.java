/*
 * Sets the two TextViews of a warning row holder and clears them on unbind. Each lookup throws
 * IllegalStateException if the row view lacks the id or holds another view type there.
 */
package com.example.shanfeng.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class WarnListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarnListAdapter.ViewHolder target;

  public WarnListAdapter$ViewHolder_ViewBinding(WarnListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.warnType = Utils.findRequiredViewAsType(source, R.id.warn_type, "field 'warnType'", TextView.class);
    target.warnTime = Utils.findRequiredViewAsType(source, R.id.warn_time, "field 'warnTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WarnListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind fails.
    this.target = null;

    target.warnType = null;
    target.warnTime = null;
  }
}
