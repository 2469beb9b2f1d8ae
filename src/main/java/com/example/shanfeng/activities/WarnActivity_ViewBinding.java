/*
 * Connects WarnActivity's view fields to the views in its layout and forwards clicks on the day
 * button to the activity's onViewClicked. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. unbind nulls every bound field, detaches the
 * click listener and throws if called a second time.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class WarnActivity_ViewBinding implements Unbinder {
  private WarnActivity target;

  private View buttonDaySelView;

  @UiThread
  public WarnActivity_ViewBinding(WarnActivity target) {
    // Uses the decor view as the search root, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarnActivity_ViewBinding(final WarnActivity target, View source) {
    this.target = target;

    target.rvWarn = Utils.findRequiredViewAsType(source, R.id.rv_warn, "field 'rvWarn'", RecyclerView.class);
    target.tvNoWarn = Utils.findRequiredViewAsType(source, R.id.tv_no_warn, "field 'tvNoWarn'", TextView.class);
    target.textViewWarnDay = Utils.findRequiredViewAsType(source, R.id.tv_warnDay, "field 'textViewWarnDay'", TextView.class);
    // The button is looked up once as a plain View, so the same reference serves both the typed
    // field and the click listener.
    View view = Utils.findRequiredView(source, R.id.bt_daySel, "field 'buttonDaySel' and method 'onViewClicked'");
    target.buttonDaySel = Utils.castView(view, R.id.bt_daySel, "field 'buttonDaySel'", Button.class);
    buttonDaySelView = view;
    // The debouncing listener drops repeat clicks that come in quick succession before calling
    // into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayoutDaySel = Utils.findRequiredViewAsType(source, R.id.ly_daySel, "field 'linearLayoutDaySel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWarn = null;
    target.tvNoWarn = null;
    target.textViewWarnDay = null;
    target.buttonDaySel = null;
    target.linearLayoutDaySel = null;

    // Removing the listener drops the anonymous listener's reference to the activity, since it
    // captures target.
    buttonDaySelView.setOnClickListener(null);
    buttonDaySelView = null;
  }
}
