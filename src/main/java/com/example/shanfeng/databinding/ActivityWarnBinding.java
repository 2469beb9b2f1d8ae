/*
 * Binds the activity_warn layout: bind looks up a button, a row, a list, two text views and a
 * title bar below the given root, then keeps them with the root cast to ConstraintLayout. Lookups
 * run in field order and stop at the first miss, which becomes a NullPointerException naming that
 * id; views after it are never searched. The inflate overloads only build the tree and defer to
 * bind.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivityWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btDaySel;

  @NonNull
  public final LinearLayout lyDaySel;

  @NonNull
  public final RecyclerView rvWarn;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvNoWarn;

  @NonNull
  public final TextView tvWarnDay;

  private ActivityWarnBinding(@NonNull ConstraintLayout rootView, @NonNull Button btDaySel,
      @NonNull LinearLayout lyDaySel, @NonNull RecyclerView rvWarn,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvNoWarn, @NonNull TextView tvWarnDay) {
    this.rootView = rootView;
    this.btDaySel = btDaySel;
    this.lyDaySel = lyDaySel;
    this.rvWarn = rvWarn;
    this.titleBar = titleBar;
    this.tvNoWarn = tvNoWarn;
    this.tvWarnDay = tvWarnDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only shapes the root's layout parameters; the root joins the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_daySel;
      Button btDaySel = ViewBindings.findChildViewById(rootView, id);
      if (btDaySel == null) {
        break missingId;
      }

      id = R.id.ly_daySel;
      LinearLayout lyDaySel = ViewBindings.findChildViewById(rootView, id);
      if (lyDaySel == null) {
        break missingId;
      }

      id = R.id.rv_warn;
      RecyclerView rvWarn = ViewBindings.findChildViewById(rootView, id);
      if (rvWarn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is found as a plain View and wrapped by TitleBarBinding.bind, so this class
      // stores the nested binding rather than the view itself.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_no_warn;
      TextView tvNoWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWarn == null) {
        break missingId;
      }

      id = R.id.tv_warnDay;
      TextView tvWarnDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDay == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException here, after all lookups have passed.
      return new ActivityWarnBinding((ConstraintLayout) rootView, btDaySel, lyDaySel, rvWarn,
          binding_titleBar, tvNoWarn, tvWarnDay);
    }
    // Example: if tv_no_warn is absent, id still holds the value set just before that lookup, so
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
