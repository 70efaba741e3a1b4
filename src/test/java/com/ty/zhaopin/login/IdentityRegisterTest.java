/*
 * Drives the identity choice screen into the company and headhunter registration flows, then
 * checks both the result screens and what the server stored. Each flow begins with choose, which
 * creates a fresh signed-in account, keeps its token in the shared field and taps an identity.
 * After submitting, the tests read the company or headhunter record back with that token and
 * compare the stored image with the bytes pickImage wrote. The rejection test skips registration
 * and builds the result screen from an intent extra. The malformed-ID test expects a toast rather
 * than a new screen.
 */
package com.ty.zhaopin.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.JsonObject;
import com.ty.zhaopin.R;
import com.ty.zhaopin.ui.HunterMainActivity;
import com.ty.zhaopin.ui.login.activity.CompanyAddressActivity;
import com.ty.zhaopin.ui.login.activity.CompanyInfoResultActivity;
import com.ty.zhaopin.ui.login.activity.CompanyRegisterOneActivity;
import com.ty.zhaopin.ui.login.activity.HunterInfoResultActivity;
import com.ty.zhaopin.ui.login.activity.HunterRegisterOneActivity;
import com.ty.zhaopin.ui.login.activity.SelectIdentityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Registering a company or a headhunter from the identity choice, and the review results.
 */
public class IdentityRegisterTest extends LoginAppTest {

    /**
     * Token of the account made by the latest choose call; the api reads at the end of each flow
     * use it, so choose must run first.
     */
    private String token;

    /** A new account taps an identity on SelectIdentityActivity; returns the screen that opens. */
    private Activity choose(String mobile, int identity) throws Exception {
        // newAccount caches the user and sets the app status, so SelectIdentityActivity opens as
        // that signed-in account.
        token = newAccount(mobile).getToken();
        SelectIdentityActivity select = Robolectric.buildActivity(SelectIdentityActivity.class).setup().get();
        click(select, identity);
        return follow(select);
    }

    @Test
    public void companyRegistrationIsSubmittedForReview() throws Exception {
        // The cast only holds if ll_interviewer opens the company registration screen; any other
        // screen throws ClassCastException here.
        CompanyRegisterOneActivity register = (CompanyRegisterOneActivity) choose("13800000031", R.id.ll_interviewer);
        type(register, R.id.et_name, "张经理");
        type(register, R.id.et_company_name, "星辰科技有限公司");
        click(register, R.id.tv_area);
        // The area picker goes province, city, area, street, and the first row is taken at each
        // level; inDialog searches the most recently shown dialog first, so a level shown in a
        // newer dialog wins over an older one.
        for (int level : new int[]{R.id.recycler_province, R.id.recycler_city, R.id.recycler_area, R.id.recycler_street}) {
            clickRow(inDialog(level), 0);
        }
        // The map's place search has no data here: the place a person picks on it is handed back.
        click(register, R.id.tv_address);
        // Robolectric keeps plain starts and for-result starts in separate queues, so this call
        // and the one below both read the same map screen launch.
        assertEquals(CompanyAddressActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        PoiInfo poi = new PoiInfo();
        poi.setName("科技园1号");
        poi.setLocation(new LatLng(22.54, 113.95));
        // The handed-back PoiInfo is named 科技园1号 and located at 22.54, 113.95; the server's
        // address is checked against that name at the end.
        shadowOf(register).receiveResult(shadowOf(register).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("poi", poi));
        // pickImage returns the bytes it wrote to the picked file, so the stored licence can be
        // compared byte for byte.
        byte[] licence = pickImage(register, R.id.iv_license);
        click(register, R.id.tv_commit);

        CompanyInfoResultActivity result = next(register, CompanyInfoResultActivity.class);
        assertEquals("注册申请已提交，等待人工审核\n预计3天内完成审核", text(result, R.id.tv_result));
        JsonObject company = api("GET app/company/enterpriseInformation", "token", token).getAsJsonObject();
        assertEquals("科技园1号", company.get("address").getAsString());
        // businessLicense holds a key, and image fetches server.url() plus that key.
        assertArrayEquals(licence, image(company.get("businessLicense").getAsString()));
    }

    @Test
    public void rejectedCompanyReturnsToTheRegisterScreen() throws Exception {
        // Status "2" is passed straight in, so no account or submission is needed to reach the
        // rejected state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyInfoResultActivity.class).putExtra("status", "2");
        CompanyInfoResultActivity result = Robolectric.buildActivity(CompanyInfoResultActivity.class, intent).setup().get();
        assertEquals("注册申请未通过", text(result, R.id.tv_result));
        click(result, R.id.tv_go);
        next(result, CompanyRegisterOneActivity.class);
    }

    @Test
    public void approvedHunterReachesTheHomeScreen() throws Exception {
        HunterRegisterOneActivity register = (HunterRegisterOneActivity) choose("13800000032", R.id.ll_hunter);
        byte[] avatar = pickImage(register, R.id.iv_avatar);
        type(register, R.id.et_nickname, "猎人小赵");
        type(register, R.id.et_real_name, "赵六");
        type(register, R.id.et_id_card, "44030519900101123X");
        click(register, R.id.tv_commit);
        HunterInfoResultActivity result = next(register, HunterInfoResultActivity.class);
        click(result, R.id.tv_go);
        next(result, HunterMainActivity.class);
        // The headhunter fields are nested under headhunterDataEntity in the user info rather than
        // at its top level.
        JsonObject hunter = api("GET app/user/userInfo", "token", token).getAsJsonObject()
                .getAsJsonObject("headhunterDataEntity");
        assertEquals("赵六", hunter.get("name").getAsString());
        assertArrayEquals(avatar, image(hunter.get("headPortrait").getAsString()));
    }

    @Test
    public void hunterWithAMalformedIdCardFailsReview() throws Exception {
        HunterRegisterOneActivity register = (HunterRegisterOneActivity) choose("13800000033", R.id.ll_hunter);
        type(register, R.id.et_nickname, "猎人小钱");
        type(register, R.id.et_real_name, "钱七");
        // A five-character ID card number is rejected by review; no result screen is expected.
        type(register, R.id.et_id_card, "12345");
        click(register, R.id.tv_commit);
        // The toast follows the server's reply, so the test waits for any toast before comparing
        // its text.
        await(() -> !lastToast().isEmpty());
        assertEquals("资料审核失败", lastToast());
    }
}
