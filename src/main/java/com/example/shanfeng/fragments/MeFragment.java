/*
 * Shows the phone number of App.user once, when the view is built, and opens one of five
 * activities for each menu item; the id switch in onViewClicked decides which.
 */
package com.example.shanfeng.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.activities.DeviceManageActivity;
import com.example.shanfeng.activities.SetNewPasswordActivity;
import com.example.shanfeng.activities.SettingsActivity;
import com.example.shanfeng.activities.VoltageActivity;
import com.example.shanfeng.activities.WarnActivity;

/**
 * The "me" tab: the signed-in phone number and the menu of account and device screens.
 */
public class MeFragment extends BaseFragment {

  /**
   * Filled by the generated binding before BaseFragment calls init, so init can use it.
   */
  @BindView(R.id.tv_person_name)
  TextView tvPersonName;

  @Override
  protected int setLayoutResourceID() {
    return R.layout.fragment_me;
  }

  @Override
  protected void init(View view) {
    // When App.user is null, the label keeps whatever text the layout gives it.
    if (App.user != null) {
      tvPersonName.setText(App.user.getPhone());
    }
  }

  /**
   * The binding routes clicks on these five ids here through debounced listeners. An id outside
   * the switch does nothing.
   */
  @OnClick({R.id.rb_menu1, R.id.rb_menu2, R.id.rb_menu3, R.id.rb_menu4, R.id.rb_menu5})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rb_menu1:
        startActivity(new Intent(getActivity(), DeviceManageActivity.class));
        break;
      case R.id.rb_menu2:
        startActivity(new Intent(getActivity(), VoltageActivity.class));
        break;
      case R.id.rb_menu3:
        startActivity(new Intent(getActivity(), WarnActivity.class));
        break;
      case R.id.rb_menu4:
        startActivity(new Intent(getActivity(), SetNewPasswordActivity.class));
        break;
      case R.id.rb_menu5:
        startActivity(new Intent(getActivity(), SettingsActivity.class));
        break;
    }
  }
}
