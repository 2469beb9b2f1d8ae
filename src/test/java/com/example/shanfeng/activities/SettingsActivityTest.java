/*
 * Checks the main settings screen against the test backend. Each switch and command tap must put
 * the expected frame on the unit and, once the unit's next status frame is shown, leave the screen
 * in the reported state. Further cases cover the two auto-power switches that share one status
 * field, the six-second timeout that undoes a tap with no answer, leaving the screen during that
 * wait, and the cache size label and clearing. Frames are compared as the text the unit receives,
 * and unitStatus gives the unit's comma-separated status fields.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.shanfeng.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class SettingsActivityTest extends SettingsTestBase {
    /**
     * The two auto-power switches both write status field 15 through the 108#1#106 frame.
     */
    private static final int ON = R.id.switch_AutoPowerOn, OFF = R.id.switch_AutoPowerOff;

    @Test
    public void switchesAndCommandsReachTheUnit() {
        SettingsActivity a = openSettings();
        // Opening the screen sends 108#0#96 first, which is why the switch frames are read from
        // index 1 on.
        assertEquals("108#0#96", last());
        for (int id : new int[]{R.id.switch_HostBle, R.id.switch_AutoLock, ON}) {
            awaitStatus(() -> tap(a, id));
            assertTrue(checked(a, id));
        }
        assertEquals(Arrays.asList("108#1#104#1", "108#1#98#1", "108#1#106#1"), backend.received(thId).subList(1, 4));
        String[] st = unitStatus();
        // The three switches are status fields 13, 1 and 15, in tap order.
        assertEquals("1 1 1", st[13] + " " + st[1] + " " + st[15]);

        // A second screen must take its switch states from the unit's status, not from the first
        // screen.
        SettingsActivity b = openSettings();
        assertTrue(checked(b, R.id.switch_HostBle) && checked(b, R.id.switch_AutoLock) && checked(b, ON));
        assertFalse(checked(b, OFF));

        awaitStatus(() -> {
            tap(b, R.id.textView_RemoteLearn);
            confirm();
        });
        assertEquals("108#1#105#1", last());
        assertFalse(dialogShowing());
        awaitStatus(() -> {
            tap(b, R.id.textView_del_remote);
            confirm();
        });
        assertEquals("108#1#105#2", last());
        awaitStatus(() -> tap(b, R.id.textView_get_BLE_bond_data));
        assertEquals("108#1#104#4", last());
        awaitStatus(() -> {
            tap(b, R.id.textView_Unbind);
            confirm();
        });
        assertEquals("108#1#104#6", last());
        assertFalse(dialogShowing());

        // These taps are not wrapped in awaitStatus, so the test only waits for their frames to
        // arrive.
        tap(b, R.id.textView_restart);
        confirm();
        waitUntil(() -> "100#6".equals(last()));
        tap(b, R.id.textView_refresh);
        waitUntil(() -> "100#8".equals(last()));
        assertEquals(View.GONE, b.findViewById(R.id.textView_power_off).getVisibility());
    }

    @Test
    public void autoPowerSwitchesShareOneCode() {
        SettingsActivity a = openSettings();
        int[] taps = {ON, OFF, ON, OFF};
        // ON and OFF each own one nibble of one code: ON alone is 1, both together 0x11 = 17, OFF
        // alone 0x10 = 16 and neither 0, and each switch shows only its own bit.
        String[] codes = {"1", "17", "16", "0"};
        boolean[][] shown = {{true, false}, {true, true}, {false, true}, {false, false}};
        for (int i = 0; i < taps.length; i++) {
            int id = taps[i];
            awaitStatus(() -> tap(a, id));
            assertEquals("108#1#106#" + codes[i], last());
            assertEquals(codes[i], unitStatus()[15]);
            assertEquals(shown[i][0], checked(a, ON));
            assertEquals(shown[i][1], checked(a, OFF));
        }
    }

    @Test
    public void switchGoesBackAfterSixSecondsWithoutStatus() {
        SettingsActivity a = openSettings();
        // With the unit offline no status comes back, so each tap stays checked under the waiting
        // dialog until 6000 ms and then reverts.
        backend.setOnline(thId, false);
        for (int id : new int[]{R.id.switch_AutoLock, OFF}) {
            tap(a, id);
            assertTrue(checked(a, id));
            idleFor(5990);
            assertTrue(checked(a, id) && dialogShowing());
            idleFor(10);
            assertFalse(checked(a, id) || dialogShowing());
        }
        // The backend still records what was sent: the opening frame plus one frame per tap, with
        // the OFF tap giving 16 because ON is off.
        waitUntil(() -> backend.received(thId).size() == 3);
        assertEquals(Arrays.asList("108#1#98#1", "108#1#106#16"), backend.received(thId).subList(1, 3));
    }

    @Test
    public void leavingWhileWaitingEndsTheWait() {
        ActivityController<SettingsActivity> c = Robolectric.buildActivity(SettingsActivity.class);
        // Setup is wrapped in awaitStatus so the screen has shown a status before the offline tap.
        SettingsActivity a = awaitStatus(() -> c.setup().get());
        leaveWhileWaiting(c, R.id.switch_AutoLock);
        // no timeout redraws the screen left
        assertTrue(checked(a, R.id.switch_AutoLock));
    }

    @Test
    public void cacheSizeTextAndClearing() throws IOException {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Sizes use 1024-byte units and count subfolders: 500 B, then 500 + 1036 = 1536 B shown as
        // 1.5 kB, then adding 3 MiB - 1536 B gives exactly 3 MB.
        assertEquals("0 kB", cacheText());
        write(new File(cache, "a"), 500);
        assertEquals("500 B", cacheText());
        write(new File(cache, "b"), 1036);
        assertEquals("1.5 kB", cacheText());
        write(new File(cache, "dir/c"), 3 * 1024 * 1024 - 1536);
        assertEquals("3 MB", cacheText());

        SettingsActivity a = start(SettingsActivity.class);
        tap(a, R.id.clear_cache);
        confirm();
        assertEquals("0 kB", text(a, R.id.cache_size));
        assertFalse(new File(cache, "a").exists() || new File(cache, "dir").exists());
        // With nothing left, a second tap without confirming only shows the empty-cache toast.
        tap(a, R.id.clear_cache);
        assertEquals("暂无缓存", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A new screen is started for each reading, so each check sees the size the screen shows on
     * opening.
     */
    private String cacheText() {
        return text(start(SettingsActivity.class), R.id.cache_size);
    }

    private static void write(File file, int bytes) throws IOException {
        // Creates any parent folders so paths such as dir/c can be written; the file holds the
        // given count of zero bytes.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
