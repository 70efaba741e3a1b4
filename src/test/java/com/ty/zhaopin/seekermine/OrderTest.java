/*
 * Covers the seeker's reward orders from both sides. A reward the seeker posts is taken up by a
 * company, confirmed from the release screen, and then found on the server when queried with
 * status 1. A cancelled order that the seeker took up is appealed through a dialog, and a service
 * posted afterwards opens its detail with the reward amount. A second test closes a paid service
 * that has no bids and checks that a hunter neither sees it on their home list nor can accept it.
 */
package com.ty.zhaopin.seekermine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.personal.mine.activity.MineServiceDetailActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PersonalAcceptRewardActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PersonalReleaseRewardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.SeekerOrdersApi;

/**
 * The orders on my rewards and the orders I took up (status changes, appeals), and my services.
 */
public class OrderTest extends SeekerMineTest {

    @Test
    public void myRewardOrdersMoveOnAndCanBeAppealed() throws Exception {
        UserBean company = company();
        FragmentActivity home = openMine();
        String token = seeker.getToken();
        // This reward is saved with type "0" and never paid, unlike the service in the second
        // test.
        api("POST app/singletonOccupation/save", "token", token, "type", "0", "reward", "500", "guaranteeDay", "20");
        // The newest post is the first record; its id links the order taken up below to this
        // reward.
        String post = api("GET app/singletonOccupation/list", "token", token).getAsJsonObject()
                .get("records").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        // takeUp returns the order's number, the same value the server later reports as sn.
        String taken = SeekerOrdersApi.takeUp(server, seeker.getId(), company.getId(), post, "10201", 0, null);
        String cancelled = SeekerOrdersApi.takeUp(server, seeker.getId(), company.getId(), null, "10202", 4, null);

        PersonalReleaseRewardActivity released = openFromMine(home, R.id.tv_release_reward, PersonalReleaseRewardActivity.class);
        // The release screen nests pagers: the shown outer page holds its own child fragments, and
        // the to-confirm list lives on the shown inner one.
        RecyclerView toConfirm = shownPage(shownPage(released.getSupportFragmentManager()).getChildFragmentManager())
                .getView().findViewById(R.id.recycler);
        View order = row(toConfirm, 1, 0);
        assertEquals("服务单号：" + taken, text(order, R.id.tv_no));
        // Confirming should move the order off this tab; the server query below then finds it
        // under the new status.
        tap(order.findViewById(R.id.btn_operation));
        row(toConfirm, 0, 0);
        JsonObject interviewing = api("GET app/order/singletonPublish", "token", token, "status", "1").getAsJsonObject();
        assertEquals(taken, interviewing.get("records").getAsJsonArray().get(0).getAsJsonObject().get("sn").getAsString());

        PersonalAcceptRewardActivity accepted = openFromMine(home, R.id.tv_accept_reward, PersonalAcceptRewardActivity.class);
        ((ViewPager) accepted.findViewById(R.id.vp)).setCurrentItem(4);
        View mine = row(shownPage(accepted.getSupportFragmentManager()).getView().findViewById(R.id.recycler), 1, 0);
        assertEquals("服务单号：" + cancelled, text(mine, R.id.tv_no));
        tap(mine.findViewById(R.id.btn_appeal));
        // The appeal button opens a dialog, and the newest dialog is read rather than looked up by
        // type.
        Dialog appeal = ShadowDialog.getLatestDialog();
        ((TextView) appeal.findViewById(R.id.et_content)).setText("公司未按约定安排面试");
        tap(appeal.findViewById(R.id.tv_confirm));
        await(() -> "提交申诉成功".equals(lastToast()));

        // A second post of type "1" is saved here, again without payment, so it lands on the
        // release screen's second tab.
        api("POST app/singletonOccupation/save", "token", token, "type", "1", "reward", "800",
                "serveTitle", "简历优化", "serveContent", "帮我改简历");
        ((ViewPager) released.findViewById(R.id.vp)).setCurrentItem(1);
        tap(row(shownPage(shownPage(released.getSupportFragmentManager()).getChildFragmentManager())
                .getView().findViewById(R.id.recycler), 1, 0).findViewById(R.id.ll_item));
        MineServiceDetailActivity service = next(released, MineServiceDetailActivity.class);
        await(() -> "简历优化".equals(text(service, R.id.tv_service_title)));
        // The reward of 800 is shown with two decimals as ¥800.00.
        assertText("悬赏 ¥800.00", service, R.id.tv_reward_amount);
    }

    @Test
    public void aClosedServiceWithoutBidsIsGoneFromTheHuntersAndTakesNoBid() throws Exception {
        UserBean hunter = signUp("13700000001", StringConfig.HUNTER);
        FragmentActivity home = openMine();
        String token = seeker.getToken();
        // The service is paid with what save answers, which is the same route post uses for paid
        // types.
        pay(token, api("POST app/singletonOccupation/save", "token", token, "type", "1", "reward", "800",
                "serveTitle", "简历优化", "serveContent", "帮我改简历").getAsString());
        String service = api("GET app/singletonOccupation/list", "token", token).getAsJsonObject()
                .get("records").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();

        PersonalReleaseRewardActivity released = openFromMine(home, R.id.tv_release_reward, PersonalReleaseRewardActivity.class);
        ((ViewPager) released.findViewById(R.id.vp)).setCurrentItem(1);
        RecyclerView open = shownPage(shownPage(released.getSupportFragmentManager()).getChildFragmentManager())
                .getView().findViewById(R.id.recycler);
        // On this tab the row's btn_appeal control is what closes the service.
        tap(row(open, 1, 0).findViewById(R.id.btn_appeal));
        row(open, 0, 0);
        // A closed service must drop out of the hunter's home list, so the total is expected to be
        // 0.
        assertEquals(0, api("GET app/huntsman/homeHuntsmanCollectSingleton", "token", hunter.getToken())
                .getAsJsonObject().get("total").getAsInt());
        // The api helper throws AssertionError when the server refuses a call, which is what
        // assertThrows catches here.
        AssertionError refused = assertThrows(AssertionError.class, () -> api("POST app/order/accept", "token", hunter.getToken(),
                "huntsmanAppUserId", hunter.getId(), "singletonOccupationId", service, "serverAdvantage", "十年招聘经验"));
        // The message is passed along so that a failure shows what the server actually answered.
        assertTrue(refused.getMessage(), refused.getMessage().contains("已关闭"));
    }
}
