/*
 * Shows the logged-in company user's profile. initView takes the cached UserBean and asks
 * LoginPresenter for the enterprise information using the user's token. The reply arrives through
 * the ICompanyInfoView callback getCompanyInfoSuccess, which stores it back into the cache and
 * fills the views. With no cached user, no request is sent and only the title is set.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyInfoBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.ICompanyInfoView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.vo.TokenResp;

/**
 * 企业用户的个人信息: loads the enterprise information of the logged-in company user and shows
 * avatar, nickname, company and address. Tapping the company opens CompanySwitchActivity.
 */
public class CompanyInfoActivity extends BaseActivity implements ICompanyInfoView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * initView calls it, so it must already be assigned when initView runs.
     */
    private LoginPresenter presenter;
    /**
     * The same object is updated and re-stored by getCompanyInfoSuccess. It is null when nothing
     * is cached, and then no request is made.
     */
    private UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_info;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("个人信息");
        userBean = UserCache.getUser();
        // Without a cached user there is no token to send.
        if (userBean == null) {
            return;
        }
        presenter.companyInfo(this, new TokenResp(userBean.getToken()));
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick(R.id.tv_company_name)
    public void onViewClicked() {
        openActivity(CompanySwitchActivity.class);
    }

    @Override
    public void getCompanyInfoSuccess(CompanyInfoBean infoBean) {
        // The fresh information replaces the cached company data, which CompanySwitchActivity and
        // the release screens read.
        userBean.setCompanyDataEntity(infoBean);
        UserCache.putUser(userBean);

        tvNickname.setText(TextUtils.isEmpty(infoBean.getNickName()) ? "" : infoBean.getNickName());
        tvCompanyName.setText(TextUtils.isEmpty(infoBean.getCompanyName()) ? "" : infoBean.getCompanyName());
        // Each part goes through text() so that a missing part adds nothing. For example, province
        // "A", city null and area "B" give "AB" rather than "AnullB".
        tvAddress.setText(text(infoBean.getCompanyProvince()) + text(infoBean.getCompanyCity())
                + text(infoBean.getCompanyArea()) + text(infoBean.getCompanyStreet()) + text(infoBean.getAddress()));
        // The stored head portrait is a key, not a full address. It is joined to the storage host
        // and to the same image-processing query that HunterInfoActivity uses for avatars.
        GlideUtil.display_circle(ivAvatar, "https://assets.example/" + infoBean.getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
    }

    /**
     * Maps null or empty to "" so the address parts can be concatenated without producing the text
     * "null".
     */
    private static String text(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
