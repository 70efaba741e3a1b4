package com.ty.zhaopin.ui.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IHunterApplyContactsView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.fragment.ContactHunterChildFragment;
import com.ty.zhaopin.vo.AboutResp;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The hunter's contacts, opened from the message tab: one page for the talent library (job
 * seekers) and one for the company library. The badge shows the pending contact requests of the
 * page on screen and opens them; the right title-bar button searches for a contact to add.
 */
public class ContactsHunterActivity extends BaseActivity implements IHunterApplyContactsView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.fl_unread_contacts)
    FrameLayout flUnreadContacts;
    @BindView(R.id.tv_contacts_unread)
    TextView tvContactsUnread;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * The page titles, and parallel to them the types handed to the pages and to the request and
     * search screens ("求职者" for the talent library, "企业" for the company library).
     */
    private final List<String> tabs = new ArrayList<>();
    private final List<String> types = new ArrayList<>();
    private final List<ContactHunterChildFragment> fragments = new ArrayList<>();
    /**
     * Pending request counts per page, filled by getUnreadContacts.
     */
    private final int[] unread = new int[2];

    private LoginPresenter loginPresenter;
    private UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts_hunter;
    }

    @Override
    protected void initPresenter() {
        loginPresenter = new LoginPresenter();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("联系人");
        tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_add_n), null, null, null);
        userBean = UserCache.getUser();

        tabs.add("人才库");
        types.add("求职者");
        tabs.add("企业库");
        types.add("企业");
        for (String type : types) {
            fragments.add(ContactHunterChildFragment.newInstance(type));
        }
        vp.setAdapter(new PagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        vp.setOffscreenPageLimit(tabs.size());
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showUnread();
            }
        });
        vp.setCurrentItem(0, false);
        tabLayout.setViewPager(vp);
        tabLayout.setCurrentTab(0);
    }

    /**
     * Both counts are asked for on every resume ("1" talent, "2" company), so the badge follows
     * requests handled on the request screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loginPresenter.userIsPending(this, new AboutResp(userBean.getToken(), "1"));
        loginPresenter.userIsPending(this, new AboutResp(userBean.getToken(), "2"));
    }

    /**
     * Both targets pass on the type of the page on screen.
     */
    @OnClick({R.id.fl_unread_contacts, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", types.get(vp.getCurrentItem()));
        if (view.getId() == R.id.fl_unread_contacts) {
            openActivity(ContactsHunterApplyActivity.class, bundle);
        } else {
            openActivity(HunterSearchResultActivity.class, bundle);
        }
    }

    @Override
    public void getUnreadContacts(int num, String type) {
        // The request's type comes back with the count: "1" is the talent page, "2" the company
        // page.
        if ("1".equals(type)) {
            unread[0] = num;
        } else if ("2".equals(type)) {
            unread[1] = num;
        }
        showUnread();
    }

    private void showUnread() {
        if (flUnreadContacts == null) {
            return;
        }
        int num = unread[vp.getCurrentItem()];
        if (num > 0) {
            flUnreadContacts.setVisibility(View.VISIBLE);
            tvContactsUnread.setText(num > 99 ? "99+" : num + "");
        } else {
            tvContactsUnread.setText("");
            flUnreadContacts.setVisibility(View.GONE);
        }
    }

    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position);
        }
    }
}
