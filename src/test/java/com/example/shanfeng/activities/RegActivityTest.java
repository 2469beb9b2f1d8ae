/*
 * Registers a new number with the SMS code the test backend sent, following the code button's
 * 60-second countdown, then checks each bad field's toast and the server's answer to a wrong code.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.example.shanfeng.R;

import org.junit.Test;

import java.time.Duration;

public class RegActivityTest extends AccountTestBase {

    @Test
    public void registerWithTheSmsCode() {
        String phone = newPhone();
        RegActivity activity = open(RegActivity.class);
        TextView getCode = activity.findViewById(R.id.get_code);
        type(activity, R.id.et_phone_num, phone);
        click(activity, R.id.get_code);
        // The countdown starts at once, with text "60s" and the button disabled.
        assertEquals("60s", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        waitForToast(activity.getString(R.string.code_send));
        // At 59 s of looper time the text still ends in "s" and the button stays disabled; 2 s
        // more, 61 in all, ends the countdown with get_again and the button enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(getCode.getText().toString().endsWith("s"));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(activity.getString(R.string.get_again), getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        type(activity, R.id.et_password, "abc123");
        // The code the backend sent to this number lets registration succeed; the screen closes
        // and the password logs in.
        type(activity, R.id.et_verify_code, backend.smsCode(phone, 1));
        click(activity, R.id.btn_reg);
        waitForToast("注册成功");
        waitUntil(activity::isFinishing);
        assertEquals("100000", login(phone, "abc123"));
    }

    @Test
    public void eachBadFieldToastsItsMessage() {
        RegActivity activity = open(RegActivity.class);
        // The code button answers with phone_ilegal1: seven digits and an eleven-digit number
        // starting "12" fail, and it stays enabled.
        expectToast(activity, R.id.get_code, R.string.phone_ilegal1, R.id.et_phone_num, "1380000");
        expectToast(activity, R.id.get_code, R.string.phone_ilegal1, R.id.et_phone_num, "12800000000");
        assertTrue(activity.findViewById(R.id.get_code).isEnabled());

        expectToast(activity, R.id.btn_reg, R.string.phone_null, R.id.et_phone_num, "");
        expectToast(activity, R.id.btn_reg, R.string.phone_ilegal, R.id.et_phone_num, "1380000");
        expectToast(activity, R.id.btn_reg, R.string.phone_ilegal, R.id.et_phone_num, "12800000000");
        expectToast(activity, R.id.btn_reg, R.string.password_null, R.id.et_phone_num, newPhone(), R.id.et_password, "");
        // abc123 passes, while five characters, seven, and one containing a space fail.
        expectToast(activity, R.id.btn_reg, R.string.password_ilegal, R.id.et_password, "abc12");
        expectToast(activity, R.id.btn_reg, R.string.password_ilegal, R.id.et_password, "abc1234");
        expectToast(activity, R.id.btn_reg, R.string.password_ilegal, R.id.et_password, "abc 12");
        expectToast(activity, R.id.btn_reg, R.string.code_null, R.id.et_password, "abc123", R.id.et_verify_code, "");
        expectToast(activity, R.id.btn_reg, R.string.code_ilegal, R.id.et_verify_code, "12345");
        expectToast(activity, R.id.btn_reg, R.string.code_ilegal, R.id.et_verify_code, "12345!");

        // No code was requested in this test, so "000000" brings the server's error and the screen
        // stays open.
        type(activity, R.id.et_verify_code, "000000");
        click(activity, R.id.btn_reg);
        waitForToast("验证码错误");
        assertFalse(activity.isFinishing());
    }
}
