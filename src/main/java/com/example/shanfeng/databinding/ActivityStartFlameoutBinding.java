/*
 * Inflates the activity_start_flameout layout, or wraps a view already inflated from it, and
 * exposes its radio buttons, radio groups and text views as typed final fields. Both inflate
 * overloads end in bind. Only bind calls the private constructor, and only after it has looked up
 * each child by its R.id and checked that it is present. A caller can also call bind directly on
 * an existing root. The object holds only references: it reads no checked state and sets no
 * listeners, so any selection logic belongs to whoever holds the binding.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

/**
 * Each public field is assigned once in the constructor. Because bind builds an instance only
 * after every lookup has returned a non-null view, no field is ever null once the object exists.
 */
public final class ActivityStartFlameoutBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButtonFireNegative;

  @NonNull
  public final RadioButton radioButtonFirePositive;

  /**
   * Fields are declared in the lexicographic order of their names, not by number. That is why
   * FireTime10 to FireTime14 sit between FireTime1 and FireTime2, and why textView10 comes before
   * textView4. Fourteen FireTime buttons exist, numbered 1 to 14.
   */
  @NonNull
  public final RadioButton radioButtonFireTime1;

  @NonNull
  public final RadioButton radioButtonFireTime10;

  @NonNull
  public final RadioButton radioButtonFireTime11;

  @NonNull
  public final RadioButton radioButtonFireTime12;

  @NonNull
  public final RadioButton radioButtonFireTime13;

  @NonNull
  public final RadioButton radioButtonFireTime14;

  @NonNull
  public final RadioButton radioButtonFireTime2;

  @NonNull
  public final RadioButton radioButtonFireTime3;

  @NonNull
  public final RadioButton radioButtonFireTime4;

  @NonNull
  public final RadioButton radioButtonFireTime5;

  @NonNull
  public final RadioButton radioButtonFireTime6;

  @NonNull
  public final RadioButton radioButtonFireTime7;

  @NonNull
  public final RadioButton radioButtonFireTime8;

  @NonNull
  public final RadioButton radioButtonFireTime9;

  @NonNull
  public final RadioButton radioButtonFlameoutCutoff;

  @NonNull
  public final RadioButton radioButtonFlameoutShort;

  /**
   * Eight SelfTestTime buttons, numbered 1 to 8. The binding records no relation between a button
   * and the radio group it belongs to.
   */
  @NonNull
  public final RadioButton radioButtonSelfTestTime1;

  @NonNull
  public final RadioButton radioButtonSelfTestTime2;

  @NonNull
  public final RadioButton radioButtonSelfTestTime3;

  @NonNull
  public final RadioButton radioButtonSelfTestTime4;

  @NonNull
  public final RadioButton radioButtonSelfTestTime5;

  @NonNull
  public final RadioButton radioButtonSelfTestTime6;

  @NonNull
  public final RadioButton radioButtonSelfTestTime7;

  @NonNull
  public final RadioButton radioButtonSelfTestTime8;

  /**
   * Seven radio groups. One-choice behaviour among their buttons comes from RadioGroup, not from
   * this class, so reading a choice means asking a group for its checked id or a button for
   * isChecked.
   */
  @NonNull
  public final RadioGroup radioGroupFireSel;

  @NonNull
  public final RadioGroup radioGroupFireTime1;

  @NonNull
  public final RadioGroup radioGroupFireTime2;

  @NonNull
  public final RadioGroup radioGroupFireTime3;

  @NonNull
  public final RadioGroup radioGroupFlameoutSel;

  @NonNull
  public final RadioGroup radioGroupSelfTestTime1;

  @NonNull
  public final RadioGroup radioGroupSelfTestTime2;

  /**
   * Four text views held under their layout ids. The binding never writes text to them.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  /**
   * The parameter order must match the positional argument list in bind exactly. Twenty-six
   * parameters share the type RadioButton, so swapping two of them still compiles but wires each
   * field to the other's view.
   */
  private ActivityStartFlameoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButtonFireNegative, @NonNull RadioButton radioButtonFirePositive,
      @NonNull RadioButton radioButtonFireTime1, @NonNull RadioButton radioButtonFireTime10,
      @NonNull RadioButton radioButtonFireTime11, @NonNull RadioButton radioButtonFireTime12,
      @NonNull RadioButton radioButtonFireTime13, @NonNull RadioButton radioButtonFireTime14,
      @NonNull RadioButton radioButtonFireTime2, @NonNull RadioButton radioButtonFireTime3,
      @NonNull RadioButton radioButtonFireTime4, @NonNull RadioButton radioButtonFireTime5,
      @NonNull RadioButton radioButtonFireTime6, @NonNull RadioButton radioButtonFireTime7,
      @NonNull RadioButton radioButtonFireTime8, @NonNull RadioButton radioButtonFireTime9,
      @NonNull RadioButton radioButtonFlameoutCutoff, @NonNull RadioButton radioButtonFlameoutShort,
      @NonNull RadioButton radioButtonSelfTestTime1, @NonNull RadioButton radioButtonSelfTestTime2,
      @NonNull RadioButton radioButtonSelfTestTime3, @NonNull RadioButton radioButtonSelfTestTime4,
      @NonNull RadioButton radioButtonSelfTestTime5, @NonNull RadioButton radioButtonSelfTestTime6,
      @NonNull RadioButton radioButtonSelfTestTime7, @NonNull RadioButton radioButtonSelfTestTime8,
      @NonNull RadioGroup radioGroupFireSel, @NonNull RadioGroup radioGroupFireTime1,
      @NonNull RadioGroup radioGroupFireTime2, @NonNull RadioGroup radioGroupFireTime3,
      @NonNull RadioGroup radioGroupFlameoutSel, @NonNull RadioGroup radioGroupSelfTestTime1,
      @NonNull RadioGroup radioGroupSelfTestTime2, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView4, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.radioButtonFireNegative = radioButtonFireNegative;
    this.radioButtonFirePositive = radioButtonFirePositive;
    this.radioButtonFireTime1 = radioButtonFireTime1;
    this.radioButtonFireTime10 = radioButtonFireTime10;
    this.radioButtonFireTime11 = radioButtonFireTime11;
    this.radioButtonFireTime12 = radioButtonFireTime12;
    this.radioButtonFireTime13 = radioButtonFireTime13;
    this.radioButtonFireTime14 = radioButtonFireTime14;
    this.radioButtonFireTime2 = radioButtonFireTime2;
    this.radioButtonFireTime3 = radioButtonFireTime3;
    this.radioButtonFireTime4 = radioButtonFireTime4;
    this.radioButtonFireTime5 = radioButtonFireTime5;
    this.radioButtonFireTime6 = radioButtonFireTime6;
    this.radioButtonFireTime7 = radioButtonFireTime7;
    this.radioButtonFireTime8 = radioButtonFireTime8;
    this.radioButtonFireTime9 = radioButtonFireTime9;
    this.radioButtonFlameoutCutoff = radioButtonFlameoutCutoff;
    this.radioButtonFlameoutShort = radioButtonFlameoutShort;
    this.radioButtonSelfTestTime1 = radioButtonSelfTestTime1;
    this.radioButtonSelfTestTime2 = radioButtonSelfTestTime2;
    this.radioButtonSelfTestTime3 = radioButtonSelfTestTime3;
    this.radioButtonSelfTestTime4 = radioButtonSelfTestTime4;
    this.radioButtonSelfTestTime5 = radioButtonSelfTestTime5;
    this.radioButtonSelfTestTime6 = radioButtonSelfTestTime6;
    this.radioButtonSelfTestTime7 = radioButtonSelfTestTime7;
    this.radioButtonSelfTestTime8 = radioButtonSelfTestTime8;
    this.radioGroupFireSel = radioGroupFireSel;
    this.radioGroupFireTime1 = radioGroupFireTime1;
    this.radioGroupFireTime2 = radioGroupFireTime2;
    this.radioGroupFireTime3 = radioGroupFireTime3;
    this.radioGroupFlameoutSel = radioGroupFlameoutSel;
    this.radioGroupSelfTestTime1 = radioGroupSelfTestTime1;
    this.radioGroupSelfTestTime2 = radioGroupSelfTestTime2;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView7 = textView7;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor. This satisfies ViewBinding, so
   * generic code can reach the top view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing null and false means the inflated view gets no layout params from a parent and is
   * returned unattached.
   */
  @NonNull
  public static ActivityStartFlameoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityStartFlameoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent supply layout params.
    // LayoutInflater then returns the layout's own top view rather than the parent, which bind
    // needs because it casts that view to ConstraintLayout. The attach is then done by hand below.
    View root = inflater.inflate(R.layout.activity_start_flameout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as a root supplied by a caller.
    return bind(root);
  }

  /**
   * Accepts a view inflated from activity_start_flameout. If the root is not a ConstraintLayout,
   * it passes every child lookup and then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityStartFlameoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives the code a single exit. Each step stores id before searching, so a
    // break leaves id holding exactly the first missing view's id and jumps to the error code
    // after the block. Lookups run in field order, so when several views are missing only the
    // first in that order is reported.
    missingId: {
      // findChildViewById searches below rootView. The result is cast to the declared type at this
      // assignment, so a view that has this id but a different class throws ClassCastException
      // instead of breaking out.
      id = R.id.radioButton_FireNegative;
      RadioButton radioButtonFireNegative = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireNegative == null) {
        break missingId;
      }

      id = R.id.radioButton_FirePositive;
      RadioButton radioButtonFirePositive = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFirePositive == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_1;
      RadioButton radioButtonFireTime1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime1 == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_10;
      RadioButton radioButtonFireTime10 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime10 == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_11;
      RadioButton radioButtonFireTime11 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime11 == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_12;
      RadioButton radioButtonFireTime12 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime12 == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_13;
      RadioButton radioButtonFireTime13 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime13 == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_14;
      RadioButton radioButtonFireTime14 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime14 == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_2;
      RadioButton radioButtonFireTime2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime2 == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_3;
      RadioButton radioButtonFireTime3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime3 == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_4;
      RadioButton radioButtonFireTime4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime4 == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_5;
      RadioButton radioButtonFireTime5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime5 == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_6;
      RadioButton radioButtonFireTime6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime6 == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_7;
      RadioButton radioButtonFireTime7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime7 == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_8;
      RadioButton radioButtonFireTime8 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime8 == null) {
        break missingId;
      }

      id = R.id.radioButton_FireTime_9;
      RadioButton radioButtonFireTime9 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFireTime9 == null) {
        break missingId;
      }

      id = R.id.radioButton_FlameoutCutoff;
      RadioButton radioButtonFlameoutCutoff = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFlameoutCutoff == null) {
        break missingId;
      }

      id = R.id.radioButton_FlameoutShort;
      RadioButton radioButtonFlameoutShort = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFlameoutShort == null) {
        break missingId;
      }

      id = R.id.radioButton_SelfTestTime_1;
      RadioButton radioButtonSelfTestTime1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelfTestTime1 == null) {
        break missingId;
      }

      id = R.id.radioButton_SelfTestTime_2;
      RadioButton radioButtonSelfTestTime2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelfTestTime2 == null) {
        break missingId;
      }

      id = R.id.radioButton_SelfTestTime_3;
      RadioButton radioButtonSelfTestTime3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelfTestTime3 == null) {
        break missingId;
      }

      id = R.id.radioButton_SelfTestTime_4;
      RadioButton radioButtonSelfTestTime4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelfTestTime4 == null) {
        break missingId;
      }

      id = R.id.radioButton_SelfTestTime_5;
      RadioButton radioButtonSelfTestTime5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelfTestTime5 == null) {
        break missingId;
      }

      id = R.id.radioButton_SelfTestTime_6;
      RadioButton radioButtonSelfTestTime6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelfTestTime6 == null) {
        break missingId;
      }

      id = R.id.radioButton_SelfTestTime_7;
      RadioButton radioButtonSelfTestTime7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelfTestTime7 == null) {
        break missingId;
      }

      id = R.id.radioButton_SelfTestTime_8;
      RadioButton radioButtonSelfTestTime8 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelfTestTime8 == null) {
        break missingId;
      }

      // Groups go through the same check as buttons. A missing group stops binding even when all
      // the buttons were found.
      id = R.id.radioGroup_FireSel;
      RadioGroup radioGroupFireSel = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFireSel == null) {
        break missingId;
      }

      id = R.id.radioGroup_FireTime_1;
      RadioGroup radioGroupFireTime1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFireTime1 == null) {
        break missingId;
      }

      id = R.id.radioGroup_FireTime_2;
      RadioGroup radioGroupFireTime2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFireTime2 == null) {
        break missingId;
      }

      id = R.id.radioGroup_FireTime_3;
      RadioGroup radioGroupFireTime3 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFireTime3 == null) {
        break missingId;
      }

      id = R.id.radioGroup_FlameoutSel;
      RadioGroup radioGroupFlameoutSel = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFlameoutSel == null) {
        break missingId;
      }

      id = R.id.radioGroup_SelfTestTime_1;
      RadioGroup radioGroupSelfTestTime1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSelfTestTime1 == null) {
        break missingId;
      }

      id = R.id.radioGroup_SelfTestTime_2;
      RadioGroup radioGroupSelfTestTime2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSelfTestTime2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // This is the last check. Getting past it means all 37 child views were found.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The only call to the constructor. The cast of rootView to ConstraintLayout happens here,
      // after all child lookups.
      return new ActivityStartFlameoutBinding((ConstraintLayout) rootView, radioButtonFireNegative,
          radioButtonFirePositive, radioButtonFireTime1, radioButtonFireTime10,
          radioButtonFireTime11, radioButtonFireTime12, radioButtonFireTime13,
          radioButtonFireTime14, radioButtonFireTime2, radioButtonFireTime3, radioButtonFireTime4,
          radioButtonFireTime5, radioButtonFireTime6, radioButtonFireTime7, radioButtonFireTime8,
          radioButtonFireTime9, radioButtonFlameoutCutoff, radioButtonFlameoutShort,
          radioButtonSelfTestTime1, radioButtonSelfTestTime2, radioButtonSelfTestTime3,
          radioButtonSelfTestTime4, radioButtonSelfTestTime5, radioButtonSelfTestTime6,
          radioButtonSelfTestTime7, radioButtonSelfTestTime8, radioGroupFireSel,
          radioGroupFireTime1, radioGroupFireTime2, radioGroupFireTime3, radioGroupFlameoutSel,
          radioGroupSelfTestTime1, radioGroupSelfTestTime2, textView10, textView11, textView4,
          textView7);
    }
    // Reached only through a break. For example, if radioButton_FireTime_3 is absent, the nine
    // lookups before it succeed and id is left at R.id.radioButton_FireTime_3. getResourceName
    // then turns it into a name of the form package:id/radioButton_FireTime_3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to catch a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
