/*
 * Tests the rewards on the hunter's home and on search results. Company rewards are filtered by
 * the located city, 深圳, and by a reward range. A seeker's reward is listed only once it is paid. A
 * keyword search opens from a history screen, and the city picked on the search result's 求职快 tab
 * is shown there.
 */
package com.ty.zhaopin.hunter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.HunterMainActivity;
import com.ty.zhaopin.ui.hunter.reward.activity.CompanyRewardScreenActivity;
import com.ty.zhaopin.ui.hunter.reward.activity.HunterSearchHistoryActivity;
import com.ty.zhaopin.ui.hunter.reward.activity.HunterSearchResultActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.CityPickerActivity;

import org.junit.Test;

import java.util.List;

/** The rewards on the hunter's home, and searching them. */
public class RewardsTest extends HunterTest {

    @Test
    public void companyAndSeekerRewardsAreListedAndFiltered() throws Exception {
        String company = company("13900000001");
        postHireReward(company, "Java入职", "1000");
        postHireReward(company, "Go入职", "3000");
        // This reward is in 广州 (440100), and the second post below is an interview reward of type
        // 2. Neither may show in the 深圳 入职快 list.
        post(company, "广州入职", "3", "reward", "2000", "rewardPerson", "1", "guaranteeDay", "30",
                "companyCityId", "440100", "companyAreaId", "440106", "companyStreetId", "440106001");
        post(company, "Java面试", "2", "reward", "300", "rewardPerson", "2");
        seekerWithReward(SEEKER, "500");
        HunterMainActivity home = hunterHome(0);
        // 入职快 in the located city, 推荐: the highest reward first.
        await(() -> texts(home, R.id.tv_position).equals(List.of("Go入职", "Java入职")));

        click(home, R.id.tv_screen);
        CompanyRewardScreenActivity screen = next(home, CompanyRewardScreenActivity.class);
        // The 2001–3000 range keeps Go入职 (3000) and drops Java入职 (1000).
        tap(screen, "2001-3000元");
        click(screen, R.id.tv_confirm);
        // The filter screen's result is handed back to the home, which then reloads the list.
        returnResult(hunterHome, screen);
        await(() -> texts(home, R.id.tv_position).equals(List.of("Go入职")));
        // The filter button counts the filters applied: one range gives 筛选·1.
        assertEquals("筛选·1", texts(home, R.id.tv_screen).get(0));

        tab(home, "求职快");
        await(() -> texts(home, R.id.tv_name).contains("求职者" + SEEKER));
        assertTrue(texts(home, R.id.tv_reward_amount).contains("悬赏 ¥500.00"));
    }

    @Test
    public void aSeekersRewardIsListedOnceItIsPaid() throws Exception {
        seekerWithReward(SEEKER, "500");
        String unpaid = signUp("13800000002", StringConfig.PERSONAL).getToken();
        // The reward is saved but not paid. Its number is kept for paying later.
        String sn = api("POST app/singletonOccupation/save", "token", unpaid, "type", "0", "reward", "800", "guaranteeDay", "20")
                .getAsString();
        HunterMainActivity home = hunterHome(0);
        tab(home, "求职快");
        await(() -> texts(home, R.id.tv_name).contains("求职者" + SEEKER));
        assertFalse(texts(home, R.id.tv_name).contains("求职者13800000002"));

        // The reward is paid after the list has loaded, so it shows only after a refresh.
        pay(unpaid, sn);
        // The refreshable list is two levels above the row of the first seeker.
        View list = (View) row(home.getWindow().getDecorView(), R.id.tv_name, "求职者" + SEEKER).getParent().getParent();
        // A press at y 0 and a release at y 500 pull the list down to refresh it.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 500, 0));
        await(() -> texts(home, R.id.tv_name).contains("求职者13800000002"));
    }

    /**
     * Search starts from the home's search button. It opens a history screen, and the keyboard's
     * search action there opens the results.
     */
    private static HunterSearchResultActivity search(HunterMainActivity home, String word) throws Exception {
        click(home, R.id.btn_search);
        HunterSearchHistoryActivity history = next(home, HunterSearchHistoryActivity.class);
        type(history, R.id.et_search, word);
        ((EditText) history.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return next(history, HunterSearchResultActivity.class);
    }

    @Test
    public void searchFindsRewardsByKeyword() throws Exception {
        String company = company("13900000001");
        postHireReward(company, "Java入职", "1000");
        postHireReward(company, "Go入职", "3000");
        HunterMainActivity home = hunterHome(0);
        HunterSearchResultActivity result = search(home, "Java");
        // The results must be exactly Java入职. Go入职 does not match the keyword.
        await(() -> texts(result, R.id.tv_position).equals(List.of("Java入职")));
    }

    @Test
    public void theCityPickedOnTheSeekerTabOfTheSearchIsShown() throws Exception {
        HunterMainActivity home = hunterHome(0);
        HunterSearchResultActivity result = search(home, "Java");
        // The search results start in the located city, 深圳.
        await(() -> "深圳".equals(text(result, R.id.tv_city)));
        tab(result, "求职快");
        click(result, R.id.tv_city);
        CityPickerActivity cities = next(result, CityPickerActivity.class);
        await(() -> texts(cities, R.id.tv_city).contains("广州"));
        tap(cities, "广州");
        // The picker's result is handed back to the results screen, which then shows 广州.
        chosen(result, cities);
        assertEquals("广州", text(result, R.id.tv_city));
    }
}
