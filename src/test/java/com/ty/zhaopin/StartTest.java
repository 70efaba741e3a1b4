/*
 * Checks the first-run path: the splash screen, then after two seconds the guide, whose start
 * button records the guide as seen and opens login.
 */
package com.ty.zhaopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.robolectric.RuntimeEnvironment;

import com.orhanobut.hawk.Hawk;
import com.ty.zhaopin.app.MyApplication;
import com.ty.zhaopin.ui.login.activity.GuideActivity;
import com.ty.zhaopin.ui.login.activity.LoginActivity;
import com.ty.zhaopin.ui.login.activity.SplashActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void firstStartGoesFromSplashThroughTheGuideToLogin() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        idleFor(2);
        GuideActivity guide = next(splash, GuideActivity.class);
        click(guide, R.id.tv_start);
        // Hawk's "guide" key goes from its default of 0 to 1 when the guide is left.
        assertEquals(1, (int) Hawk.get("guide", 0));
        next(guide, LoginActivity.class);
    }
}
