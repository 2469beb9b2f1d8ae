/*
 * Binds MeFragment's name label and wires five menu items to onViewClicked through debounced
 * listeners. Each item is kept so that unbind can remove its listener, and unbind may run only
 * once.
 */
package com.example.shanfeng.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Only the menu items are kept here. The name label has no listener, and the fragment's field
   * already holds it.
   */
  private View viewRbMenu1;

  private View viewRbMenu2;

  private View viewRbMenu3;

  private View viewRbMenu4;

  private View viewRbMenu5;

  /**
   * Each lookup throws if the id is missing from the inflated layout, and the message quotes the
   * description naming the field or handler.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    // Menu items are found as plain views and stored only here; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.rb_menu1, "method 'onViewClicked'");
    viewRbMenu1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five items end in this one handler, with the clicked view passed through so it can
        // switch on the id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_menu2, "method 'onViewClicked'");
    viewRbMenu2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_menu3, "method 'onViewClicked'");
    viewRbMenu3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_menu4, "method 'onViewClicked'");
    viewRbMenu4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_menu5, "method 'onViewClicked'");
    viewRbMenu5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonName = null;

    // Removing each listener drops the fragment reference that the listener captured from the menu
    // view.
    viewRbMenu1.setOnClickListener(null);
    viewRbMenu1 = null;
    viewRbMenu2.setOnClickListener(null);
    viewRbMenu2 = null;
    viewRbMenu3.setOnClickListener(null);
    viewRbMenu3 = null;
    viewRbMenu4.setOnClickListener(null);
    viewRbMenu4 = null;
    viewRbMenu5.setOnClickListener(null);
    viewRbMenu5 = null;
  }
}
