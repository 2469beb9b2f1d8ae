/*
 * Hosts three tab fragments (home, service, me) driven by a radio group, showing one at a time
 * inside R.id.frameLayout. init fills the fragment list, then checks rb_main so the checked-change
 * callback can show fragment 0, and starts WebSocketService. onCheckedChanged maps the checked
 * button to an index, and switchFragment hides the fragment held in shownFragment before adding or
 * showing the next one. On a network-connected event the cached device is reloaded, and the
 * service is started in the foreground on Android O and above when the socket reports a
 * connection.
 */
package com.example.shanfeng.activities;

import android.content.Intent;
import android.os.Build;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.elvishew.xlog.XLog;
import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.DeviceBean;
import com.example.shanfeng.fragments.BaseFragment;
import com.example.shanfeng.fragments.HomeFragment;
import com.example.shanfeng.fragments.MeFragment;
import com.example.shanfeng.fragments.ServiceFragment;
import com.example.shanfeng.services.WebSocketService;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.SocketUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {


    /**
     * Index in this list equals the tab position: 0 home, 1 service, 2 me.
     */
    private ArrayList<BaseFragment> fragments;
    /**
     * Last chosen tab index; an unmatched button id leaves the previous value in place.
     */
    private int position;
    /**
     * Fragment currently visible; null until the first switch, so nothing is hidden on that first
     * switch.
     */
    private BaseFragment shownFragment;
    private HomeFragment homeFragment;

    @BindView(R.id.rb_main)
    RadioButton rbMain;
    @BindView(R.id.rb_service)
    RadioButton rbService;
    @BindView(R.id.rb_me)
    RadioButton rbMe;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_main;
    }

    @Override
    protected void init() {

        fragments = new ArrayList<>();

        homeFragment = new HomeFragment();

        fragments.add(homeFragment);
        fragments.add(new ServiceFragment());
        fragments.add(new MeFragment());
        // Must come after the list is filled, because the checked-change callback this triggers
        // looks up fragments by position.
        rgMain.check(R.id.rb_main);


        // Plain startService on every init; the foreground start happens only in onMessage.
        Intent intent = new Intent(getApplication(), WebSocketService.class);
        getApplication().startService(intent);
    }

    /**
     * A radio group fires for the button losing its check and for the one gaining it. Tapping
     * rb_me while home is shown sends rb_main false, which is ignored, then rb_me true, which sets
     * position 2 and calls switchFragment(home, me).
     */
    @OnCheckedChanged({R.id.rb_main, R.id.rb_me, R.id.rb_service})
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        //如果不是选中的，就不搞了
        if (!isChecked) {
            return;
        }
        switch (compoundButton.getId()) {
            case R.id.rb_main: {
                position = 0;
                break;
            }
            case R.id.rb_service: {
                position = 1;
                break;
            }

            case R.id.rb_me: {
                position = 2;
                break;
            }
        }
        BaseFragment baseFragment = getFragment(position);
        switchFragment(shownFragment, baseFragment);
    }

    /**
     * Returns null for a null or empty list; otherwise position must be 0 to size-1, or get throws
     * IndexOutOfBoundsException.
     */
    private BaseFragment getFragment(int position) {
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }

    /**
     * Each fragment is added once and afterwards only hidden or shown, so its view and state
     * survive tab changes. Going home, then service, then back home adds home, adds service with
     * home hidden, then shows home with service hidden.
     */
    private void switchFragment(Fragment currentFragment, BaseFragment nextFragment) {

        // Re-selecting the shown tab does nothing. shownFragment is set before the transaction, so it
        // always names the fragment being shown.
        if (shownFragment != nextFragment) {
            shownFragment = nextFragment;
            if (nextFragment != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();

                // The first visit to a tab must add the fragment; showing a fragment that was
                // never added would display nothing.
                if (!nextFragment.isAdded()) {
                    //隐藏当前的
                    if (currentFragment != null) {
                        transaction.hide(currentFragment);
                    }
                    // commit is asynchronous; the transaction runs on a later main-thread pass.
                    transaction.add(R.id.frameLayout, nextFragment).commit();

                } else {
                    //隐藏当前的
                    if (currentFragment != null) {
                        transaction.hide(currentFragment);
                    }
                    transaction.show(nextFragment).commit();
                }
            }
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMsg msg) {
        // Code 51 (sign in again) is answered by BaseActivity; 44 here.
        super.onMessage(msg);
        if (msg.what == EventMsg.NET_CONNECT) {

            // Refreshes the current device from cache before any service start, so the service
            // sees the latest device.
            App.curDevice = DeviceBean.readCache(getApplication());
            //网络连接成功
            boolean connected = SocketUtils.getInstance().isConnected();
            if (connected) {
                Intent intent = new Intent(getApplication(), WebSocketService.class);
                // startForegroundService exists only from API 26; on older versions nothing is
                // started here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    XLog.d("====startForegroundService====");
                    getApplication().startForegroundService(intent);
                }
            }


        }

    }
}
