/*
 * Connects a SettingsTrunkActivity to its layout. The constructor looks up a RadioGroup, nine
 * RadioButtons and two TextViews by resource id and stores them in the activity's fields. It also
 * gives each of the nine buttons a checked-change listener that forwards to the activity's
 * OnCheckedChanged. unbind undoes this by nulling those fields and detaching the listeners, and it
 * may run only once per binding. The button views are also kept in this object so their listeners
 * can still be removed after the activity's own fields are cleared.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class SettingsTrunkActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private SettingsTrunkActivity target;

  /**
   * Each rbTrunkNView holds the same view as the activity's mRb_trunk_N field. It is kept here
   * because unbind nulls the activity field before it detaches the listener.
   */
  private View rbTrunk1View;

  private View rbTrunk2View;

  private View rbTrunk3View;

  private View rbTrunk4View;

  private View rbTrunk5View;

  private View rbTrunk6View;

  private View rbTrunk7View;

  private View rbTrunk8View;

  private View rbTrunk9View;

  /**
   * Uses the window's decor view as the search root, so each id is looked up in the whole activity
   * hierarchy; the content view must already be set or the required lookups below throw.
   */
  public SettingsTrunkActivity_ViewBinding(SettingsTrunkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsTrunkActivity_ViewBinding(final SettingsTrunkActivity target, View source) {
    this.target = target;

    // findRequiredView and castView throw IllegalStateException carrying the quoted description
    // when an id is absent or the view has the wrong type. A layout missing any of these views
    // therefore fails here instead of leaving a null field.
    target.mRbg_trunk = Utils.findRequiredViewAsType(source, R.id.rbg_trunk, "field 'mRbg_trunk'", RadioGroup.class);
    View view;
    // The button is looked up once and serves both as the activity field and as the listener
    // target, which is why the description names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.rb_trunk_1, "field 'mRb_trunk_1' and method 'OnCheckedChanged'");
    target.mRb_trunk_1 = Utils.castView(view, R.id.rb_trunk_1, "field 'mRb_trunk_1'", RadioButton.class);
    rbTrunk1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_trunk_2, "field 'mRb_trunk_2' and method 'OnCheckedChanged'");
    target.mRb_trunk_2 = Utils.castView(view, R.id.rb_trunk_2, "field 'mRb_trunk_2'", RadioButton.class);
    rbTrunk2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_trunk_3, "field 'mRb_trunk_3' and method 'OnCheckedChanged'");
    target.mRb_trunk_3 = Utils.castView(view, R.id.rb_trunk_3, "field 'mRb_trunk_3'", RadioButton.class);
    rbTrunk3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_trunk_4, "field 'mRb_trunk_4' and method 'OnCheckedChanged'");
    target.mRb_trunk_4 = Utils.castView(view, R.id.rb_trunk_4, "field 'mRb_trunk_4'", RadioButton.class);
    rbTrunk4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_trunk_5, "field 'mRb_trunk_5' and method 'OnCheckedChanged'");
    target.mRb_trunk_5 = Utils.castView(view, R.id.rb_trunk_5, "field 'mRb_trunk_5'", RadioButton.class);
    rbTrunk5View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_trunk_6, "field 'mRb_trunk_6' and method 'OnCheckedChanged'");
    target.mRb_trunk_6 = Utils.castView(view, R.id.rb_trunk_6, "field 'mRb_trunk_6'", RadioButton.class);
    rbTrunk6View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_trunk_7, "field 'mRb_trunk_7' and method 'OnCheckedChanged'");
    target.mRb_trunk_7 = Utils.castView(view, R.id.rb_trunk_7, "field 'mRb_trunk_7'", RadioButton.class);
    rbTrunk7View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_trunk_8, "field 'mRb_trunk_8' and method 'OnCheckedChanged'");
    target.mRb_trunk_8 = Utils.castView(view, R.id.rb_trunk_8, "field 'mRb_trunk_8'", RadioButton.class);
    rbTrunk8View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_trunk_9, "field 'mRb_trunk_9' and method 'OnCheckedChanged'");
    target.mRb_trunk_9 = Utils.castView(view, R.id.rb_trunk_9, "field 'mRb_trunk_9'", RadioButton.class);
    rbTrunk9View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    // The two TextViews are bound last and get no listeners, so unbind only has to null them.
    target.textView_trunk = Utils.findRequiredViewAsType(source, R.id.tv_trunk, "field 'textView_trunk'", TextView.class);
    target.textView_allowTrunk = Utils.findRequiredViewAsType(source, R.id.tv_allowTrunk, "field 'textView_allowTrunk'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsTrunkActivity target = this.target;
    // A second unbind throws here instead of running again against an activity whose fields are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbg_trunk = null;
    target.mRb_trunk_1 = null;
    target.mRb_trunk_2 = null;
    target.mRb_trunk_3 = null;
    target.mRb_trunk_4 = null;
    target.mRb_trunk_5 = null;
    target.mRb_trunk_6 = null;
    target.mRb_trunk_7 = null;
    target.mRb_trunk_8 = null;
    target.mRb_trunk_9 = null;
    target.textView_trunk = null;
    target.textView_allowTrunk = null;

    ((CompoundButton) rbTrunk1View).setOnCheckedChangeListener(null);
    rbTrunk1View = null;
    ((CompoundButton) rbTrunk2View).setOnCheckedChangeListener(null);
    rbTrunk2View = null;
    ((CompoundButton) rbTrunk3View).setOnCheckedChangeListener(null);
    rbTrunk3View = null;
    ((CompoundButton) rbTrunk4View).setOnCheckedChangeListener(null);
    rbTrunk4View = null;
    ((CompoundButton) rbTrunk5View).setOnCheckedChangeListener(null);
    rbTrunk5View = null;
    ((CompoundButton) rbTrunk6View).setOnCheckedChangeListener(null);
    rbTrunk6View = null;
    ((CompoundButton) rbTrunk7View).setOnCheckedChangeListener(null);
    rbTrunk7View = null;
    ((CompoundButton) rbTrunk8View).setOnCheckedChangeListener(null);
    rbTrunk8View = null;
    ((CompoundButton) rbTrunk9View).setOnCheckedChangeListener(null);
    rbTrunk9View = null;
  }
}
