/*
 * Binds the activity_pay layout: thirteen child views under a ConstraintLayout root, namely a
 * button, two image views, a radio group with two radio buttons, and seven text views. inflate
 * builds the tree, optionally attaches it, and passes it to bind. bind resolves the thirteen ids
 * in a fixed order and either constructs the binding with every view or throws naming the first
 * missing id. Callers read and write the views through the public final fields, which stay pointed
 * at this one tree for the binding's life.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayBg;

  /**
   * The group and its two buttons are separate fields; bind verifies that each id exists but not
   * that rbAli and rbWechat sit inside payWayGroup.
   */
  @NonNull
  public final RadioGroup payWayGroup;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final TextView tvPayEnd;

  @NonNull
  public final TextView tvPayEndTitle;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayStart;

  @NonNull
  public final TextView tvPayStartTitle;

  @NonNull
  public final TextView tvPayUnit;

  @NonNull
  public final TextView tvPaywayTitle;

  /**
   * Private, so instances exist only after bind has found all thirteen views; the constructor
   * itself stores the references without checking them.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivBack, @NonNull ImageView ivPayBg, @NonNull RadioGroup payWayGroup,
      @NonNull RadioButton rbAli, @NonNull RadioButton rbWechat, @NonNull TextView tvPayEnd,
      @NonNull TextView tvPayEndTitle, @NonNull TextView tvPayPrice, @NonNull TextView tvPayStart,
      @NonNull TextView tvPayStartTitle, @NonNull TextView tvPayUnit,
      @NonNull TextView tvPaywayTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivBack = ivBack;
    this.ivPayBg = ivPayBg;
    this.payWayGroup = payWayGroup;
    this.rbAli = rbAli;
    this.rbWechat = rbWechat;
    this.tvPayEnd = tvPayEnd;
    this.tvPayEndTitle = tvPayEndTitle;
    this.tvPayPrice = tvPayPrice;
    this.tvPayStart = tvPayStart;
    this.tvPayStartTitle = tvPayStartTitle;
    this.tvPayUnit = tvPayUnit;
    this.tvPaywayTitle = tvPaywayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root, which bind
    // needs to cast to ConstraintLayout. When attachToParent is true, the root is added with
    // addView afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Thirteen sequential lookups share one id variable, and a failure reports only the first
    // missing view. Once that view is restored, the next run may report another.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pay_bg;
      ImageView ivPayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBg == null) {
        break missingId;
      }

      id = R.id.pay_way_group;
      RadioGroup payWayGroup = ViewBindings.findChildViewById(rootView, id);
      if (payWayGroup == null) {
        break missingId;
      }

      id = R.id.rb_ali;
      RadioButton rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.tv_pay_end;
      TextView tvPayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPayEnd == null) {
        break missingId;
      }

      id = R.id.tv_pay_end_title;
      TextView tvPayEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_start;
      TextView tvPayStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStart == null) {
        break missingId;
      }

      id = R.id.tv_pay_start_title;
      TextView tvPayStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_unit;
      TextView tvPayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPayUnit == null) {
        break missingId;
      }

      id = R.id.tv_payway_title;
      TextView tvPaywayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaywayTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share the
      // TextView type, so swapping tvPayStart with tvPayEnd would still compile and bind the wrong
      // views.
      return new ActivityPayBinding((ConstraintLayout) rootView, btnPay, ivBack, ivPayBg,
          payWayGroup, rbAli, rbWechat, tvPayEnd, tvPayEndTitle, tvPayPrice, tvPayStart,
          tvPayStartTitle, tvPayUnit, tvPaywayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a resource error, with the resource name
    // appended, so the message reads as Missing required view with ID: followed by
    // package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
