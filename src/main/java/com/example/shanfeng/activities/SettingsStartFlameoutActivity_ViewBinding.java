/*
 * Wires SettingsStartFlameoutActivity to its layout views. The constructor stores seven
 * RadioGroups into the activity's fields. It then finds 26 radio buttons and gives each one a
 * listener that passes every check change on to the activity's single onCheckedChanged method.
 * Each button is also kept in a field here, so that unbind can later reach the same buttons, take
 * their listeners off and clear the activity's group fields. The constructor must run before the
 * activity uses any bound field, and unbind may run only once, since a second call throws.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class SettingsStartFlameoutActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and nulled at the start of unbind, so
   * null here means the bindings are already cleared and any further unbind must fail.
   */
  private SettingsStartFlameoutActivity target;

  /**
   * This field and the 25 View fields after it each hold one radio button found by the
   * constructor. They exist only so that unbind can reach the same buttons to remove their
   * listeners; the activity itself gets no field for any button.
   */
  private View radioButtonFlameoutCutoffView;

  private View radioButtonFlameoutShortView;

  private View radioButtonFirePositiveView;

  private View radioButtonFireNegativeView;

  /**
   * Eight self-test-time buttons follow. Adding a button to the layout means adding a field here,
   * a block in the constructor and a matching pair of lines in unbind; leaving out the unbind pair
   * keeps the button's listener after unbinding.
   */
  private View radioButtonSelfTestTime1View;

  private View radioButtonSelfTestTime2View;

  private View radioButtonSelfTestTime3View;

  private View radioButtonSelfTestTime4View;

  private View radioButtonSelfTestTime5View;

  private View radioButtonSelfTestTime6View;

  private View radioButtonSelfTestTime7View;

  private View radioButtonSelfTestTime8View;

  /**
   * Fourteen fire-time buttons follow. The number in each field name matches the id looked up for
   * it in the constructor, one field per id.
   */
  private View radioButtonFireTime1View;

  private View radioButtonFireTime2View;

  private View radioButtonFireTime3View;

  private View radioButtonFireTime4View;

  private View radioButtonFireTime5View;

  private View radioButtonFireTime6View;

  private View radioButtonFireTime7View;

  private View radioButtonFireTime8View;

  private View radioButtonFireTime9View;

  private View radioButtonFireTime10View;

  private View radioButtonFireTime11View;

  private View radioButtonFireTime12View;

  private View radioButtonFireTime13View;

  private View radioButtonFireTime14View;

  /**
   * Uses the window's decor view as the search root, so every view in the activity window is
   * reachable. Call it only once the activity's content view is in place; otherwise the first
   * required lookup throws and nothing after it is bound.
   */
  @UiThread
  public SettingsStartFlameoutActivity_ViewBinding(SettingsStartFlameoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains all the ids. Lookups run in order and the first
   * failure throws, which leaves the later fields unset while the earlier listeners stay attached.
   */
  @UiThread
  public SettingsStartFlameoutActivity_ViewBinding(final SettingsStartFlameoutActivity target, View source) {
    // Stored for unbind. The listeners below capture the final parameter rather than this field,
    // so they keep calling the activity after this field is nulled, until unbind removes them.
    this.target = target;

    // Reused for each button: it holds the found view just long enough for the field copy and the
    // listener setup that follow.
    View view;
    // A required lookup throws IllegalStateException when the id is missing from the root, and the
    // quoted description names the field in the message. A view of another type under the id also
    // makes it throw, instead of returning a value of the wrong type.
    target.mRadioGroup_FlameoutSel = Utils.findRequiredViewAsType(source, R.id.radioGroup_FlameoutSel, "field 'mRadioGroup_FlameoutSel'", RadioGroup.class);
    target.mRadioGroup_FireSel = Utils.findRequiredViewAsType(source, R.id.radioGroup_FireSel, "field 'mRadioGroup_FireSel'", RadioGroup.class);
    // These five groups are only stored. No listener is put on any RadioGroup, so the activity
    // learns of a change through the buttons' listeners, not through the group.
    target.mRadioGroup_SelfTestTime_1 = Utils.findRequiredViewAsType(source, R.id.radioGroup_SelfTestTime_1, "field 'mRadioGroup_SelfTestTime_1'", RadioGroup.class);
    target.mRadioGroup_SelfTestTime_2 = Utils.findRequiredViewAsType(source, R.id.radioGroup_SelfTestTime_2, "field 'mRadioGroup_SelfTestTime_2'", RadioGroup.class);
    target.mRadioGroup_FireTime_1 = Utils.findRequiredViewAsType(source, R.id.radioGroup_FireTime_1, "field 'mRadioGroup_FireTime_1'", RadioGroup.class);
    target.mRadioGroup_FireTime_2 = Utils.findRequiredViewAsType(source, R.id.radioGroup_FireTime_2, "field 'mRadioGroup_FireTime_2'", RadioGroup.class);
    target.mRadioGroup_FireTime_3 = Utils.findRequiredViewAsType(source, R.id.radioGroup_FireTime_3, "field 'mRadioGroup_FireTime_3'", RadioGroup.class);
    // findRequiredView only checks that the id exists. The cast to CompoundButton just after it
    // throws ClassCastException when the layout puts a view that is not a checkable button under
    // this id.
    view = Utils.findRequiredView(source, R.id.radioButton_FlameoutCutoff, "method 'onCheckedChanged'");
    // Kept so that unbind can clear the listener on this same button.
    radioButtonFlameoutCutoffView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards both arguments unchanged: p0 is the button whose state changed and p1 is its
        // new state, so the activity must tell the 26 buttons apart by p0. Where buttons share a
        // RadioGroup, moving its selection fires this twice: once with false for the button losing
        // the check and once with true for the one gaining it.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FlameoutShort, "method 'onCheckedChanged'");
    radioButtonFlameoutShortView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // A listener also fires when code calls setChecked, including when the system restores a saved
    // checked state. The activity's handler therefore runs for changes the user did not make as
    // well.
    view = Utils.findRequiredView(source, R.id.radioButton_FirePositive, "method 'onCheckedChanged'");
    radioButtonFirePositiveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FireNegative, "method 'onCheckedChanged'");
    radioButtonFireNegativeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Self-test-time buttons 1 to 8. Any grouping of them comes from the layout, since the binding
    // attaches each button on its own.
    view = Utils.findRequiredView(source, R.id.radioButton_SelfTestTime_1, "method 'onCheckedChanged'");
    radioButtonSelfTestTime1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_SelfTestTime_2, "method 'onCheckedChanged'");
    radioButtonSelfTestTime2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_SelfTestTime_3, "method 'onCheckedChanged'");
    radioButtonSelfTestTime3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_SelfTestTime_4, "method 'onCheckedChanged'");
    radioButtonSelfTestTime4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_SelfTestTime_5, "method 'onCheckedChanged'");
    radioButtonSelfTestTime5View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_SelfTestTime_6, "method 'onCheckedChanged'");
    radioButtonSelfTestTime6View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_SelfTestTime_7, "method 'onCheckedChanged'");
    radioButtonSelfTestTime7View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_SelfTestTime_8, "method 'onCheckedChanged'");
    radioButtonSelfTestTime8View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Fire-time buttons 1 to 14. The field set here is the one unbind clears, so keep each id, its
    // field and its unbind pair together.
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_1, "method 'onCheckedChanged'");
    radioButtonFireTime1View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_2, "method 'onCheckedChanged'");
    radioButtonFireTime2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_3, "method 'onCheckedChanged'");
    radioButtonFireTime3View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_4, "method 'onCheckedChanged'");
    radioButtonFireTime4View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_5, "method 'onCheckedChanged'");
    radioButtonFireTime5View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_6, "method 'onCheckedChanged'");
    radioButtonFireTime6View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_7, "method 'onCheckedChanged'");
    radioButtonFireTime7View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_8, "method 'onCheckedChanged'");
    radioButtonFireTime8View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_9, "method 'onCheckedChanged'");
    radioButtonFireTime9View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_10, "method 'onCheckedChanged'");
    radioButtonFireTime10View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_11, "method 'onCheckedChanged'");
    radioButtonFireTime11View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_12, "method 'onCheckedChanged'");
    radioButtonFireTime12View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_13, "method 'onCheckedChanged'");
    radioButtonFireTime13View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Last button. Reaching the end of this constructor means every lookup succeeded, and all
    // seven groups and 26 listeners are in place.
    view = Utils.findRequiredView(source, R.id.radioButton_FireTime_14, "method 'onCheckedChanged'");
    radioButtonFireTime14View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the field before any clearing, so a second call
    // finds null and throws rather than clearing twice.
    SettingsStartFlameoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these nulls are set, the activity's code must not use its group fields again after
    // unbind has run.
    target.mRadioGroup_FlameoutSel = null;
    target.mRadioGroup_FireSel = null;
    target.mRadioGroup_SelfTestTime_1 = null;
    target.mRadioGroup_SelfTestTime_2 = null;
    target.mRadioGroup_FireTime_1 = null;
    target.mRadioGroup_FireTime_2 = null;
    target.mRadioGroup_FireTime_3 = null;

    ((CompoundButton) radioButtonFlameoutCutoffView).setOnCheckedChangeListener(null);
    // The line above drops this button's listener. That matters more than nulling the field: the
    // listener holds the activity through the captured target, so leaving it set would keep
    // passing check changes to an activity that has been unbound.
    radioButtonFlameoutCutoffView = null;
    ((CompoundButton) radioButtonFlameoutShortView).setOnCheckedChangeListener(null);
    radioButtonFlameoutShortView = null;
    ((CompoundButton) radioButtonFirePositiveView).setOnCheckedChangeListener(null);
    radioButtonFirePositiveView = null;
    ((CompoundButton) radioButtonFireNegativeView).setOnCheckedChangeListener(null);
    radioButtonFireNegativeView = null;
    ((CompoundButton) radioButtonSelfTestTime1View).setOnCheckedChangeListener(null);
    // The same pair of steps repeats for each self-test-time button, in the order they were bound.
    radioButtonSelfTestTime1View = null;
    ((CompoundButton) radioButtonSelfTestTime2View).setOnCheckedChangeListener(null);
    radioButtonSelfTestTime2View = null;
    ((CompoundButton) radioButtonSelfTestTime3View).setOnCheckedChangeListener(null);
    radioButtonSelfTestTime3View = null;
    ((CompoundButton) radioButtonSelfTestTime4View).setOnCheckedChangeListener(null);
    radioButtonSelfTestTime4View = null;
    ((CompoundButton) radioButtonSelfTestTime5View).setOnCheckedChangeListener(null);
    radioButtonSelfTestTime5View = null;
    ((CompoundButton) radioButtonSelfTestTime6View).setOnCheckedChangeListener(null);
    radioButtonSelfTestTime6View = null;
    ((CompoundButton) radioButtonSelfTestTime7View).setOnCheckedChangeListener(null);
    radioButtonSelfTestTime7View = null;
    ((CompoundButton) radioButtonSelfTestTime8View).setOnCheckedChangeListener(null);
    radioButtonSelfTestTime8View = null;
    ((CompoundButton) radioButtonFireTime1View).setOnCheckedChangeListener(null);
    // Fire-time buttons follow. A button left out here would still forward check changes to the
    // activity after unbind.
    radioButtonFireTime1View = null;
    ((CompoundButton) radioButtonFireTime2View).setOnCheckedChangeListener(null);
    radioButtonFireTime2View = null;
    ((CompoundButton) radioButtonFireTime3View).setOnCheckedChangeListener(null);
    radioButtonFireTime3View = null;
    ((CompoundButton) radioButtonFireTime4View).setOnCheckedChangeListener(null);
    radioButtonFireTime4View = null;
    ((CompoundButton) radioButtonFireTime5View).setOnCheckedChangeListener(null);
    radioButtonFireTime5View = null;
    ((CompoundButton) radioButtonFireTime6View).setOnCheckedChangeListener(null);
    radioButtonFireTime6View = null;
    ((CompoundButton) radioButtonFireTime7View).setOnCheckedChangeListener(null);
    radioButtonFireTime7View = null;
    ((CompoundButton) radioButtonFireTime8View).setOnCheckedChangeListener(null);
    radioButtonFireTime8View = null;
    ((CompoundButton) radioButtonFireTime9View).setOnCheckedChangeListener(null);
    radioButtonFireTime9View = null;
    ((CompoundButton) radioButtonFireTime10View).setOnCheckedChangeListener(null);
    radioButtonFireTime10View = null;
    ((CompoundButton) radioButtonFireTime11View).setOnCheckedChangeListener(null);
    radioButtonFireTime11View = null;
    ((CompoundButton) radioButtonFireTime12View).setOnCheckedChangeListener(null);
    radioButtonFireTime12View = null;
    ((CompoundButton) radioButtonFireTime13View).setOnCheckedChangeListener(null);
    radioButtonFireTime13View = null;
    ((CompoundButton) radioButtonFireTime14View).setOnCheckedChangeListener(null);
    // Last pair; the binding now holds neither views nor the activity.
    radioButtonFireTime14View = null;
  }
}
