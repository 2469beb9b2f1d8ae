/*
 * Checks the start and flameout screen, whose four choices share two status bytes. Flameout and
 * fire mode go out as one 108#1#101 value, and self-test and fire time as one 108#1#103 value,
 * each choice taking one nibble. A tap must send its new nibble together with the other nibble
 * from the last status, and nothing is sent until a status has reported that other half.
 * assertShown checks all four choices at once, since some span several radio groups.
 */
package com.example.shanfeng.activities;

import static com.example.shanfeng.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.example.shanfeng.utils.DataUtils;

import org.junit.Test;

import java.util.Arrays;

public class SettingsStartFlameoutActivityTest extends SettingsTestBase {
    /**
     * One entry per choice, holding every radio group whose buttons belong to it; the order
     * matches the ids given to assertShown.
     */
    private static final int[][] GROUPS = {{radioGroup_FlameoutSel}, {radioGroup_FireSel},
            {radioGroup_SelfTestTime_1, radioGroup_SelfTestTime_2}, {radioGroup_FireTime_1, radioGroup_FireTime_2, radioGroup_FireTime_3}};

    private SettingsStartFlameoutActivity open() {
        return openFrom(openSettings(), textView_startFlameout, SettingsStartFlameoutActivity.class);
    }

    @Test
    public void modesAndTimesReachTheUnit() {
        SettingsStartFlameoutActivity f = open();
        assertShown(f, radioButton_FlameoutShort, radioButton_FirePositive, radioButton_SelfTestTime_2, radioButton_FireTime_4);
        awaitStatus(() -> tap(f, radioButton_FlameoutCutoff));
        assertEquals("108#1#101#1", last());
        awaitStatus(() -> tap(f, radioButton_FireTime_6));
        // 39 = 0x27: self-test time 2 sits in the high nibble, and fire-time nibble 7 is
        // FireTime_6.
        assertEquals("108#1#103#39", last());
        // Status fields 11 and 12 hold the 101 and 103 values.
        assertEquals("1 39", unitStatus()[11] + " " + unitStatus()[12]);
        assertShown(f, radioButton_FlameoutCutoff, radioButton_FirePositive, radioButton_SelfTestTime_2, radioButton_FireTime_6);
        assertShown(open(), radioButton_FlameoutCutoff, radioButton_FirePositive, radioButton_SelfTestTime_2, radioButton_FireTime_6);
    }

    @Test
    public void choicesKeepTheOtherNibble() {
        SettingsStartFlameoutActivity f = open();
        // tap, value sent, then shown: flameout, fire, self-test time, fire time (status 37 = 0x25 at first)
        Object[][] steps = {
                {radioButton_FlameoutCutoff, "101#1", radioButton_FlameoutCutoff, radioButton_FirePositive},
                {radioButton_FireNegative, "101#17", radioButton_FlameoutCutoff, radioButton_FireNegative},
                {radioButton_FlameoutShort, "101#16", radioButton_FlameoutShort, radioButton_FireNegative},
                {radioButton_FirePositive, "101#0", radioButton_FlameoutShort, radioButton_FirePositive},
                {radioButton_SelfTestTime_8, "103#-123", radioButton_SelfTestTime_8, radioButton_FireTime_4},
                {radioButton_FireTime_14, "103#-113", radioButton_SelfTestTime_8, radioButton_FireTime_14},
                {radioButton_SelfTestTime_1, "103#31", radioButton_SelfTestTime_1, radioButton_FireTime_14},
                {radioButton_FireTime_1, "103#18", radioButton_SelfTestTime_1, radioButton_FireTime_1},
        };
        // Worked through: 0x25 starts at self-test 2 and fire-time nibble 5, shown as FireTime_4,
        // so fire-time button n is nibble n + 1. SelfTestTime_8 then gives 0x85 = 133, sent as the
        // signed byte -123, and FireTime_14 gives 0x8F = -113. SelfTestTime_1 gives 0x1F = 31 and
        // FireTime_1 gives 0x12 = 18. The 101 steps likewise put flameout in the low nibble and
        // fire mode in the high one.
        int[] shown = {radioButton_FlameoutShort, radioButton_FirePositive, radioButton_SelfTestTime_2, radioButton_FireTime_4};
        for (Object[] step : steps) {
            awaitStatus(() -> tap(f, (int) step[0]));
            assertEquals("108#1#" + step[1], last());
            // 101 frames update the two modes (entries 0 and 1), and 103 frames update the two
            // times (entries 2 and 3).
            int pair = ((String) step[1]).startsWith("101") ? 0 : 2;
            shown[pair] = (int) step[2];
            shown[pair + 1] = (int) step[3];
            assertShown(f, shown);
        }
    }

    @Test
    public void noChoiceIsSentBeforeItsOtherHalfIsReported() {
        // as before the first status frame
        SettingsStartFlameoutActivity.mFlameoutMode = SettingsStartFlameoutActivity.mFireMode = null;
        SettingsStartFlameoutActivity.mSelfTestTime = SettingsStartFlameoutActivity.mFireTime = null;
        SettingsStartFlameoutActivity f = start(SettingsStartFlameoutActivity.class);
        for (int id : new int[]{radioButton_FlameoutCutoff, radioButton_FireNegative, radioButton_SelfTestTime_3, radioButton_FireTime_2}) {
            tap(f, id);
        }
        // With the other half unknown, no frame is sent and no waiting dialog opens.
        assertFalse(dialogShowing());
        assertTrue(backend.received(thId).isEmpty());
        // a status whose self-test and fire times are 0 (not reported) gives the modes only
        String[] st = unitStatus();
        st[12] = "0";
        awaitStatus(() -> DataUtils.parse(System.currentTimeMillis() + "#" + thId + "#91#" + String.join(",", st) + "##"));
        // With field 12 zero the times are still unknown, so this tap sends nothing, while the
        // flameout tap can go out now that fire mode is known.
        tap(f, radioButton_FireTime_3);
        awaitStatus(() -> tap(f, radioButton_FlameoutCutoff));
        assertEquals(Arrays.asList("108#1#101#1"), backend.received(thId));
    }

    /** Exactly the given buttons are checked, one for each choice (some choices span two or three groups). */
    private static void assertShown(Activity a, int... ids) {
        for (int i = 0; i < GROUPS.length; i++) {
            for (int group : GROUPS[i]) {
                ViewGroup g = a.findViewById(group);
                for (int j = 0; j < g.getChildCount(); j++) {
                    // Every child of a group is taken as a CompoundButton, and each must be
                    // checked exactly when it is the button given for its choice.
                    CompoundButton b = (CompoundButton) g.getChildAt(j);
                    assertEquals(b.getText() + " in choice " + i, b.getId() == ids[i], b.isChecked());
                }
            }
        }
    }
}
