/*
 * Checks the trunk time screen reached from settings. Each of the nine buttons sends one time
 * value in steps of ten and shows it in milliseconds, and a status that reports a value selects
 * the button for its band. A tap with no answer goes back after six seconds with a timeout toast,
 * unless the screen was left first.
 */
package com.example.shanfeng.activities;

import static com.example.shanfeng.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import com.example.shanfeng.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SettingsTrunkActivityTest extends SettingsTestBase {
    /**
     * Button i, counted from 0, sends 20 + 10·i and is labelled ten times that in ms, so
     * rb_trunk_1 sends 20 and shows 200ms, and rb_trunk_9 sends 100 and shows 1000ms.
     */
    private static final int[] RB = {rb_trunk_1, rb_trunk_2, rb_trunk_3, rb_trunk_4, rb_trunk_5, rb_trunk_6, rb_trunk_7, rb_trunk_8, rb_trunk_9};

    private SettingsTrunkActivity open() {
        return openFrom(openSettings(), textView_Trunk, SettingsTrunkActivity.class);
    }

    @Test
    public void trunkTimeReachesTheUnit() {
        SettingsTrunkActivity t = open();
        assertEquals("有控制座桶尾箱功能,设备版本：37", text(t, tv_allowTrunk));
        assertTrue(checked(t, rb_trunk_4));
        assertEquals("500ms", text(t, tv_trunk));
        awaitStatus(() -> tap(t, rb_trunk_9));
        assertEquals("108#1#107#100", last());
        // Status field 16 holds the trunk time.
        assertEquals("100", unitStatus()[16]);
        SettingsTrunkActivity again = open();
        assertTrue(checked(again, rb_trunk_9) && !checked(again, rb_trunk_4));
        assertEquals("1000ms", text(again, tv_trunk));
    }

    @Test
    public void eachButtonIsOneBandOfTen() {
        SettingsTrunkActivity t = open();
        for (int i = 0; i < RB.length; i++) {
            int id = RB[i];
            awaitStatus(() -> tap(t, id));
            assertEquals("108#1#107#" + (20 + 10 * i), last());
            assertEquals(((RadioGroup) t.findViewById(rbg_trunk)).getCheckedRadioButtonId(), id);
            assertEquals((200 + 100 * i) + "ms", text(t, tv_trunk));
        }
        // A reported 39 falls in the band of rb_trunk_2 (30), but the label shows the exact 390ms;
        // 101 matches no button, so none is checked and the label is empty.
        report("39");
        assertEquals(rb_trunk_2, ((RadioGroup) t.findViewById(rbg_trunk)).getCheckedRadioButtonId());
        assertEquals("390ms", text(t, tv_trunk));
        report("101");
        assertEquals(-1, ((RadioGroup) t.findViewById(rbg_trunk)).getCheckedRadioButtonId());
        assertEquals("", text(t, tv_trunk));
    }

    @Test
    public void choiceGoesBackAfterSixSecondsWithoutStatus() {
        SettingsTrunkActivity t = open();
        backend.setOnline(thId, false);
        tap(t, rb_trunk_1);
        idleFor(5990);
        assertTrue(checked(t, rb_trunk_1) && dialogShowing());
        idleFor(10);
        assertEquals("设置失败超时", ShadowToast.getTextOfLatestToast());
        // The timeout restores the button from the last status, rb_trunk_4.
        assertTrue(checked(t, rb_trunk_4));
        assertFalse(checked(t, rb_trunk_1) || dialogShowing());
    }

    @Test
    public void leavingWhileWaitingEndsTheWait() {
        openSettings();
        ActivityController<SettingsTrunkActivity> c = Robolectric.buildActivity(SettingsTrunkActivity.class).setup();
        leaveWhileWaiting(c, rb_trunk_1);
        // No timeout toast appears once the screen is gone.
        assertNotEquals("设置失败超时", ShadowToast.getTextOfLatestToast());
    }

    /** The unit reports a trunk time of its own in a status frame. */
    private void report(String time) {
        String[] st = unitStatus();
        st[16] = time;
        // The frame is built as time#thId#91#fields## and fed to the parser as if the unit had
        // sent it.
        awaitStatus(() -> DataUtils.parse(System.currentTimeMillis() + "#" + thId + "#91#" + String.join(",", st) + "##"));
    }
}
