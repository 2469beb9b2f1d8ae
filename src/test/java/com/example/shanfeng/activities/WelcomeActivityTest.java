package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.example.shanfeng.AppTestBase;
import com.example.shanfeng.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class WelcomeActivityTest extends AppTestBase {

    @Test
    public void firstStartShowsProtocolAndAgreeOpensGuide() {
        WelcomeActivity activity = start(WelcomeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.agree).performClick();
        assertTrue(activity.getSharedPreferences("app_info", 0).getBoolean("agree_protocol", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(GuidActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeClosesAndAsksAgain() {
        WelcomeActivity activity = start(WelcomeActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(activity.getSharedPreferences("app_info", 0).getBoolean("agree_protocol", false));
        start(WelcomeActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
