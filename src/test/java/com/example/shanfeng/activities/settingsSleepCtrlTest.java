/*
 * Tests the power-saving settings screen, whose state sits in static fields of settingsSleepCtrl
 * that each test sets before opening it. The first test copies the unit's statusGps values in and
 * picks a wake-up time and two modes. It checks that each change goes to the socket as a frame of
 * mode and time and shows on screen, and that a new screen shows the choices again. The second
 * opens with every field zero or empty.
 */
package com.example.shanfeng.activities;

import static com.example.shanfeng.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

public class settingsSleepCtrlTest extends SettingsTestBase {

    @Test
    public void modeWithWakeUpTimeIsSentAndShown() {
        // the power-saving fields as the home screen leaves them
        JSONObject gps = call("/api/device/api-info/" + thId, null).optJSONObject("result").optJSONObject("statusGps");
        settingsSleepCtrl.workState = gps.optInt("workState");
        settingsSleepCtrl.sleepTime = gps.optString("sleepTime");
        settingsSleepCtrl.workStateNew = gps.optInt("workStateNew");
        settingsSleepCtrl.sleepTimeNew = gps.optString("sleepTimeNew");

        // openFrom taps textView_sleep on the opened settings screen and returns the
        // settingsSleepCtrl it starts.
        settingsSleepCtrl s = openFrom(openSettings(), textView_sleep, settingsSleepCtrl.class);
        // This text appears once the unit's firmware info has been read.
        waitUntil(() -> text(s, tv_allowSleepSet).equals("支持省电功能,GPS固件版本：5.2.1"));
        assertEquals("正常工作", text(s, tv_workState));
        assertEquals("00:00", text(s, tv_TimeSelect));
        tap(s, btn_getTime);
        // 7:30 is shown zero-padded as 07:30 and kept in the static wakeupTime.
        pick(7, 30);
        assertEquals("07:30", text(s, tv_TimeSelect));
        assertEquals("07:30", settingsSleepCtrl.wakeupTime);
        // The sent frame carries the mode and the time without its colon: mode 0 with 07:30 gives
        // "106#0#0730".
        waitUntil(() -> "106#0#0730".equals(last()));
        tap(s, rb_sleepMode_3);
        waitUntil(() -> text(s, tv_workState).equals("省电模式3"));
        // Changing the mode resends with the kept wake-up time, and the sleep time shows it.
        assertEquals("106#3#0730", last());
        assertEquals("07:30", text(s, tv_sleepTime));

        // The static fields keep 07:30 and mode 3, so a new screen opens with them.
        settingsSleepCtrl again = start(settingsSleepCtrl.class);
        assertEquals("07:30", text(again, tv_TimeSelect));
        waitUntil(() -> text(again, tv_workState).equals("省电模式3"));
        assertTrue(checked(again, rb_sleepMode_3));
        tap(again, rb_sleepMode_1);
        waitUntil(() -> text(again, tv_workState).equals("省电模式1"));
        assertEquals("106#1#0730", last());
    }

    @Test
    public void opensWithoutSleepTimes() {
        // as the home screen keeps a status without the power-saving fields; they start so too
        settingsSleepCtrl.workState = settingsSleepCtrl.workStateNew = 0;
        settingsSleepCtrl.sleepTime = settingsSleepCtrl.sleepTimeNew = "";
        settingsSleepCtrl s = start(settingsSleepCtrl.class);
        assertEquals("正常工作", text(s, tv_workState));
        // An empty sleep time is shown as "无".
        assertEquals("无", text(s, tv_sleepTime));
    }
}
