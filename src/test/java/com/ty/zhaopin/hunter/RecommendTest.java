/*
 * Tests the hunter's two kinds of recommendation, each made from a detail screen through a contact
 * picker. A seeker contact can be recommended to a company's hire reward. A company contact's
 * position can be recommended to a seeker's paid reward. The contact must be linked before the
 * picker opens, or the picker's list is empty. The picker's result is passed back with chosen, and
 * the order it creates is then read from the server.
 */
package com.ty.zhaopin.hunter;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.HunterMainActivity;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.message.activity.CompanyContactsChooseActivity;
import com.ty.zhaopin.ui.message.activity.PersonContactsChooseActivity;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.widget.dialog.PositionChooseDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The hunter recommends a contact to a company's reward, and a company's position to a job seeker's reward. */
public class RecommendTest extends HunterTest {

    /**
     * Returns the first record of an order list under app/order/. It fails if the list is empty.
     */
    private JsonObject firstOrder(String path, String... params) {
        return api("GET app/order/" + path, params).getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
    }

    @Test
    public void aContactIsRecommendedToACompanyReward() throws Exception {
        companyWithHireReward();
        UserBean seeker = signUp(SEEKER, StringConfig.PERSONAL);
        HunterMainActivity home = hunterHome(0);
        // The seeker, type "0", becomes the hunter's contact before the detail opens, so that the
        // picker lists the seeker.
        contact(seeker, "0");
        RewardDetailActivity detail = open(home, "Java入职", RewardDetailActivity.class);
        // The bottom button reads 推荐简历 until the hunter has recommended someone, and 立即沟通 after.
        await(() -> "推荐简历".equals(text(detail, R.id.tv_chat)));
        click(detail, R.id.tv_chat);
        PersonContactsChooseActivity choose = next(detail, PersonContactsChooseActivity.class);
        await(() -> texts(choose, R.id.tv_company_name).contains("求职者" + SEEKER));
        tap(choose, "推荐");
        // Finishing the picker alone does not deliver its result to the detail screen. chosen
        // passes the result on, which is what sends the recommendation.
        chosen(detail, choose);
        await(() -> "推荐成功".equals(lastToast()));
        await(() -> "立即沟通".equals(text(detail, R.id.tv_chat)));
        JsonObject order = firstOrder("headHunterRewardCompany", "token", hunter.getToken(), "type", "3", "status", "0");
        assertEquals("Java入职", order.get("occupationName").getAsString());
        assertEquals("求职者" + SEEKER, order.get("nickName").getAsString());
    }

    @Test
    public void aCompanyPositionIsRecommendedToASeekerReward() throws Exception {
        UserBean company = signUp("13900000001", StringConfig.COMPANY);
        // The company posts a position with type 0. That is the position the dialog offers below.
        post(company.getToken(), "Android工程师", "0");
        String seeker = seekerWithReward(SEEKER, "500");
        HunterMainActivity home = hunterHome(0);
        contact(company, "1");
        tab(home, "求职快");
        await(() -> texts(home, R.id.tv_name).contains("求职者" + SEEKER));
        tap(home, "求职者" + SEEKER);
        ResumeActivity resume = next(home, ResumeActivity.class);
        await(() -> "推荐公司".equals(text(resume, R.id.tv_chat)));
        click(resume, R.id.tv_chat);
        CompanyContactsChooseActivity choose = next(resume, CompanyContactsChooseActivity.class);
        await(() -> texts(choose, R.id.tv_company_name).contains("公司13900000001"));
        tap(choose, "公司13900000001");
        // The picker shows other dialogs too, so the position dialog is picked out by its class.
        Dialog positions = ShadowDialog.getShownDialogs().stream().filter(PositionChooseDialog.class::isInstance).findFirst().get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the loading of the company's positions
        // Confirming without changing the choice takes the one posted position.
        positions.findViewById(R.id.tv_confirm).performClick();
        chosen(resume, choose);
        await(() -> "推荐成功".equals(lastToast()));
        JsonObject order = firstOrder("headHunterRewardSingleton", "token", hunter.getToken(), "status", "0");
        assertEquals("公司13900000001", order.get("companyName").getAsString());
        // The order carries the seeker's wanted position, not the company's position name.
        assertEquals("Android开发工程师", order.get("singletonOccupationName").getAsString());
        // The job seeker's own list of the rewards taken up shows it too.
        assertEquals(order.get("sn"), firstOrder("singletonPublish", "token", seeker).get("sn"));
    }
}
