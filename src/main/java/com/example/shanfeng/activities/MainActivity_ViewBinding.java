/*
 * Connects MainActivity's three tab radio buttons and their RadioGroup. Each button is stored in
 * its field and gets a listener that forwards every checked-state change, on or off, to
 * onCheckedChanged. The group is only stored and gets no listener. unbind clears the fields and
 * the three listeners, and may run only once.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbMainView;

  private View rbServiceView;

  private View rbMeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, which is why the error text names both.
    view = Utils.findRequiredView(source, R.id.rb_main, "field 'rbMain' and method 'onCheckedChanged'");
    target.rbMain = Utils.castView(view, R.id.rb_main, "field 'rbMain'", RadioButton.class);
    rbMainView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // A tab switch inside the group sends two calls, one with false for the old button and one
        // with true for the new, so the target has to check p1.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_service, "field 'rbService' and method 'onCheckedChanged'");
    target.rbService = Utils.castView(view, R.id.rb_service, "field 'rbService'", RadioButton.class);
    rbServiceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_me, "field 'rbMe' and method 'onCheckedChanged'");
    target.rbMe = Utils.castView(view, R.id.rb_me, "field 'rbMe'", RadioButton.class);
    rbMeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Only stored; tab changes reach the activity through the button listeners, not the group.
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields first; the listeners are then removed through the views kept in
    // this object.
    target.rbMain = null;
    target.rbService = null;
    target.rbMe = null;
    target.rgMain = null;

    ((CompoundButton) rbMainView).setOnCheckedChangeListener(null);
    rbMainView = null;
    ((CompoundButton) rbServiceView).setOnCheckedChangeListener(null);
    rbServiceView = null;
    ((CompoundButton) rbMeView).setOnCheckedChangeListener(null);
    rbMeView = null;
  }
}
