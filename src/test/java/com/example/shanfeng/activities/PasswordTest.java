/*
 * Covers the forgotten-password path, ForgetPasswordActivity then ResetPasswordActivity, and the
 * signed-in change on SetNewPasswordActivity, against a test backend that hands out the SMS codes.
 * forget drives the first screen with the right or a wrong code and returns the intent it starts,
 * which the reset tests open. Results are judged by the dialog or toast shown and by logging in
 * afterwards with the old and new passwords.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PasswordTest extends AccountTestBase {

    private static AlertDialog waitForDialog() {
        // The latest recorded dialog may be an earlier one or not yet showing, so both are
        // checked.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        // android.R.id.message is the AlertDialog's own message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** ForgetPasswordActivity with the phone and the code sent to it (or a wrong one); returns the intent it starts. */
    private Intent forget(String phone, boolean rightCode) {
        ForgetPasswordActivity activity = open(ForgetPasswordActivity.class);
        type(activity, R.id.et_phone_num, phone);
        click(activity, R.id.get_code);
        // The code button is disabled as soon as it is pressed, before the send toast.
        assertFalse(activity.findViewById(R.id.get_code).isEnabled());
        waitForToast(activity.getString(R.string.code_send));
        String code = backend.smsCode(phone, 2);
        // A wrong code is "000000" unless that is the real one, then "111111", so it never equals
        // the sent code.
        type(activity, R.id.et_verify_code, rightCode ? code : code.equals("000000") ? "111111" : "000000");
        // Even with a wrong code this starts ResetPasswordActivity; the code is judged only at
        // reset.
        click(activity, R.id.btn_forget_next);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void forgetThenResetAndLogInWithTheNewPassword() {
        String phone = newPhone();
        register(phone, "abc123");
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, forget(phone, true));
        type(reset, R.id.et_password, "new456");
        type(reset, R.id.et_password_again, "new456");
        click(reset, R.id.btn_reset);
        AlertDialog dialog = waitForDialog();
        assertEquals("重置密码成功，请重新登录！", message(dialog));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), nextScreen(reset));
        assertTrue(reset.isFinishing());
        // The old password now gets 100112, the new one 100000, the code the other tests expect
        // from a good login.
        assertEquals("100112", login(phone, "abc123"));
        assertEquals("100000", login(phone, "new456"));
    }

    @Test
    public void resetFailureShowsTheServersMessage() {
        String phone = newPhone();
        register(phone, "abc123");
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, forget(phone, false));
        type(reset, R.id.et_password, "new456");
        type(reset, R.id.et_password_again, "new456");
        click(reset, R.id.btn_reset);
        AlertDialog dialog = waitForDialog();
        // The server's error for the wrong code becomes the dialog message.
        assertEquals("验证码错误", message(dialog));
        // The negative button only dismisses: the screen stays and the old password still works.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(reset.isFinishing());
        assertEquals("100000", login(phone, "abc123"));
    }

    @Test
    public void forgetAndResetChecks() {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        // Ten digits on the code button give phone_ilegal1 and leave it enabled.
        expectToast(forget, R.id.get_code, R.string.phone_ilegal1, R.id.et_phone_num, "1380000000");
        assertTrue(forget.findViewById(R.id.get_code).isEnabled());
        expectToast(forget, R.id.btn_forget_next, R.string.phone_null, R.id.et_phone_num, "");
        // Eleven digits starting with 2 are refused.
        expectToast(forget, R.id.btn_forget_next, R.string.phone_ilegal, R.id.et_phone_num, "23800000000");
        expectToast(forget, R.id.btn_forget_next, R.string.code_null, R.id.et_phone_num, newPhone(), R.id.et_verify_code, "");
        expectToast(forget, R.id.btn_forget_next, R.string.code_ilegal, R.id.et_verify_code, "12345");
        expectToast(forget, R.id.btn_forget_next, R.string.code_ilegal, R.id.et_verify_code, "12345?");
        // None of the failed checks started a screen.
        assertNull(nextScreen(forget));
        click(forget, R.id.get_code);
        waitForToast(forget.getString(R.string.code_send));
        click(forget, R.id.btn_forget_next); // during the countdown: the code can be asked for again
        idleFor(1000);
        assertTrue(forget.findViewById(R.id.get_code).isEnabled());

        ResetPasswordActivity reset = open(ResetPasswordActivity.class);
        // Opened with no intent, the reset screen still runs the password checks.
        checkNewPassword(reset);
    }

    /** The checks ResetPasswordActivity and SetNewPasswordActivity share, in their order. */
    private static void checkNewPassword(BaseActivity activity) {
        // Both fields are checked for empty and form before the pair is compared: six characters
        // pass, five, thirteen and a hyphen fail, and only two valid differing twelve-character
        // entries reach password_error.
        int p = R.id.et_password, again = R.id.et_password_again, button = R.id.btn_reset;
        expectToast(activity, button, R.string.password_null, p, "", again, "abc123");
        expectToast(activity, button, R.string.password_null, p, "abc123", again, "");
        expectToast(activity, button, R.string.password_ilegal, p, "abc12", again, "abc12");
        expectToast(activity, button, R.string.password_ilegal, p, "abcdefghi1234", again, "abc123");
        expectToast(activity, button, R.string.password_ilegal, p, "abc-123", again, "abc123");
        expectToast(activity, button, R.string.password_ilegal, p, "abc123", again, "abc12");
        expectToast(activity, button, R.string.password_error, p, "abcdefghi123", again, "abcdefghi124");
    }

    @Test
    public void changePasswordSignsOut() {
        String phone = newPhone();
        signIn(phone, "abc123");
        SetNewPasswordActivity activity = open(SetNewPasswordActivity.class);
        click(activity, R.id.get_code);
        // The countdown text "60s" appears as soon as the button is pressed.
        assertEquals("60s", ((TextView) activity.findViewById(R.id.get_code)).getText().toString());
        waitForToast(activity.getString(R.string.code_send));
        type(activity, R.id.et_verify_code, backend.smsCode(phone, 2));
        type(activity, R.id.et_password, "new789");
        type(activity, R.id.et_password_again, "new789");
        click(activity, R.id.btn_reset);
        waitForToast("修改成功");
        assertEquals(LoginActivity.class.getName(), waitForScreen(activity));
        waitUntil(activity::isFinishing);
        // Changing the password signs out: the cached user is gone, and the new password logs in.
        assertNull(User.readCache(activity));
        assertEquals("100000", login(phone, "new789"));
    }

    @Test
    public void changePasswordChecks() {
        signIn(newPhone(), "abc123");
        SetNewPasswordActivity activity = open(SetNewPasswordActivity.class);
        checkNewPassword(activity);
        int p = R.id.et_password, again = R.id.et_password_again, code = R.id.et_verify_code;
        // The code is checked after the passwords: empty first, then five characters and one
        // containing a space.
        expectToast(activity, R.id.btn_reset, R.string.code_null, p, "abc123", again, "abc123", code, "");
        expectToast(activity, R.id.btn_reset, R.string.code_ilegal, code, "12345");
        expectToast(activity, R.id.btn_reset, R.string.code_ilegal, code, "1234 5");
        // A well-formed code the server did not send returns its error; the user stays signed in
        // and the screen open.
        type(activity, code, "000000");
        click(activity, R.id.btn_reset);
        waitForToast("验证码错误");
        assertFalse(activity.isFinishing());
        assertNotNull(App.user);
    }
}
