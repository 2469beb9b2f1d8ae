package com.example.shanfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shanfeng.R;
import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityDeviceManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addBtParent;

  @NonNull
  public final TextView emptyBg;

  /**
   * Typed as the androidx SwipeRefreshLayout, so a layout element of another class under this id
   * throws ClassCastException during bind.
   */
  @NonNull
  public final SwipeRefreshLayout reflashLayout;

  /**
   * Comes from the com.yanzhenjie.recyclerview library, not the androidx RecyclerView.
   */
  @NonNull
  public final SwipeRecyclerView rvDevice;

  /**
   * A ConstraintLayout found beneath the root; it is a separate object from rootView even though
   * both share the type.
   */
  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final EditText searchKey;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Button tianjia;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityDeviceManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addBtParent, @NonNull TextView emptyBg,
      @NonNull SwipeRefreshLayout reflashLayout, @NonNull SwipeRecyclerView rvDevice,
      @NonNull ConstraintLayout searchBar, @NonNull EditText searchKey, @NonNull TabLayout tab,
      @NonNull TextView textView3, @NonNull Button tianjia, @NonNull TitleBarBinding titleBar,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.addBtParent = addBtParent;
    this.emptyBg = emptyBg;
    this.reflashLayout = reflashLayout;
    this.rvDevice = rvDevice;
    this.searchBar = searchBar;
    this.searchKey = searchKey;
    this.tab = tab;
    this.textView3 = textView3;
    this.tianjia = tianjia;
    this.titleBar = titleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each stores its id first. If both search_key and viewpager2
    // were missing, the exception would name search_key because it is checked earlier.
    missingId: {
      id = R.id.add_bt_parent;
      LinearLayout addBtParent = ViewBindings.findChildViewById(rootView, id);
      if (addBtParent == null) {
        break missingId;
      }

      id = R.id.empty_bg;
      TextView emptyBg = ViewBindings.findChildViewById(rootView, id);
      if (emptyBg == null) {
        break missingId;
      }

      id = R.id.reflashLayout;
      SwipeRefreshLayout reflashLayout = ViewBindings.findChildViewById(rootView, id);
      if (reflashLayout == null) {
        break missingId;
      }

      id = R.id.rv_device;
      SwipeRecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_key;
      EditText searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      id = R.id.tab;
      // TabLayout is the Material Components class. A view of another class under this id throws
      // ClassCastException at this assignment rather than taking the null path.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tianjia;
      Button tianjia = ViewBindings.findChildViewById(rootView, id);
      if (tianjia == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include is looked up as a plain View and wrapped in its own binding before viewpager2
      // is checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityDeviceManageBinding((ConstraintLayout) rootView, addBtParent, emptyBg,
          reflashLayout, rvDevice, searchBar, searchKey, tab, textView3, tianjia, binding_titleBar,
          viewpager2);
    }
    // getResourceName yields the full package:type/entry name of the stored id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
