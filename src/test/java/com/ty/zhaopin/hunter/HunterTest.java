package com.ty.zhaopin.hunter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.receiver.LocationService;
import com.ty.zhaopin.seeker.SeekerTest;
import com.ty.zhaopin.ui.HunterMainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import stubserver.HunterContactsApi;

/**
 * A hunter located in 深圳, and the companies and job seekers whose rewards and services the hunter
 * sees (signed up before the hunter, who is then the one signed in on the device).
 */
public abstract class HunterTest extends SeekerTest {

    protected static final String HUNTER = "13600000001";
    protected UserBean hunter;
    protected ActivityController<HunterMainActivity> hunterHome;

    /**
     * LocationService keeps one client for the process, and screens unregister from it only when
     * destroyed: each test starts and leaves with a new client, as a new process would have.
     */
    @Before
    @After
    public void newLocationClient() throws ReflectiveOperationException {
        System.clearProperty("zhaopin.location");
        Field client = LocationService.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(null, new LocationClient(RuntimeEnvironment.getApplication()));
    }

    /** The company posts a reward for a hire (入职快) in 深圳, for two people. */
    protected void postHireReward(String company, String name, String reward) {
        post(company, name, "3", "reward", reward, "rewardPerson", "2", "guaranteeDay", "30");
    }

    /** A company (公司13900000001) with a reward for a hire: Java入职, ¥1000; returns its token. */
    protected String companyWithHireReward() {
        String company = company("13900000001");
        postHireReward(company, "Java入职", "1000");
        return company;
    }

    /** A job seeker (looking for Android开发工程师 in 深圳) who posts a reward and pays it; returns the seeker's token. */
    protected String seekerWithReward(String mobile, String reward) {
        String token = signUp(mobile, StringConfig.PERSONAL).getToken();
        pay(token, api("POST app/singletonOccupation/save", "token", token, "type", "0", "reward", reward, "guaranteeDay", "20")
                .getAsString());
        return token;
    }

    /** The job seeker ("0") or company ("1") asks the hunter to be a contact and the hunter accepts. */
    protected void contact(UserBean other, String type) {
        String link = HunterContactsApi.apply(server, other.getId(), hunter.getId(), type);
        api("POST app/user/isLinkman", "token", hunter.getToken(), "id", link, "status", "1");
    }

    /** A picker finished with its choice: the screen that started it gets the result. */
    protected static void chosen(Activity from, Activity picker) {
        await(picker::isFinishing);
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idleFor(0);
    }

    /** The row of a list, in or below the view, whose view of this id shows the text. */
    protected static View row(View view, int id, String text) {
        if (view.getId() == id && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps a tab's title and lets the pager scroll to its page. */
    protected static void tab(Activity activity, String title) {
        tap(activity, title);
        idleFor(1);
    }

    /** The text of the first view with this id on show. */
    protected static String text(Activity activity, int id) {
        return texts(activity, id).get(0);
    }

    /** Signs the hunter up and opens the hunter's home screen on the tab (0 悬赏, 1 服务, 2 消息, 3 我的). */
    protected HunterMainActivity hunterHome(int tab) {
        System.setProperty("zhaopin.location", "22.54,113.95,深圳市");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        hunter = signUp(HUNTER, StringConfig.HUNTER);
        hunterHome = Robolectric.buildActivity(HunterMainActivity.class).setup();
        ((ViewGroup) hunterHome.get().findViewById(R.id.ly_tabs)).getChildAt(tab).performClick();
        idleFor(0);
        return hunterHome.get();
    }
}
