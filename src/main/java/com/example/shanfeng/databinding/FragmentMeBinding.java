/*
 * Holds typed references to the views of the fragment_me layout: a ConstraintLayout root, two
 * image views, two radio groups, five radio buttons and two text views. inflate builds the view
 * tree from that layout and hands it to bind. bind looks up each required child by id and then
 * either constructs the holder or throws, naming the first id it could not find. bind can also be
 * called directly on a tree inflated elsewhere. All fields are set once in the private constructor
 * and are never reassigned.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * because bind has already cast the layout root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPersonBg;

  @NonNull
  public final ImageView ivPersonTouxiang;

  @NonNull
  public final RadioGroup meGroup1;

  @NonNull
  public final RadioGroup meGroup2;

  @NonNull
  public final RadioButton rbMenu1;

  @NonNull
  public final RadioButton rbMenu2;

  @NonNull
  public final RadioButton rbMenu3;

  @NonNull
  public final RadioButton rbMenu4;

  @NonNull
  public final RadioButton rbMenu5;

  @NonNull
  public final TextView tvPersonCharge;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments is null.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPersonBg,
      @NonNull ImageView ivPersonTouxiang, @NonNull RadioGroup meGroup1,
      @NonNull RadioGroup meGroup2, @NonNull RadioButton rbMenu1, @NonNull RadioButton rbMenu2,
      @NonNull RadioButton rbMenu3, @NonNull RadioButton rbMenu4, @NonNull RadioButton rbMenu5,
      @NonNull TextView tvPersonCharge, @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.ivPersonBg = ivPersonBg;
    this.ivPersonTouxiang = ivPersonTouxiang;
    this.meGroup1 = meGroup1;
    this.meGroup2 = meGroup2;
    this.rbMenu1 = rbMenu1;
    this.rbMenu2 = rbMenu2;
    this.rbMenu3 = rbMenu3;
    this.rbMenu4 = rbMenu4;
    this.rbMenu5 = rbMenu5;
    this.tvPersonCharge = tvPersonCharge;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater returns
    // the parent instead of the layout's own root, and bind needs that root. The parent, when
    // given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the first view not found. For example, if iv_person_bg is found but
    // iv_person_touxiang is not, the message names iv_person_touxiang and the later lookups never
    // run.
    missingId: {
      id = R.id.iv_person_bg;
      ImageView ivPersonBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonBg == null) {
        break missingId;
      }

      id = R.id.iv_person_touxiang;
      ImageView ivPersonTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonTouxiang == null) {
        break missingId;
      }

      id = R.id.me_group1;
      RadioGroup meGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (meGroup1 == null) {
        break missingId;
      }

      id = R.id.me_group2;
      RadioGroup meGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (meGroup2 == null) {
        break missingId;
      }

      id = R.id.rb_menu1;
      RadioButton rbMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (rbMenu1 == null) {
        break missingId;
      }

      id = R.id.rb_menu2;
      RadioButton rbMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rbMenu2 == null) {
        break missingId;
      }

      id = R.id.rb_menu3;
      RadioButton rbMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (rbMenu3 == null) {
        break missingId;
      }

      id = R.id.rb_menu4;
      RadioButton rbMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (rbMenu4 == null) {
        break missingId;
      }

      id = R.id.rb_menu5;
      RadioButton rbMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (rbMenu5 == null) {
        break missingId;
      }

      id = R.id.tv_person_charge;
      TextView tvPersonCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCharge == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentMeBinding((ConstraintLayout) rootView, ivPersonBg, ivPersonTouxiang,
          meGroup1, meGroup2, rbMenu1, rbMenu2, rbMenu3, rbMenu4, rbMenu5, tvPersonCharge,
          tvPersonName);
    }
    // getResourceName turns the int id into its full resource name for the message, and the
    // failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
