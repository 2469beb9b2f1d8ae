package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.shanfeng.App;
import com.example.shanfeng.AppTestBase;
import com.example.shanfeng.beans.DeviceBean;
import com.example.shanfeng.fragments.HomeFragment;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.SocketUtils;
import com.example.shanfeng.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** A signed-in account whose bound unit is the current device, with the unit socket up. */
public abstract class SettingsTestBase extends AppTestBase {
    private static int imeis;
    protected String thId;
    private int statusFrames;

    @Before
    public void unitOnline() {
        signIn(newPhone(), "abc123");
        String imei = String.format("8610%011d", ++imeis);
        thId = bind(imei);
        App.curDevice = new DeviceBean();
        App.curDevice.setThId(thId);
        App.curDevice.setCurrNo(imei);
        HomeFragment.isServiceEnd = false;
        if (SocketUtils.isReConnect) SocketUtils.releaseSocket();
        SocketUtils.initSocket();
        waitUntil(() -> SocketUtils.getInstance().isConnected());
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /** Counts status frames (type 91) after every screen has taken them: the lowest priority runs last. */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void onMessage(EventMsg msg) {
        if (msg.what == EventMsg.UPDATE_STATUS) statusFrames++;
    }

    /** Runs the action and waits for the unit's next status frame to be shown. */
    protected <T> T awaitStatus(Supplier<T> action) {
        int n = statusFrames;
        T result = action.get();
        waitUntil(() -> statusFrames > n);
        return result;
    }

    protected void awaitStatus(Runnable action) {
        awaitStatus(() -> {
            action.run();
            return null;
        });
    }

    protected SettingsActivity openSettings() {
        return awaitStatus(() -> start(SettingsActivity.class));
    }

    protected <T extends Activity> T openFrom(Activity a, int id, Class<T> cls) {
        tap(a, id);
        assertEquals(cls.getName(), nextScreen(a));
        return start(cls);
    }

    /** The last frame the unit got from the app, without time and devId. */
    protected String last() {
        List<String> frames = backend.received(thId);
        return frames.get(frames.size() - 1);
    }

    protected String[] unitStatus() {
        return backend.status(thId).split(",");
    }

    /** A finger tap: pressed while clicked, a second after the last (Utils.isFastClick drops quicker ones). */
    protected static void tap(Activity a, int id) {
        idleFor(1000);
        View v = a.findViewById(id);
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With the unit offline, taps the button, leaves the screen during the 6 s wait and lets that wait pass. */
    protected void leaveWhileWaiting(ActivityController<? extends Activity> c, int id) {
        backend.setOnline(thId, false);
        tap(c.get(), id);
        c.pause().stop().destroy();
        assertFalse(dialogShowing());
        idleFor(6000);
    }

    protected static void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean dialogShowing() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    protected static boolean checked(Activity a, int id) {
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }
}
