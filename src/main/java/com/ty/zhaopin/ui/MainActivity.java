package com.ty.zhaopin.ui;

import androidx.fragment.app.Fragment;

import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.message.fragment.MessageFragment;
import com.ty.zhaopin.ui.personal.mine.fragment.PersonalMineFragment;
import com.ty.zhaopin.ui.personal.recruit.fragment.RecruitFragment;
import com.ty.zhaopin.ui.personal.reward.fragment.RewardFragment;

/**
 * 求职者首页
 */
public class MainActivity extends MainTabActivity {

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
                return new RecruitFragment();
        }
    }
}
