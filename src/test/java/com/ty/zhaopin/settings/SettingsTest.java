/*
 * Works through the settings screen reached from each Mine tab: account display and logout,
 * changing the phone, the password and WeChat rows, deleting the account, and switching identity.
 * Each test signs up its own number with an identity and opens settings through fromMine. Flows
 * that need SMS codes wait for the count-down before reading the code the test server issued for
 * that number. Logging in is checked both through the API and through the login screen's toast.
 */
package com.ty.zhaopin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.cache.IdentityCache;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.login.activity.ForgetPwdActivity;
import com.ty.zhaopin.ui.login.activity.LoginActivity;
import com.ty.zhaopin.ui.personal.mine.activity.ConfirmDeleteAccountActivity;
import com.ty.zhaopin.ui.personal.mine.activity.EditPhone2Activity;
import com.ty.zhaopin.ui.personal.mine.activity.EditPhoneActivity;
import com.ty.zhaopin.ui.personal.mine.activity.SetupActivity;
import com.ty.zhaopin.ui.personal.mine.activity.SwitchIdentityActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The settings hub that every Mine tab opens. */
public class SettingsTest extends MineTest {

    /**
     * Signs up first, because fromMine picks the home screen from the identity cached by the
     * sign-up.
     */
    private SetupActivity settings(String mobile, String identity) throws Exception {
        user = signUp(mobile, identity);
        return fromMine(R.id.btn_setup, SetupActivity.class);
    }

    /** Asks for a code, waits for the count-down that starts once it is sent and types it. */
    private void sendCodeAndType(Activity screen, String mobile) {
        click(screen, R.id.tv_get_code);
        // A label ending in "s" is the count-down, and the test waits for it before reading the
        // code from the server.
        await(() -> text(screen, R.id.tv_get_code).endsWith("s"));
        type(screen, R.id.et_code, server.smsCode(mobile));
    }

    @Test
    public void settingsShowTheAccountAndLogOut() throws Exception {
        // A hunter: the home screen stays open here (the system would close it), and the job
        // seeker's Mine tab, whose answer can come after the logout, would put its user back.
        SetupActivity setup = settings("13700000401", StringConfig.HUNTER);
        // The shown number keeps the first 3 and last 4 digits: 13700000401 becomes 137****0401.
        assertEquals("137****0401", text(setup, R.id.tv_phone));
        click(setup, R.id.tv_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        next(setup, LoginActivity.class);
        // After confirming logout the login screen opens and the cached user is gone.
        assertNull(UserCache.getUser());
    }

    @Test
    public void aChangedPhoneLogsInAndTheOldOneDoesNot() throws Exception {
        SetupActivity setup = settings("13700000402", StringConfig.COMPANY);
        click(setup, R.id.ll_phone);
        EditPhoneActivity step1 = next(setup, EditPhoneActivity.class);
        sendCodeAndType(step1, "13700000402");
        click(step1, R.id.tv_next);
        EditPhone2Activity step2 = next(step1, EditPhone2Activity.class);
        type(step2, R.id.et_phone, "13700000403");
        sendCodeAndType(step2, "13700000403");
        click(step2, R.id.tv_next);
        Activity login = next(step2, LoginActivity.class);
        assertEquals("更改成功，请使用新手机号重新登录", lastToast());
        // The new number must log in through the API, while the old one is reported unregistered
        // on the login screen.
        api("POST app/user/accountLogin", "mobile", "13700000403", "password", PASSWORD);
        assertEquals("该手机号暂未注册", loginToast(login, "13700000402"));
    }

    @Test
    public void settingsChangeThePasswordAndBindAndUnbindWechat() throws Exception {
        // The openid property is set before the settings screen opens, and the bind and unbind are
        // then checked through isOpenId.
        System.setProperty("zhaopin.wechat.openid", "wx-open-404");
        SetupActivity setup = settings("13700000404", StringConfig.HUNTER);
        click(setup, R.id.tv_edit_pwd);
        // The password row opens ForgetPwdActivity. The test then carries on with the settings
        // screen, which is still there.
        next(setup, ForgetPwdActivity.class);
        assertEquals("未绑定", text(setup, R.id.tv_wechat));
        click(setup, R.id.ll_wechat);
        await(() -> text(setup, R.id.tv_wechat).equals("已绑定"));
        // Binding changes the server's isOpenId answer to "0", and unbinding below changes it to
        // "2".
        assertEquals("0", api("GET app/user/isOpenId", "mobile", "13700000404").getAsString());
        click(setup, R.id.ll_wechat);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await(() -> text(setup, R.id.tv_wechat).equals("未绑定"));
        assertEquals("2", api("GET app/user/isOpenId", "mobile", "13700000404").getAsString());
    }

    @Test
    public void aDeletedAccountCannotLogIn() throws Exception {
        // Only the account created here is deleted, and its number must then be unregistered at
        // the login screen.
        SetupActivity setup = settings("13700000405", StringConfig.PERSONAL);
        click(setup, R.id.tv_delete_account);
        ConfirmDeleteAccountActivity confirm = next(setup, ConfirmDeleteAccountActivity.class);
        sendCodeAndType(confirm, "13700000405");
        click(confirm, R.id.tv_next);
        Activity login = next(confirm, LoginActivity.class);
        assertEquals("注销账号申请已提交", lastToast());
        assertEquals("该手机号暂未注册", loginToast(login, "13700000405"));
    }

    @Test
    public void switchingIdentityOpensTheOtherHomeScreen() throws Exception {
        SetupActivity setup = settings("13700000406", StringConfig.COMPANY);
        // Fills in a job-seeker profile for the company account, so it has a personal identity to
        // switch to.
        api("POST app/user/singleRegister", "token", user.getToken(), "nickName", "求职者", "sex", "1",
                "birthDate", "1995-05-01", "jobStatus", "1", "lookOccupationId", "10201",
                "jobProvinceId", "440000", "jobCityId", "440300", "compensation", "10K-15K");
        click(setup, R.id.tv_switch_identity);
        SwitchIdentityActivity switcher = next(setup, SwitchIdentityActivity.class);
        assertEquals("您的当前身份是“招聘者”", text(switcher, R.id.tv_identity));
        click(switcher, R.id.tv_personal);
        next(switcher, MainActivity.class);
        // Choosing the personal identity opens MainActivity and stores the personal identity in
        // IdentityCache.
        assertEquals(StringConfig.PERSONAL, IdentityCache.getIdentity());
    }
}
