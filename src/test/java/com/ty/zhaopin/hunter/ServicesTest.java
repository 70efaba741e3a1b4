/*
 * Tests the paid services of companies and seekers as the hunter sees them on the services tab,
 * and the hunter's bids on them. The bid helper runs the bid flow from an open service detail.
 * Each bid is then checked in the owner's list of bidders on the server. A service posted through
 * the company's own screen is checked for its city and area, and it shows among the hunter's
 * orders.
 */
package com.ty.zhaopin.hunter;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.HunterMainActivity;
import com.ty.zhaopin.ui.company.mine.activity.ReleaseServiceActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PayRewardActivity;
import com.ty.zhaopin.ui.hunter.mine.activity.HunterMineRewardActivity;
import com.ty.zhaopin.ui.hunter.service.activity.AcceptServiceActivity;
import com.ty.zhaopin.ui.hunter.service.activity.BidderServiceDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The paid services of companies and job seekers, the hunter's bid, and the bids among the hunter's orders. */
public class ServicesTest extends HunterTest {

    /** Opens the service tapped on the home screen and bids on it with the advantage. */
    private BidderServiceDetailActivity bid(HunterMainActivity home, String advantage) throws Exception {
        // The caller must already have tapped a service, so that the detail screen is the next one
        // started.
        BidderServiceDetailActivity detail = next(home, BidderServiceDetailActivity.class);
        await(() -> "接受任务".equals(text(detail, R.id.tv_do)));
        click(detail, R.id.tv_do);
        AcceptServiceActivity bid = next(detail, AcceptServiceActivity.class);
        type(bid, R.id.et_desc, advantage);
        click(bid, R.id.tv_right_bar);
        // The bid screen's result must reach the detail screen for the bid to be sent. The detail
        // then shows 立即沟通 instead of 接受任务.
        chosen(detail, bid);
        await(() -> "竞标完成".equals(lastToast()));
        return detail;
    }

    @Test
    public void aBidOnAServiceShowsAmongItsBidders() throws Exception {
        // Type "4" posts a company service that asks for a recruiting agent. Its title is what the
        // services tab shows.
        post(company("13900000001"), "代招", "4", "serveTitle", "代招Java团队", "serveContent", "三个月内招满", "reward", "800");
        String seeker = signUp(SEEKER, StringConfig.PERSONAL).getToken();
        // A seeker's service is saved with type "1" and paid. The number returned by pay is then
        // used to look up its bidders.
        String sn = pay(seeker, api("POST app/singletonOccupation/save", "token", seeker, "type", "1", "reward", "300",
                "serveTitle", "简历优化", "serveContent", "帮我改简历").getAsString());
        HunterMainActivity home = hunterHome(1);
        await(() -> texts(home, R.id.tv_title).contains("代招Java团队"));
        // Seekers' services are under the 个人 tab. The services tab opens on companies.
        tab(home, "个人");
        await(() -> texts(home, R.id.tv_title).contains("简历优化"));
        tap(home, "简历优化");
        BidderServiceDetailActivity detail = bid(home, "十年招聘经验");
        assertEquals("立即沟通", text(detail, R.id.tv_do));
        JsonObject bidder = api("GET app/singletonOccupation/competitive", "token", seeker, "sn", sn)
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("十年招聘经验", bidder.get("serverAdvantage").getAsString());
        assertEquals("猎头" + HUNTER, bidder.get("nickName").getAsString());
    }

    @Test
    public void aCompanyServicePostedInTheAppIsBidOnInItsCityAndShowsInMyServiceOrders() throws Exception {
        String company = company("13900000001");
        // The release screen is opened directly, for the company that has just signed up.
        ReleaseServiceActivity release = Robolectric.buildActivity(ReleaseServiceActivity.class).setup().get();
        type(release, R.id.et_title, "代招Java团队");
        type(release, R.id.et_content, "三个月内招满");
        type(release, R.id.et_recording, "800");
        click(release, R.id.tv_release);
        // Releasing starts the pay screen with the order's id. Paying that id makes the service
        // public.
        String sn = pay(company, next(release, PayRewardActivity.class).getIntent().getStringExtra("orderId"));
        HunterMainActivity home = hunterHome(1);
        await(() -> texts(home, R.id.tv_title).contains("代招Java团队"));
        // The row shows the company's brand with the city and area it registered. Those are what
        // let the hunter, located in 深圳, see it.
        assertEquals("品牌13900000001 · 深圳市 南山区", text(home, R.id.tv_company_info));
        tap(home, "代招Java团队");
        BidderServiceDetailActivity detail = bid(home, "熟悉Java人才市场");
        assertEquals("公司13900000001", text(detail, R.id.tv_company_name));
        assertEquals("深圳市 南山区", text(detail, R.id.tv_address));
        assertEquals("熟悉Java人才市场", api("GET app/companyOccupation/competitive", "token", company, "sn", sn)
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject().get("serverAdvantage").getAsString());

        tab(home, "我的");
        click(home, R.id.tv_reward);
        HunterMineRewardActivity rewards = next(home, HunterMineRewardActivity.class);
        // Bids on services are under the 找服务 tab of the hunter's orders.
        tab(rewards, "找服务");
        await(() -> texts(rewards, R.id.tv_title).contains("代招Java团队"));
    }
}
