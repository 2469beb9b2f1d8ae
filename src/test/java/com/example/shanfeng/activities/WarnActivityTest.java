/*
 * Checks the warning screens against warnings the backend records for a freshly bound unit from
 * CarTestBase. The day screen lists today's warnings, opens WarnSubActivity with the tapped row's
 * type, and empties when another day is picked. WarnSubActivity lists the warnings of one type for
 * a day, with type, IMEI, date and time in each row, and shows the empty text for a day without
 * any. The last test pins WarnUtils' mapping from type codes to shown names and back.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shanfeng.R;
import com.example.shanfeng.utils.WarnUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WarnActivityTest extends CarTestBase {

    @Test
    public void todaysWarningsListedAnotherDayEmptyRowOpensType() {
        newUnit();
        // Type 5 is recorded first, then type 1, and the rows come back in that order.
        backend.warn(thId, 5);
        backend.warn(thId, 1);
        WarnActivity activity = start(WarnActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_warn);
        // The adapter stays null until the list request answers, so it is checked before its
        // count.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(activity, R.id.tv_warnDay));
        assertEquals("首次振动报警", text(row(list, 0), R.id.warn_type));
        assertEquals("栅栏报警", text(row(list, 1), R.id.warn_type));
        // Only the first ten characters, the yyyy-MM-dd part, are compared, so the time of day
        // does not matter.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(row(list, 0), R.id.warn_time).substring(0, 10));

        row(list, 0).performClick();
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WarnSubActivity.class.getName(), next.getComponent().getClassName());
        // The row passes its type as a string extra: "5" for the first row.
        assertEquals("5", next.getStringExtra("type"));

        click(activity, R.id.bt_daySel);
        // anotherDay has no warnings, so the list empties and the picked date shows in the header.
        pickDay(anotherDay());
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(anotherDay().getTime()), text(activity, R.id.tv_warnDay));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_warn).getVisibility());
    }

    @Test
    public void oneTypesWarningsOfADay() {
        newUnit();
        backend.warn(thId, 5);
        backend.warn(thId, 1);
        // Two of the three warnings are type 5, so the type-5 list has two rows.
        backend.warn(thId, 5);
        WarnSubActivity activity = start(WarnSubActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WarnSubActivity.class).putExtra("type", "5"));
        assertEquals("首次振动报警", text(activity, R.id.title));
        RecyclerView list = activity.findViewById(R.id.rv_warn);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_warn).getVisibility());
        View row = row(list, 1);
        assertEquals("首次振动报警", text(row, R.id.warn_sub_type));
        assertEquals("IMEI：" + imei, text(row, R.id.warn_sub_imei));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(row, R.id.warn_sub_date));
        // Eight characters, as in HH:mm:ss.
        assertEquals(8, text(row, R.id.warn_sub_time).length());

        click(activity, R.id.bt_daySel);
        pickDay(anotherDay());
        waitUntil(() -> activity.findViewById(R.id.tv_no_warn).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        // With no items, no row view stays attached.
        assertNull(list.getChildAt(0));
    }

    @Test
    public void warnTypeNames() {
        // names[type - 1] holds the expected name; types 2, 3 and 10 map to an empty string.
        String[] names = {"栅栏报警", "", "", "断电报警", "首次振动报警", "二次振动报警", "电门锁ACC非法打开报警", "车辆剪线断电报警", "轮动检测报警", ""};
        for (int type = 1; type <= 10; type++) assertEquals("type " + type, names[type - 1], WarnUtils.typeChangeInfo(String.valueOf(type)));
        assertEquals("", WarnUtils.typeChangeInfo("0"));
        assertEquals("", WarnUtils.typeChangeInfo(""));
        // Only types with a non-empty name are round-tripped, since an empty name does not map
        // back to one type.
        for (String type : new String[]{"1", "4", "5", "6", "7", "8", "9"}) assertEquals(type, WarnUtils.infoChangeType(WarnUtils.typeChangeInfo(type)));
    }
}
