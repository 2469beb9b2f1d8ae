package com.example.shanfeng;

import android.app.Activity;
import android.app.Application;

import com.elvishew.xlog.XLog;
import com.example.shanfeng.beans.DeviceBean;
import com.example.shanfeng.beans.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the signed-in user, the current device and the open activities.
 */
public class App extends Application {

    public static User user;
    public static DeviceBean curDevice;

    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        XLog.init();
    }

    public static synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Drops the activity from the list and closes it unless it is already finishing. Callable from
     * any thread.
     */
    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) activity.runOnUiThread(activity::finish);
    }

    public static synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }
}
