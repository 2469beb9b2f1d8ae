/*
 * Robolectric tests for the current-location screen, each with a signed-in account and one bound
 * unit. Each test opens CurLocationActivity and waits until its private marker field is set. It
 * then compares the marker, IMEI, time and address views with fixes fetched from the backend.
 * last, assertAt and time turn a backend fix into the values the screen should show, and sheet
 * opens the navigation popup used by the map-app test. The live-track test connects the unit
 * socket before the screen opens.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.utils.LocationUtils;
import com.example.shanfeng.utils.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

public class CurLocationActivityTest extends CarTestBase {

    private JSONObject last() {
        return call("/api/device/gps-last/" + thId, null).optJSONObject("result");
    }

    /**
     * The marker is drawn in GCJ-02, so the WGS-84 fix goes through the same LocationUtils call
     * before comparing, to within 1e-9 degrees.
     */
    private static void assertAt(JSONObject point, LatLng at) {
        double[] gcj = LocationUtils.gps84_To_Gcj02(point.optDouble("lat"), point.optDouble("lon"));
        assertEquals(gcj[0], at.latitude, 1e-9);
        assertEquals(gcj[1], at.longitude, 1e-9);
    }

    private static String time(JSONObject point) {
        // The fix's time is epoch milliseconds carried as a string; formatting it with the
        // screen's pattern lets the two strings be compared exactly.
        return Utils.getDate2String(Long.parseLong(point.optString("time")), "yyyy/MM/dd HH:mm:ss");
    }

    @Test
    public void markerTimeImeiLiveTrackAndLayer() throws Exception {
        newUnit();
        connectSocket();
        JSONObject first = last();
        CurLocationActivity activity = start(CurLocationActivity.class);
        // The marker is set only after the screen's own request is answered on another thread,
        // hence the wait.
        waitUntil(() -> field(activity, "marker") != null);
        assertEquals(imei, text(activity, R.id.tv_cur_imei));
        assertEquals(time(first), text(activity, R.id.tv_cur_time));
        assertAt(first, ((Marker) field(activity, "marker")).getPosition());

        // Advances the main looper's clock by two seconds so work delayed that long runs, then
        // waits until the backend reports the unit as tracked before moving it.
        idleFor(2000);
        waitUntil(() -> backend.isTracking(thId));
        // After three moves, the polyline must hold three points, and the time and marker must
        // follow the newest fix.
        backend.move(thId, 3);
        waitUntil(() -> field(activity, "polyline") != null && ((Polyline) field(activity, "polyline")).getPoints().size() == 3);
        JSONObject now = last();
        assertEquals(time(now), text(activity, R.id.tv_cur_time));
        assertAt(now, ((Marker) field(activity, "marker")).getPosition());

        click(activity, R.id.switch_layer);
        tap(popup(), R.id.satellite);
        // Each layer choice is checked through the map's type, since the popup gives no other
        // sign.
        assertEquals(AMap.MAP_TYPE_SATELLITE, ((MapView) activity.findViewById(R.id.mapViewGaoDe)).getMap().getMapType());
        tap(popup(), R.id.standard);
        assertEquals(AMap.MAP_TYPE_NORMAL, ((MapView) activity.findViewById(R.id.mapViewGaoDe)).getMap().getMapType());
    }

    @Test
    public void shortAddressAndFixWithoutTime() throws Exception {
        newUnit();
        CurLocationActivity activity = start(CurLocationActivity.class);
        waitUntil(() -> field(activity, "marker") != null);
        RegeocodeAddress place = new RegeocodeAddress();
        place.setFormatAddress("北京市");
        // The geocoder callback is called directly with a hand-built result, so no geocoding
        // service is reached; the formatted address must appear as given.
        activity.onRegeocodeSearched(new RegeocodeResult(null, place), 1000);
        assertEquals("北京市", text(activity, R.id.tv_cur_address));

        String shown = text(activity, R.id.tv_cur_time);
        JSONObject fix = json("lat", 39.95, "lon", 116.45);
        // parseData is private, so reflection feeds it a fix with no time field: the time text
        // must keep its old value while the marker still moves to the converted point.
        Method parse = CurLocationActivity.class.getDeclaredMethod("parseData", JSONObject.class);
        parse.setAccessible(true);
        parse.invoke(activity, fix);
        assertEquals(shown, text(activity, R.id.tv_cur_time));
        assertAt(fix, ((Marker) field(activity, "marker")).getPosition());
    }

    private static View sheet(CurLocationActivity activity) {
        // Each call opens a new navigation popup and returns its content view, or null if it is
        // not showing.
        click(activity, R.id.btn_cur_navigation);
        return popup();
    }

    @Test
    public void navigateWithEachMapAppOrSayNotInstalled() {
        newUnit();
        CurLocationActivity activity = start(CurLocationActivity.class);
        waitUntil(() -> field(activity, "marker") != null);
        // Every map app is expected to receive the GCJ-02 form of the unit's last fix in its URI.
        double[] gcj = LocationUtils.gps84_To_Gcj02(App.curDevice.getDevLastLat(), App.curDevice.getDevLastLon());
        String[][] apps = {{"com.autonavi.minimap", "高德地图", "androidamap://navi?", "lat=" + gcj[0] + "&lon=" + gcj[1]},
                {"com.tencent.map", "腾讯地图", "qqmap://map/routeplan?", "tocoord=" + gcj[0] + "," + gcj[1]},
                {"com.baidu.BaiduMap", "百度地图", "baidumap://map/direction?", "latlng:" + gcj[0] + "," + gcj[1]}};
        int[] ids = {R.id.gaode_map, R.id.tengxun_map, R.id.baidu_map};
        // With none of the three packages installed, each label reads 未安装 plus the app name, a tap
        // toasts that same text, and no activity starts.
        for (int i = 0; i < 3; i++) {
            View sheet = sheet(activity);
            assertEquals("未安装" + apps[i][1], text(sheet, ids[i]));
            tap(sheet, ids[i]);
            assertEquals("未安装" + apps[i][1], ShadowToast.getTextOfLatestToast());
            assertEquals(null, nextScreen(activity));
        }
        for (String[] app : apps) {
            // A PackageInfo carrying just the package name, installed in the shadow package
            // manager, is enough for the screen to treat that app as present.
            PackageInfo info = new PackageInfo();
            info.packageName = app[0];
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        for (int i = 0; i < 3; i++) {
            View sheet = sheet(activity);
            assertEquals(apps[i][1], text(sheet, ids[i]));
            tap(sheet, ids[i]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            String uri = intent.getDataString();
            // Each installed app gets an intent whose data URI starts with its scheme and path and
            // carries the coordinates in that app's format; the URI doubles as the failure
            // message.
            assertTrue(uri, uri.startsWith(apps[i][2]) && uri.contains(apps[i][3]));
        }
    }
}
