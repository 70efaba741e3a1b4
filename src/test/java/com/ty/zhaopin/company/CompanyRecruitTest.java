/*
 * Tests the company's recruiting side: the candidate list on the home screen, the keyword talent
 * search with its paging, the shared filter screen and the map radar of nearby seekers. Seekers
 * are created with a degree and an experience level, so the 本科 filter keeps only some of them.
 * filter opens the screen, ticks one choice and confirms, and backHome or returnResult brings its
 * result back to the list. The radar test sets the zhaopin.location system property before opening
 * screens; this sets the position the app reports, first for a seeker and then for the company.
 */
package com.ty.zhaopin.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.company.recruit.activity.CompanySearchHistoryActivity;
import com.ty.zhaopin.ui.company.recruit.activity.MapOxManActivity;
import com.ty.zhaopin.ui.company.recruit.activity.PersonPositionScreenActivity;
import com.ty.zhaopin.ui.company.recruit.activity.ResumeSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CompanyRecruitTest extends CompanyAppTest {

    /** Opens the candidate filter from the screen, ticks the choice and confirms. */
    private static PersonPositionScreenActivity filter(Activity from, String choice) throws Exception {
        click(from, R.id.tv_screen);
        PersonPositionScreenActivity screen = next(from, PersonPositionScreenActivity.class);
        tap(screen, choice);
        // The chosen filter goes back as this screen's result, and the caller delivers it to the
        // list it came from.
        click(screen, R.id.tv_confirm);
        return screen;
    }

    /**
     * Both seekers match the posted position. Filtering by 本科 drops the 硕士 seeker, and the filter
     * button shows one active choice as 筛选·1.
     */
    @Test
    public void candidatesOfEachPositionAreListedAndFiltered() throws Exception {
        seeker("13800000001", "本科", "1-3年");
        seeker("13800000002", "硕士", "5-10年");
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        post(company, "0", "安卓工程师");
        CompanyMainActivity home = home();
        await(() -> texts(home).contains("求职者13800000002"));
        assertTrue(texts(home).contains("安卓工程师|"));
        assertTrue(texts(home).contains("求职者13800000001"));

        backHome(filter(home, "本科"));
        await(() -> !texts(home).contains("求职者13800000002"));
        assertTrue(texts(home).contains("求职者13800000001"));
        assertTrue(texts(home).contains("筛选·1"));
    }

    @Test
    public void talentSearchFindsTheKeywordAndIsNarrowedByTheFilter() throws Exception {
        seeker("13800000001", "本科", "1-3年");
        seeker("13800000002", "硕士", "1-3年");
        // The third seeker's advantage is set to 熟悉Swift, so a Kotlin search misses that seeker
        // while the other two match.
        UserBean swift = seeker("13800000003", "本科", "1-3年");
        api("POST app/user/singleRegister", "token", swift.getToken(), "advantage", "熟悉Swift");
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        post(company, "0", "安卓工程师");
        CompanyMainActivity home = home();
        click(home, R.id.btn_search);
        CompanySearchHistoryActivity history = next(home, CompanySearchHistoryActivity.class);
        // The history screen counts as ready once 招聘专员 is shown.
        await(() -> texts(history).contains("招聘专员"));
        search(history, "Kotlin");
        ResumeSearchActivity results = nextListening(history, ResumeSearchActivity.class);
        await(() -> texts(results).contains("求职者13800000002"));
        assertTrue(texts(results).contains("求职者13800000001"));
        assertFalse(texts(results).contains("求职者13800000003"));

        // Filtering by 本科 narrows the Kotlin results and removes the 硕士 seeker.
        returnResult(results, filter(results, "本科"));
        await(() -> !texts(results).contains("求职者13800000002"));
        assertTrue(texts(results).contains("求职者13800000001"));

        // A new keyword typed on the results screen replaces the result set; it does not add to
        // it.
        search(results, "Swift");
        await(() -> texts(results).contains("求职者13800000003"));
        assertFalse(texts(results).contains("求职者13800000001"));
    }

    @Test
    public void talentSearchLoadsTheResumesPastTheFirstPage() throws Exception {
        // Numbers 13800000010 to 13800000020 give eleven seekers.
        for (int i = 10; i <= 20; i++) seeker("138000000" + i, "本科", "1-3年");
        signUp(COMPANY, StringConfig.COMPANY);
        CompanyMainActivity home = home();
        click(home, R.id.btn_search);
        CompanySearchHistoryActivity history = next(home, CompanySearchHistoryActivity.class);
        search(history, "Kotlin");
        ResumeSearchActivity results = nextListening(history, ResumeSearchActivity.class);
        RecyclerView list = results.findViewById(R.id.recycler);
        // The first page holds ten rows, so the count is ten before loadMore fetches the next
        // page.
        await(() -> list.getAdapter().getItemCount() == 10);
        loadMore(list);
        // Eleven seekers match: the eleventh comes on the second page, after the first ten.
        assertTrue(texts(row(results.getWindow().getDecorView(), R.id.recycler, 10)).contains("求职者138000000"));
    }

    @Test
    public void theRadarMarksTheJobSeekersNearby() throws Exception {
        UserBean far = seeker("13800000002", "本科", "1-3年");
        // This seeker is placed far away, at 39.9, 116.4, and must not count as near the company.
        api("POST app/singleton/latLng", "token", far.getToken(), "lat", "39.9", "lng", "116.4");
        // The near seeker's device reports its position when the seeker's home screen opens.
        System.setProperty("zhaopin.location", "22.545,113.951,深圳市");
        seeker("13800000001", "本科", "1-3年");
        ActivityController<MainActivity> seekerHome = Robolectric.buildActivity(MainActivity.class).setup();
        // Opening the seeker's home reports the near position. The radar query around 22.54,
        // 113.95 then returns exactly one record, the near seeker; the far seeker's token only
        // serves as authentication.
        await(() -> api("GET app/company/radar", "token", far.getToken(), "lat", "22.54", "lng", "113.95")
                .getAsJsonObject().getAsJsonArray("records").size() == 1);
        // The seeker's screen is torn down, and the position is switched to the company's point
        // before the company signs up.
        seekerHome.pause().stop().destroy();
        System.setProperty("zhaopin.location", "22.54,113.95,深圳市");
        signUp(COMPANY, StringConfig.COMPANY);
        CompanyMainActivity home = home();
        click(home, R.id.v_add);
        MapOxManActivity radar = nextListening(home, MapOxManActivity.class);
        BaiduMap map = ((MapView) radar.findViewById(R.id.mapView)).getMap();
        // Markers appear once the radar results arrive. Exactly one marker, at the near seeker's
        // latitude 22.545, means the far seeker is left off.
        await(() -> !map.getOverlays().isEmpty());
        assertEquals(1, map.getOverlays().size());
        assertEquals(22.545, ((Marker) map.getOverlays().get(0)).getPosition().latitude, 1e-9);
    }
}
