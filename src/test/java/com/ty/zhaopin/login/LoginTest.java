/*
 * Covers the login screen: the privacy agreement dialog, password, SMS-code and WeChat logins,
 * password reset, an expired token, and two input rules. Most tests first create an account with
 * signUp, then drive LoginActivity through loginScreen or passwordLogin, and check which home
 * screen follows for the account's identity. Shared state travels through Hawk,
 * MyApplication.APP_STATUS, UserCache and a system property, all set before the activity that
 * reads them is built.
 */
package com.ty.zhaopin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.orhanobut.hawk.Hawk;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.MyApplication;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.IdentityCache;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.HunterMainActivity;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyHomePageActivity;
import com.ty.zhaopin.ui.login.activity.BindPhoneActivity;
import com.ty.zhaopin.ui.login.activity.ForgetPwdActivity;
import com.ty.zhaopin.ui.login.activity.HtmlActivity;
import com.ty.zhaopin.ui.login.activity.LoginActivity;
import com.ty.zhaopin.ui.login.activity.SelectIdentityActivity;
import com.ty.zhaopin.ui.personal.mine.fragment.PersonalMineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends LoginAppTest {

    @Test
    public void agreementCanBeReadAndDecliningClosesTheApp() throws Exception {
        // The activity is built directly rather than through loginScreen, so no agreement flag is
        // put and the agreement dialog that the next lines tap is still shown.
        MyApplication.APP_STATUS = MyApplication.APP_STATUS_NORMAL;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        clickInDialog(R.id.tv_private_agreement);
        HtmlActivity page = next(login, HtmlActivity.class);
        // The WebView is the first child of the web_view container, not the container itself.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_view)).getChildAt(0);
        // The page reaches the WebView through loadDataWithBaseURL, possibly later than setup, so
        // the test waits until a load is recorded.
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
        // Declining the agreement finishes the login screen and stores "0" under the agreement
        // key.
        clickInDialog(R.id.tv_cancel);
        assertTrue(login.isFinishing());
        assertEquals("0", Hawk.get("agreement"));
    }

    @Test
    public void passwordLoginOpensTheHomeScreen() throws Exception {
        signUp("13800000001", StringConfig.PERSONAL);
        // A PERSONAL account lands on MainActivity; other identities lead elsewhere, as the HUNTER
        // case below shows.
        MainActivity main = next(passwordLogin("13800000001", PASSWORD), MainActivity.class);
        assertEquals(StringConfig.PERSONAL, IdentityCache.getIdentity());
        ((ViewGroup) main.findViewById(R.id.ly_tabs)).getChildAt(3).performClick();
        // Lets the tab switch commit its fragment before the fragment is looked up by its tag.
        idleFor(1);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(StringConfig.MINE_FRAGMENT) instanceof PersonalMineFragment);
    }

    @Test
    public void smsCodeLoginOpensTheHomeScreen() throws Exception {
        // A HUNTER account, so the SMS-code login is expected to open HunterMainActivity.
        signUp("13800000002", StringConfig.HUNTER);
        LoginActivity login = loginScreen();
        click(login, R.id.tv_code_login);
        type(login, R.id.et_phone, "13800000002");
        // requestCode reads the number from et_phone, so the phone has to be typed before the code
        // is requested.
        type(login, R.id.et_code, requestCode(login));
        click(login, R.id.cb_rule);
        click(login, R.id.tv_login);
        next(login, HunterMainActivity.class);
    }

    @Test
    public void weChatLoginWithoutWeChatStaysOnLogin() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_wechat);
        // Tapping WeChat here leaves the latest dialog hidden and starts no screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void weChatLoginOfANewUserBindsTheirPhoneAndThenLogsInAtOnce() throws Exception {
        signUp("13800000007", StringConfig.PERSONAL);
        // The property is set before the login screen is built; with it still set, the second
        // login below skips the bind screen the first one needed.
        System.setProperty("zhaopin.wechat.openid", "wx-open-007");
        LoginActivity login = loginScreen();
        click(login, R.id.tv_wechat);
        BindPhoneActivity bind = next(login, BindPhoneActivity.class);
        type(bind, R.id.et_phone, "13800000007");
        type(bind, R.id.et_code, requestCode(bind));
        click(bind, R.id.tv_register);
        next(bind, MainActivity.class);

        // Once the phone has been bound, a second WeChat login goes straight to MainActivity.
        LoginActivity again = loginScreen();
        click(again, R.id.tv_wechat);
        next(again, MainActivity.class);
    }

    @Test
    public void resetPasswordLogsIn() throws Exception {
        signUp("13800000003", StringConfig.PERSONAL);
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.et_phone, "13800000003");
        type(forget, R.id.et_code, requestCode(forget));
        type(forget, R.id.et_pwd, "newpass9");
        click(forget, R.id.tv_commit);
        // The reset screen finishes only after the server accepts the change, so the toast is
        // checked after that.
        await(forget::isFinishing);
        assertEquals("密码修改成功，请重新登录", lastToast());
        next(passwordLogin("13800000003", "newpass9"), MainActivity.class);
    }

    @Test
    public void expiredTokenReturnsToLogin() throws Exception {
        UserBean user = signUp("13800000004", StringConfig.COMPANY);
        // The token expires on the server while the user stays cached on the device.
        server.expireToken(user.getToken());
        SelectIdentityActivity select = Robolectric.buildActivity(SelectIdentityActivity.class).setup().get();
        // The request made by this tap meets the expired token, which sends the app back to login
        // and clears UserCache.
        click(select, R.id.ll_interviewer);
        next(select, LoginActivity.class);
        assertEquals("登录已过期，请重新登录", lastToast());
        assertNull(UserCache.getUser());
    }

    // ---- rules ----

    @Test
    public void wrongPasswordAndEmptyPhoneGiveTheirMessages() {
        signUp("13800000005", StringConfig.PERSONAL);
        passwordLogin("13800000005", "wrong99");
        await(() -> !lastToast().isEmpty());
        assertEquals("密码错误", lastToast());
        LoginActivity login = loginScreen();
        click(login, R.id.tv_code_login);
        // With no phone typed, the toast appears at once, so no wait is needed here, unlike the
        // password case above.
        click(login, R.id.tv_get_code);
        assertEquals("手机号码不能为空", lastToast());
    }

    @Test
    public void companyWithAnIncompleteHomePageIsSentToIt() throws Exception {
        // The account gets a company registration and a temporary type of "1" but no home page,
        // which makes login redirect to CompanyHomePageActivity.
        String token = newAccount("13800000006").getToken();
        api("POST app/user/companyRegister", "token", token, "companyName", "未完善公司", "businessLicense", "License/1");
        api("GET app/user/temporary", "token", token, "type", "1");
        CompanyHomePageActivity home = next(passwordLogin("13800000006", PASSWORD), CompanyHomePageActivity.class);
        // The "login" source extra tells the home page screen how it was reached.
        assertEquals("login", home.getIntent().getStringExtra("source"));
        assertEquals("请完善公司主页信息", lastToast());
    }
}
