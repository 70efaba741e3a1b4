package com.ty.zhaopin.ui;

import androidx.fragment.app.Fragment;

import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.company.mine.fragment.CompanyMineFragment;
import com.ty.zhaopin.ui.company.recruit.fragment.CompanyRecruitFragment;
import com.ty.zhaopin.ui.company.reward.fragment.CompanyRewardFragment;
import com.ty.zhaopin.ui.message.fragment.MessageFragment;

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
}
