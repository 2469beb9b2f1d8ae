/*
 * Exercises the login screen against the test backend: the password eye toggle, the field checks
 * in the order the screen makes them, a wrong password, and what a successful login leaves behind.
 * logIn fills the form, waits for the success toast, the start of MainActivity and the screen
 * finishing; the tests then read User's cache and reopen the screen to see whether the remember
 * box refilled it.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.User;

import org.junit.Test;

public class LoginActivityTest extends AccountTestBase {

    /** Logs in through the form; returns the screen after the main screen was started. */
    private LoginActivity logIn(String phone, String password, boolean remember) {
        LoginActivity activity = open(LoginActivity.class);
        type(activity, R.id.et_phone_num, phone);
        type(activity, R.id.et_password, password);
        ((CheckBox) activity.findViewById(R.id.cb_login_rem)).setChecked(remember);
        click(activity, R.id.btn_login_log);
        waitForToast("登陆成功");
        assertEquals(MainActivity.class.getName(), waitForScreen(activity));
        // The login screen closes itself after starting the main screen, so this confirms the
        // whole success path ran.
        waitUntil(activity::isFinishing);
        return activity;
    }

    @Test
    public void logInCachesTheUserAndRefillsWhenRemembered() {
        String phone = newPhone();
        register(phone, "abc123");
        LoginActivity activity = open(LoginActivity.class);
        EditText password = activity.findViewById(R.id.et_password);
        // Each click of the eye box flips the field between masked and plain text; two clicks
        // return it to masked.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(activity, R.id.cb_login_eye);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(activity, R.id.cb_login_eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        logIn(phone, "abc123", true);
        User cached = User.readCache(activity);
        assertEquals(phone, cached.getPhone());
        assertEquals(App.user.getToken(), cached.getToken());
        // With remember on, the cache also keeps the plain password, which the next screen uses to
        // refill the form.
        assertEquals("abc123", cached.getPassword());
        assertEquals("100000", call("/api/device/list", null).optString("code")); // the token is live

        // A fresh screen reads the cache and refills both fields and the box.
        LoginActivity again = open(LoginActivity.class);
        assertEquals(phone, ((EditText) again.findViewById(R.id.et_phone_num)).getText().toString());
        assertEquals("abc123", ((EditText) again.findViewById(R.id.et_password)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_login_rem)).isChecked());
    }

    @Test
    public void checksAndRememberOff() {
        String phone = newPhone();
        register(phone, "abc123");
        LoginActivity activity = open(LoginActivity.class);
        // Each line relies on fields typed by the ones before: empty phone, then ten digits and an
        // eleven-digit number starting "10", then the password, where five characters and six with
        // "_" are refused.
        expectToast(activity, R.id.btn_login_log, R.string.phone_null, R.id.et_phone_num, "");
        expectToast(activity, R.id.btn_login_log, R.string.phone_ilegal, R.id.et_phone_num, "1380000000");
        expectToast(activity, R.id.btn_login_log, R.string.phone_ilegal, R.id.et_phone_num, "10000000000");
        expectToast(activity, R.id.btn_login_log, R.string.password_null, R.id.et_phone_num, phone, R.id.et_password, "");
        expectToast(activity, R.id.btn_login_log, R.string.password_ilegal, R.id.et_password, "abc12");
        expectToast(activity, R.id.btn_login_log, R.string.password_ilegal, R.id.et_password, "abc12_");
        type(activity, R.id.et_password, "abc124");
        click(activity, R.id.btn_login_log);
        // A well-formed but wrong password gets the server's message and the screen stays open.
        waitForToast("密码错误");
        assertFalse(activity.isFinishing());

        logIn(phone, "abc123", false);
        // Even with remember off the user is cached, yet the reopened form stays empty and
        // unchecked.
        assertEquals(phone, User.readCache(activity).getPhone());
        LoginActivity again = open(LoginActivity.class);
        assertEquals("", ((EditText) again.findViewById(R.id.et_phone_num)).getText().toString());
        assertFalse(((CheckBox) again.findViewById(R.id.cb_login_rem)).isChecked());
    }
}
