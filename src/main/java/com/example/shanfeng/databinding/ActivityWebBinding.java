/*
 * Binds the activity_web layout, whose root is a LinearLayout, to a back button, a progress bar, a
 * title text and a WebView. bind checks the four ids in that order and returns a binding only when
 * every one is found; otherwise it reports the first missing id in a NullPointerException. getRoot
 * hands back the same root view that bind received.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton webBack;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageButton webBack,
      @NonNull ProgressBar webProgress, @NonNull TextView webTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webBack = webBack;
    this.webProgress = webProgress;
    this.webTitle = webTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads end in bind, so any missing view shows up at inflation time rather
    // than on first use.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: every failed lookup breaks to the shared
    // error path below, with id set to that view's id.
    missingId: {
      id = R.id.web_back;
      ImageButton webBack = ViewBindings.findChildViewById(rootView, id);
      if (webBack == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; a different root type fails this cast even when
      // all four children were found.
      return new ActivityWebBinding((LinearLayout) rootView, webBack, webProgress, webTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
