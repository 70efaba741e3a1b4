/*
 * Keeps the collection screen of MineCompanyCollectionActivity and overrides newPage and
 * reloadPages so its pages are HunterCollectionItemFragment instances.
 */
package com.ty.zhaopin.ui.hunter.mine.activity;

import androidx.fragment.app.Fragment;

import com.ty.zhaopin.ui.company.mine.activity.MineCompanyCollectionActivity;
import com.ty.zhaopin.ui.hunter.mine.fragment.HunterCollectionItemFragment;

/**
 * 猎头 我的收藏: the company's collection screen with HunterCollectionItemFragment pages.
 */
public class HunterMineCollectionActivity extends MineCompanyCollectionActivity {

    @Override
    protected Fragment newPage(String tab) {
        return HunterCollectionItemFragment.newInstance(tab);
    }

    @Override
    protected void reloadPages() {
        // The cast holds only while every entry in fragments came from newPage above.
        for (Fragment fragment : fragments) {
            ((HunterCollectionItemFragment) fragment).isLoad = false;
        }
    }
}
