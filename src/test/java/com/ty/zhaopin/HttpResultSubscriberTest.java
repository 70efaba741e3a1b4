/*
 * Exercises the app's handling of answer envelopes end to end: a 200 answer whose data reaches a
 * screen, a 401 that sends the user back to login, and another status whose message is shown in a
 * toast. Each case drives real activities against the stub server and waits on the main looper for
 * the call made on another thread.
 */
package com.ty.zhaopin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.ty.zhaopin.app.MyApplication;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.activity.CompanyInfoActivity;
import com.ty.zhaopin.ui.login.activity.LoginActivity;
import com.ty.zhaopin.widget.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The three ways a call's envelope is handled, each through a screen and the server stand-in.
 */
public class HttpResultSubscriberTest extends AppTest {

    @Test
    public void status200GivesTheDataToTheScreen() throws Exception {
        // Publishing a version before launch gives the start-up version check data to act on; the
        // dialog's URL shows that the data arrived intact.
        server.publishVersion(12, "1.0.8", server.url() + "zhaopin.apk", "新版本");
        launch();
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(server.url() + "zhaopin.apk", ((UpdateDialog) ShadowDialog.getLatestDialog()).getUrl());
    }

    @Test
    public void status401ShowsTheMessageAndGoesBackToLogin() throws Exception {
        MyApplication.APP_STATUS = MyApplication.APP_STATUS_NORMAL;
        UserBean user = new UserBean();
        // The server never issued this token, so the screen's request comes back with 401.
        user.setToken("not-issued");
        UserCache.putUser(user);
        Activity screen = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        Activity login = next(screen, LoginActivity.class);
        // Both flags together mean the login screen replaces the whole task, so Back cannot return
        // to the screen whose session expired.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getIntent().getFlags());
        assertEquals("登录已过期，请重新登录", lastToast());
    }

    @Test
    public void otherStatusShowsTheServerMessage() throws Exception {
        Hawk.put("agreement", "1");
        MyApplication.APP_STATUS = MyApplication.APP_STATUS_NORMAL;
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_pwd_login);
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_pwd, "secret1");
        click(login, R.id.cb_rule);
        click(login, R.id.tv_login);
        // The toast appears only after the login call answers, hence the wait.
        await(() -> !lastToast().isEmpty());
        // The number was never registered with this server.
        assertEquals("该手机号暂未注册", lastToast());
    }
}
