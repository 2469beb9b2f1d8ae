/*
 * Binds WeilanActivity's views and clicks the ButterKnife way. The constructor looks up each
 * required view by id and casts it into the activity's field. For the four fence buttons and the
 * layer switch, it also installs a debouncing listener that forwards to onViewClicked, and keeps
 * those views so unbind can detach them. unbind clears the fields and listeners and can run only
 * once.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;

public class WeilanActivity_ViewBinding implements Unbinder {
  private WeilanActivity target;

  private View tosmallClickView;
  private View tobigClickView;
  private View offClickView;
  private View onClickView;
  private View switchLayerClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public WeilanActivity_ViewBinding(WeilanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeilanActivity_ViewBinding(final WeilanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so every bound view
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.btn_weilan_tosmall, "field 'btnWeilanTosmall' and method 'onViewClicked'");
    target.btnWeilanTosmall = Utils.castView(view, R.id.btn_weilan_tosmall, "field 'btnWeilanTosmall'", Button.class);
    tosmallClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread. This adds to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbWeilan = Utils.findRequiredViewAsType(source, R.id.sb_weilan, "field 'sbWeilan'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_weilan_tobig, "field 'btnWeilanTobig' and method 'onViewClicked'");
    target.btnWeilanTobig = Utils.castView(view, R.id.btn_weilan_tobig, "field 'btnWeilanTobig'", Button.class);
    tobigClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weilan_off, "field 'btnWeilanOff' and method 'onViewClicked'");
    target.btnWeilanOff = Utils.castView(view, R.id.btn_weilan_off, "field 'btnWeilanOff'", Button.class);
    offClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weilan_on, "field 'btnWeilanOn' and method 'onViewClicked'");
    target.btnWeilanOn = Utils.castView(view, R.id.btn_weilan_on, "field 'btnWeilanOn'", Button.class);
    onClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeilanInfo = Utils.findRequiredViewAsType(source, R.id.tv_weilan_info, "field 'tvWeilanInfo'", TextView.class);
    target.clWeilan = Utils.findRequiredViewAsType(source, R.id.cl_weilan, "field 'clWeilan'", ConstraintLayout.class);
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // The layer switch is bound for clicks only, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.switch_layer, "method 'onViewClicked'");
    switchLayerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is already null. Afterwards the activity's bound view
   * fields are null.
   */
  @Override
  public void unbind() {
    WeilanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWeilanTosmall = null;
    target.sbWeilan = null;
    target.btnWeilanTobig = null;
    target.btnWeilanOff = null;
    target.btnWeilanOn = null;
    target.tvWeilanInfo = null;
    target.clWeilan = null;
    target.titleBar = null;

    tosmallClickView.setOnClickListener(null);
    tosmallClickView = null;
    tobigClickView.setOnClickListener(null);
    tobigClickView = null;
    offClickView.setOnClickListener(null);
    offClickView = null;
    onClickView.setOnClickListener(null);
    onClickView = null;
    switchLayerClickView.setOnClickListener(null);
    switchLayerClickView = null;
  }
}
