/*
 * Base for the settings tests: starts the home screen that matches the signed-in identity, opens
 * its Mine tab, and taps a row there to reach the screen under test. A test must sign up, which
 * sets user and the cached identity, before calling fromMine. Helpers read the balance from the
 * server, read view text, and log in through the login screen, returning the toast that the login
 * gives.
 */
package com.ty.zhaopin.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.ty.zhaopin.AppTest;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.IdentityCache;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.HunterMainActivity;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.MainTabActivity;
import com.ty.zhaopin.ui.login.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Starts from the Mine tab of a signed-up user's home screen. */
abstract class MineTest extends AppTest {
    /**
     * Maps each identity to its home activity: personal to MainActivity, company to
     * CompanyMainActivity, hunter to HunterMainActivity.
     */
    private static final Map<String, Class<? extends MainTabActivity>> HOMES = Map.of(StringConfig.PERSONAL,
            MainActivity.class, StringConfig.COMPANY, CompanyMainActivity.class, StringConfig.HUNTER, HunterMainActivity.class);

    protected UserBean user;

    /** Opens the Mine tab (the 4th) of the signed-in user's home screen and taps a row there. */
    protected static <T extends Activity> T fromMine(int row, Class<T> screen) throws Exception {
        // The identity comes from IdentityCache, so the sign-up done earlier in the test decides
        // which home screen is built.
        MainTabActivity home = Robolectric.buildActivity(HOMES.get(IdentityCache.getIdentity())).setup().get();
        ((LinearLayout) home.findViewById(R.id.ly_tabs)).getChildAt(3).performClick();
        // Running the main looper lets the tab switch attach the Mine fragment, which requireView
        // needs.
        shadowOf(Looper.getMainLooper()).idle();
        home.getSupportFragmentManager().findFragmentByTag(StringConfig.MINE_FRAGMENT).requireView()
                .findViewById(row).performClick();
        return next(home, screen);
    }

    /**
     * Reads the current balance from the server's user info as a string, for example "70.00".
     */
    protected String balance() {
        return api("GET app/user/userInfo", "token", user.getToken()).getAsJsonObject().get("balance").getAsString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs in with the phone and password on the login screen and returns the toast it gives. */
    protected String loginToast(Activity login, String mobile) {
        Hawk.put("agreement", "1");
        click(login, R.id.tv_pwd_login);
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_pwd, PASSWORD);
        click(login, R.id.cb_rule);
        // Toasts are cleared before the login click, so the toast returned is the one this login
        // gave.
        ShadowToast.reset();
        click(login, R.id.tv_login);
        await(() -> !lastToast().isEmpty());
        return lastToast();
    }
}
