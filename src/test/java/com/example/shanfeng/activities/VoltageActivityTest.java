/*
 * Drives the voltage choice screen for a signed-in user with a device. It checks that the first
 * row is marked at first, and that a tap on the fourth row moves the mark there. The tap also
 * posts a sticky EventBus message, and the backend saves the choice so a new screen shows it
 * marked again. rows() turns the list into one string so waitUntil can poll it.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shanfeng.App;
import com.example.shanfeng.AppTestBase;
import com.example.shanfeng.R;
import com.example.shanfeng.fragments.MeServicePayTest;
import com.example.shanfeng.utils.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class VoltageActivityTest extends AppTestBase {

    /** The voltages listed, the marked one (its text in another colour than a plain row's) in brackets. */
    static String rows(VoltageActivity a) {
        RecyclerView rv = a.findViewById(R.id.rv_voltage);
        StringBuilder rows = new StringBuilder();
        // Only the row views attached to the RecyclerView are read, not the adapter's items, so
        // the checks use startsWith on the first four rows.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView v = rv.getChildAt(i).findViewById(R.id.tv_voltage);
            // A row counts as marked when its text colour differs from color_333333; with only the
            // first row coloured, the string reads "[12V] 24V 36V 48V".
            boolean marked = v.getCurrentTextColor() != a.getColor(R.color.color_333333);
            rows.append(marked ? "[" + v.getText() + "]" : v.getText()).append(' ');
        }
        return rows.toString().trim();
    }

    @Test
    public void voltageListMarksCurrentAndTapSetsIt() {
        MeServicePayTest.signInWithDevice();
        VoltageActivity a = start(VoltageActivity.class);
        waitUntil(() -> rows(a).startsWith("[12V] 24V 36V 48V"));
        RecyclerView rv = a.findViewById(R.id.rv_voltage);
        // Child 3 is the fourth row, 48V.
        rv.getChildAt(3).performClick();
        try {
            waitUntil(() -> rows(a).startsWith("12V 24V 36V [48V]"));
            // The sticky message is removed in finally so a subscriber registering in a later test
            // does not receive it.
            assertEquals(53, EventBus.getDefault().getStickyEvent(EventMsg.class).what);
        } finally {
            EventBus.getDefault().removeStickyEvent(EventMsg.class);
        }
        // The backend now holds paramsId 4 for this unit, matching the fourth row.
        assertEquals(4, call("/api/device/car-params", json("devId", App.curDevice.getThId())).optJSONObject("result").optInt("paramsId"));
        // A fresh screen reads the saved choice back rather than keeping state from the first.
        VoltageActivity again = start(VoltageActivity.class);
        waitUntil(() -> rows(again).startsWith("12V 24V 36V [48V]"));
    }
}
