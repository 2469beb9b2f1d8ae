/*
 * Wraps the activity_guide layout so callers reach its two buttons and two text views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves all four children in a fixed order and either returns a fully
 * populated instance or throws naming the first absent id. The fields never change after
 * construction, so one instance stays tied to one view tree.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGuideLogin;

  @NonNull
  public final Button btnGuideReg;

  @NonNull
  public final TextView tvGuideWel;

  @NonNull
  public final TextView tvGuideWel1;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGuideLogin,
      @NonNull Button btnGuideReg, @NonNull TextView tvGuideWel, @NonNull TextView tvGuideWel1) {
    this.rootView = rootView;
    this.btnGuideLogin = btnGuideLogin;
    this.btnGuideReg = btnGuideReg;
    this.tvGuideWel = tvGuideWel;
    this.tvGuideWel1 = tvGuideWel1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so root stays the inflated layout and not the parent. With
    // attachToParent true, a null parent fails at addView, so that combination needs a real
    // parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_guide_login;
      Button btnGuideLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideLogin == null) {
        break missingId;
      }

      id = R.id.btn_guide_reg;
      Button btnGuideReg = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideReg == null) {
        break missingId;
      }

      id = R.id.tv_guide_wel;
      TextView tvGuideWel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideWel == null) {
        break missingId;
      }

      id = R.id.tv_guide_wel1;
      TextView tvGuideWel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideWel1 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnGuideLogin, btnGuideReg,
          tvGuideWel, tvGuideWel1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
