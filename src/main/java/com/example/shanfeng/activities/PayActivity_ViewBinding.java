/*
 * ButterKnife binding for PayActivity. The constructor finds four text views and two radio buttons
 * under the source view and assigns them to the activity's package-visible fields. It forwards
 * checked changes to onChecked and clicks on the pay and back views to onViewClicked. It keeps
 * each view that has a listener, so unbind can detach the listeners and clear every field.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class PayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind then throws.
     */
    private PayActivity target;

    /**
     * These four views are held only so unbind can remove their listeners.
     */
    private View rbWechatView;
    private View rbAliView;
    private View btnPayView;
    private View ivBackView;

    public PayActivity_ViewBinding(PayActivity target) {
        // Uses the window's decor view as the root, so every id in the content view can be found;
        // call it after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException, naming the field from the message string, if the id is
        // missing or the view has another type.
        target.tvPayStart = Utils.findRequiredViewAsType(source, R.id.tv_pay_start, "field 'tvPayStart'", TextView.class);
        target.tvPayEnd = Utils.findRequiredViewAsType(source, R.id.tv_pay_end, "field 'tvPayEnd'", TextView.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        target.tvPayUnit = Utils.findRequiredViewAsType(source, R.id.tv_pay_unit, "field 'tvPayUnit'", TextView.class);
        View view;
        // Finds the view once and casts it separately, because the same view both fills a field
        // and gets a listener.
        view = Utils.findRequiredView(source, R.id.rb_wechat, "field 'rbWechat' and method 'onChecked'");
        target.rbWechat = Utils.castView(view, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
        rbWechatView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onChecked(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_ali, "field 'rbAli' and method 'onChecked'");
        target.rbAli = Utils.castView(view, R.id.rb_ali, "field 'rbAli'", RadioButton.class);
        rbAliView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onChecked(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        btnPayView = view;
        // ButterKnife's debouncing listener drops a further click that arrives before the previous
        // one's reset runs on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // Fails fast on a repeated unbind instead of clearing listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references keeps the activity from holding views after unbind.
        target.tvPayStart = null;
        target.tvPayEnd = null;
        target.tvPayPrice = null;
        target.tvPayUnit = null;
        target.rbWechat = null;
        target.rbAli = null;

        ((CompoundButton) rbWechatView).setOnCheckedChangeListener(null);
        rbWechatView = null;
        ((CompoundButton) rbAliView).setOnCheckedChangeListener(null);
        rbAliView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
