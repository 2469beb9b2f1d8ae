/*
 * Inflates the activity_trail layout, or wraps an existing root from it, and exposes its text
 * views, image views, seek bar, map view and title bar as typed final fields. The inflate
 * overloads end in bind. bind looks up each child by id and stops at the first absent one with a
 * NullPointerException that names it; otherwise it calls the private constructor. The title bar is
 * found as a plain view and handed to TitleBarBinding.bind, so its children are reached through a
 * nested binding object.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.shanfeng.R;

/**
 * Every public field is assigned once in the constructor, from values that bind has already
 * null-checked.
 */
public final class ActivityTrailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final ImageView bgGray;

  /**
   * clTrail and the private rootView refer to the same object, because bind casts the root itself
   * for both.
   */
  @NonNull
  public final ConstraintLayout clTrail;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView finishTime;

  @NonNull
  public final LinearLayout ignore;

  @NonNull
  public final ImageView kuaiTui;

  @NonNull
  public final ImageView kuaijin;

  @NonNull
  public final TextView loctionTime;

  /**
   * MapView from com.amap.api.maps. The binding only holds the reference and calls none of its
   * methods.
   */
  @NonNull
  public final MapView mapviewGaoDe;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView switchLayer;

  @NonNull
  public final TextView timeSelected;

  /**
   * Holds a nested binding, not a View. Reach the title bar's children through that binding's
   * fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Arguments are positional and several share a type (TextView, ImageView). The order here must
   * therefore match the call in bind, or fields silently get the wrong views.
   */
  private ActivityTrailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView beginTime, @NonNull ImageView bgGray,
      @NonNull ConstraintLayout clTrail, @NonNull TextView endTime,
      @NonNull TextView finishTime, @NonNull LinearLayout ignore, @NonNull ImageView kuaiTui,
      @NonNull ImageView kuaijin, @NonNull TextView loctionTime, @NonNull MapView mapviewGaoDe,
      @NonNull ImageView play, @NonNull SeekBar seekBar, @NonNull TextView selectDate,
      @NonNull TextView startTime, @NonNull ImageView switchLayer, @NonNull TextView timeSelected,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.beginTime = beginTime;
    this.bgGray = bgGray;
    this.clTrail = clTrail;
    this.endTime = endTime;
    this.finishTime = finishTime;
    this.ignore = ignore;
    this.kuaiTui = kuaiTui;
    this.kuaijin = kuaijin;
    this.loctionTime = loctionTime;
    this.mapviewGaoDe = mapviewGaoDe;
    this.play = play;
    this.seekBar = seekBar;
    this.selectDate = selectDate;
    this.startTime = startTime;
    this.switchLayer = switchLayer;
    this.timeSelected = timeSelected;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but with attachToRoot false, so the returned view is the layout's
    // own top view, which bind casts to ConstraintLayout. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_trail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before searching, so a break leaves id holding the first absent view's
    // id for the message after the block.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.begin_time;
      TextView beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.bg_gray;
      ImageView bgGray = ViewBindings.findChildViewById(rootView, id);
      if (bgGray == null) {
        break missingId;
      }

      // clTrail is the root itself, not a child, so it needs no lookup or null check. A root of
      // another class throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout clTrail = (ConstraintLayout) rootView;

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.finish_time;
      TextView finishTime = ViewBindings.findChildViewById(rootView, id);
      if (finishTime == null) {
        break missingId;
      }

      id = R.id.ignore;
      LinearLayout ignore = ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.kuai_tui;
      ImageView kuaiTui = ViewBindings.findChildViewById(rootView, id);
      if (kuaiTui == null) {
        break missingId;
      }

      id = R.id.kuaijin;
      ImageView kuaijin = ViewBindings.findChildViewById(rootView, id);
      if (kuaijin == null) {
        break missingId;
      }

      id = R.id.loction_time;
      TextView loctionTime = ViewBindings.findChildViewById(rootView, id);
      if (loctionTime == null) {
        break missingId;
      }

      // The result is cast to MapView at this assignment, so a view with this id but another class
      // throws ClassCastException.
      id = R.id.mapview_GaoDe;
      MapView mapviewGaoDe = ViewBindings.findChildViewById(rootView, id);
      if (mapviewGaoDe == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.switch_layer;
      ImageView switchLayer = ViewBindings.findChildViewById(rootView, id);
      if (switchLayer == null) {
        break missingId;
      }

      id = R.id.time_selected;
      TextView timeSelected = ViewBindings.findChildViewById(rootView, id);
      if (timeSelected == null) {
        break missingId;
      }

      // Found as a plain View and then passed to TitleBarBinding.bind. The nested binding that
      // call returns is what gets stored, and anything it throws propagates out of this bind.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityTrailBinding((ConstraintLayout) rootView, address, beginTime, bgGray,
          clTrail, endTime, finishTime, ignore, kuaiTui, kuaijin, loctionTime, mapviewGaoDe, play,
          seekBar, selectDate, startTime, switchLayer, timeSelected, binding_titleBar);
    }
    // Reached only through a break. For example, if seek_bar is absent, the lookups from address
    // through play succeed and id stays R.id.seek_bar. The message then ends with a name of the
    // form package:id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
