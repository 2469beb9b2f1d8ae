/*
 * Checks the host vibration screen reached from settings. Choosing a sensitivity sends a 108#1#100
 * frame, is stored in status field 3 and is shown again on a fresh screen. Leaving while the
 * offline unit keeps the screen waiting must not undo the choice.
 */
package com.example.shanfeng.activities;

import static com.example.shanfeng.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SettingsHostVibrationActivityTest extends SettingsTestBase {

    @Test
    public void sensitivityReachesTheUnit() {
        SettingsHostVibrationActivity v = openFrom(openSettings(), textView_HostVibrationSetting, SettingsHostVibrationActivity.class);
        // Before any change the unit's status selects level 3.
        assertTrue(checked(v, radioButton_HostViberationSel_3));
        awaitStatus(() -> tap(v, radioButton_HostViberationSel_5));
        assertEquals("108#1#100#5", last());
        assertEquals("5", unitStatus()[3]);
        assertTrue(checked(v, radioButton_HostViberationSel_5) && !checked(v, radioButton_HostViberationSel_3));
        SettingsHostVibrationActivity again = openFrom(openSettings(), textView_HostVibrationSetting, SettingsHostVibrationActivity.class);
        assertTrue(checked(again, radioButton_HostViberationSel_5));
    }

    @Test
    public void leavingWhileWaitingEndsTheWait() {
        // Settings is opened first so that a status has been shown before this screen is built
        // directly.
        openSettings();
        ActivityController<SettingsHostVibrationActivity> c = Robolectric.buildActivity(SettingsHostVibrationActivity.class).setup();
        leaveWhileWaiting(c, radioButton_HostViberationSel_1);
        // no timeout redraws the screen left
        assertTrue(checked(c.get(), radioButton_HostViberationSel_1));
    }
}
