/*
 * Headhunter home screen: the reward list is the first tab, and the service tab reuses the recruit
 * tag. Once the view is built, it locates the device and passes the city to both tabs. It asks the
 * server for two separate pending-application counts and shows both on the Mine tab. It also
 * routes picker results to the reward or service tab, and in onDestroy it detaches its listener
 * and stops the location client.
 */
package com.ty.zhaopin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.orhanobut.hawk.Hawk;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.ScreenBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.receiver.LocationService;
import com.ty.zhaopin.ui.login.interfaces.IHunterApplyContactsView;
import com.ty.zhaopin.ui.hunter.mine.fragment.HunterMineFragment;
import com.ty.zhaopin.ui.hunter.reward.fragment.HunterRewardFragment;
import com.ty.zhaopin.ui.hunter.service.fragment.HunterServiceFragment;
import com.ty.zhaopin.ui.message.fragment.MessageFragment;
import com.ty.zhaopin.vo.AboutResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 猎头首页
 */
public class HunterMainActivity extends MainTabActivity implements IHunterApplyContactsView {

    /** Pending applications of job seekers ("1") and of companies ("2"), as ContactsHunterActivity asks. */
    private final int[] unread = new int[2];

    /**
     * The located city goes to the reward tab (whose lists wait for a city) and to the service tab.
     */
    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Ignores null fixes and server errors. Other fix types, including ones without a
            // city, still push the stored city to the tabs.
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            // Falls back to the last saved city, or an empty string if none, when this fix carries
            // no city name.
            String city = Hawk.get("city", "");
            if (!TextUtils.isEmpty(location.getCity())) {
                // Strips the "市" and "地区" suffixes, so "深圳市" becomes "深圳". The stripped name is
                // then saved for later fixes.
                city = location.getCity().replace("市", "").replace("地区", "");
                Hawk.put("city", city);
            }
            // The service fragment lives under the RECRUIT_FRAGMENT tag. Either lookup is null
            // until its tab has been shown once, and that tab then misses this fix.
            HunterRewardFragment reward = (HunterRewardFragment) getSupportFragmentManager().findFragmentByTag(StringConfig.REWARD_FRAGMENT);
            HunterServiceFragment service = (HunterServiceFragment) getSupportFragmentManager().findFragmentByTag(StringConfig.RECRUIT_FRAGMENT);
            if (reward != null) {
                // Passes only a city, with the area fields null and the last flag true. Picker
                // results pass false together with area, areaId and streets.
                reward.setCity(city, null, null, null, true);
            }
            if (service != null) {
                service.setCity(city);
            }
        }
    };

    @Override
    protected String[] getTabTags() {
        return new String[]{StringConfig.REWARD_FRAGMENT, StringConfig.RECRUIT_FRAGMENT, StringConfig.MESSAGE_FRAGMENT, StringConfig.MINE_FRAGMENT};
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"悬赏", "服务", "消息", "我的"};
    }

    /**
     * RECRUIT_FRAGMENT maps to the service tab; any tag not listed, REWARD_FRAGMENT included,
     * gives the reward tab.
     */
    @Override
    protected Fragment createFragment(String tag) {
        switch (tag) {
            case StringConfig.RECRUIT_FRAGMENT:
                return new HunterServiceFragment();
            case StringConfig.MESSAGE_FRAGMENT:
                return new MessageFragment();
            case StringConfig.MINE_FRAGMENT:
                return new HunterMineFragment();
            default:
                return new HunterRewardFragment();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Called after super.initView, which builds the tab bar and shows the reward tab first.
        locate(locationListener);
    }

    @Override
    protected void askUnreadContacts() {
        // Replaces the base class's single request with two: "1" for job seekers and "2" for
        // companies. Each reply arrives separately through getUnreadContacts(int, String).
        loginPresenter.userIsPending((IHunterApplyContactsView) this, new AboutResp(UserCache.getUser().getToken(), "1"));
        loginPresenter.userIsPending((IHunterApplyContactsView) this, new AboutResp(UserCache.getUser().getToken(), "2"));
    }

    /** The two kinds go to the Mine tab. */
    @Override
    public void getUnreadContacts(int unreadNum, String type) {
        // "1" fills slot 0 and every other type fills slot 1, so the Mine tab gets both latest
        // counts although replies come one at a time. For example, 3 for "1" and then 5 for "2"
        // show (3, 0) and then (3, 5).
        unread["1".equals(type) ? 0 : 1] = unreadNum;
        HunterMineFragment mine = (HunterMineFragment) getSupportFragmentManager().findFragmentByTag(StringConfig.MINE_FRAGMENT);
        if (mine != null) {
            mine.setUnRead(unread[0], unread[1]);
        }
    }

    /**
     * The tabs start their pickers from this activity (BaseFragment.openActivityForResult), so the
     * results come here: a city (1002) or an area (1052) for the tab on show, the filters of a
     * company reward category (1101) or of the job seekers' rewards (1102).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        HunterRewardFragment reward = (HunterRewardFragment) getSupportFragmentManager().findFragmentByTag(StringConfig.REWARD_FRAGMENT);
        HunterServiceFragment service = (HunterServiceFragment) getSupportFragmentManager().findFragmentByTag(StringConfig.RECRUIT_FRAGMENT);
        if (requestCode == StringConfig.CompanyRewardScreen || requestCode == StringConfig.PersonRewardScreen) {
            // The request code picks the type list. screens then holds one list per type, in that
            // order, with null for a type absent from the result.
            String[] types = requestCode == StringConfig.CompanyRewardScreen ? StringConfig.CompanyRewardAllTypes : StringConfig.PersonRewardAllTypes;
            List<ArrayList<ScreenBean>> screens = new ArrayList<>();
            for (String type : types) {
                screens.add(data.getParcelableArrayListExtra(type));
            }
            if (requestCode == StringConfig.CompanyRewardScreen) {
                reward.setCompanyRewardScreen(data.getIntExtra("count", 0), screens);
            } else {
                reward.setPersonRewardScreen(data.getIntExtra("count", 0), screens);
            }
        } else if (requestCode == StringConfig.ChooseCity || requestCode == StringConfig.ChooseArea) {
            // The service tab takes only the city, and only while it is visible. Otherwise the
            // reward tab gets city, area, area id and streets, whether or not it is showing.
            if (service != null && !service.isHidden()) {
                service.setCity(data.getStringExtra("city"));
            } else if (reward != null) {
                reward.setCity(data.getStringExtra("city"), data.getStringExtra("area"), data.getStringExtra("areaId"),
                        data.getParcelableArrayListExtra("streets"), false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches this screen's listener and stops the shared client, because the listener refers
        // to this activity and its fragments.
        LocationService.unregisterListener(locationListener);
        LocationService.stop();
        super.onDestroy();
    }
}
