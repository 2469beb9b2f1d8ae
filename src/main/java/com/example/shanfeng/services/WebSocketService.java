/*
 * Keeps the device socket connection running as a foreground service. onCreate registers for
 * EventBus messages, posts the foreground notification, holds a partial wake lock, starts
 * SocketUtils on its own thread and listens for network changes, and onDestroy undoes these. A
 * WEBSOCKET_CONNECT message starts a heartbeat on the main looper that sends every 45 seconds.
 * Each send arms a 10-second reply timeout that can set SocketUtils.isReConnect, and restarts
 * HomeFragment's 45-second countdown. A WARN message opens the full-screen alarm activity.
 */
package com.example.shanfeng.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.activities.AlarmFullscreenActivity;
import com.example.shanfeng.activities.MainActivity;
import com.example.shanfeng.fragments.HomeFragment;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.OrderUtil;
import com.example.shanfeng.utils.SocketUtils;
import com.example.shanfeng.utils.SystemUtil;
import com.example.shanfeng.utils.WebSocketUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebSocketService extends Service {

  private final String TAG = "WebSocketService";
  private static final Boolean DBG = true;

  private static final int GRAY_SERVICE_ID = 1001;
  private Handler handler;
  private Runnable runnable;
  /**
   * Set to 1 just before each heartbeat is sent. If it is still 1 when the 10-second timeout
   * fires, a reconnect is requested.
   */
  public static int sendHeart = 0;
  private SocketUtils socketUtils;
  private PowerManager.WakeLock wl;


  public WebSocketService() {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    EventBus.getDefault().register(this);
    setForeground();
    PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
    // A partial wake lock keeps the CPU running with the screen off, so the socket thread and
    // heartbeat keep going. It is released in onDestroy.
    wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
        WebSocketService.class.getName());
    if (wakeLock != null) {
      wakeLock.acquire();
    }
    initSocket();
    netWorkChange();
  }

  private void setGrayForeground() {
    startForeground(GRAY_SERVICE_ID, new Notification());
  }

  //开启另外一个service并且绑定一样的ID，然后自己再取消
  private void setGrayForegroundWithInnerService() {
    startService(new Intent(this, GrayInnerService.class));
    startForeground(GRAY_SERVICE_ID, new Notification());
  }

  private void initSocket() {
    // onCreate runs on the main thread, so SocketUtils is obtained and run on a separate thread to
    // keep that work off it.
    new Thread(new Runnable() {
      @Override
      public void run() {
        socketUtils = SocketUtils.getInstance();
        socketUtils.run();
      }
    }).start();
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    WebSocketUtil.disconnect();

    SocketUtils.isReConnect = false;
    SocketUtils.releaseSocket();
    if (wakeLock != null) {
      wakeLock.release();
      wakeLock = null;
    }
    // The heartbeat, its countdown and its timeout would otherwise keep running after the service.
    if (handler != null) {
      handler.removeCallbacks(runnable);
    }
    handlerHeartBeatRefresh.removeCallbacks(runnableHeartBeatRefresh);
    handlerHeartTimeout.removeCallbacks(runnableHeartTimeout);
    ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
  }

  private PowerManager.WakeLock wakeLock;//锁屏唤醒

  /**
   * Delivered on the main thread, so starting activities and posting to the heartbeat handlers
   * happen there.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessage(EventMsg msg) {
    switch (msg.what) {
      case EventMsg.WARN:
        Intent alarmIntent = new Intent(this, AlarmFullscreenActivity.class);
        // A Service has no activity task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        alarmIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(alarmIntent);
        break;
      case EventMsg.WEBSOCKET_CONNECT:
        String socketData = (String) msg.data;

        // The heartbeat starts only for a logged-in user (id not 0) with a selected device.
        if (App.user != null && App.user.getId() != 0) {
          if (App.curDevice != null) { //心跳包
            startHeart();
          }
        }
        break;
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {

    return super.onStartCommand(intent, flags, startId);
  }

  public static class GrayInnerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
      // Takes the foreground slot with the shared id. stopForeground(true) then removes that
      // notification, and stopSelf ends this inner service.
      startForeground(GRAY_SERVICE_ID, new Notification());
      stopForeground(true);
      stopSelf();
      return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
      return null;
    }
  }

  private void setForeground() {
    // Notification channels exist from Android 8.0, and the channel must exist before a
    // notification that names it is posted. This one is made silent, with no lights, vibration or
    // sound.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      NotificationChannel channel = new NotificationChannel("0", "nnn", NotificationManager.IMPORTANCE_DEFAULT);
      channel.enableLights(false);
      channel.enableVibration(false);
      channel.setVibrationPattern(new long[]{0L});
      channel.setSound(null, null);
      if (manager != null) {
        manager.createNotificationChannel(channel);
      }
    }
    // Id 1 is separate from GRAY_SERVICE_ID 1001, so these notifications do not replace each
    // other.
    startForeground(1, getNotification());
  }


  private Notification getNotification() {
    // Tapping the notification opens MainActivity. FLAG_UPDATE_CURRENT reuses the PendingIntent
    // for request code 0 and updates its extras.
    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
        new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
    Notification.Builder builder = new Notification
        .Builder(this)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setOnlyAlertOnce(true)
        .setSound(null)
        .setContentIntent(pendingIntent);
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      builder.setChannelId("0");
    }
    return builder.build();
  }

  /**
   * Created while the service object is constructed on the main thread, so both this handler and
   * handlerHeartTimeout post to the main looper.
   */
  Handler handlerHeartBeatRefresh = new Handler();
  Runnable runnableHeartBeatRefresh = new Runnable() {
    public void run() {
      // Re-posts itself first, so it ticks every second until removed, and the count stops at 0
      // rather than going negative. Example: set to 45 at a heartbeat, it reaches 0 after 45
      // ticks, matching the 45-second heartbeat period.
      handlerHeartBeatRefresh.postDelayed(runnableHeartBeatRefresh, 1000);
      if (HomeFragment.timeCycleCnt > 0) {
        HomeFragment.timeCycleCnt--;
      }
    }
  };

  private void startHeart() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
    // Removing the pending runnable before posting it again keeps a repeated WEBSOCKET_CONNECT
    // from starting a second heartbeat chain.
    if (runnable != null) {
      handler.removeCallbacks(runnable);
    }
    // The runnable is built once and reused, so removeCallbacks can find it by identity.
    if (runnable == null) {
      runnable = new Runnable() {
        @Override
        public void run() {
          if (App.curDevice != null) {
            // Marked before sending, so an answer arriving at once is not taken for a missing one.
            sendHeart = 1;
            SocketUtils.send(OrderUtil.heart());

            // Cancelling a pending timeout before arming a new one keeps only the latest
            // heartbeat's 10-second window live.
            if (isHeartTimeoutRun) {
              handlerHeartTimeout.removeCallbacks(runnableHeartTimeout);
            }
            handlerHeartTimeout.postDelayed(runnableHeartTimeout, 10000);
            isHeartTimeoutRun = true;

            // Resets HomeFragment's countdown to the 45-second period and restarts the
            // once-per-second decrement from now.
            HomeFragment.timeCycleCnt = 45;
            handlerHeartBeatRefresh.removeCallbacks(runnableHeartBeatRefresh);
            handlerHeartBeatRefresh.postDelayed(runnableHeartBeatRefresh, 1000);
          }
          // Reschedules even when no device is selected, so the loop keeps running and sends again
          // once a device is set.
          handler.postDelayed(this, 45000);
        }
      };
    }
    // The first heartbeat goes out half a second after the connect event.
    handler.postDelayed(runnable, 500);
  }

  public static boolean isHeartTimeoutRun = false;
  Handler handlerHeartTimeout = new Handler();
  Runnable runnableHeartTimeout = new Runnable() {
    @Override
    public void run() {
      // Still 1 after 10 seconds means nothing cleared it since the send. A reconnect is requested
      // only while HomeFragment.isServiceEnd is false.
      if (sendHeart == 1) {
        Log.d(TAG, "run: rev heart timeout,re init socket!!!");
        if (!HomeFragment.isServiceEnd) {
          SocketUtils.isReConnect = true;
        }
      }
    }
  };

  @Override
  public void onTaskRemoved(Intent rootIntent) {
    super.onTaskRemoved(rootIntent);
  }

  /*
   * 网络状态改变
   */
  private void netWorkChange() {
    // getActiveNetwork needs API 23 and registerDefaultNetworkCallback needs API 24. Below Android
    // 7.0, a default NetworkRequest is requested instead, with the same callback.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      ConnectivityManager systemService = getSystemService(ConnectivityManager.class);
      Network network = systemService.getActiveNetwork();
      // With no active network, a second check picks the toast text. Any active network shows the
      // has-network toast.
      if (network == null) {
        if (!SystemUtil.isInternetAvailable(this)) {
          Toast.makeText(this, "没网络", Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(this, "有网络", Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(this, "有网络", Toast.LENGTH_SHORT).show();
      }
      systemService.registerDefaultNetworkCallback(networkCallback);
    } else {
      ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkRequest.Builder builder = new NetworkRequest.Builder();
      connectivityManager.requestNetwork(builder.build(), networkCallback);
    }
  }

  private android.net.ConnectivityManager.NetworkCallback networkCallback =
      new ConnectivityManager.NetworkCallback() {
        // 网络可用的回调
        @Override
        public void onAvailable(Network network) {
          super.onAvailable(network);
        }

        // 网络不可用的回调
        @Override
        public void onLost(Network network) {
          super.onLost(network);
        }

        // 当建立网络连接时，回调连接的属性
        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        }

        // 网络的某个能力发生变化时回调，可能会回调多次
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
          super.onCapabilitiesChanged(network, networkCapabilities);

          // Only validated networks, which the system has confirmed can reach the internet, are
          // told apart by Wi-Fi or cellular transport.
          if (networkCapabilities.hasCapability(
              NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            }
          }
        }
      };

}
