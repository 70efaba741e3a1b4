/*
 * Job-seeker home screen: four tabs (positions, reward, messages, mine) over MainTabActivity. Once
 * the view is built, it asks for location and sends the first fix's latitude and longitude to the
 * server with the user's token. Picker results for filters, city or area are routed to the
 * positions or reward tab.
 */
package com.ty.zhaopin.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.bean.StreetBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.receiver.LocationService;
import com.ty.zhaopin.ui.login.interfaces.ILatLngView;
import com.ty.zhaopin.ui.message.fragment.MessageFragment;
import com.ty.zhaopin.ui.personal.mine.fragment.PersonalMineFragment;
import com.ty.zhaopin.ui.personal.recruit.fragment.RecruitFragment;
import com.ty.zhaopin.ui.personal.reward.fragment.RewardFragment;
import com.ty.zhaopin.vo.LatLngResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 求职者首页
 */
public class MainActivity extends MainTabActivity implements ILatLngView {

    /**
     * The seeker's position goes to the server once per start of the home screen, so that
     * companies find the seeker on their radar.
     */
    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Unregisters itself before checking the fix, so only the first delivery is handled.
            // This holds even when that delivery is empty or a server error, in which case nothing
            // is sent.
            LocationService.unregisterListener(this);
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            // Coordinates go as decimal strings, for example "22.54" and "114.05", together with
            // the cached user's token.
            loginPresenter.updateLatLng(MainActivity.this, new LatLngResp(UserCache.getUser().getToken(),
                    String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude())));
        }
    };

    @Override
    protected String[] getTabTags() {
        return new String[]{StringConfig.RECRUIT_FRAGMENT, StringConfig.REWARD_FRAGMENT, StringConfig.MESSAGE_FRAGMENT, StringConfig.MINE_FRAGMENT};
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"职位", "悬赏", "消息", "我的"};
    }

    @Override
    protected Fragment createFragment(String tag) {
        switch (tag) {
            case StringConfig.REWARD_FRAGMENT:
                return new RewardFragment();
            case StringConfig.MESSAGE_FRAGMENT:
                return new MessageFragment();
            case StringConfig.MINE_FRAGMENT:
                return new PersonalMineFragment();
            default:
                // Any tag not listed, RECRUIT_FRAGMENT included, gives the positions tab.
                return new RecruitFragment();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        locate(locationListener);
    }

    @Override
    public void updateLatLngSuccess() {
    }

    @Override
    protected void onDestroy() {
        // Needed when the screen closes before the first fix, because the listener is then still
        // registered.
        LocationService.unregisterListener(locationListener);
        super.onDestroy();
    }

    /**
     * The tabs start their pickers from this activity (BaseFragment.openActivityForResult), so the
     * results come here: a city (1002) or an area (1052) for the tab on show, the filters of the
     * positions tab (1001) or of the reward tab (1101).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        RecruitFragment recruit = (RecruitFragment) getSupportFragmentManager().findFragmentByTag(StringConfig.RECRUIT_FRAGMENT);
        RewardFragment reward = (RewardFragment) getSupportFragmentManager().findFragmentByTag(StringConfig.REWARD_FRAGMENT);
        // Both filter codes read their lists in the order of PersonPositionAllTypes. The request
        // code alone decides whether positions (ChooseScreen) or reward (ChooseScreen2) receives
        // them, and a tab not yet created gets nothing.
        if (requestCode == StringConfig.ChooseScreen || requestCode == StringConfig.ChooseScreen2) {
            List<ArrayList<ScreenBean>> screens = new ArrayList<>();
            for (String type : StringConfig.PersonPositionAllTypes) {
                screens.add(data.getParcelableArrayListExtra(type));
            }
            int count = data.getIntExtra("count", 0);
            if (requestCode == StringConfig.ChooseScreen && recruit != null) {
                recruit.setScreen(count, screens);
            } else if (requestCode == StringConfig.ChooseScreen2 && reward != null) {
                reward.setScreen(count, screens);
            }
        } else if (requestCode == StringConfig.ChooseCity || requestCode == StringConfig.ChooseArea) {
            // City and area results share one branch: the visible reward tab gets them, otherwise
            // the positions tab. City id, area, area id and streets are passed through as
            // received, or null if absent.
            ArrayList<StreetBean> streets = data.getParcelableArrayListExtra("streets");
            if (reward != null && !reward.isHidden()) {
                reward.setCity(data.getStringExtra("city"), data.getStringExtra("cityId"),
                        data.getStringExtra("area"), data.getStringExtra("areaId"), streets);
            } else if (recruit != null) {
                recruit.setCity(data.getStringExtra("city"), data.getStringExtra("cityId"),
                        data.getStringExtra("area"), data.getStringExtra("areaId"), streets);
            }
        }
    }
}
