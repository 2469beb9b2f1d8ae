/*
 * Fills WarnSubActivity's four view fields from its layout and routes clicks on the day button to
 * onViewClicked. The fields are valid only between construction and unbind. unbind nulls them,
 * detaches the listener and throws if it runs twice.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class WarnSubActivity_ViewBinding implements Unbinder {
  private WarnSubActivity target;

  private View buttonDaySelView;

  @UiThread
  public WarnSubActivity_ViewBinding(WarnSubActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarnSubActivity_ViewBinding(final WarnSubActivity target, View source) {
    this.target = target;

    target.rvWarn = Utils.findRequiredViewAsType(source, R.id.rv_warn, "field 'rvWarn'", RecyclerView.class);
    target.tvNoWarn = Utils.findRequiredViewAsType(source, R.id.tv_no_warn, "field 'tvNoWarn'", TextView.class);
    target.textViewWarnDay = Utils.findRequiredViewAsType(source, R.id.tv_warnDay, "field 'textViewWarnDay'", TextView.class);
    // Fetched once as a View and reused for both the Button field and the listener.
    View view = Utils.findRequiredView(source, R.id.bt_daySel, "field 'buttonDaySel' and method 'onViewClicked'");
    target.buttonDaySel = Utils.castView(view, R.id.bt_daySel, "field 'buttonDaySel'", Button.class);
    buttonDaySelView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap opens the date picker
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnSubActivity target = this.target;
    // Because target is cleared right after this check, any repeated unbind ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWarn = null;
    target.tvNoWarn = null;
    target.textViewWarnDay = null;
    target.buttonDaySel = null;

    // Clearing the listener breaks its captured reference to the activity.
    buttonDaySelView.setOnClickListener(null);
    buttonDaySelView = null;
  }
}
