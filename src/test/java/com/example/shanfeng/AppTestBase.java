package com.example.shanfeng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.example.shanfeng.beans.User;
import com.example.shanfeng.fragments.HomeFragment;
import com.example.shanfeng.utils.NetUtils;
import com.example.shanfeng.utils.SocketUtils;
import com.example.shanfeng.utils.Utils;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Runs the app under Robolectric against the stand-in backend, which starts once per class loader on
 * loopback; the system properties point Api at it before the app first reads Api.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static Backend backend;

    public static synchronized Backend backend() {
        if (backend == null) {
            backend = Backend.start(0, 0);
            System.setProperty("api.host", "http://127.0.0.1:" + backend.getHttpPort());
            System.setProperty("socket.host", "127.0.0.1");
            System.setProperty("socket.port", String.valueOf(backend.getSocketPort()));
        }
        return backend;
    }

    private static int phones;
    private static final OkHttpClient http = new OkHttpClient();

    /** A phone number no earlier test has used. */
    public static synchronized String newPhone() {
        return String.format("138%08d", ++phones);
    }

    /** Calls the stand-in backend as the app does (headers token and accId from App.user); returns the envelope. */
    public static JSONObject call(String path, JSONObject body) {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + backend().getHttpPort() + path);
        if (App.user != null) request.header("token", App.user.getToken()).header("accId", String.valueOf(App.user.getId()));
        if (body != null) request.post(RequestBody.create(body.toString(), MediaType.parse("application/json")));
        try (okhttp3.Response response = http.newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            throw new AssertionError(e);
        }
    }

    public static JSONObject json(Object... keysAndValues) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        return o;
    }

    /** Registers a new account and signs it in as LoginActivity does: App.user set and cached. */
    public static User signIn(String phone, String password) {
        call("/api/system/send-sms", json("tel", phone, "type", 1));
        call("/api/user/register", json("account", phone, "password", password,
                "smsCode", backend().smsCode(phone, 1), "smsType", 1));
        JSONObject login = call("/api/user/login", json("account", phone, "password", password));
        App.user = new User(login.optJSONObject("result"));
        App.user.setPassword(password);
        App.user.writeCache(RuntimeEnvironment.getApplication());
        return App.user;
    }

    /** Binds a unit to the signed-in account as DeviceManageActivity does; returns its thId. */
    public static String bind(String imei) {
        call("/api/device/has-acc", json("devImei", imei, "account", App.user.getPhone(), "accId", App.user.getId(),
                "devType", "0", "paramsId", 1, "token", App.user.getToken()));
        return backend().thIdOf(imei);
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws ReflectiveOperationException {
        backend();
        // A new default EventBus: screens of earlier tests would still answer events, and a main-thread post left
        // queued when a test ended would keep its poster from ever posting again.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The test clock starts again with each test: a tap time kept from an earlier test would refuse taps.
        Field lastClick = Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
    }

    /** Destroys the screens the test started, closes the unit socket, and forgets the user and device. */
    @After
    public void resetApp() throws ReflectiveOperationException, InterruptedException {
        waitForHttp();
        for (ActivityController<?> c : opened) c.destroy();
        opened.clear();
        closeSocket();
        App.user = null;
        App.curDevice = null;
    }

    /** Waits until the app's requests under way have been answered and their answers handled. */
    public static void waitForHttp() throws ReflectiveOperationException {
        Field client = NetUtils.class.getDeclaredField("client");
        client.setAccessible(true);
        okhttp3.Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        waitUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
    }

    /**
     * Closes the socket (isServiceEnd keeps releaseSocket from reconnecting when the reader fails first) and
     * delivers its last events before App.curDevice is cleared and the looper reset: a late reply would reach
     * DataUtils without a device.
     */
    public static void closeSocket() throws InterruptedException {
        Thread reader = SocketUtils.connectThread;
        HomeFragment.isServiceEnd = true;
        SocketUtils.releaseSocket();
        if (reader != null) reader.join(5000);
        SocketUtils.isReConnect = false;
        HomeFragment.isServiceEnd = false;
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Sets the open picker's wheels in order (year, month, day or hour, minute, second) and confirms. */
    public static void pick(int... values) {
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View v, List<NumberPicker> wheels) {
        if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), wheels);
        }
    }

    /** Idles the main looper until the condition holds: HTTP and socket answers come on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        opened.add(c);
        T activity = c.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen the activity started last, or null. */
    public static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    public static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
