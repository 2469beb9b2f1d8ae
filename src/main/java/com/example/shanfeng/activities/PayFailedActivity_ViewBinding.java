/*
 * ButterKnife binding for PayFailedActivity that assigns no fields. It only connects tv_button's
 * clicks to onViewClicked through a debouncing listener, and unbind removes that listener and
 * drops the stored references.
 */
package com.example.shanfeng.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class PayFailedActivity_ViewBinding implements Unbinder {
    private PayFailedActivity target;

    private View tvButtonView;

    public PayFailedActivity_ViewBinding(PayFailedActivity target) {
        // Looks up ids from the window's decor view, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public PayFailedActivity_ViewBinding(final PayFailedActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tv_button is absent from the layout.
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
        PayFailedActivity target = this.target;
        // A second unbind throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        tvButtonView.setOnClickListener(null);
        tvButtonView = null;
    }
}
