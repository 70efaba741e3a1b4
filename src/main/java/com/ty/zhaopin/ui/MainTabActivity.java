/*
 * Base of the home screens. Subclasses supply tab tags, titles and fragments. initView builds one
 * bar entry per tag, shows the first tab and registers a chat message listener, which onDestroy
 * removes. showTab hides every fragment, adds or shows the chosen one and marks its bar entry
 * selected. Pending-application counts are requested on resume and on every tab switch, and the
 * result goes to the message tab.
 */
package com.ty.zhaopin.ui;

import android.Manifest;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.BDAbstractLocationListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.receiver.LocationService;
import com.ty.zhaopin.ui.login.interfaces.IApplyContactsView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.fragment.MessageFragment;
import com.ty.zhaopin.vo.TokenResp;

/**
 * The home screens: a bottom tab bar, each tab a fragment kept under its StringConfig tag. On each
 * resume and tab change they ask for the pending contact applications and show their count.
 */
public abstract class MainTabActivity extends BaseActivity implements IApplyContactsView {
    /**
     * Its children follow the order of getTabTags, and showTab relies on that order to mark the
     * selection by index.
     */
    private LinearLayout lyTabs;
    protected final LoginPresenter loginPresenter = new LoginPresenter();

    /** Messages that arrive refresh the conversations of the message tab. */
    private final EMMessageListener messageListener = messages -> runOnUiThread(() -> {
        // Posted to the UI thread because the fragment and its views are touched here.
        Fragment message = getSupportFragmentManager().findFragmentByTag(StringConfig.MESSAGE_FRAGMENT);
        // Skipped until the message tab exists and has its view, so a tab never opened does not
        // load.
        if (message instanceof MessageFragment && message.getView() != null) {
            ((MessageFragment) message).getData();
        }
    });

    /**
     * The tabs' tags, in bar order.
     */
    protected abstract String[] getTabTags();

    protected abstract String[] getTabTitles();

    protected abstract Fragment createFragment(String tag);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        lyTabs = findViewById(R.id.ly_tabs);
        String[] tags = getTabTags();
        String[] titles = getTabTitles();
        // titles must be at least as long as tags. Each entry captures its own tag for the click.
        for (int i = 0; i < tags.length; i++) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_main_tab, lyTabs, false);
            tab.setText(titles[i]);
            String tag = tags[i];
            tab.setOnClickListener(v -> showTab(tag));
            lyTabs.addView(tab);
        }
        // Needs at least one tag; the first one is shown at start.
        showTab(tags[0]);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    /** Once the location may be used, the listener hears the device's position. */
    protected void locate(BDAbstractLocationListener listener) {
        // requestEach emits once per permission. When it is denied, nothing is registered and the
        // listener never hears a fix.
        new RxPermissions(this).requestEach(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(permission -> {
            if (permission.granted) {
                LocationService.setLocationOption(LocationService.getDefaultLocationClientOption());
                LocationService.registerListener(listener);
                LocationService.start();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        askUnreadContacts();
    }

    /** The job seeker's and the company's count: one for all their applications. */
    protected void askUnreadContacts() {
        // Subclasses may override this to split the count, as HunterMainActivity does.
        loginPresenter.userIsPending(this, new TokenResp(UserCache.getUser().getToken()));
    }

    @Override
    public void getUnreadContacts(int unreadNum) {
        Fragment message = getSupportFragmentManager().findFragmentByTag(StringConfig.MESSAGE_FRAGMENT);
        // instanceof is false for null, so the count is dropped while the message tab does not yet
        // exist.
        if (message instanceof MessageFragment) {
            ((MessageFragment) message).setUnReadContactsCount(unreadNum);
        }
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroy();
    }

    protected void showTab(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hides every fragment the manager holds, then shows or creates only the chosen one. Tabs
        // are therefore kept between switches rather than recreated.
        for (Fragment fragment : fm.getFragments()) {
            ft.hide(fragment);
        }
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            ft.add(R.id.fl_container, createFragment(tag), tag);
        } else {
            ft.show(fragment);
        }
        // Allows the commit after state has been saved without throwing, though this switch may
        // then be lost on restore.
        ft.commitAllowingStateLoss();
        // Runs on every switch, in addition to onResume.
        askUnreadContacts();
        String[] tags = getTabTags();
        for (int i = 0; i < tags.length; i++) {
            // lyTabs child i matches tags[i], so only the chosen entry ends up selected.
            lyTabs.getChildAt(i).setSelected(tags[i].equals(tag));
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
