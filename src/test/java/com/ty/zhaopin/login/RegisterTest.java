/*
 * Registration tests: a new phone through RegisterActivity to the identity choice, an account with
 * both company and personal profiles choosing the company, binding a phone to a WeChat openId, and
 * refusal of a phone that is already registered. Each test checks the screen that follows and,
 * where possible, reads the server back with api.
 */
package com.ty.zhaopin.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.login.activity.BindPhoneActivity;
import com.ty.zhaopin.ui.login.activity.LoginActivity;
import com.ty.zhaopin.ui.login.activity.RegisterActivity;
import com.ty.zhaopin.ui.login.activity.SelectIdentityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RegisterTest extends LoginAppTest {

    @Test
    public void registerANewPhoneThenChooseAnIdentity() throws Exception {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_phone, "13800000021");
        // requestCode reads et_phone, so the phone is typed first.
        type(register, R.id.et_code, requestCode(register));
        type(register, R.id.et_pwd, PASSWORD);
        click(register, R.id.cb_rule);
        click(register, R.id.tv_register);
        next(register, SelectIdentityActivity.class);
        // Logging in through the API with the same password shows that the password typed on the
        // screen was saved.
        assertEquals("13800000021", api("POST app/user/accountLogin", "mobile", "13800000021", "password", PASSWORD)
                .getAsJsonObject().get("mobile").getAsString());
    }

    @Test
    public void userOfTwoIdentitiesChoosesTheCompany() throws Exception {
        String token = signUp("13800000022", StringConfig.COMPANY).getToken();
        // Adds a personal profile to a COMPANY account, so the account holds two identities.
        api("POST app/user/singleRegister", "token", token, "nickName", "小李", "sex", "0", "birthDate", "1996-06-01",
                "jobStatus", "1", "lookOccupationId", "10201", "jobProvinceId", "440000", "jobCityId", "440300",
                "compensation", "10K-15K");
        api("GET app/user/temporary", "token", token, "type", "0");
        // With two identities, password login leads to the identity choice instead of a home
        // screen.
        SelectIdentityActivity select = next(passwordLogin("13800000022", PASSWORD), SelectIdentityActivity.class);
        click(select, R.id.ll_interviewer);
        next(select, CompanyMainActivity.class);
        // After choosing the company, the account's type on the server reads "1".
        assertEquals("1", api("GET app/user/userInfo", "token", token).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void bindingAPhoneToWeChatLogsIn() throws Exception {
        UserBean user = signUp("13800000023", StringConfig.PERSONAL);
        // The openId extra is what the bind screen links to the phone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("openId", "wx-openid-23");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        type(bind, R.id.et_phone, "13800000023");
        type(bind, R.id.et_code, requestCode(bind));
        click(bind, R.id.tv_register);
        next(bind, MainActivity.class);
        // A WeChat login with the same openId now returns the existing account's id, which shows
        // the binding reached the server.
        assertEquals(user.getId(), api("POST app/user/wxLogin", "openId", "wx-openid-23").getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void aKnownPhoneCannotRegister() throws Exception {
        signUp("13800000024", StringConfig.HUNTER);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_phone, "13800000024");
        // The refusal arrives as a toast after the code request, hence the wait.
        click(register, R.id.tv_get_code);
        await(() -> !lastToast().isEmpty());
        assertEquals("该手机号已注册", lastToast());
    }
}
