/*
 * Covers the Me tab, the Service tab and the renew-and-pay screens, with each fragment added to a
 * bare activity that has the main layout's frame. signInWithDevice leaves a signed-in user and a
 * bound, cached unit as App.curDevice for ServiceFragment to show. Tests that change
 * HomeFragment's static fields put the old values back in finally, so later tests are unaffected.
 */
package com.example.shanfeng.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.shanfeng.App;
import com.example.shanfeng.AppTestBase;
import com.example.shanfeng.R;
import com.example.shanfeng.activities.DeviceManageActivity;
import com.example.shanfeng.activities.BaseActivity;
import com.example.shanfeng.activities.PayActivity;
import com.example.shanfeng.activities.PayFailedActivity;
import com.example.shanfeng.activities.PaySuccessActivity;
import com.example.shanfeng.activities.SetNewPasswordActivity;
import com.example.shanfeng.activities.SettingsActivity;
import com.example.shanfeng.activities.VoltageActivity;
import com.example.shanfeng.activities.WarnActivity;
import com.example.shanfeng.beans.DeviceBean;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MeServicePayTest extends AppTestBase {
    /**
     * Static, so each call in one JVM gets a new IMEI. The counter moves before use, so the first
     * IMEI is "86" + 8613000000001, which is 15 digits.
     */
    private static long imeis = 8613000000000L;

    /** MainActivity's frame without its home tab, whose map SDK calls outside hosts. */
    public static class Host extends BaseActivity {
        @Override
        protected int getLayoutId() {
            // This layout holds R.id.frameLayout, the container that tab adds fragments to.
            return R.layout.activity_main;
        }
    }

    /** Shows the tab's fragment as MainActivity adds it. */
    static Host tab(BaseFragment fragment) {
        Host host = start(Host.class);
        // commitNow attaches the fragment synchronously, so its views exist on return; idling the
        // main looper then runs what the fragment posted while starting.
        host.getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment).commitNow();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return host;
    }

    /** Signs in with one bound unit made the current device, as the home tab leaves it (api-info's version). */
    public static String signInWithDevice() {
        signIn(newPhone(), "123456");
        String imei = "86" + (++imeis);
        DeviceBean d = new DeviceBean();
        d.setThId(bind(imei));
        d.setCurrNo(imei);
        d.setType("0");
        d.setOnlines(true);
        d.setDevVersion("5.2.1");
        d.writeCache(org.robolectric.RuntimeEnvironment.getApplication());
        // The Service tab test reads this bean back: version 5.2.1, type 0 and the online state.
        App.curDevice = d;
        return imei;
    }

    @Test
    public void meTabShowsPhoneAndOpensItsScreens() {
        signIn(newPhone(), "123456");
        Host host = tab(new MeFragment());
        assertEquals(App.user.getPhone(), text(host, R.id.tv_person_name));
        int[] menu = {R.id.rb_menu1, R.id.rb_menu2, R.id.rb_menu3, R.id.rb_menu4, R.id.rb_menu5};
        Class<?>[] screens = {DeviceManageActivity.class, VoltageActivity.class, WarnActivity.class,
                SetNewPasswordActivity.class, SettingsActivity.class};
        // menu[i] must line up with screens[i], because each click is checked against the next
        // started activity.
        for (int i = 0; i < menu.length; i++) {
            click(host, menu[i]);
            assertEquals(screens[i].getName(), nextScreen(host));
        }
    }

    @Test
    public void serviceTabShowsServiceStatus() {
        String imei = signInWithDevice();
        String szfType = HomeFragment.szfDeviceType;
        // Set before the fragment is made; the fragment shows it as the firmware version, which is
        // checked as 37 below.
        HomeFragment.szfDeviceType = "37";
        Host host = tab(new ServiceFragment());
        try {
            // The finally restores the static even if the wait fails, so other tests see their own
            // value.
            waitUntil(() -> text(host, R.id.tv_service_timeout).equals("365天"));
        } finally {
            HomeFragment.szfDeviceType = szfType;
        }
        assertEquals("37", text(host, R.id.tv_firmware_version));
        assertEquals("5.2.1", text(host, R.id.tv_gps_version));
        assertEquals(App.user.getPhone(), text(host, R.id.tv_service_num));
        assertEquals("0", text(host, R.id.tv_service_type));
        assertEquals(imei, text(host, R.id.tv_service_imei));
        assertEquals("在线", text(host, R.id.tv_service_status));
        assertEquals("0", text(host, R.id.tv_service_timeuse));
        // 365 * 86_400_000L is 31,536,000,000 ms, which is beyond int range, hence the L; only the
        // date part is compared.
        String expiry = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 365 * 86_400_000L));
        assertEquals(expiry, text(host, R.id.tv_service_time));
        assertEquals("可用", text(host, R.id.tv_service_llstatus));
    }

    @Test
    public void renewShowsOrderAndPayOpensResult() {
        signInWithDevice();
        Host host = tab(new ServiceFragment());
        waitUntil(() -> text(host, R.id.tv_service_timeout).equals("365天"));
        click(host, R.id.btn_service);
        // The click only records the intent; starting it by hand passes its extras to PayActivity.
        Intent renew = shadowOf(host).getNextStartedActivity();
        PayActivity pay = start(PayActivity.class, renew);
        waitUntil(() -> text(pay, R.id.tv_pay_price).equals("58.00"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(pay, R.id.tv_pay_start));
        assertEquals(renew.getStringExtra("serviceTimeOut"), text(pay, R.id.tv_pay_end));
        assertEquals("1年", text(pay, R.id.tv_pay_unit));

        // With the default payment choice, pay opens PaySuccessActivity; after choosing rb_ali, it
        // opens PayFailedActivity.
        click(pay, R.id.btn_pay);
        assertEquals(PaySuccessActivity.class.getName(), nextScreen(pay));
        click(pay, R.id.rb_ali);
        click(pay, R.id.btn_pay);
        assertEquals(PayFailedActivity.class.getName(), nextScreen(pay));

        // Each result screen finishes itself from its button, with no intent needed to start it.
        Activity success = start(PaySuccessActivity.class);
        click(success, R.id.tv_button);
        assertTrue(success.isFinishing());
        Activity failed = start(PayFailedActivity.class);
        click(failed, R.id.tv_button);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void serviceStatusTexts() {
        signInWithDevice();
        backend.endService(App.curDevice.getThId());
        App.curDevice.setOnlines(false);
        Host h = tab(new ServiceFragment());
        waitUntil(() -> text(h, R.id.tv_service_llstatus).equals("不可用"));
        assertEquals("0天", text(h, R.id.tv_service_timeout));
        assertEquals("离线", text(h, R.id.tv_service_status));
        boolean ended = HomeFragment.isServiceEnd;
        // With the flag set, a new fragment for the same ended unit shows the expired text in
        // place of the unusable one.
        HomeFragment.isServiceEnd = true;
        try {
            Host again = tab(new ServiceFragment());
            waitUntil(() -> text(again, R.id.tv_service_llstatus).equals("已过期"));
        } finally {
            HomeFragment.isServiceEnd = ended;
        }
    }
}
