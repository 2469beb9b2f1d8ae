package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.shanfeng.AppTestBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Typing into the account screens' fields and reading their answers. */
public abstract class AccountTestBase extends AppTestBase {
    <T extends Activity> T open(Class<T> cls) {
        return open(cls, null);
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        return start(cls, intent);
    }

    /** The screen the activity started last, skipping intents that name no screen. */
    static String lastScreen(Activity activity) {
        String last = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) last = i.getComponent().getClassName();
        }
        return last;
    }

    /** Waits until the activity starts a screen (answers come on other threads); returns its class name. */
    static String waitForScreen(Activity activity) {
        String[] screen = {null};
        waitUntil(() -> (screen[0] = lastScreen(activity)) != null);
        return screen[0];
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types field values (id, text, ...), clicks the button and expects that toast. */
    static void expectToast(Activity activity, int button, int message, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) type(activity, (Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
        ShadowToast.reset();
        click(activity, button);
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** Registers an account at the stand-in backend with the code it sent. */
    static void register(String phone, String password) {
        call("/api/system/send-sms", json("tel", phone, "type", 1));
        call("/api/user/register", json("account", phone, "password", password,
                "smsCode", backend().smsCode(phone, 1), "smsType", 1));
    }

    static String login(String phone, String password) {
        return call("/api/user/login", json("account", phone, "password", password)).optString("code");
    }
}
