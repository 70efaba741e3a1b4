/*
 * Tests the company side of job seekers' rewards through the real screens, with the needed users,
 * rewards and orders first made through api calls. Seekers and their paid rewards are set up
 * before the company signs up and opens its home, so the screens load data that already exists.
 * Each test then drives the screens and checks both the texts shown and the server's records. The
 * server checks confirm that a tap on the screen actually reached the server.
 */
package com.ty.zhaopin.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyReleaseRewardActivity;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

public class CompanyRewardTest extends CompanyAppTest {

    @Test
    public void seekersRewardsAreListedForTheChosenCity() {
        UserBean seeker = seeker("13800000001", "本科", "1-3年");
        // The reward is saved with type 0, and the value the save returns is passed to pay. Only
        // then is it listed for companies.
        pay(seeker.getToken(), api("POST app/singletonOccupation/save", "token", seeker.getToken(), "type", "0", "reward", "500",
                "guaranteeDay", "30").getAsString());
        // This second seeker has the same degree and experience as the first but posts no reward.
        // It is the negative case checked below.
        seeker("13800000002", "本科", "1-3年");
        signUp(COMPANY, StringConfig.COMPANY);
        CompanyMainActivity home = home();
        tab(home, 1);
        // The list loads asynchronously, so the test waits for the formatted reward before
        // checking which seekers are shown. "500" is shown as ¥500.00.
        await(() -> texts(home).contains("悬赏 ¥500.00"));
        assertTrue(texts(home).contains("求职者13800000001"));
        assertFalse(texts(home).contains("求职者13800000002"));

        click(home, R.id.tv_city);
        // The picker is not driven. The activity it would start is handed back as if 广州 (city id
        // 440100) had been chosen in it.
        Intent picker = shadowOf(home).getNextStartedActivity();
        backHome(picker, Activity.RESULT_OK, new Intent().putExtra("city", "广州").putExtra("cityId", "440100"));
        // The reward belongs to the located city, so it drops out of the list once 广州 is applied.
        await(() -> !texts(home).contains("悬赏 ¥500.00"));
        assertTrue(texts(home).contains("广州"));
    }

    @Test
    public void aCandidatesResumeIsCollectedAndTheirRewardAnsweredWithAPosition() throws Exception {
        UserBean seeker = seeker("13800000001", "本科", "1-3年");
        pay(seeker.getToken(), api("POST app/singletonOccupation/save", "token", seeker.getToken(), "type", "0", "reward", "500",
                "guaranteeDay", "30").getAsString());
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        // The id of the posted position is kept so it can be matched against the hire order the
        // server records below.
        String position = post(company, "0", "安卓工程师");
        CompanyMainActivity home = home();
        tab(home, 1);
        await(() -> texts(home).contains("悬赏 ¥500.00"));
        tap(home, "求职者13800000001");
        ResumeActivity resume = next(home, ResumeActivity.class);
        // "我要聘用" appears once the resume has loaded. Clicking before then could act on an empty
        // screen.
        await(() -> texts(resume).contains("我要聘用"));
        assertTrue(texts(resume).contains("悬赏：¥500.00"));

        click(resume, R.id.tv_right_bar);
        await(() -> "收藏成功".equals(lastToast()));
        // The collect action is checked on the server too: the company's first collected record
        // must point at this seeker.
        JsonArray collected = api("GET app/company/enshrineSingleton", "token", company.getToken())
                .getAsJsonObject().getAsJsonArray("records");
        assertEquals(seeker.getId(), collected.get(0).getAsJsonObject().get("singletonAppUserId").getAsString());

        click(resume, R.id.tv_chat);
        settle();
        // Confirming the wheel without moving it takes its current choice. The company has posted
        // only one position, so that choice is the position checked below.
        tap(dialog(R.id.wheel3d), "确定");
        await(() -> "聘用意向已发送".equals(lastToast()));
        assertTrue(texts(resume).contains("立即沟通"));
        JsonArray accepted = api("GET app/order/companyAccept", "token", company.getToken(), "status", "0")
                .getAsJsonObject().getAsJsonArray("records");
        assertEquals(position, accepted.get(0).getAsJsonObject().get("companyOccupationIdInterview").getAsString());
    }

    @Test
    public void aCancelledOrderOnTheCompanysRewardIsAppealed() throws Exception {
        UserBean seeker = seeker("13800000001", "本科", "1-3年");
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        String sn = takenReward(company, seeker, "3", "安卓工程师", "reward", "800", "rewardPerson", "1", "guaranteeDay", "30");
        // The seeker sets the order to status 0, which is what makes it appear under the company's
        // 已取消 tab.
        api("POST app/order/orderStatus", "token", seeker.getToken(), "sn", sn, "status", "0");
        CompanyReleaseRewardActivity published = publishedRewards();
        tap(published, "已取消");
        await(() -> texts(published).contains("服务单号：" + sn + "|"));
        tap(published, "申诉");
        View appeal = dialog(R.id.et_content);
        ((TextView) appeal.findViewById(R.id.et_content)).setText("求职者没有来入职");
        tap(appeal, "确定");
        await(() -> "提交申诉成功".equals(lastToast()));
        // The appealed order is read back with type 3 and status 4, where its details must read
        // 申诉处理中.
        JsonObject order = api("GET app/order/companyPublish", "token", company.getToken(), "type", "3", "status", "4")
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("申诉处理中", order.get("statusDetails").getAsString());
    }
}
