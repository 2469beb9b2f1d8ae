package com.example.shanfeng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.example.shanfeng.beans.User;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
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

    @Before
    public void startBackend() {
        backend();
    }

    @After
    public void resetApp() {
        App.user = null;
        App.curDevice = null;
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
