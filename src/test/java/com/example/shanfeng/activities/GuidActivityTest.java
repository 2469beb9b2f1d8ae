/*
 * Checks that the guide screen's login and register buttons each start their own screen,
 * LoginActivity and RegActivity respectively, in turn.
 */
package com.example.shanfeng.activities;

import static org.junit.Assert.assertEquals;

import com.example.shanfeng.R;

import org.junit.Test;

public class GuidActivityTest extends AccountTestBase {

    @Test
    public void loginAndRegisterOpenTheirScreens() {
        GuidActivity activity = open(GuidActivity.class);
        click(activity, R.id.btn_guide_login);
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));
        click(activity, R.id.btn_guide_reg);
        assertEquals(RegActivity.class.getName(), nextScreen(activity));
    }
}
