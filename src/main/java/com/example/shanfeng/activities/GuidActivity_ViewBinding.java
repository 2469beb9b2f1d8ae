/*
 * Attaches click listeners to GuidActivity's login and register buttons, and both forward to its
 * onViewClicked. No view is stored on the activity itself. The two views are kept here only so
 * unbind can detach their listeners, which it may do once, throwing on a second call.
 */
package com.example.shanfeng.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class GuidActivity_ViewBinding implements Unbinder {
  private GuidActivity target;

  private View btnGuideLogin;

  private View btnGuideReg;

  @UiThread
  public GuidActivity_ViewBinding(GuidActivity target) {
    // Searches from the window's decor view, which requires the activity's layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidActivity_ViewBinding(final GuidActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_guide_login, "method 'onViewClicked'");
    btnGuideLogin = view;
    // A debouncing listener, so a rapid second tap does not open a second screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guide_reg, "method 'onViewClicked'");
    btnGuideReg = view;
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
    GuidActivity target = this.target;
    // The target doubles as the already-unbound marker, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners drops the anonymous classes that reference the activity.
    btnGuideLogin.setOnClickListener(null);
    btnGuideLogin = null;
    btnGuideReg.setOnClickListener(null);
    btnGuideReg = null;
  }
}
