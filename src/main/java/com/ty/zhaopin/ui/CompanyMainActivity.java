/*
 * Company home screen: gives MainTabActivity four tabs (talent, reward, messages, mine) and routes
 * picker results back into the recruit and reward fragments. Tags and titles line up by index.
 */
package com.ty.zhaopin.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ty.zhaopin.bean.ScreenBean;

import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.company.mine.fragment.CompanyMineFragment;
import com.ty.zhaopin.ui.company.recruit.fragment.CompanyRecruitFragment;
import com.ty.zhaopin.ui.company.reward.fragment.CompanyRewardFragment;
import com.ty.zhaopin.ui.message.fragment.MessageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业首页
 */
public class CompanyMainActivity extends MainTabActivity {

    @Override
    protected String[] getTabTags() {
        return new String[]{StringConfig.RECRUIT_FRAGMENT, StringConfig.REWARD_FRAGMENT, StringConfig.MESSAGE_FRAGMENT, StringConfig.MINE_FRAGMENT};
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"人才", "悬赏", "消息", "我的"};
    }

    /**
     * Any tag not listed, StringConfig.RECRUIT_FRAGMENT included, yields the recruit fragment.
     */
    @Override
    protected Fragment createFragment(String tag) {
        switch (tag) {
            case StringConfig.REWARD_FRAGMENT:
                return new CompanyRewardFragment();
            case StringConfig.MESSAGE_FRAGMENT:
                return new MessageFragment();
            case StringConfig.MINE_FRAGMENT:
                return new CompanyMineFragment();
            default:
                return new CompanyRecruitFragment();
        }
    }

    /**
     * The recruit and reward tabs start the city picker (both with request code 1002) and the
     * recruit tab the candidate filter (1001) from this activity, so their results are handed on
     * here: a city to the tab that is showing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without data, changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        Fragment recruit = getSupportFragmentManager().findFragmentByTag(StringConfig.RECRUIT_FRAGMENT);
        Fragment reward = getSupportFragmentManager().findFragmentByTag(StringConfig.REWARD_FRAGMENT);
        // A city goes to the reward tab only while that tab is visible. Otherwise the recruit tab
        // receives it, even when it is hidden.
        if (requestCode == StringConfig.ChooseCity && reward != null && !reward.isHidden()) {
            ((CompanyRewardFragment) reward).setCity(data.getStringExtra("city"), data.getStringExtra("cityId"));
        } else if (requestCode == StringConfig.ChooseCity && recruit != null) {
            ((CompanyRecruitFragment) recruit).setCity(data.getStringExtra("city"), data.getStringExtra("cityId"));
        } else if (requestCode == StringConfig.ChooseScreen && recruit != null) {
            // Holds one list per entry of CompanyPositionAllTypes, in that order, with null for a
            // type absent from the result. The count extra defaults to 0.
            List<ArrayList<ScreenBean>> screens = new ArrayList<>();
            for (String type : StringConfig.CompanyPositionAllTypes) {
                screens.add(data.getParcelableArrayListExtra(type));
            }
            ((CompanyRecruitFragment) recruit).setScreen(data.getIntExtra("count", 0), screens);
        }
    }
}
