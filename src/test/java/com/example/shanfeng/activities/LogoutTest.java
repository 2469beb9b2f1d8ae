/*
 * Signs in, binds a device, reaches settings through the main screen's tabs and logs out. Then
 * checks the user and current device are gone from memory and cache, the Room row and the remember
 * flag cleared, and the old token's device-list call eventually answers 100241.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.shanfeng.App;
import com.example.shanfeng.R;
import com.example.shanfeng.beans.DeviceBean;
import com.example.shanfeng.beans.User;
import com.example.shanfeng.database.BaseDatabase;

import org.junit.Test;

public class LogoutTest extends AccountTestBase {

    @Test
    public void logoutFromSettingsClearsEverything() {
        User user = signIn(newPhone(), "abc123");
        String thId = bind("860600000000001");
        MainActivity main = open(MainActivity.class);
        // Waits for the device to load and reach Room, so the logout has something to clear.
        waitUntil(() -> App.curDevice != null && BaseDatabase.getInstance(main).getBaseDao().getImei(thId) != null);
        click(main, R.id.rb_me);
        click(main, R.id.rb_menu5);
        assertEquals(SettingsActivity.class.getName(), lastScreen(main));
        // lastScreen only reports the started intent, so settings is opened separately.
        SettingsActivity settings = open(SettingsActivity.class);

        click(settings, R.id.logout);
        assertEquals(LoginActivity.class.getName(), nextScreen(settings));
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
        assertNull(App.user);
        assertNull(User.readCache(main));
        assertNull(App.curDevice);
        assertNull(DeviceBean.readCache(main));
        assertNull(BaseDatabase.getInstance(main).getBaseDao().getImei(thId));
        assertFalse(main.getSharedPreferences("login_info", 0).getBoolean("cache_pwd_flag", true));
        // Restored only so call sends the old token.
        App.user = user;
        waitUntil(() -> "100241".equals(call("/api/device/list", null).optString("code")));
    }
}
