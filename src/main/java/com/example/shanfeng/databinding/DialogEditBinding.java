/*
 * Binds the dialog_edit layout: cancel and confirm text views, two divider text views, an EditText
 * and a title, all under a ConstraintLayout root. bind fetches them in that order and either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first id it could not find. The two inflate overloads differ only in whether a parent is
 * supplied.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView divider1;

  /**
   * The only editable view here; its lookup comes fifth, after the cancel, confirm and divider
   * views.
   */
  @NonNull
  public final EditText settingEdit;

  @NonNull
  public final TextView tipsSettingTitle;

  private DialogEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull TextView divider, @NonNull TextView divider1,
      @NonNull EditText settingEdit, @NonNull TextView tipsSettingTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.divider = divider;
    this.divider1 = divider1;
    this.settingEdit = settingEdit;
    this.tipsSettingTitle = tipsSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to id before its lookup, and the error path below reads id to name the
    // view. Reordering these steps therefore changes which view is reported when several are
    // missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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

      id = R.id.setting_edit;
      EditText settingEdit = ViewBindings.findChildViewById(rootView, id);
      if (settingEdit == null) {
        break missingId;
      }

      id = R.id.tips_setting_title;
      TextView tipsSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsSettingTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the top of the layout, or it throws
      // ClassCastException.
      return new DialogEditBinding((ConstraintLayout) rootView, btnCancel, btnSure, divider,
          divider1, settingEdit, tipsSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
