/*
 * Checks that the phone alarm screen keeps its time and vibrate choices in the account cached on
 * the phone and in static fields. It sends nothing to the unit and shows the saved choices on a
 * new screen.
 */
package com.example.shanfeng.activities;

import static com.example.shanfeng.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.shanfeng.App;
import com.example.shanfeng.beans.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingsPhoneAlarmActivityTest extends SettingsTestBase {

    @Test
    public void alarmChoiceIsKeptOnThePhone() {
        SettingsPhoneAlarmActivity p = openFrom(openSettings(), textView_PhoneAlarmSetting, SettingsPhoneAlarmActivity.class);
        // The frame count is kept to prove these choices never reach the unit.
        int frames = backend.received(thId).size();
        assertTrue(checked(p, switch_PhoneVibrate));
        tap(p, radioButton_PhoneAlarmSel_3);
        tap(p, switch_PhoneVibrate);
        assertEquals("0", SettingsPhoneAlarmActivity.mVibrateEn);
        App.user = null; // a restart reads the account back from the phone
        assertEquals("3", User.readCache(RuntimeEnvironment.getApplication()).getPhoneAlarmTimeSel());
        SettingsPhoneAlarmActivity again = start(SettingsPhoneAlarmActivity.class);
        assertTrue(checked(again, radioButton_PhoneAlarmSel_3) && !checked(again, radioButton_PhoneAlarmSel_1));
        assertFalse(checked(again, switch_PhoneVibrate));
        assertEquals(frames, backend.received(thId).size());
        tap(again, switch_PhoneVibrate);
        tap(again, radioButton_PhoneAlarmSel_1);
        // Turning vibrate back on and choosing alarm 1 sets both static fields to the string "1".
        assertEquals("1 1", SettingsPhoneAlarmActivity.mVibrateEn + " " + SettingsPhoneAlarmActivity.mPhoneAlarmTimeSel);
    }
}
