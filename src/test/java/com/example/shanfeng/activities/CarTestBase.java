package com.example.shanfeng.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shanfeng.App;
import com.example.shanfeng.AppTestBase;
import com.example.shanfeng.beans.DeviceBean;
import com.example.shanfeng.fragments.HomeFragment;
import com.example.shanfeng.services.WebSocketService;
import com.example.shanfeng.utils.OrderUtil;
import com.example.shanfeng.utils.SocketUtils;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** A signed-in account with one bound unit as the current device, as the home screen leaves it (last fix, fence). */
abstract class CarTestBase extends AppTestBase {
    private static int imeis;
    protected String imei, thId;

    protected void newUnit() {
        signIn(newPhone(), "abc123");
        imei = String.format("8609%011d", ++imeis);
        thId = bind(imei);
        App.curDevice = new DeviceBean();
        App.curDevice.setThId(thId);
        App.curDevice.setCurrNo(imei);
        JSONObject last = call("/api/device/gps-last/" + thId, null).optJSONObject("result");
        App.curDevice.setDevLastLat(last.optDouble("lat"));
        App.curDevice.setDevLastLon(last.optDouble("lon"));
        refreshWall();
    }

    /** Reads the unit's saved fence from api-info as HomeFragment does. */
    protected void refreshWall() {
        JSONObject wall = call("/api/device/api-info/" + thId, null).optJSONObject("result").optJSONObject("statusWall");
        App.curDevice.setWallLat(wall.optDouble("lat", 0));
        App.curDevice.setWallLon(wall.optDouble("lon", 0));
        App.curDevice.setWallRadius(wall.optInt("radius", 0));
    }

    /** A new unit socket, tied to the current device (a heartbeat answered). */
    protected void connectSocket() throws InterruptedException {
        closeSocket();
        SocketUtils.initSocket();
        waitUntil(() -> SocketUtils.getInstance().isConnected());
        WebSocketService.sendHeart = 1;
        SocketUtils.send(OrderUtil.heart());
        waitUntil(() -> WebSocketService.sendHeart == 0);
    }

    /** A past day that every month's day wheel holds: the 1st of this month a year ago. */
    protected static Calendar anotherDay() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -1);
        day.set(Calendar.DAY_OF_MONTH, 1);
        return day;
    }

    protected static void pickDay(Calendar day) {
        pick(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    protected static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.isShowing() ? popup.getContentView() : null;
    }

    /** A screen's private field, for what the map library shows no other way (markers, lines). */
    protected static Object field(Object screen, String name) {
        try {
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's rows, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }
}
