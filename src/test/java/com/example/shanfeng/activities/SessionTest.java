/*
 * Drives the main screen through the ways a signed-in session ends or recovers: a sign-in from
 * another client, a local account id the server does not match, a LOGIN_OUT frame, a token made
 * stale by the exit call, and units being unbound or reaching service end. Each test signs a fresh
 * account in, binds units and opens the main screen on the first one. It then taps the home
 * refresh button so the app talks to the backend and reacts. assertSignedOut checks that the
 * screen closed onto the login screen with the user, the cached user and the current device all
 * cleared.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.User;
import com.example.shanfeng.fragments.HomeFragment;
import com.example.shanfeng.utils.DataUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SessionTest extends AccountTestBase {
    /**
     * Counter shared by every test in the run, so each bound unit gets a distinct 15-digit IMEI;
     * the first is 860610000000001.
     */
    private static int imeis;

    /** Signs a new account in with new units bound and opens the main screen on the first. */
    private MainActivity signedInMain(int units) {
        signIn(newPhone(), "abc123");
        String first = null;
        for (int i = 0; i < units; i++) {
            String thId = bind(String.format("86061%010d", ++imeis));
            if (first == null) first = thId;
        }
        MainActivity main = open(MainActivity.class);
        String thId = first;
        // Only the first unit bound is expected to become the current device, and the wait ends
        // once the screen has picked it.
        waitUntil(() -> App.curDevice != null && thId.equals(App.curDevice.getThId()));
        return main;
    }

    private static void assertSignedOut(MainActivity main) {
        waitUntil(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), lastScreen(main));
        assertNull(App.user);
        assertNull(User.readCache(main));
        assertNull(App.curDevice);
    }

    /**
     * isServiceEnd is static, so the expired-service case in the last test would otherwise carry
     * over into later tests.
     */
    @After
    public void serviceBack() {
        HomeFragment.isServiceEnd = false;
    }

    @Test
    public void signingInElsewhereSignsOut() {
        MainActivity main = signedInMain(1);
        // A second sign-in of the same account is accepted with code 100000, and the first
        // session's next refresh must then end it.
        assertEquals("100000", login(App.user.getPhone(), "abc123"));
        click(main, R.id.btn_home_shuaxin);
        assertSignedOut(main);
    }

    @Test
    public void foreignAccountAndLoginOutFrameSignOut() throws ReflectiveOperationException {
        MainActivity main = signedInMain(1);
        // Shifting the local id by 1000 makes the refresh run with an id that is not the signed-in
        // account's.
        App.user.setId(App.user.getId() + 1000);
        click(main, R.id.btn_home_shuaxin);
        assertSignedOut(main);
        waitForHttp();

        main = signedInMain(1);
        // A LOGIN_OUT frame naming the current id, fed straight to the parser, signs out without
        // any tap.
        DataUtils.parse("LOGIN_OUT#" + App.user.getId() + "##");
        assertSignedOut(main);
    }

    @Test
    public void expiredTokenSignsInAgainAndUnbindReloadsDevices() {
        MainActivity main = signedInMain(2);
        String token = App.user.getToken(), a = App.curDevice.getThId();
        // The exit call leaves the app holding a stale token, so the refresh has to sign in again;
        // the new token must also reach the cache, and a device list call made with it succeeds.
        call("/api/user/exit", json());
        click(main, R.id.btn_home_shuaxin);
        waitUntil(() -> App.user != null && !token.equals(App.user.getToken()));
        assertEquals(App.user.getToken(), User.readCache(main).getToken());
        assertEquals("100000", call("/api/device/list", null).optString("code"));

        call("/api/device/remove-acc", json("devId", a, "devImei", App.curDevice.getCurrNo()));
        // Removing unit a on the server and feeding its UN_BIND frame makes the app reload devices
        // and move to the other bound unit.
        DataUtils.parse("UN_BIND#" + a + "##");
        waitUntil(() -> App.curDevice != null && !a.equals(App.curDevice.getThId()));
        String b = App.curDevice.getThId();

        backend.endService(b);
        click(main, R.id.btn_home_shuaxin);
        // The first refresh after the service ends only sets the flag, and the second refresh
        // shows the expiry notice.
        waitUntil(() -> HomeFragment.isServiceEnd);
        click(main, R.id.btn_home_shuaxin);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertTrue(((TextView) notice.findViewById(android.R.id.message)).getText().toString().startsWith("服务已到期"));

        call("/api/device/remove-acc", json("devId", b, "devImei", App.curDevice.getCurrNo()));
        click(main, R.id.btn_home_shuaxin);
        // With no unit left the current device becomes null, yet the account stays signed in and
        // the screen stays open.
        waitUntil(() -> App.curDevice == null);
        assertFalse(main.isFinishing());
    }
}
