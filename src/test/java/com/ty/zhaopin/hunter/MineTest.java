/*
 * Tests the hunter's Mine tab: collected positions and seekers, the edited profile, and reward
 * orders with an appeal. Companies and seekers are set up before hunterHome signs the hunter in.
 * Actions taken on detail screens are then checked in the lists reached from Mine, or against the
 * server's records.
 */
package com.ty.zhaopin.hunter;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.HunterMainActivity;
import com.ty.zhaopin.ui.hunter.mine.activity.HunterInfoActivity;
import com.ty.zhaopin.ui.hunter.mine.activity.HunterMineCollectionActivity;
import com.ty.zhaopin.ui.hunter.mine.activity.HunterMineRewardActivity;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The hunter's collections, profile and reward orders, from the Mine tab. */
public class MineTest extends HunterTest {

    @Test
    public void collectedPeopleAndPositionsShowInMyCollection() throws Exception {
        companyWithHireReward();
        seekerWithReward(SEEKER, "500");
        HunterMainActivity home = hunterHome(0);
        RewardDetailActivity detail = open(home, "Java入职", RewardDetailActivity.class);
        click(detail, R.id.tv_right_bar);
        // The right bar button's tag holds the collected state: "1" once collected, "0" before.
        // Waiting on the tag avoids relying on a toast.
        await(() -> "1".equals(detail.findViewById(R.id.tv_right_bar).getTag()));
        tab(home, "求职快");
        await(() -> texts(home, R.id.tv_name).contains("求职者" + SEEKER));
        tap(home, "求职者" + SEEKER);
        ResumeActivity resume = next(home, ResumeActivity.class);
        // The test waits for the loaded state "0" before clicking. A click made before the state
        // loads could toggle from an unknown value.
        await(() -> "0".equals(resume.findViewById(R.id.tv_right_bar).getTag()));
        click(resume, R.id.tv_right_bar);
        await(() -> "1".equals(resume.findViewById(R.id.tv_right_bar).getTag()));

        tab(home, "我的");
        click(home, R.id.tv_mine_collection);
        HunterMineCollectionActivity collection = next(home, HunterMineCollectionActivity.class);
        await(() -> texts(collection, R.id.tv_personal_name).contains("求职者" + SEEKER));
        // The collection screen lists people first. The collected position is found under the 企业
        // tab.
        tab(collection, "企业");
        await(() -> texts(collection, R.id.tv_company_name).contains("公司13900000001"));
    }

    @Test
    public void anEditedProfileShowsOnMine() throws Exception {
        HunterMainActivity home = hunterHome(3);
        click(home, R.id.fl_user);
        HunterInfoActivity info = next(home, HunterInfoActivity.class);
        type(info, R.id.et_nickname, "金牌猎头");
        click(info, R.id.tv_right_bar);
        // Saving the profile closes the info screen, so it finishing means the save went through.
        await(info::isFinishing);
        assertEquals("编辑完成", lastToast());
        // The Mine tab shows the new nickname only after it reloads on resume.
        hunterHome.pause().resume();
        assertEquals("金牌猎头", text(home, R.id.tv_name));
        assertEquals("金牌猎头", api("GET app/user/loginIdentity", "token", hunter.getToken()).getAsJsonObject()
                .getAsJsonObject("headhunterDataEntity").get("nickName").getAsString());
    }

    @Test
    public void aHiredRecommendationIsListedAndAppealed() throws Exception {
        String company = companyWithHireReward();
        UserBean seeker = signUp(SEEKER, StringConfig.PERSONAL);
        HunterMainActivity home = hunterHome(3);
        // The order needs the id of the reward the company last posted.
        String id = lastPosted(company).get("id").getAsString();
        // The hunter takes the reward for this seeker. The call returns the order's number.
        String sn = api("POST app/order/accept", "token", hunter.getToken(), "huntsmanAppUserId", hunter.getId(),
                "singletonId", seeker.getId(), "companyOccupationId", id).getAsString();
        // The company moves the order through statuses 2, 3 and 4 in that order, after which it is
        // listed under 已入职.
        for (String step : new String[]{"2", "3", "4"}) {
            api("POST app/order/orderStatus", "token", company, "sn", sn, "status", step);
        }
        click(home, R.id.tv_reward);
        HunterMineRewardActivity rewards = next(home, HunterMineRewardActivity.class);
        tab(rewards, "已入职");
        await(() -> texts(rewards, R.id.tv_no).contains("服务单号：" + sn));
        tap(rewards, "申诉");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_content)).setText("企业未按约定支付赏金");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await(() -> "提交申诉成功".equals(lastToast()));
        // The appealed order is read back with type 3 and status 3, and its details must read
        // 申诉处理中.
        JsonObject order = api("GET app/order/headHunterRewardCompany", "token", hunter.getToken(), "type", "3", "status", "3")
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("申诉处理中", order.get("statusDetails").getAsString());
    }
}
