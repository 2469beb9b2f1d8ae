/*
 * Runs MainActivity and its home tab against the backend over HTTP and the socket link. The tests
 * cover tab switching, heartbeats and reconnects, the dashboard, remote commands, live frames,
 * warnings and the alarm screen, notices, the network bar and the home buttons. home() signs in,
 * binds a unit if asked, creates WebSocketService, waits for the link and opens the screen. It
 * fills the shared fields a, main, service, thId and imei that the view helpers read. stopLink
 * runs before and after each test so no socket or reader thread from one test answers in the next,
 * and close() tears down in a fixed order.
 */
package com.example.shanfeng.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.example.shanfeng.App;
import com.example.shanfeng.AppTestBase;
import com.example.shanfeng.R;
import com.example.shanfeng.activities.AlarmFullscreenActivity;
import com.example.shanfeng.activities.CurLocationActivity;
import com.example.shanfeng.activities.LoginActivity;
import com.example.shanfeng.activities.MainActivity;
import com.example.shanfeng.activities.SettingsPhoneAlarmActivity;
import com.example.shanfeng.activities.TrailActivity;
import com.example.shanfeng.activities.WarnActivity;
import com.example.shanfeng.activities.WeilanActivity;
import com.example.shanfeng.beans.DeviceBean;
import com.example.shanfeng.database.BaseDatabase;
import com.example.shanfeng.services.WebSocketService;
import com.example.shanfeng.utils.EventMsg;
import com.example.shanfeng.utils.LocationUtils;
import com.example.shanfeng.utils.OrderUtil;
import com.example.shanfeng.utils.SocketUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;


/** The main screen and its home tab against the stand-in backend. */
public class HomeScreenTest extends AppTestBase {
    /**
     * Counter for unique IMEIs; it is static so the tests in this class never reuse a number.
     */
    private static int imeis;
    private ActivityController<MainActivity> main;
    private ServiceController<WebSocketService> service;
    private MainActivity a;
    private String thId, imei;

    private static String newImei() {
        // "8670" followed by the counter padded to eleven digits, 15 digits in all: the first call
        // gives 867000000000001.
        return String.format("8670%011d", ++imeis);
    }

    /** Signed in (unless already) with a unit bound (if asked), the socket service running, then the main screen. */
    private MainActivity home(boolean withUnit) {
        // Signing in only when no user is set lets a test sign in and bind units itself before
        // calling home.
        if (App.user == null) signIn(newPhone(), "abc123");
        // bind returns the unit's thId; a thId the test set already is kept.
        if (withUnit && thId == null) thId = bind(imei = newImei());
        // The service comes first and the link must be connected before the screen starts.
        service = Robolectric.buildService(WebSocketService.class).create();
        waitUntil(() -> SocketUtils.getInstance().isConnected());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        a = main.get();
        // Without a unit there is no dashboard to wait for.
        if (thId == null) return a;
        waitUntil(() -> App.curDevice != null);
        idleFor(600); // the first heartbeat; its answer asks for the dashboard
        // The dashboard is in once the IMEI shows and the heartbeat countdown reads 45, its
        // starting value.
        waitUntil(() -> imei.equals(text(R.id.tv_home_imei)) && "45".equals(text(R.id.tv_timeCycle)));
        return a;
    }

    @Before
    public void noLinkLeft() throws InterruptedException {
        stopLink();
    }

    @After
    public void close() throws Exception {
        if (service != null) service.destroy();
        stopLink();
        waitForHttp(); // answers on their way may set isServiceEnd
        // What background threads posted last, while home is still there: EventBus' main poster waits for it.
        shadowOf(Looper.getMainLooper()).idle();
        if (main != null) main.destroy(); // not through stop(): FragmentActivity.onStop needs a newer lifecycle-runtime
        // isServiceEnd is static on HomeFragment and would otherwise carry an expired service into
        // the next test.
        HomeFragment.isServiceEnd = false;
        // Sticky events left on the default bus would be delivered to the next test's subscribers
        // when they register.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Closing the socket lets its reader ask for a reconnect, which a release may still act on, and a release during a
     * connect leaves that socket behind: release until neither reader nor socket is left.
     */
    public static void stopLink() throws InterruptedException {
        // The loop ends only when neither a reader thread nor a connected socket is left, so it
        // may release more than once.
        while (SocketUtils.connectThread != null || SocketUtils.getInstance().isConnected()) {
            Thread t = SocketUtils.connectThread;
            SocketUtils.isReConnect = false;
            SocketUtils.releaseSocket();
            // Waits up to 2 s for the reader to end before checking again.
            if (t != null) t.join(2000);
        }
        SocketUtils.isReConnect = false;
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int bg(int id) {
        // Compares by the resource id the background drawable was created from, such as
        // R.mipmap.sf_light_icon, as Robolectric's shadow records it.
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private boolean shown(int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private JSONObject szf() {
        // statusSzf holds the command-state fields (oile, secu, volSecu, doubleFlash) as the
        // backend stores them.
        return call("/api/device/api-info/" + thId, null).optJSONObject("result").optJSONObject("statusSzf");
    }

    private HomeFragment fragment() {
        // The fragment in frameLayout is the home tab as long as the test stays on it.
        return (HomeFragment) a.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** A tap a second after the last one: progress shows, then the replies (sent, status) and the condition. */
    private void command(int id, BooleanSupplier done) {
        idleFor(1000);
        click(a, id);
        // The progress dialog opens on the tap itself, before any reply.
        assertTrue(ShadowDialog.getShownDialogs().contains(fragment().progressDialog));
        ProgressBar cmd = a.findViewById(R.id.progressBarCmd);
        // The wait ends only when the bar shows both replies and done holds, so a reply without
        // the expected change times out in waitUntil.
        waitUntil(() -> cmd.getProgress() == 5 && cmd.getSecondaryProgress() == 100 && done.getAsBoolean());
        assertFalse(fragment().progressDialog.isShowing());
    }

    private static boolean dialogSays(String prefix) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d == null ? null : d.findViewById(android.R.id.message);
        // False when there is no dialog, it is closed, or it has no standard message view.
        return d != null && d.isShowing() && message != null && message.getText().toString().startsWith(prefix);
    }

    private void setNetwork(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On means an active Wi-Fi network reported as connected; off means no active network at
        // all.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // Each registered callback is called by hand with network 1, so the screen's listener sees
        // the change.
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            if (on) cb.onAvailable(ShadowNetwork.newInstance(1));
            else cb.onLost(ShadowNetwork.newInstance(1));
        }
    }

    @Test
    public void tabsSwitchByHideShowAndStartTheSocketService() {
        signIn(newPhone(), "abc123");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        a = main.get();
        // Setting up MainActivity starts WebSocketService.
        Intent started = shadowOf(a.getApplication()).getNextStartedService();
        assertEquals(WebSocketService.class.getName(), started.getComponent().getClassName());
        Fragment home = a.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertTrue(home instanceof HomeFragment);
        // Tabs switch by hide and show: the home fragment stays added but hidden.
        click(a, R.id.rb_service);
        Fragment second = a.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertTrue(second instanceof ServiceFragment);
        assertTrue(home.isHidden());
        click(a, R.id.rb_me);
        assertTrue(second.isHidden());
        assertTrue(a.findViewById(R.id.tv_person_name).isShown());
        click(a, R.id.rb_main);
        assertFalse(home.isHidden());
        // Both fragments stay added after going back, so neither was replaced.
        assertTrue(home.isAdded() && second.isAdded());
        assertTrue(a.findViewById(R.id.tv_home_imei).isShown());
    }

    /** Counts the stand-in's heartbeat answers (SUPER_HERO). */
    public static class Beats {
        /**
         * Atomic because the handler may run on whichever thread posts the event, not the test
         * thread.
         */
        final AtomicInteger answered = new AtomicInteger();

        @Subscribe
        public void onMessage(EventMsg msg) {
            // Only HEART_BEAT_OK counts; other messages on the bus are ignored.
            if (msg.what == EventMsg.HEART_BEAT_OK) answered.incrementAndGet();
        }
    }

    @Test
    public void socketLinkBeatsEvery45sAndReconnectsAfterADrop() {
        home(true);
        assertEquals(MainActivity.class.getName(), shadowOf(shadowOf(service.get()).getLastForegroundNotification()
                .contentIntent).getSavedIntent().getComponent().getClassName()); // the notification opens home
        // 44 s into the 45 s cycle the countdown is near zero; one more second sends the heartbeat
        // and it starts over at 45.
        idleFor(44000);
        assertTrue(Integer.parseInt(text(R.id.tv_timeCycle)) <= 2); // counting down to the next heartbeat
        idleFor(1000);
        waitUntil(() -> "45".equals(text(R.id.tv_timeCycle)));
        Beats beats = new Beats();
        EventBus.getDefault().register(beats);
        try {
            // The backend closes every socket; the reader then sets isReConnect, and looper time
            // lets the timed reconnect run.
            backend.dropConnections();
            waitUntil(() -> SocketUtils.isReConnect);
            idleFor(1300);
            waitUntil(() -> beats.answered.get() > 0); // a new link, its heartbeat answered
        } finally {
            // Unregistered in finally so a failed wait does not leave the counter subscribed for
            // later tests.
            EventBus.getDefault().unregister(beats);
        }
        // A notice reaches the screen only over a live link, so its dialog shows the new link
        // delivers.
        backend.notice("link back");
        waitUntil(() -> dialogSays("link back"));
    }

    @Test
    public void devicesListKeepsTheChosenUnitMirrorsRoomAndBeatsForIt() {
        signIn(newPhone(), "abc123");
        // Two units are bound, and the second is cached as the chosen one before home opens.
        String first = bind(newImei());
        thId = bind(imei = newImei());
        DeviceBean chosen = new DeviceBean();
        chosen.setThId(thId);
        chosen.writeCache(RuntimeEnvironment.getApplication());
        home(true);
        assertEquals(thId, App.curDevice.getThId());
        // The chosen unit's record comes from the devices list, with voltage choice "12".
        assertEquals("12", App.curDevice.getVoltage());
        // The Base table mirrors the devices list: both thIds, ordered by device_id, the first
        // bound unit sorting first.
        waitUntil(() -> {
            try (Cursor c = BaseDatabase.getInstance(a).getOpenHelper().getReadableDatabase()
                    .query("SELECT device_id FROM Base ORDER BY device_id")) {
                return c.getCount() == 2 && c.moveToFirst() && c.getString(0).equals(first) && c.moveToNext() && c.getString(0).equals(thId);
            }
        });
        backend.notice("for " + thId); // reaches only a link whose heartbeat named this unit
        waitUntil(() -> dialogSays("for " + thId));
    }

    @Test
    public void dashboardShowsTheUnitAndRefreshAsksAgain() {
        home(true);
        // A new unit's dashboard: 12.6 V shows as 77.4 % and progress 77, not charging, no
        // distance, and online.
        assertEquals("28", text(R.id.tv_signal));
        assertEquals("12.6V", text(R.id.tv_home_voltage));
        assertEquals("77.4%", text(R.id.tv_home_dl));
        assertEquals(77, ((ProgressBar) a.findViewById(R.id.progressBar_dl)).getProgress());
        assertFalse(shown(R.id.iv_charge));
        assertEquals("0.0Km", text(R.id.tv_home_mile));
        assertEquals("在线", text(R.id.tv_home_online));
        assertEquals(R.mipmap.xh_light_icon, bg(R.id.iv_home_xh));
        assertEquals(R.mipmap.lvye_dark, shadowOf(((ImageView) a.findViewById(R.id.iv_home_ls)).getDrawable()).getCreatedFromResId());
        assertEquals("", text(R.id.tv_sleepMode));
        // Of each command pair, the icon for the unit's current state is the light one: duandian
        // and jiefang.
        assertEquals(R.mipmap.td_dark_icon, bg(R.id.btn_tongdian));
        assertEquals(R.mipmap.dd_light_icon, bg(R.id.btn_duandian));
        assertEquals(R.mipmap.sf_dark_icon, bg(R.id.btn_shefang));
        assertEquals(R.mipmap.jf_light_icon, bg(R.id.btn_jiefang));
        assertEquals(R.mipmap.ly_dark_icon, bg(R.id.iv_home_bt));

        // move records distance, and paramsId 4 switches the voltage choice, so a refresh shows
        // 50.4 V and the charging state.
        backend.move(thId, 10);
        call("/api/device/car-set", json("devId", thId, "paramsId", 4)); // the unit now reports 50.4 V
        click(a, R.id.btn_home_shuaxin);
        waitUntil(() -> "50.4V".equals(text(R.id.tv_home_voltage)) && !"0.0Km".equals(text(R.id.tv_home_mile)));
        assertEquals("充电中", text(R.id.tv_home_dl));
        assertTrue(shown(R.id.iv_charge));
        // The distance shows with one decimal, between 0.4 and 0.6 km.
        assertTrue(text(R.id.tv_home_mile).matches("0\\.[4-6]Km"));
    }

    @Test
    public void voltageUnderALocaleWithADecimalComma() {
        Locale locale = Locale.getDefault();
        // A locale whose decimal separator is a comma; the voltage text must still use a point.
        Locale.setDefault(Locale.GERMANY);
        try {
            home(true);
            assertEquals("12.6V", text(R.id.tv_home_voltage));
        } finally {
            // Restored in finally so later tests run under the usual locale.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void closedMainScreenDropsLateAnswersAndStopsWatchingTheNetwork() throws Exception {
        home(true);
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Callbacks registered now, home's among them.
        int watching = shadowOf(cm).getNetworkCallbacks().size();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions on background threads are collected instead of lost, so the test can assert
        // none happened.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            synchronized (backend) { // the answers wait until the screen is gone
                click(a, R.id.rb_service); // the service tab asks for its status
                click(a, R.id.rb_main); // home asks for the last position again
                EventBus.getDefault().post(new EventMsg(EventMsg.VOLTAGE_SELECT_CHANGE)); // and, as after a voltage choice, the devices
                // The screen is destroyed while the backend's lock is still held, so every answer
                // arrives after it is gone.
                main.destroy();
                main = null;
            }
            // Once the lock is released, all HTTP calls finish and the looper runs what they
            // posted.
            waitForHttp();
            Thread.sleep(200); // a thread dies just after its call is counted done
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // No thread failed while handling a late answer.
        assertEquals(List.of(), crashes);
        // Exactly one callback, home's, was removed when the screen was destroyed.
        assertEquals(watching - 1, shadowOf(cm).getNetworkCallbacks().size());
    }

    @Test
    public void lastPositionPutsTheMarkerAtTheConvertedPoint() throws Exception {
        home(true);
        // The stored device position equals this raw fix, while the marker sits at the point
        // gps84_To_Gcj02 converts it to.
        JSONObject last = call("/api/device/gps-last/" + thId, null).optJSONObject("result");
        waitUntil(() -> App.curDevice.getDevLastLat() != null);
        assertEquals(last.getDouble("lat"), App.curDevice.getDevLastLat(), 1e-9);
        assertEquals(last.getDouble("lon"), App.curDevice.getDevLastLon(), 1e-9);
        double[] gcj = LocationUtils.gps84_To_Gcj02(last.getDouble("lat"), last.getDouble("lon"));
        // marker is private in HomeFragment, so it is read by reflection.
        Field marker = HomeFragment.class.getDeclaredField("marker");
        marker.setAccessible(true);
        LatLng at = ((Marker) marker.get(fragment())).getPosition();
        assertEquals(gcj[0], at.latitude, 1e-6);
        assertEquals(gcj[1], at.longitude, 1e-6);
    }

    @Test
    public void remoteCommandsChangeTheUnitAndTheIconsFollow() throws Exception {
        home(true);
        // Each command waits for its icon, then statusSzf shows the changed field: tongdian sets
        // oile to 1 and darkens duandian.
        command(R.id.btn_tongdian, () -> bg(R.id.btn_tongdian) == R.mipmap.td_light_icon);
        assertEquals("1", szf().getString("oile"));
        assertEquals(R.mipmap.dd_dark_icon, bg(R.id.btn_duandian));
        command(R.id.btn_duandian, () -> bg(R.id.btn_duandian) == R.mipmap.dd_light_icon);
        assertEquals("0", szf().getString("oile"));
        // btn_start also sets oile back to 1.
        command(R.id.btn_start, () -> bg(R.id.btn_start) == R.mipmap.yjqd_light_icon);
        assertEquals("1", szf().getString("oile"));
        command(R.id.btn_shefang, () -> bg(R.id.btn_shefang) == R.mipmap.sf_light_icon);
        assertEquals("1", szf().getString("secu"));
        assertEquals(R.mipmap.jf_dark_icon, bg(R.id.btn_jiefang));
        command(R.id.btn_jiefang, () -> bg(R.id.btn_jiefang) == R.mipmap.jf_light_icon);
        assertEquals("0", szf().getString("secu"));
        // btn_jingyin sets volSecu to 1 and leaves jiefang dark.
        command(R.id.btn_jingyin, () -> bg(R.id.btn_jingyin) == R.drawable.textview_corner_shape);
        assertEquals("1", szf().getString("volSecu"));
        assertEquals(R.mipmap.jf_dark_icon, bg(R.id.btn_jiefang));
        int lit = a.getColor(R.color.color_FF921E);
        command(R.id.btn_shuangshan, () -> ((TextView) a.findViewById(R.id.btn_shuangshan)).getCurrentTextColor() == lit);
        assertEquals("1", szf().getString("doubleFlash"));
        // btn_find only needs its replies; no stored field changes.
        command(R.id.btn_find, () -> true); // answered; the unit's state stays
        assertEquals("1", szf().getString("volSecu"));
    }

    @Test
    public void commandsRefusedWithoutNetworkOrDeviceOrWhenTappedTooSoon() throws Exception {
        home(true);
        command(R.id.btn_shefang, () -> bg(R.id.btn_shefang) == R.mipmap.sf_light_icon);
        // Within a second of the last tap the command is refused silently and no progress dialog
        // opens.
        click(a, R.id.btn_jiefang); // within a second of the last tap
        assertFalse(fragment().progressDialog.isShowing());
        setNetwork(false);
        idleFor(1000);
        // Without network a toast explains and the unit keeps secu 1.
        click(a, R.id.btn_jiefang);
        assertEquals(a.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        assertEquals("1", szf().getString("secu"));
        setNetwork(true);
        call("/api/device/remove-acc", json("devId", thId, "devImei", imei)); // unbound elsewhere: the list reloads empty
        waitUntil(() -> App.curDevice == null);
        idleFor(1000);
        click(a, R.id.btn_jiefang);
        assertEquals(a.getString(R.string.please_bind_device), ShadowToast.getTextOfLatestToast());
        // Reset so the next check sees only the trunk's toast.
        ShadowToast.reset();
        click(a, R.id.btn_trunk); // the trunk asks first, then refuses too
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs what the dialog button posted before checking the toast.
        idleFor(0);
        assertEquals(a.getString(R.string.please_bind_device), ShadowToast.getTextOfLatestToast());
        assertFalse(fragment().progressDialog.isShowing());
    }

    @Test
    public void trunkAsksFirstThenSendsOrExplains() {
        home(true);
        click(a, R.id.btn_trunk);
        // With the unit not armed, the trunk button first asks for confirmation, and confirming
        // sends the command.
        assertTrue(dialogSays("确定要打开座桶后备箱吗"));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ProgressBar cmd = a.findViewById(R.id.progressBarCmd);
        waitUntil(() -> cmd.getProgress() == 5 && cmd.getSecondaryProgress() == 100);
        command(R.id.btn_shefang, () -> App.curDevice.isSecuritys());
        click(a, R.id.btn_trunk);
        // Once the unit is armed, the same button explains instead of asking.
        assertTrue(dialogSays("检测到设备处于设防状态"));
    }

    @Test
    public void liveFramesUpdateHome() throws Exception {
        home(true);
        assertEquals("9", text(R.id.tv_satellite)); // the voltage frame answering the handshake
        try (Socket fob = new Socket("127.0.0.1", backend.getSocketPort())) { // armed by another client
            // One frame for this unit; the client reads until a reply contains "#91#", so the
            // backend has handled it before the socket closes.
            fob.getOutputStream().write(("1#" + thId + "#108#1#97#2##").getBytes());
            InputStream in = fob.getInputStream();
            StringBuilder got = new StringBuilder();
            byte[] buf = new byte[4096];
            for (int n; !got.toString().contains("#91#") && (n = in.read(buf)) > 0; ) got.append(new String(buf, 0, n));
        }
        SocketUtils.send(OrderUtil.updateState()); // the status query HomeFragment's timer sends
        waitUntil(() -> App.curDevice.isSecuritys() && bg(R.id.btn_shefang) == R.mipmap.sf_light_icon);
        // Offline shows as the text and the dark signal icon; online again restores the text.
        backend.setOnline(thId, false);
        waitUntil(() -> "离线".equals(text(R.id.tv_home_online)));
        assertEquals(R.mipmap.xh_dark_icon, bg(R.id.iv_home_xh));
        backend.setOnline(thId, true);
        waitUntil(() -> "在线".equals(text(R.id.tv_home_online)));
    }

    @Test
    public void lockSwitchCoversTheControlsAndATapFlashesIt() {
        home(false);
        // The switch covers the controls with view_lock and its text.
        click(a, R.id.sw_lock);
        assertTrue(shown(R.id.view_lock) && shown(R.id.tV_lock));
        // A tap on the cover flashes the switch: hidden at 200 ms, shown again at 400 ms, and
        // still shown after that.
        click(a, R.id.view_lock);
        idleFor(200);
        assertFalse(shown(R.id.sw_lock));
        idleFor(200);
        assertTrue(shown(R.id.sw_lock));
        idleFor(1000);
        assertTrue(shown(R.id.sw_lock));
        click(a, R.id.sw_lock);
        assertFalse(shown(R.id.view_lock) || shown(R.id.tV_lock));
    }

    @Test
    public void warningShowsRedDotAndTheAlarmRingsAndVibratesForTheChosenLength() {
        signIn(newPhone(), "abc123");
        App.user.setPhoneAlarmTimeSel("0"); // 5 s, chosen on the phone-alarm settings
        App.user.writeCache(RuntimeEnvironment.getApplication());
        // Vibration is enabled through the static flag the phone-alarm settings use.
        SettingsPhoneAlarmActivity.mVibrateEn = "1";
        home(true);
        backend.warn(thId, 4);
        // A type-4 warning shows the red dot and starts the full-screen alarm from the
        // application.
        waitUntil(() -> shown(R.id.red_circle));
        Intent alarm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlarmFullscreenActivity.class.getName(), alarm.getComponent().getClassName());
        MediaPlayer[] player = new MediaPlayer[1];
        // A 1 s length for the default alarm ringtone lets MediaPlayer prepare under Robolectric;
        // the create listener keeps the player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = p);
        ActivityController<AlarmFullscreenActivity> screen = Robolectric.buildActivity(AlarmFullscreenActivity.class, alarm).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("断电报警", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        Vibrator vibrator = (Vibrator) screen.get().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(player[0].isPlaying() && shadowOf(vibrator).isVibrating());
        // At 4.9 s sound and vibration still run; at 5.0 s, the length choice "0" gives, the
        // player is released and vibration stops.
        idleFor(4900);
        assertTrue(player[0].isPlaying() && shadowOf(vibrator).isVibrating());
        idleFor(100);
        assertTrue(shadowOf(player[0]).getState() == ShadowMediaPlayer.State.END && !shadowOf(vibrator).isVibrating());
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs what the button posted, after which the alarm screen finishes.
        idleFor(0);
        assertTrue(screen.get().isFinishing());
        screen.destroy();
        // Opening the warnings clears the red dot.
        click(a, R.id.btn_home_warn);
        assertFalse(shown(R.id.red_circle));
    }

    @Test
    public void systemNoticeAndExpiredServiceShowTheirDialogs() {
        home(true);
        backend.notice("今晚系统维护");
        waitUntil(() -> dialogSays("今晚系统维护"));
        // After the service ends, a refresh sets isServiceEnd; a command tap a second later shows
        // the expiry dialog instead of sending.
        backend.endService(thId);
        click(a, R.id.btn_home_shuaxin);
        waitUntil(() -> HomeFragment.isServiceEnd);
        idleFor(1000);
        click(a, R.id.btn_find);
        assertTrue(dialogSays("服务已到期"));
    }

    @Test
    public void cityPickerShowsTheChosenCity() {
        home(false);
        click(a, R.id.btn_home_loccity);
        // Item 1 of the city list is "上海".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("上海", text(R.id.btn_home_loccity));
    }

    @Test
    public void lostNetworkShowsTheBarAndClearsStatusRegainedReloads() {
        home(true);
        // Losing the network shows the bar, marks the unit offline and blanks voltage and charge
        // at once.
        setNetwork(false);
        assertTrue(shown(R.id.tv_no_network));
        assertEquals("离线", text(R.id.tv_home_online));
        assertEquals("", text(R.id.tv_home_voltage));
        assertEquals("", text(R.id.tv_home_dl));
        // Regaining it hides the bar and reloads the dashboard.
        setNetwork(true);
        assertFalse(shown(R.id.tv_no_network));
        waitUntil(() -> "12.6V".equals(text(R.id.tv_home_voltage)) && "在线".equals(text(R.id.tv_home_online)));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        home(false);
        // Paired by index: each button opens the screen at the same position in screens.
        int[] ids = {R.id.btn_home_current, R.id.btn_home_weilan, R.id.btn_home_lishi, R.id.btn_home_warn, R.id.tv_home_login};
        Class<?>[] screens = {CurLocationActivity.class, WeilanActivity.class, TrailActivity.class, WarnActivity.class, LoginActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            assertEquals(screens[i].getName(), nextScreen(a));
        }
    }
}
