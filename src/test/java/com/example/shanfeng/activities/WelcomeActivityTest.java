/*
 * Tests the launch screen. On a first start it shows a protocol dialog. Agree stores
 * agree_protocol in the app_info preferences and, after 500 ms of looper time, opens the guide.
 * Disagree finishes without storing, so the next launch asks again. Once agreed, a cached user
 * goes to MainActivity when its token is non-empty and to the guide otherwise. The dialog's two
 * links each open WebActivity with the matching URL from Api.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.shanfeng.R;
import com.example.shanfeng.beans.User;
import com.example.shanfeng.utils.Api;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class WelcomeActivityTest extends AccountTestBase {

    @Test
    public void firstStartShowsProtocolAndAgreeOpensGuide() {
        WelcomeActivity activity = open(WelcomeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.agree).performClick();
        // The flag is written at the tap, before the delayed move to the next screen.
        assertTrue(activity.getSharedPreferences("app_info", 0).getBoolean("agree_protocol", false));
        // The next screen starts only after a delay, and 500 ms of main-looper time passes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(GuidActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeClosesAndAsksAgain() {
        WelcomeActivity activity = open(WelcomeActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(activity.getSharedPreferences("app_info", 0).getBoolean("agree_protocol", false));
        // The flag is still unset, so a new launch shows the dialog again.
        open(WelcomeActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cachedUserOpensMainWithTokenElseGuide() {
        // Agreed beforehand so no dialog appears and only the routing is tested.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_info", 0).edit().putBoolean("agree_protocol", true).apply();
        for (String token : new String[]{"t0ken", ""}) {
            // One pass with a token and one with an empty token; each caches a user with accId 7
            // and a new phone number.
            new User(json("accId", 7, "account", newPhone(), "token", token)).writeCache(RuntimeEnvironment.getApplication());
            WelcomeActivity activity = open(WelcomeActivity.class);
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // Nothing starts before the delay runs.
            assertNull(nextScreen(activity));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // An empty token leads to the guide, and any other token to the main screen.
            assertEquals((token.isEmpty() ? GuidActivity.class : MainActivity.class).getName(), nextScreen(activity));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void protocolLinksOpenWebActivity() {
        WelcomeActivity activity = open(WelcomeActivity.class);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        // Exactly two clickable spans, in text order, matching titles[i] and urls[i].
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] titles = {"《用户协议》", "《隐私政策》"};
        String[] urls = {Api.userProtocol, Api.privacyProtocol};
        for (int i = 0; i < 2; i++) {
            assertEquals(titles[i], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // The span's onClick is called directly, as a tap on the text would.
            links[i].onClick(content);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(urls[i], next.getStringExtra("url"));
            WebActivity web = open(WebActivity.class, next);
            // The web view loads the same URL the intent carried.
            assertEquals(urls[i], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            click(web, R.id.web_back);
            assertTrue(web.isFinishing());
        }
    }
}
