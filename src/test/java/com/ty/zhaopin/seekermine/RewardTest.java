/*
 * Drives the job seeker's reward screens against the test server and checks both what the app
 * hands on and what the server stored. Each test starts from openMine, which signs the seeker up
 * on first use, so every later query with seeker.getToken() sees only that seeker's records.
 * Reward management is opened from the Mine tab, and a new reward goes through newReward. That
 * step leaves the form with an amount of 300 and no guarantee days, so each test chooses the days
 * and whether the release should succeed or be refused.
 */
package com.ty.zhaopin.seekermine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ty.zhaopin.R;
import com.ty.zhaopin.ui.personal.mine.activity.AddRewardJobActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PayRewardActivity;
import com.ty.zhaopin.ui.personal.mine.activity.RewardManageActivity;

import org.junit.Test;

/**
 * The seeker's job-seeking rewards, posted and managed from 悬赏管理.
 */
public class RewardTest extends SeekerMineTest {

    /**
     * Opens the add-reward form from the manage screen's right bar and waits until the résumé
     * field is non-empty, which shows the form has loaded before the amount is typed.
     */
    private AddRewardJobActivity newReward(RewardManageActivity manage) throws Exception {
        click(manage, R.id.tv_right_bar);
        AddRewardJobActivity post = next(manage, AddRewardJobActivity.class);
        await(() -> !text(post, R.id.tv_resume).isEmpty());
        type(post, R.id.et_recording, "300");
        return post;
    }

    @Test
    public void aPostedRewardGoesOnToPayment() throws Exception {
        RewardManageActivity manage = openFromMine(openMine(), R.id.tv_reward_manage, RewardManageActivity.class);
        AddRewardJobActivity post = newReward(manage);
        assertText("Android开发工程师", post, R.id.tv_resume);
        type(post, R.id.et_day, "15");
        click(post, R.id.tv_release);
        // The payment screen is tested with the wallet (its WeChat SDK does not load here): the request to open it.
        await(() -> shadowOf(post).peekNextStartedActivity() != null);
        Intent pay = shadowOf(post).getNextStartedActivity();
        assertEquals(PayRewardActivity.class.getName(), pay.getComponent().getClassName());
        // A new seeker has only this record in the type-0 list, so index 0 is the one just
        // released. Its sn must equal the intent's orderId, which ties the payment to the saved
        // record, and both amounts must equal the 300 typed by newReward.
        JsonObject saved = api("GET app/singletonOccupation/list", "token", seeker.getToken(), "type", "0")
                .getAsJsonObject().get("records").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(saved.get("sn").getAsString(), pay.getStringExtra("orderId"));
        assertEquals("300", pay.getStringExtra("amount"));
        assertEquals("300", saved.get("reward").getAsString());
    }

    @Test
    public void aGuaranteeOutsideOneToThirtyDaysIsRefused() throws Exception {
        AddRewardJobActivity post = newReward(openFromMine(openMine(), R.id.tv_reward_manage, RewardManageActivity.class));
        // 31 is one past the top of the accepted 1–30 range.
        type(post, R.id.et_day, "31");
        click(post, R.id.tv_release);
        // There is no await before reading the toast, so the refusal has to happen on the click
        // itself, before any request is sent.
        assertEquals("质保天数区间为1-30天", lastToast());
    }

    @Test
    public void myRewardsAreListedAndCanBeClosedAndDeleted() throws Exception {
        FragmentActivity home = openMine();
        // The reward is created through the API before the manage screen opens, so that screen's
        // first load already lists it (reward 500, 20 days).
        api("POST app/singletonOccupation/save", "token", seeker.getToken(), "type", "0", "reward", "500", "guaranteeDay", "20");
        RewardManageActivity manage = openFromMine(home, R.id.tv_reward_manage, RewardManageActivity.class);
        RecyclerView list = shownPage(manage.getSupportFragmentManager()).getView().findViewById(R.id.recycler);
        // row waits for exactly one row and lays it out, so the tap reaches the created reward.
        row(list, 1, 0).performClick();
        AddRewardJobActivity edit = next(manage, AddRewardJobActivity.class);
        // The release button reads the close label only once the existing reward has loaded, so
        // this wait tells edit mode apart from an empty form.
        await(() -> "关闭悬赏".equals(text(edit, R.id.tv_release)));
        assertText("500", edit, R.id.et_recording);
        click(edit, R.id.tv_release);
        await(() -> "关闭成功".equals(lastToast()));
        assertText("重新开启", edit, R.id.tv_release);
        // The right bar on the edit screen deletes the reward. finished returns the result to the
        // manage screen, and row(list, 0, 0) then waits until the list is empty before the server
        // total is checked for 0.
        click(edit, R.id.tv_right_bar);
        finished(manage, edit);
        assertEquals("删除成功", lastToast());
        row(list, 0, 0);
        assertEquals(0, api("GET app/singletonOccupation/list", "token", seeker.getToken())
                .getAsJsonObject().get("total").getAsInt());
    }
}
