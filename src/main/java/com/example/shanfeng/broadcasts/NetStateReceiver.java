/*
 * Turns connectivity-change broadcasts into EventBus messages, posting NET_CONNECT or
 * NET_DISCONNECT for subscribers elsewhere in the app. It acts only on Android versions below N;
 * from N on it returns without posting anything. Any other network state posts nothing.
 */
package com.example.shanfeng.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.elvishew.xlog.XLog;
import com.example.shanfeng.utils.EventMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听网络状态的变化
 */
public class NetStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == intent)
            return;
        String myAction = intent.getAction();
        if (null == myAction)
            return;
        // SDK_INT at or above N (API 24) ends handling here, so later platforms get no events from
        // this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return;
        if (myAction.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            NetworkInfo networkInfo = intent.getParcelableExtra(
                    ConnectivityManager.EXTRA_NETWORK_INFO);
            if (null == networkInfo)
                return;
            NetworkInfo.State state = networkInfo.getState();
            if (NetworkInfo.State.CONNECTED == state) {
                // A network reported as connected but not available posts nothing.
                if (!networkInfo.isAvailable())
                    return;
                XLog.d("NetStateReceiver NET_CONNECT");
                EventBus.getDefault().post(new EventMsg(EventMsg.NET_CONNECT));
            } else if (state == NetworkInfo.State.DISCONNECTED) {
                XLog.d("NetStateReceiver NET_DISCONNECT");
                EventBus.getDefault().post(new EventMsg(EventMsg.NET_DISCONNECT));

            }
        }
    }
}
