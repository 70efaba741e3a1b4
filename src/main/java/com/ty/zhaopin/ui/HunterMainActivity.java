package com.ty.zhaopin.ui;

import androidx.fragment.app.Fragment;

import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.hunter.mine.fragment.HunterMineFragment;
import com.ty.zhaopin.ui.hunter.reward.fragment.HunterRewardFragment;
import com.ty.zhaopin.ui.hunter.service.fragment.HunterServiceFragment;
import com.ty.zhaopin.ui.message.fragment.MessageFragment;

/**
 * 猎头首页
 */
public class HunterMainActivity extends MainTabActivity {

    @Override
    protected String[] getTabTags() {
        return new String[]{StringConfig.REWARD_FRAGMENT, StringConfig.RECRUIT_FRAGMENT, StringConfig.MESSAGE_FRAGMENT, StringConfig.MINE_FRAGMENT};
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"悬赏", "服务", "消息", "我的"};
    }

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
}
