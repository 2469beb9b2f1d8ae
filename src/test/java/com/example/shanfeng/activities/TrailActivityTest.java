/*
 * Checks the track replay screen against points the test backend records for a unit during the
 * current day. drive fetches the day's points straight from the gps-specify endpoint and drops
 * those without a fix, giving the expected sequence. Each test then picks a time range through the
 * choice sheet and waits for the seek bar to size itself to the points. It checks that playing,
 * seeking and stepping move the marker, time and address labels together. The last test covers
 * refused time ranges and a day with no data.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.SeekBar;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.example.shanfeng.R;
import com.example.shanfeng.utils.LocationUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TrailActivityTest extends CarTestBase {

    /** Today's recorded points that have a fix, as gps-specify gives them. */
    private List<JSONObject> drive() {
        // The range runs from 000000 to 235959 of today in the default time zone.
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        JSONArray rows = call("/api/device/gps-specify/" + thId + "/" + day + "000000/" + day + "235959", null).optJSONArray("result");
        List<JSONObject> points = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            // A point without a fix comes back with lat 0, and such points are not expected on the
            // screen.
            if (rows.optJSONObject(i).optDouble("lat") != 0) points.add(rows.optJSONObject(i));
        }
        return points;
    }

    private static String address(JSONObject point) {
        // Recorded points are WGS-84 and the screen shows GCJ-02, so the expected text is
        // converted the same way and printed with six decimals in Locale.US to keep a dot as the
        // decimal mark.
        double[] gcj = LocationUtils.gps84_To_Gcj02(point.optDouble("lat"), point.optDouble("lon"));
        return String.format(Locale.US, "%.6f,%.6f", gcj[0], gcj[1]);
    }

    private static void assertMarkerAt(TrailActivity activity, JSONObject point) {
        double[] gcj = LocationUtils.gps84_To_Gcj02(point.optDouble("lat"), point.optDouble("lon"));
        // The marker is read from the screen's private field, and 1e-9 leaves room only for
        // rounding.
        assertEquals(gcj[0], ((Marker) field(activity, "marker")).getPosition().latitude, 1e-9);
        assertEquals(gcj[1], ((Marker) field(activity, "marker")).getPosition().longitude, 1e-9);
    }

    private static String clock(JSONObject point) {
        // The time field holds the date and the time of day separated by a space, and the part
        // after the space is what the start-time label shows.
        return point.optString("time").split(" ")[1];
    }

    /** Opens the choice sheet, sets start and end times (h, m, s) with the pickers and confirms. */
    private static void choose(TrailActivity activity, Calendar day, int[] start, int[] end) {
        click(activity, R.id.time_selected);
        // A null day keeps the date the sheet already has.
        if (day != null) {
            tap(popup(), R.id.date_select);
            pickDay(day);
        }
        tap(popup(), R.id.start_time);
        pick(start);
        tap(popup(), R.id.end_time);
        pick(end);
        tap(popup(), R.id.select_confirm);
    }

    @Test
    public void playStepSeekWithTimeAndAddressFollowingThePoint() {
        newUnit();
        // Two moves, a lost fix and two more moves leave drive() five points with a fix, and the
        // seek bar's maximum equals that count.
        backend.move(thId, 2);
        backend.loseFix(thId);
        backend.move(thId, 2);
        List<JSONObject> drive = drive();
        assertEquals(5, drive.size());
        TrailActivity activity = start(TrailActivity.class);
        SeekBar seek = activity.findViewById(R.id.seek_bar);
        choose(activity, null, new int[]{0, 0, 0}, new int[]{23, 59, 59});
        waitUntil(() -> seek.getMax() == 5);
        assertEquals("00:00:00", text(activity, R.id.start_time));
        assertEquals("23:59:59", text(activity, R.id.finish_time));

        click(activity, R.id.play);
        // Playing advances one point per second, and each tick moves the marker and the time and
        // address labels together.
        for (int i = 0; i < 4; i++) {
            assertEquals(clock(drive.get(i)), text(activity, R.id.start_time));
            assertEquals(drive.get(i).optString("time"), text(activity, R.id.loction_time));
            assertEquals(address(drive.get(i)), text(activity, R.id.address));
            assertMarkerAt(activity, drive.get(i));
            idleFor(1000);
        }
        click(activity, R.id.play);
        // After the second play tap and three more seconds, the fifth and last point is still
        // shown.
        idleFor(3000);
        assertEquals(clock(drive.get(4)), text(activity, R.id.start_time));
        assertEquals(address(drive.get(4)), text(activity, R.id.address));

        // Progress counts from 1, so progress 2 shows the second point (index 1); the two step
        // buttons then move one point either way.
        seek.setProgress(2);
        assertEquals(clock(drive.get(1)), text(activity, R.id.start_time));
        assertMarkerAt(activity, drive.get(1));
        click(activity, R.id.kuaijin);
        assertEquals(clock(drive.get(2)), text(activity, R.id.start_time));
        assertMarkerAt(activity, drive.get(2));
        click(activity, R.id.kuai_tui);
        assertEquals(clock(drive.get(1)), text(activity, R.id.start_time));

        click(activity, R.id.switch_layer);
        tap(popup(), R.id.satellite);
        assertEquals(AMap.MAP_TYPE_SATELLITE, ((MapView) activity.findViewById(R.id.mapview_GaoDe)).getMap().getMapType());
    }

    @Test
    public void playAgainAfterAPauseAndAskAgainWhilePlaying() throws Exception {
        newUnit();
        backend.move(thId, 3);
        List<JSONObject> drive = drive();
        TrailActivity activity = start(TrailActivity.class);
        SeekBar seek = activity.findViewById(R.id.seek_bar);
        choose(activity, null, new int[]{0, 0, 0}, new int[]{23, 59, 59});
        // Three moves give four points.
        waitUntil(() -> seek.getMax() == 4);
        // Play, pause, play leaves the marker on the second point, and one second later it is on
        // the third.
        click(activity, R.id.play);
        click(activity, R.id.play);
        click(activity, R.id.play);
        assertMarkerAt(activity, drive.get(1));
        idleFor(1000);
        assertMarkerAt(activity, drive.get(2));

        synchronized (backend) { // the answer comes after the next tick
            choose(activity, null, new int[]{0, 0, 0}, new int[]{23, 59, 59});
            idleFor(1000);
        }
        waitForHttp();
        // After a new query lands during play, playing again starts over, so one second in the
        // marker is on the second point.
        click(activity, R.id.play);
        idleFor(1000);
        assertMarkerAt(activity, drive.get(1));
    }

    @Test
    public void dayAndTimeChoiceChecks() {
        newUnit();
        backend.move(thId, 2);
        TrailActivity activity = start(TrailActivity.class);
        SeekBar seek = activity.findViewById(R.id.seek_bar);
        int max = seek.getMax();
        String refused = "结束时间必须大于开始时间，请重新选择";
        // An end before the start or equal to it is refused with a toast, and the sheet stays open
        // with the chosen start.
        choose(activity, null, new int[]{10, 0, 0}, new int[]{9, 59, 59});
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        View sheet = popup();
        assertEquals("10:00:00", text(sheet, R.id.start_time));
        tap(sheet, R.id.select_cancel);
        // The toast is reset so that the second refusal must raise its own toast.
        ShadowToast.reset();
        choose(activity, null, new int[]{10, 0, 0}, new int[]{10, 0, 0});
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        tap(popup(), R.id.select_cancel);
        // Neither refusal queried anything, so the seek bar keeps its size.
        assertEquals(max, seek.getMax());

        Calendar another = anotherDay();
        choose(activity, another, new int[]{0, 0, 0}, new int[]{23, 59, 59});
        // A day with no points gives a no-data toast but still shows the chosen date, and play
        // then only shows a toast.
        waitForToast("没有数据");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(another.getTime()), text(activity, R.id.select_date));
        click(activity, R.id.play);
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());

        choose(activity, Calendar.getInstance(), new int[]{0, 0, 0}, new int[]{23, 59, 59});
        // Back on today, two moves give three points.
        waitUntil(() -> seek.getMax() == 3);
    }
}
