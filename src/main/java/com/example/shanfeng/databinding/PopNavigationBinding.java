/*
 * Wraps the pop_navigation layout: a LinearLayout root with four TextViews bound as baiduMap,
 * cancelMap, gaodeMap and tengxunMap. bind resolves them in the order baidu_map, cancel_map,
 * gaode_map, tengxun_map and constructs the binding only when all four exist. Otherwise it throws
 * a NullPointerException carrying the resource name of the first missing one. Both inflate
 * overloads delegate to bind after inflating.
 */
package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shanfeng.R;

public final class PopNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These public final fields are assigned once in the constructor, so callers read them directly
   * without further lookups.
   */
  @NonNull
  public final TextView baiduMap;

  @NonNull
  public final TextView cancelMap;

  @NonNull
  public final TextView gaodeMap;

  @NonNull
  public final TextView tengxunMap;

  private PopNavigationBinding(@NonNull LinearLayout rootView, @NonNull TextView baiduMap,
      @NonNull TextView cancelMap, @NonNull TextView gaodeMap, @NonNull TextView tengxunMap) {
    this.rootView = rootView;
    this.baiduMap = baiduMap;
    this.cancelMap = cancelMap;
    this.gaodeMap = gaodeMap;
    this.tengxunMap = tengxunMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_navigation, parent, false);
    // Adding the root here, after inflating it detached, keeps inflate's return value pointing at
    // the layout's own root. parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports that view's ID.
    int id;
    missingId: {
      id = R.id.baidu_map;
      TextView baiduMap = ViewBindings.findChildViewById(rootView, id);
      if (baiduMap == null) {
        break missingId;
      }

      id = R.id.cancel_map;
      TextView cancelMap = ViewBindings.findChildViewById(rootView, id);
      if (cancelMap == null) {
        break missingId;
      }

      id = R.id.gaode_map;
      TextView gaodeMap = ViewBindings.findChildViewById(rootView, id);
      if (gaodeMap == null) {
        break missingId;
      }

      id = R.id.tengxun_map;
      TextView tengxunMap = ViewBindings.findChildViewById(rootView, id);
      if (tengxunMap == null) {
        break missingId;
      }

      return new PopNavigationBinding((LinearLayout) rootView, baiduMap, cancelMap, gaodeMap,
          tengxunMap);
    }
    // This point is reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
