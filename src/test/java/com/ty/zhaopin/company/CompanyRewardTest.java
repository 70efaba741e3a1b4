package com.ty.zhaopin.company;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.CompanyMainActivity;

import org.junit.Test;

public class CompanyRewardTest extends CompanyAppTest {

    @Test
    public void seekersRewardsAreListedForTheChosenCity() {
        UserBean seeker = seeker("13800000001", "本科", "1-3年");
        api("POST app/singletonOccupation/save", "token", seeker.getToken(), "type", "0", "reward", "500", "guaranteeDay", "30");
        seeker("13800000002", "本科", "1-3年");
        signUp(COMPANY, StringConfig.COMPANY);
        CompanyMainActivity home = home();
        tab(home, 1);
        await(() -> texts(home).contains("悬赏 ¥500.00"));
        assertTrue(texts(home).contains("求职者13800000001"));
        assertFalse(texts(home).contains("求职者13800000002"));

        click(home, R.id.tv_city);
        Intent picker = shadowOf(home).getNextStartedActivity();
        backHome(picker, Activity.RESULT_OK, new Intent().putExtra("city", "广州").putExtra("cityId", "440100"));
        await(() -> !texts(home).contains("悬赏 ¥500.00"));
        assertTrue(texts(home).contains("广州"));
    }
}
