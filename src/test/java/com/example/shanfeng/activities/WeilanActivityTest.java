/*
 * Exercises the screen's on, off, enlarge and shrink buttons for a unit linked over the socket. It
 * also checks whether the backend tracks the unit while the screen is paused. assertFence derives
 * the expected info text, seek-bar progress and map circle from one radius, and savedRadius reads
 * the radius the backend stored. Together they let each step compare the screen with the server.
 * Buttons go through press so the screen's fast-click guard lets every tap through.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.SeekBar;

import com.amap.api.maps.model.CircleOptions;
import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class WeilanActivityTest extends CarTestBase {

    /** A tap a second after the last one, past the fast-click guard. */
    private static void press(WeilanActivity activity, int id) {
        // One second of looper time passes first; a plain click within a second of the last tap is
        // refused with a too-frequent toast.
        idleFor(1000);
        click(activity, id);
    }

    private int savedRadius() {
        // Reads statusWall.radius from the backend's device info, which is 0 while the fence is
        // off.
        return call("/api/device/api-info/" + thId, null).optJSONObject("result").optJSONObject("statusWall").optInt("radius");
    }

    private static void assertFence(WeilanActivity activity, int radius) {
        // Radius 200 gives "已开启 半径:200米", and 0 gives "已关闭".
        assertEquals(radius == 0 ? "已关闭" : "已开启 半径:" + radius + "米", text(activity, R.id.tv_weilan_info));
        // The seek bar counts in steps of ten metres: 200 m shows as progress 20.
        assertEquals(radius / 10, ((SeekBar) activity.findViewById(R.id.sb_weilan)).getProgress());
        // circleOptions is read by reflection and is null while the fence is off.
        CircleOptions circle = (CircleOptions) field(activity, "circleOptions");
        if (radius == 0) assertNull(circle);
        else assertEquals(radius, circle.getRadius(), 0);
    }

    @Test
    public void onEnlargeShrinkOffAndKeptOnReopen() throws Exception {
        newUnit();
        connectSocket();
        WeilanActivity activity = start(WeilanActivity.class);
        assertFence(activity, 0);
        // Switching on starts at a 100 m radius.
        press(activity, R.id.btn_weilan_on);
        waitUntil(() -> text(activity, R.id.tv_weilan_info).startsWith("已开启"));
        assertFence(activity, 100);
        assertEquals(100, savedRadius());
        press(activity, R.id.btn_weilan_tobig);
        // Enlarge updates the screen at once, by 100 m, while the saved radius follows
        // asynchronously and is waited for.
        assertFence(activity, 200);
        waitUntil(() -> savedRadius() == 200);
        press(activity, R.id.btn_weilan_tosmall);
        waitUntil(() -> savedRadius() == 100);
        assertFence(activity, 100);
        press(activity, R.id.btn_weilan_off);
        waitUntil(() -> text(activity, R.id.tv_weilan_info).equals("已关闭"));
        assertFence(activity, 0);
        assertEquals(0, savedRadius());

        // After off, on starts again at 100 m; the 200 m set next is what a new screen reads back
        // from the backend.
        press(activity, R.id.btn_weilan_on);
        waitUntil(() -> savedRadius() == 100);
        press(activity, R.id.btn_weilan_tobig);
        waitUntil(() -> savedRadius() == 200);
        activity.finish();
        assertFence(start(WeilanActivity.class), 200);
    }

    @Test
    public void radiusStepsAndLimits() throws Exception {
        newUnit();
        connectSocket();
        WeilanActivity activity = start(WeilanActivity.class);
        // Off while already off and shrink at radius 0 are both refused with a toast, leaving the
        // fence closed.
        press(activity, R.id.btn_weilan_off);
        assertEquals("电子围栏已关闭", ShadowToast.getTextOfLatestToast());
        press(activity, R.id.btn_weilan_tosmall);
        assertEquals("范围已设置最小", ShadowToast.getTextOfLatestToast());
        assertFence(activity, 0);
        // From 0, each enlarge adds 100 m: 100, 200, and so on up to 1000.
        for (int radius = 100; radius <= 1000; radius += 100) {
            press(activity, R.id.btn_weilan_tobig);
            assertFence(activity, radius);
        }
        // At 1000 m a further enlarge is refused and the radius stays.
        press(activity, R.id.btn_weilan_tobig);
        assertEquals("范围已设置最大", ShadowToast.getTextOfLatestToast());
        assertFence(activity, 1000);
        waitUntil(() -> savedRadius() == 1000);
        // The fence is already on at 1000 m, so on only toasts.
        press(activity, R.id.btn_weilan_on);
        assertEquals("电子围栏已开启", ShadowToast.getTextOfLatestToast());
        // A plain click comes within a second of the last press, so the guard refuses it and the
        // radius stays 1000.
        click(activity, R.id.btn_weilan_tosmall);
        assertEquals("操作太频繁，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFence(activity, 1000);
        for (int radius = 900; radius >= 100; radius -= 100) {
            press(activity, R.id.btn_weilan_tosmall);
            assertFence(activity, radius);
        }
        // Shrinking at 100 m switches the fence off instead, and the saved radius becomes 0.
        press(activity, R.id.btn_weilan_tosmall);
        assertEquals("范围已设置为最小, 关闭围栏", ShadowToast.getTextOfLatestToast());
        assertFence(activity, 0);
        waitUntil(() -> savedRadius() == 0);
    }

    @Test
    public void trackingStaysOffWhilePaused() throws Exception {
        newUnit();
        connectSocket();
        // The screen is built by hand rather than through start so the test can pause and resume
        // it.
        ActivityController<WeilanActivity> screen = Robolectric.buildActivity(WeilanActivity.class).setup();
        // Looper time lets the screen's delayed tracking request go out.
        idleFor(2000);
        waitUntil(() -> backend.isTracking(thId));
        screen.pause();
        waitUntil(() -> !backend.isTracking(thId));
        // 400 s of looper time, then a real sleep for background threads, and tracking must still
        // be off while paused.
        idleFor(400_000);
        Thread.sleep(300);
        assertFalse(backend.isTracking(thId));
        screen.resume();
        idleFor(2000);
        waitUntil(() -> backend.isTracking(thId));
        // The rest of the lifecycle runs so the screen is destroyed before the next test.
        screen.pause().stop().destroy();
    }
}
