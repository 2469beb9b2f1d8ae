/*
 * Binds a DeviceManageActivity to its layout. The constructor finds each required view and stores
 * it in the activity. It forwards edits in the search box to onTextChanged and clicks on the back
 * and tianjia views to onViewClicked. The watcher and every listener-bearing view are also kept in
 * this class, because unbind needs those exact objects to remove what the constructor added.
 * unbind then clears the activity's fields and throws if it is called a second time.
 */
package com.example.shanfeng.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.shanfeng.R;
import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DeviceManageActivity_ViewBinding implements Unbinder {
  private DeviceManageActivity target;

  private View searchKeyView;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener only removes the
   * exact object that was added.
   */
  private TextWatcher searchKeyTextWatcher;

  private View backView;

  private View tianjiaView;

  @UiThread
  public DeviceManageActivity_ViewBinding(DeviceManageActivity target) {
    // The decor view is the search root, so the content view must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceManageActivity_ViewBinding(final DeviceManageActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.reflashLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", SwipeRecyclerView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewPager2'", ViewPager2.class);
    // The search box is both a field and an event source. It is looked up once as a plain View,
    // then cast to EditText for the field, and used as a TextView for the watcher.
    view = Utils.findRequiredView(source, R.id.search_key, "field 'searchKey' and method 'onTextChanged'");
    target.searchKey = Utils.castView(view, R.id.search_key, "field 'searchKey'", EditText.class);
    searchKeyView = view;
    // Only onTextChanged forwards anything. On each edit the activity receives the whole current
    // text s, not just the changed range.
    searchKeyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchKeyTextWatcher);
    target.emptyBg = Utils.findRequiredViewAsType(source, R.id.empty_bg, "field 'emptyBg'", TextView.class);
    // The back and tianjia views share one activity handler, which gets the clicked view so it can
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tianjia, "method 'onViewClicked'");
    tianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceManageActivity target = this.target;
    // A repeated unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvDevice = null;
    target.tab = null;
    target.viewPager2 = null;
    target.searchKey = null;
    target.emptyBg = null;

    ((TextView) searchKeyView).removeTextChangedListener(searchKeyTextWatcher);
    // The watcher is dropped only after it has been removed from the search box above. Dropping it
    // first would leave it attached.
    searchKeyTextWatcher = null;
    searchKeyView = null;

    // Detaching the listeners releases the references the anonymous classes hold to the activity.
    backView.setOnClickListener(null);
    backView = null;
    tianjiaView.setOnClickListener(null);
    tianjiaView = null;
  }
}
