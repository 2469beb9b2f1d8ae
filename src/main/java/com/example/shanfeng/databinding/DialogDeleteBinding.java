/*
 * Binds the dialog_delete layout: two text views used as cancel and delete buttons, two divider
 * text views, and a title and body text, all under a ConstraintLayout root. bind resolves them in
 * that order, and any absent id stops the process with a NullPointerException naming it. The
 * binding holds views only; it sets no listeners or text.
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

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the layout entry for this id must be a TextView or a subclass; any
   * other type fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView tipsDeleteContent;

  @NonNull
  public final TextView tipsDeleteTitle;

  private DialogDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDelete, @NonNull TextView divider, @NonNull TextView divider1,
      @NonNull TextView tipsDeleteContent, @NonNull TextView tipsDeleteTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.divider = divider;
    this.divider1 = divider1;
    this.tipsDeleteContent = tipsDeleteContent;
    this.tipsDeleteTitle = tipsDeleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; when attachToParent is true it is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_cancel is also looked up by DialogEditBinding; each binding searches only under its
      // own root, so the shared id name causes no clash.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.tips_delete_content;
      TextView tipsDeleteContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsDeleteContent == null) {
        break missingId;
      }

      id = R.id.tips_delete_title;
      TextView tipsDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsDeleteTitle == null) {
        break missingId;
      }

      return new DialogDeleteBinding((ConstraintLayout) rootView, btnCancel, btnDelete, divider,
          divider1, tipsDeleteContent, tipsDeleteTitle);
    }
    // Example: a layout lacking tips_delete_title passes the first five lookups, leaves id set to
    // that id, and throws with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
