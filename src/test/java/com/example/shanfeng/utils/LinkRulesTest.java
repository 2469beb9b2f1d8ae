/*
 * Exercises the socket link's rules. DataUtils.parse turns frames into EventMsg posts and static
 * settings, OrderUtil builds outgoing frames, WebSocketService runs heartbeat and reconnect
 * timing, LocationUtils converts coordinates and Utils.isFastClick debounces taps. The test
 * subscribes itself to EventBus in listen and collects every posted message; codes() drains that
 * list, so each check sees only what the last parse produced. Timing tests advance the main looper
 * clock with idleFor and use settle where a real socket answer has to arrive.
 */
package com.example.shanfeng.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.shanfeng.App;
import com.example.shanfeng.AppTestBase;
import com.example.shanfeng.activities.SettingsActivity;
import com.example.shanfeng.activities.SettingsStartFlameoutActivity;
import com.example.shanfeng.activities.SettingsTrunkActivity;
import com.example.shanfeng.beans.DeviceBean;
import com.example.shanfeng.beans.User;
import com.example.shanfeng.fragments.HomeFragment;
import com.example.shanfeng.fragments.HomeScreenTest;
import com.example.shanfeng.services.WebSocketService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/** The rules under the socket link: frame parsing and building, heartbeat and reconnect, conversion, tap debounce. */
public class LinkRulesTest extends AppTestBase {
    /**
     * EventBus delivers on the posting thread by default, so socket threads may add here while the
     * test thread streams over the list; a copy-on-write list allows both.
     */
    private final List<EventMsg> events = new CopyOnWriteArrayList<>();
    private ServiceController<WebSocketService> service;

    @Subscribe
    public void onMessage(EventMsg msg) {
        events.add(msg);
    }

    @Before
    public void listen() throws Exception {
        // Stops any link left by an earlier test before subscribing, so its late events are not
        // collected here.
        HomeScreenTest.stopLink();
        EventBus.getDefault().register(this);
        // The flag is static, so a value left by another test would otherwise carry over.
        HomeFragment.isServiceEnd = false;
    }

    @After
    public void close() throws Exception {
        EventBus.getDefault().unregister(this);
        if (service != null) service.destroy();
        HomeScreenTest.stopLink();
        shadowOf(Looper.getMainLooper()).idle(); // the link's last events, before this test's looper is dropped
        // The reconnect test turns answers off, and later tests expect them on.
        backend.answerHeartbeats(true);
        // Warning frames post sticky events, which EventBus keeps across tests unless removed.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * The parse checks below compare each frame's devId with this bean's thId.
     */
    private static DeviceBean device(String thId) {
        App.curDevice = new DeviceBean();
        App.curDevice.setThId(thId);
        return App.curDevice;
    }

    /**
     * Returns the codes in post order and clears the list, unlike count, which leaves it intact.
     */
    private List<Integer> codes() {
        List<Integer> c = events.stream().map(e -> e.what).collect(Collectors.toList());
        events.clear();
        return c;
    }

    private long count(int what) {
        return events.stream().filter(e -> e.what == what).count();
    }

    /** Gives an answer already on its way time to arrive before checking that none came. */
    private static void settle() throws InterruptedException {
        // Sleeps 200 ms of real time so a socket thread can deliver, then runs what it posted to
        // the main looper.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statusVoltageWarningNoticeTrackAndOnlineFrames() {
        device("777");
        // Frames are split on "##"; the sign-out and unbind frames give isLogOut then
        // isDeviceDelete, in frame order.
        DataUtils.parse("LOGIN_OUT#5##UN_BIND#777##");
        assertEquals(List.of(EventMsg.isLogOut, EventMsg.isDeviceDelete), codes());

        // Fields are time#devId#type#payload, as Backend.frame builds them. Of these two type-1
        // frames, only 777's posts UPDATE_VOLTAGE, carrying its first field, 126.
        DataUtils.parse("1#777#1#126,0,0,0,0,0,0,28,9##1#888#1#99,0,0,0,0,0,0,27,8##");
        assertEquals(List.of(EventMsg.UPDATE_VOLTAGE), events.stream().map(e -> e.what).collect(Collectors.toList()));
        assertEquals("126", codesData());

        // Warnings are posted as sticky events for any unit, with the devId appended: "4,123" from
        // 888 becomes "4,123,888".
        DataUtils.parse("1#888#93#4,123##");
        assertEquals("4,123,888", EventBus.getDefault().getStickyEvent(EventMsg.class).getData());
        DataUtils.parse("1#777#3#5,124##");
        assertEquals("5,124,777", EventBus.getDefault().getStickyEvent(EventMsg.class).getData());
        assertEquals(List.of(EventMsg.WARN, EventMsg.WARN), codes());

        // A 17-field status frame for the chosen unit. Field 0 feeds szfDeviceType, field 1 feeds
        // mAutoLock and the last field feeds mTrunkTime; the rest fill the device flags and the
        // start, power and trunk settings.
        String status = "1#777#91#37,5,0,3,0,0,0,1,1,0,1,35,37,1,1,33,50";
        DataUtils.parse(status + "##");
        assertEquals(List.of(EventMsg.UPDATE_STATUS), events.stream().map(e -> e.what).collect(Collectors.toList()));
        assertEquals(status, codesData());
        DeviceBean d = App.curDevice;
        assertTrue(d.isSecuritys() && d.isOile() && !d.isJysf() && d.isAccOn() && d.isBtOn() && d.isSsOn());
        assertEquals("37", HomeFragment.szfDeviceType);
        assertEquals("5", SettingsActivity.mAutoLock);
        assertArrayEquals(new String[]{"2", "3", "2", "5"}, new String[]{SettingsStartFlameoutActivity.mFireMode,
                SettingsStartFlameoutActivity.mFlameoutMode, SettingsStartFlameoutActivity.mSelfTestTime, SettingsStartFlameoutActivity.mFireTime});
        assertArrayEquals(new String[]{"2", "1"}, new String[]{SettingsActivity.mAutoPowerOff, SettingsActivity.mAutoPowerOn});
        assertEquals("50", SettingsTrunkActivity.mTrunkTime);
        // The frame's other fields still apply: the type becomes 16 and every flag field is zero.
        DataUtils.parse("1#777#91#16,5,0,3,0,0,0,0,0,0,0,35,37,1,1,33,101##"); // trunk time out of 20..100
        assertNull(SettingsTrunkActivity.mTrunkTime);
        codes();
        DataUtils.parse("1#888#91#37,5,0,3,0,0,0,0,0,0,0,35,37,1,1,33,50##1#777#91#37,5,0,3,0,0,0,0,0,0,0,35,37,1,1##");
        assertTrue(codes().isEmpty()); // another unit's, and one too short
        // The ignored frames changed nothing: accOn stays false and the type stays 16, as the
        // zero-flag frame left them.
        assertFalse(App.curDevice.isAccOn());
        assertEquals("16", HomeFragment.szfDeviceType);

        // Types 81, 6 and 0 post a notice, a track point and an online change, each passing its
        // payload through as the event data.
        DataUtils.parse("1#777#81#维护通知##1#777#6#116.4,39.9,1000##1#777#0#1##");
        assertEquals(List.of(EventMsg.SystemNotice, EventMsg.CURRENT_TRACE, EventMsg.STATE_ONLINE),
                events.stream().map(e -> e.what).collect(Collectors.toList()));
        assertEquals("维护通知", events.get(0).getData());
        assertEquals("116.4,39.9,1000", events.get(1).getData());
        assertTrue(App.curDevice.isOnlines());
        codes();
        // Going offline still posts STATE_ONLINE; the payload 0 clears the device's online flag.
        DataUtils.parse("1#777#0#0##");
        assertFalse(App.curDevice.isOnlines());
        assertEquals(List.of(EventMsg.STATE_ONLINE), codes());
        // 888's notice is dropped too, so notices are also tied to the chosen unit.
        DataUtils.parse("1#888#0#1##1#888#81#x##1#777#0##");
        assertTrue(codes().isEmpty()); // another unit's, and one too short
        assertFalse(App.curDevice.isOnlines());
    }

    /**
     * Reads the first event's payload, then drains the list like codes.
     */
    private String codesData() {
        String data = (String) events.get(0).getData();
        events.clear();
        return data;
    }

    @Test
    public void commandRepliesAndHeartbeatAnswer() {
        device("777").setOile(true);
        // Command replies use '@'. For 108, a last field of 2 posts SEND_SUCCESS; a last field of
        // 0 posts EXECUTE_SUCCESS and clears the oile flag set above.
        DataUtils.parse("1@777@108@1@2##1@777@108@1@0##");
        assertEquals(List.of(EventMsg.SEND_SUCCESS, EventMsg.EXECUTE_SUCCESS), codes());
        assertFalse(App.curDevice.isOile());
        // For 101, a last field of 1 is an execute failure and 3 is a send failure; for 102, 0
        // succeeds and 1 fails.
        DataUtils.parse("1@777@101@2@1##1@777@101@2@3##1@777@102@1@0##1@777@102@1@1##");
        assertEquals(List.of(EventMsg.EXECUTE_FAIL, EventMsg.SEND_FAIL, EventMsg.EXECUTE_SUCCESS, EventMsg.EXECUTE_FAIL), codes());
        // These six frames post just three events, in this order.
        DataUtils.parse("1@777@100@4@0##1@777@100@5@0##1@777@100@4@1##1@777@106@1@0##1@777@106@1@2##1@777@108@1##");
        assertEquals(List.of(EventMsg.FIND_CAR_SUCCESS, EventMsg.SetSleepMode_SUCCESS, EventMsg.SEND_SUCCESS), codes());
        App.curDevice = null; // a success arriving once no device is chosen
        DataUtils.parse("1@777@101@2@0##");
        assertEquals(List.of(EventMsg.EXECUTE_SUCCESS), codes());
        // A SUPER_HERO reply clears the pending heartbeat count and posts HEART_BEAT_OK.
        WebSocketService.sendHeart = 1;
        DataUtils.parse("SUPER_HERO##");
        assertEquals(0, WebSocketService.sendHeart);
        assertEquals(List.of(EventMsg.HEART_BEAT_OK), codes());
    }

    @Test
    public void orderFrames() {
        // Built frames take the devId from App.curDevice, and the heartbeat also takes App.user's
        // accId.
        device("777");
        App.user = new User(json("accId", 5, "account", "13900000000", "token", "t"));
        // codes[i] is sent as sent[i] after 97: for example, JYDEF sends 6 and TRUNK sends 11.
        int[] codes = {OrderUtil.UNDEF, OrderUtil.DEF, OrderUtil.START, OrderUtil.FIND, OrderUtil.JYDEF,
                OrderUtil.SHUANGSHAN, OrderUtil.OPEN, OrderUtil.CLOSE, OrderUtil.TRUNK};
        String[] sent = {"1", "2", "4", "8", "6", "15", "9", "10", "11"};
        for (int i = 0; i < codes.length; i++) assertEquals("777#108#1#97#" + sent[i] + "##", body(OrderUtil.sf(codes[i])));
        assertEquals("777#108#0#96##", body(OrderUtil.hand()));
        assertEquals("777#100#2##", body(OrderUtil.updateState()));
        assertEquals("777#100#4##", body(OrderUtil.findCar()));
        assertEquals("777#101#2#1##", body(OrderUtil.brake(true)));
        assertEquals("777#101#9#0##", body(OrderUtil.openTrack(false)));
        assertEquals("777#106#2#2230##", body(OrderUtil.sleepCtrl("2", "2230")));
        assertEquals("777#108#1#104#1##", body(OrderUtil.sfSettingCmd("108", "104", "1")));
        // A radius of 300 sends mode 1 with it; a radius of 0 sends mode 0, and both keep the
        // coordinates.
        assertEquals("777#102#1#300,116.1,39.2##", body(OrderUtil.openRailings(300, 116.1, 39.2)));
        assertEquals("777#102#0#0,116.1,39.2##", body(OrderUtil.openRailings(0, 116.1, 39.2)));
        // The heartbeat is devId,accId with no stamp, so 777 and 5 give "777,5##"; without a user
        // it is null.
        assertEquals("777,5##", OrderUtil.heart());
        App.user = null;
        assertNull(OrderUtil.heart());
    }

    /** The frame after its leading time stamp, which must be now. */
    private static String body(String frame) {
        // Splits at the first '#': "stamp#777#100#2##" returns "777#100#2##" once the stamp is
        // within 5 s of now.
        int i = frame.indexOf('#');
        assertTrue(Math.abs(Long.parseLong(frame.substring(0, i)) - System.currentTimeMillis()) < 5000);
        return frame.substring(i + 1);
    }

    @Test
    public void heartbeatOnlyOnceADeviceIsChosenThenEvery45sUntilTheServiceEnds() throws Exception {
        signIn(newPhone(), "abc123");
        String thId = bind(String.format("8671%011d", 1));
        // The device is chosen only later, so no beat may go out yet.
        service = Robolectric.buildService(WebSocketService.class).create();
        service.bind(); // it gives no binder
        waitUntil(() -> count(EventMsg.NET_CONNECT) == 1);
        // 46 s spans a full 45 s interval, yet no beat goes out while no device is chosen.
        idleFor(46000);
        settle();
        assertEquals(0, count(EventMsg.HEART_BEAT_OK));
        device(thId);
        EventBus.getDefault().post(new EventMsg(EventMsg.WEBSOCKET_CONNECT)); // as home does once the device is settled
        // The first beat is due 500 ms after WEBSOCKET_CONNECT: none at 499 ms, one at 500.
        idleFor(499);
        settle();
        assertEquals(0, count(EventMsg.HEART_BEAT_OK));
        idleFor(1);
        waitUntil(() -> count(EventMsg.HEART_BEAT_OK) == 1);
        // After that a beat is due every 45 s: none at 44,999 ms, the second at 45,000.
        idleFor(44999);
        settle();
        assertEquals(1, count(EventMsg.HEART_BEAT_OK));
        idleFor(1);
        waitUntil(() -> count(EventMsg.HEART_BEAT_OK) == 2);
        assertEquals(1, count(EventMsg.NET_CONNECT));
        closeSocket(); // the link first, which its reader would open again if closed by the service
        service.destroy();
        service = null;
        idleFor(45000); // no beat is due any more, so none finds the link closed and opens it again
        settle();
        // Two more seconds cover the reconnect delay, and the connection count must stay at one.
        idleFor(2000);
        settle();
        assertEquals(1, count(EventMsg.NET_CONNECT));
    }

    @Test
    public void reconnectWhenAHeartbeatGoesUnansweredOrTheLinkDrops() throws Exception {
        signIn(newPhone(), "abc123");
        device(bind(String.format("8671%011d", 2)));
        service = Robolectric.buildService(WebSocketService.class).create();
        // The device is chosen before the service starts, so no WEBSOCKET_CONNECT post is needed
        // here.
        waitUntil(() -> count(EventMsg.NET_CONNECT) == 1);
        idleFor(500);
        waitUntil(() -> count(EventMsg.HEART_BEAT_OK) == 2); // on connecting, and the first beat
        idleFor(11000);
        assertEquals(1, count(EventMsg.NET_CONNECT)); // answered: the link stays

        backend.answerHeartbeats(false);
        // 11,000 + 34,000 ms puts the clock 45 s after the first beat, when the second beat goes
        // out unanswered.
        idleFor(34000); // the next beat goes unanswered
        settle();
        // An unanswered beat sets the reconnect flag after 10 s: not at 9,900 ms, but at 10,000.
        idleFor(9900);
        assertFalse(SocketUtils.isReConnect);
        idleFor(100);
        assertTrue(SocketUtils.isReConnect);
        backend.answerHeartbeats(true);
        // The new connection opens 1,300 ms after the reconnect flag is set.
        idleFor(1300);
        waitUntil(() -> count(EventMsg.NET_CONNECT) == 2);

        // A dropped link takes the same path: the flag is set, then after 1,300 ms a third
        // connection opens.
        backend.dropConnections();
        waitUntil(() -> SocketUtils.isReConnect);
        idleFor(1300);
        waitUntil(() -> count(EventMsg.NET_CONNECT) == 3);
    }

    @Test
    public void gpsPointsBecomeGcj02InsideChinaOnly() {
        // Inside China a WGS-84 point is shifted; Shanghai moves about -0.002° in latitude and
        // +0.004° in longitude.
        double[] shanghai = LocationUtils.gps84_To_Gcj02(31.1774276, 121.5272106);
        assertEquals(31.17530398364597, shanghai[0], 1e-9);
        assertEquals(121.531541859215, shanghai[1], 1e-9);
        double[] beijing = LocationUtils.gps84_To_Gcj02(39.908692, 116.397477);
        assertEquals(39.910095, beijing[0], 1e-6);
        assertEquals(116.403721, beijing[1], 1e-6);
        // Points outside the converted area come back exactly unchanged (tolerance 0): Tokyo, and
        // longitude 72 at Beijing's latitude.
        assertArrayEquals(new double[]{35.6812, 139.7671}, LocationUtils.gps84_To_Gcj02(35.6812, 139.7671), 0);
        assertArrayEquals(new double[]{39.9, 72.0}, LocationUtils.gps84_To_Gcj02(39.9, 72.0), 0);
    }

    @Test
    public void aTapWithinASecondOfTheLastAcceptedOneIsFast() {
        // 5 s of idle puts the clock past any earlier tap, so this tap is accepted and starts the
        // one-second window.
        idleFor(5000);
        assertFalse(Utils.isFastClick());
        idleFor(600);
        assertTrue(Utils.isFastClick());
        idleFor(399);
        assertTrue(Utils.isFastClick()); // refused taps do not restart the second
        idleFor(1);
        // 1,000 ms after the last accepted tap the window has passed; this tap is accepted and
        // restarts it, so an immediate next tap is fast.
        assertFalse(Utils.isFastClick());
        assertTrue(Utils.isFastClick());
    }
}
