/*
 * Exercises the seeker's home screen: the positions tab with its 推荐 and 最新 pages, the city, area
 * and condition filters, and the reward tab. Each test posts positions as a company through the
 * server, varying one field at a time (status, occupation, salary, city, education, reward), and
 * then opens the seeker's home. Results are read from the row and label texts of the home screen,
 * polled until the asynchronous loads match.
 */
package com.ty.zhaopin.seeker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ty.zhaopin.R;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.AreaPickerActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.CityPickerActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.ScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The positions tab, its filters, and the reward tab. */
public class BrowseTest extends SeekerTest {

    @Test
    public void positionsTabListsTheWantedJobRecommendedAndLatest() throws Exception {
        // company returns the company's token, passed on as the token of later API calls.
        String company = company("13900000001");
        post(company, "Android工程师", "0");
        String closed = post(company, "已关闭的Android", "0");
        // Status 1 closes this position, and it shows on neither page.
        api("PUT app/companyOccupation/modify", "token", company, "id", closed, "status", "1");
        // A different occupationId keeps this position off the list of the wanted job.
        post(company, "iOS工程师", "0", "occupationId", "10202");
        post(company, "Android组长", "0", "compensation", "20K-30K");
        MainActivity main = seekerHome();
        // 推荐: the salaries that meet the seeker's 10K-15K first.
        await(() -> rows(main).equals(List.of("Android工程师", "Android组长")));
        // The first tv_position text is expected to be the seeker's wanted job, not a posted
        // position.
        assertEquals("Android开发工程师", texts(main, R.id.tv_position).get(0));

        tap(main, "最新");
        // The 推荐 page stays beside the 最新 page, whose rows follow: newest first.
        await(() -> rows(main).size() == 4);
        // Rows 2 and 3 come from the 最新 page, in the reverse of posting order.
        assertEquals(List.of("Android组长", "Android工程师"), rows(main).subList(2, 4));
    }

    @Test
    public void cityAreaAndConditionsNarrowThePositions() throws Exception {
        String company = company("13900000001");
        post(company, "深圳本科", "0");
        // These two positions are placed in Guangzhou with the given city, area and street codes;
        // the first keeps the default place.
        post(company, "广州本科", "0", "companyCityId", "440100", "companyAreaId", "440106", "companyStreetId", "440106001");
        post(company, "广州大专", "0", "companyCityId", "440100", "companyAreaId", "440106", "companyStreetId", "440106001",
                "education", "大专");
        MainActivity main = seekerHome();
        await(() -> rows(main).equals(List.of("深圳本科")));

        click(main, R.id.tv_city);
        // The area picker is built from the intent the home screen started, so its result can be
        // handed back to the home screen.
        ActivityController<AreaPickerActivity> areas = Robolectric.buildActivity(AreaPickerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        click(areas.get(), R.id.tv_right_bar);
        CityPickerActivity cities = next(areas.get(), CityPickerActivity.class);
        await(() -> texts(cities, R.id.tv_city).contains("广州"));
        tap(cities, "广州");
        // The chosen city is returned to the area picker, which then loads that city's areas and
        // streets.
        returnResult(areas, cities);
        await(() -> texts(areas.get(), R.id.tv_name).contains("天河区"));
        tap(areas.get(), "天河区");
        await(() -> texts(areas.get(), R.id.tv_name).contains("石牌街道"));
        tap(areas.get(), "石牌街道");
        click(areas.get(), R.id.tv_confirm);
        returnResult(home, areas.get());
        await(() -> rows(main).size() == 2);
        // The city label shows the chosen area followed by a count, here 1.
        assertEquals("天河区 · 1", texts(main, R.id.tv_city).get(0));

        click(main, R.id.tv_screen);
        ScreenActivity screen = next(main, ScreenActivity.class);
        tap(screen, "本科");
        click(screen, R.id.tv_confirm);
        // Both Guangzhou positions were left after the area filter; the 本科 condition keeps only
        // 广州本科 and the screen label counts one condition.
        returnResult(home, screen);
        await(() -> rows(main).equals(List.of("广州本科")));
        assertEquals("筛选·1", texts(main, R.id.tv_screen).get(0));
    }

    @Test
    public void rewardTabListsRewardPositionsWithTheirReward() throws Exception {
        String company = company("13900000001");
        post(company, "普通职位", "0");
        post(company, "悬赏面试", "2", "reward", "300", "rewardPerson", "2");
        // Reward positions are posted with types "2" and "3"; the reward tab lists them newest
        // first, below the ordinary position that it skips.
        post(company, "悬赏入职", "3", "reward", "1000", "rewardPerson", "1", "guaranteeDay", "30");
        MainActivity main = seekerHome();
        tap(main, "悬赏");
        await(() -> texts(main, R.id.tv_position).size() == 2);
        assertEquals(List.of("悬赏入职", "悬赏面试"), texts(main, R.id.tv_position));
        // Reward amounts are shown with two decimals, so 1000 becomes ¥1000.00.
        assertEquals(List.of("悬赏 ¥1000.00", "悬赏 ¥300.00"), texts(main, R.id.tv_reward_amount));
    }
}
