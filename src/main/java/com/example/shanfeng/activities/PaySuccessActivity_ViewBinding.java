/*
 * ButterKnife binding for PaySuccessActivity that binds no fields. It routes tv_button clicks to
 * onViewClicked through a debouncing listener, and unbind detaches the listener and clears the
 * stored references.
 */
package com.example.shanfeng.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View tvButtonView;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Finds ids under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_button, "method 'onViewClicked'");
    tvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Calling unbind twice throws, since the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
  }
}
