/*
 * Maps the activity_settings_trunk layout onto typed fields. The inflate overloads build the view
 * tree and pass its root to bind. bind checks the required children one by one and either returns
 * a fully populated instance or throws, naming the first id it could not find. The title bar child
 * arrives wrapped in a TitleBarBinding held in include2. The nine radio buttons, their group, the
 * scroll view and three text views are kept as plain widget references.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

/**
 * 躯干设置视图的绑定类
 */

public final class ActivitySettingsTrunkBinding implements ViewBinding {
  /**
   * Private root reference, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view with id include2 in a TitleBarBinding, so the title bar's children are reached
   * through this object rather than looked up again.
   */
  @NonNull
  public final TitleBarBinding include2;

  @NonNull
  public final RadioButton rbTrunk1;

  @NonNull
  public final RadioButton rbTrunk2;

  @NonNull
  public final RadioButton rbTrunk3;

  @NonNull
  public final RadioButton rbTrunk4;

  @NonNull
  public final RadioButton rbTrunk5;

  @NonNull
  public final RadioButton rbTrunk6;

  @NonNull
  public final RadioButton rbTrunk7;

  @NonNull
  public final RadioButton rbTrunk8;

  @NonNull
  public final RadioButton rbTrunk9;

  /**
   * Found independently of rbTrunk1 to rbTrunk9, so both the group and each single button are
   * available to callers.
   */
  @NonNull
  public final RadioGroup rbgTrunk;

  /**
   * Obtained by id like the other children; it is not the root, which getRoot returns as a
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAllowTrunk;

  @NonNull
  public final TextView tvTrunk;

  /**
   * Only bind calls this, after all fifteen child lookups succeeded, so no field is ever null.
   */
  private ActivitySettingsTrunkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding include2, @NonNull RadioButton rbTrunk1,
      @NonNull RadioButton rbTrunk2, @NonNull RadioButton rbTrunk3, @NonNull RadioButton rbTrunk4,
      @NonNull RadioButton rbTrunk5, @NonNull RadioButton rbTrunk6, @NonNull RadioButton rbTrunk7,
      @NonNull RadioButton rbTrunk8, @NonNull RadioButton rbTrunk9, @NonNull RadioGroup rbgTrunk,
      @NonNull ScrollView scrollView2, @NonNull TextView textView9,
      @NonNull TextView tvAllowTrunk, @NonNull TextView tvTrunk) {
    this.rootView = rootView;
    this.include2 = include2;
    this.rbTrunk1 = rbTrunk1;
    this.rbTrunk2 = rbTrunk2;
    this.rbTrunk3 = rbTrunk3;
    this.rbTrunk4 = rbTrunk4;
    this.rbTrunk5 = rbTrunk5;
    this.rbTrunk6 = rbTrunk6;
    this.rbTrunk7 = rbTrunk7;
    this.rbTrunk8 = rbTrunk8;
    this.rbTrunk9 = rbTrunk9;
    this.rbgTrunk = rbgTrunk;
    this.scrollView2 = scrollView2;
    this.textView9 = textView9;
    this.tvAllowTrunk = tvAllowTrunk;
    this.tvTrunk = tvTrunk;
  }

  /**
   * Returns the view bind was given, after it was cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsTrunkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: root keeps no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsTrunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false because an attaching inflate returns the parent, while bind
    // needs the layout's root; a parent, if given, still provides layout params.
    View root = inflater.inflate(R.layout.activity_settings_trunk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds root whether or not it was attached, so the returned binding always describes this
    // layout and never the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsTrunkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, and checks stop at the first
    // missing id; for example, if rb_trunk_4 is absent, rb_trunk_5 onward are never looked up.
    missingId: {
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // include2 is bound only once it is known to be non-null, so TitleBarBinding.bind never
      // receives null.
      TitleBarBinding binding_include2 = TitleBarBinding.bind(include2);

      id = R.id.rb_trunk_1;
      RadioButton rbTrunk1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTrunk1 == null) {
        break missingId;
      }

      id = R.id.rb_trunk_2;
      RadioButton rbTrunk2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTrunk2 == null) {
        break missingId;
      }

      id = R.id.rb_trunk_3;
      RadioButton rbTrunk3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTrunk3 == null) {
        break missingId;
      }

      id = R.id.rb_trunk_4;
      RadioButton rbTrunk4 = ViewBindings.findChildViewById(rootView, id);
      if (rbTrunk4 == null) {
        break missingId;
      }

      id = R.id.rb_trunk_5;
      RadioButton rbTrunk5 = ViewBindings.findChildViewById(rootView, id);
      if (rbTrunk5 == null) {
        break missingId;
      }

      id = R.id.rb_trunk_6;
      RadioButton rbTrunk6 = ViewBindings.findChildViewById(rootView, id);
      if (rbTrunk6 == null) {
        break missingId;
      }

      id = R.id.rb_trunk_7;
      RadioButton rbTrunk7 = ViewBindings.findChildViewById(rootView, id);
      if (rbTrunk7 == null) {
        break missingId;
      }

      id = R.id.rb_trunk_8;
      RadioButton rbTrunk8 = ViewBindings.findChildViewById(rootView, id);
      if (rbTrunk8 == null) {
        break missingId;
      }

      id = R.id.rb_trunk_9;
      RadioButton rbTrunk9 = ViewBindings.findChildViewById(rootView, id);
      if (rbTrunk9 == null) {
        break missingId;
      }

      id = R.id.rbg_trunk;
      RadioGroup rbgTrunk = ViewBindings.findChildViewById(rootView, id);
      if (rbgTrunk == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_allowTrunk;
      TextView tvAllowTrunk = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowTrunk == null) {
        break missingId;
      }

      id = R.id.tv_trunk;
      TextView tvTrunk = ViewBindings.findChildViewById(rootView, id);
      if (tvTrunk == null) {
        break missingId;
      }

      // Reached only if all checks passed; the cast throws ClassCastException when the layout's
      // root is not a ConstraintLayout.
      return new ActivitySettingsTrunkBinding((ConstraintLayout) rootView, binding_include2,
          rbTrunk1, rbTrunk2, rbTrunk3, rbTrunk4, rbTrunk5, rbTrunk6, rbTrunk7, rbTrunk8, rbTrunk9,
          rbgTrunk, scrollView2, textView9, tvAllowTrunk, tvTrunk);
    }
    // id still holds the lookup that failed; for a missing rbg_trunk, getResourceName gives
    // "com.example.shanfeng:id/rbg_trunk", and the thrown message becomes "Missing required view
    // with ID: com.example.shanfeng:id/rbg_trunk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
