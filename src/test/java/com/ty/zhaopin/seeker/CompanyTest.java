/*
 * Covers the screens a seeker reaches from a position or the home screen: the company page and its
 * position list, the radar map of nearby companies, and the route map. Tests post positions as
 * companies, open the seeker home and follow clicks through the started activities. The map tests
 * grant location permissions, and the radar test also sets the device location through a system
 * property that an after-test hook clears, so it cannot leak into later tests.
 */
package com.ty.zhaopin.seeker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.ty.zhaopin.R;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.CompanyPageActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.CompanyPositionListActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.MapActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.MapCompanyActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.RecruitDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A company's page and positions, the radar of nearby companies, the route to a place. */
public class CompanyTest extends SeekerTest {

    @After
    public void forgetLocation() {
        // Clears the location set by the radar test.
        System.clearProperty("zhaopin.location");
    }

    @Test
    public void companyPageShowsItsAddressesAndListsItsPositions() throws Exception {
        String company = company("13900000001");
        // This position carries its own address and coordinates, which give the company one more
        // office address on its page.
        post(company, "Java后端", "0", "occupationId", "10101", "address", "华强北2号", "lat", "22.54", "lng", "114.08");
        post(company, "Android工程师", "0");
        MainActivity main = seekerHome();
        RecruitDetailActivity detail = open(main, "Android工程师", RecruitDetailActivity.class);
        click(detail, R.id.ll_company);
        CompanyPageActivity page = next(detail, CompanyPageActivity.class);
        await(() -> texts(page, R.id.tv_more_address).equals(List.of("公司还有1个其他办公地址"))
                && texts(page, R.id.tv_company_info).equals(List.of("20-99人 · 互联网")));

        click(page, R.id.tv_on_recruit);
        CompanyPositionListActivity list = next(page, CompanyPositionListActivity.class);
        await(() -> rows(list).equals(List.of("Android工程师", "Java后端")));
        // The position checkbox opens the filter by occupation, and picking Java开发工程师 leaves only
        // Java后端.
        click(list, R.id.cb_position);
        await(() -> texts(list, R.id.tv_name).contains("Java开发工程师"));
        tap(list, "Java开发工程师");
        await(() -> rows(list).equals(List.of("Java后端")));
        click(list, R.id.cb_position);
        // 全部 removes the occupation filter, bringing both positions back.
        tap(list, "全部");
        await(() -> rows(list).size() == 2);
    }

    @Test
    public void radarShowsTheNearbyCompany() throws Exception {
        company("13900000001");
        String far = company("13900000002");
        // The second company is moved to latitude 39.90, longitude 116.40, far from the device
        // location, so only the first shows on the radar.
        api("POST app/user/companyRegister", "token", far, "lat", "39.90", "lng", "116.40");
        MainActivity main = seekerHome();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The location is set as latitude, longitude and city, and only after the home screen has
        // started.
        System.setProperty("zhaopin.location", "22.541,113.952,深圳市");
        click(main, R.id.v_add);
        MapCompanyActivity radar = next(main, MapCompanyActivity.class);
        await(() -> markers(radar).size() == 1);
        // The single marker sits at the near company's coordinates, compared to within 1e-9.
        assertEquals(22.54, markers(radar).get(0).getPosition().latitude, 1e-9);
        assertEquals(113.95, markers(radar).get(0).getPosition().longitude, 1e-9);
    }

    @Test
    public void routeScreenShowsThePlaceAndThatNoRouteWasFound() throws Exception {
        post(company("13900000001"), "Android工程师", "0");
        MainActivity main = seekerHome();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        RecruitDetailActivity detail = open(main, "Android工程师", RecruitDetailActivity.class);
        click(detail, R.id.v_nav);
        MapActivity map = next(detail, MapActivity.class);
        // The route screen shows the position's address straight away, while the route search ends
        // in the no-route toast.
        assertEquals("科技园1号", texts(map, R.id.tv_address).get(0));
        await(() -> "抱歉，未查询到路线".equals(lastToast()));

        click(map, R.id.tv_nav);
        // The navigate button toasts at once that no usable map app is installed.
        assertEquals("手机设备未安装可使用的地图软件", lastToast());
    }

    /**
     * Collects only the Marker overlays of the screen's map view, in the map's overlay order.
     */
    private static List<Marker> markers(Activity activity) {
        List<Marker> found = new ArrayList<>();
        for (Overlay overlay : ((MapView) activity.findViewById(R.id.mapView)).getMap().getOverlays()) {
            if (overlay instanceof Marker) {
                found.add((Marker) overlay);
            }
        }
        return found;
    }
}
