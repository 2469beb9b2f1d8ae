/*
 * Holds typed references to the views of the activity_about_us layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up seven views beneath the root by id in a fixed order and wraps the included
 * title bar in its own TitleBarBinding. It returns an instance only if every lookup succeeds; the
 * first id that cannot be found ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView protocol1;

  @NonNull
  public final TextView protocol2;

  @NonNull
  public final View protocolDivider;

  /**
   * A nested binding for the included title bar rather than a raw View; the title bar's own views
   * are reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAboutHotline;

  @NonNull
  public final TextView tvAboutIcon;

  @NonNull
  public final TextView tvAboutVersion;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView protocol1,
      @NonNull TextView protocol2, @NonNull View protocolDivider, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvAboutHotline, @NonNull TextView tvAboutIcon,
      @NonNull TextView tvAboutVersion) {
    this.rootView = rootView;
    this.protocol1 = protocol1;
    this.protocol2 = protocol2;
    this.protocolDivider = protocolDivider;
    this.titleBar = titleBar;
    this.tvAboutHotline = tvAboutHotline;
    this.tvAboutIcon = tvAboutIcon;
    this.tvAboutVersion = tvAboutVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Attaching
    // is left to the explicit addView below, and a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labelled block leaves id
    // naming the missing view. If protocol_1 and tv_about_icon were both absent, only protocol_1
    // would be reported.
    missingId: {
      id = R.id.protocol_1;
      TextView protocol1 = ViewBindings.findChildViewById(rootView, id);
      if (protocol1 == null) {
        break missingId;
      }

      id = R.id.protocol_2;
      TextView protocol2 = ViewBindings.findChildViewById(rootView, id);
      if (protocol2 == null) {
        break missingId;
      }

      id = R.id.protocol_divider;
      View protocolDivider = ViewBindings.findChildViewById(rootView, id);
      if (protocolDivider == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_about_hotline;
      TextView tvAboutHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutHotline == null) {
        break missingId;
      }

      id = R.id.tv_about_icon;
      TextView tvAboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutIcon == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every lookup has passed.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, protocol1, protocol2,
          protocolDivider, binding_titleBar, tvAboutHotline, tvAboutIcon, tvAboutVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
