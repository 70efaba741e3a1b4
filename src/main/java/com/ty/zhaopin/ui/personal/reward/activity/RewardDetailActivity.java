/*
 * Shows one reward posting's details and lets the viewer collect it, apply or recommend a resume,
 * chat with the poster, and open the company page or the map. initView reads the posting id, sets
 * up a static map and asks LoginPresenter for the detail; getDetailSuccess stores the result in
 * detailBean and fills the views from it. The navigation, collection, company and chat actions in
 * onViewClicked all read detailBean, so none of them run until the first detail has arrived. The
 * map marker needs both the detail and the map's loaded callback, and whichever of the two arrives
 * second draws it. Collection state lives in the right bar's tag, which the collection callbacks
 * keep in step with its icon.
 */
package com.ty.zhaopin.ui.personal.reward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.LatngBean;
import com.ty.zhaopin.bean.PositionDetailBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IAcceptRewardView;
import com.ty.zhaopin.ui.login.interfaces.ICollectionView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.activity.PersonContactsChooseActivity;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.CompanyPageActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.MapActivity;
import com.ty.zhaopin.ui.personal.recruit.interfaces.IPositionDetailView;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.AcceptRewardResp;
import com.ty.zhaopin.vo.PositionDetailResp;
import com.ty.zhaopin.widget.ExpandableTextView;
import com.ty.zhaopin.widget.FakeBoldTextView;
import com.ty.zhaopin.widget.LabelsView;

public class RewardDetailActivity extends BaseActivity implements
        BaiduMap.OnMapLoadedCallback, IPositionDetailView, ICollectionView, IAcceptRewardView {

    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.tv_position)
    FakeBoldTextView tvPosition;
    @BindView(R.id.tv_salary)
    FakeBoldTextView tvSalary;
    @BindView(R.id.v_tag)
    LabelsView vTag;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_recruiter_name)
    FakeBoldTextView tvRecruiterName;
    @BindView(R.id.tv_reward_amount)
    FakeBoldTextView tvRewardAmount;
    @BindView(R.id.iv_company_avatar)
    ImageView ivCompanyAvatar;
    @BindView(R.id.tv_brand_name)
    FakeBoldTextView tvBrandName;
    @BindView(R.id.tv_company_info)
    TextView tvCompanyInfo;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_desc)
    ExpandableTextView tvDesc;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;

    /**
     * Posting id from the launching intent; an empty value stops initView before any map setup or
     * request.
     */
    private String id;
    /**
     * Logged-in user from UserCache. Its token goes on each request here, and its id is compared
     * with the poster's id to hide the actions on one's own posting.
     */
    private UserBean userBean;
    private BaiduMap mBaiduMap;

    private LoginPresenter presenter;
    /**
     * Last loaded detail; null until getDetailSuccess runs, and both onViewClicked and onMapLoaded
     * check for that.
     */
    private PositionDetailBean detailBean;
    /**
     * When true, the bottom action bar and the collect button stay hidden, just as when the poster
     * views their own posting.
     */
    private boolean isOver;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        isOver = getIntent().getBooleanExtra("isOver", false);
        // The tag is the collection flag that onViewClicked reads; the bar stays hidden until a
        // loaded detail replaces this value with "0" or "1".
        tvRightBar.setTag("false");
        tvRightBar.setVisibility(View.GONE);
        // Without an id there is nothing to load, so the map is never set up and no request goes
        // out.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        userBean = UserCache.getUser();
        //地图
        mapView.onCreate(mActivity, savedInstanceState);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        // The map is only a fixed preview: zoom and scale controls are hidden here, and the
        // compass and all gestures are disabled below.
        mBaiduMap = mapView.getMap();
        // 不允许用户旋转
        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setRotateGesturesEnabled(false);//旋转
        mUiSettings.setOverlookingGesturesEnabled(false);//俯仰
        mUiSettings.setAllGesturesEnabled(false);
        // Registering the loaded callback before requesting data lets updateMap run from whichever
        // of onMapLoaded or getDetailSuccess finishes last.
        mBaiduMap.setOnMapLoadedCallback(this);
        getData();
    }

    private void getData() {
        // The result comes back through getDetailSuccess; acceptSuccess calls this again so the
        // page is redrawn from the server's current state.
        presenter.positionDetail(RewardDetailActivity.this, new PositionDetailResp(userBean.getToken(), id));
    }

    @Override
    public void getDetailSuccess(PositionDetailBean data) {
        // tvChat is set to null when the bindings are cleared, so a response that arrives after
        // teardown returns here without touching any views.
        if (null == tvChat) {
            return;
        }
        this.detailBean = data;
        // The poster viewing their own posting, or a posting opened with isOver, gets no apply,
        // chat or collect controls. Otherwise the button text follows isAccept and the collect
        // icon follows isEnshrine.
        if (data.getAppUserId().equals(userBean.getId()) || isOver) {
            //隐藏
            flBottom.setVisibility(View.GONE);
            tvRightBar.setVisibility(View.GONE);
        } else {
            // With isAccept "0", zero remaining reward places shows the ended text and disables
            // the button, so onViewClicked never receives a tv_chat tap in that state. Any other
            // count shows recommend-resume for a hunter and apply for anyone else. Every other
            // isAccept value shows the chat text.
            if ("0".equals(data.getIsAccept())) {
                if (data.getResidueRewardPerson() == 0) {//剩余数量
                    tvChat.setText("已结束");
                    tvChat.setEnabled(false);
                } else {
                    if (IdentityUtil.isHunter()) {
                        tvChat.setText("推荐简历");
                    } else {
                        //求职者
                        tvChat.setText("我要应聘");
                    }
                    tvChat.setEnabled(true);
                }
            } else if ("1".equals(data.getIsAccept())) {
                tvChat.setText("立即沟通");
                tvChat.setEnabled(true);
            } else {
                tvChat.setText("立即沟通");
                tvChat.setEnabled(true);
            }
            // The tag written here is what onViewClicked later compares with "0" to choose between
            // adding and cancelling.
            if (data.getIsEnshrine() == 1) {
                tvRightBar.setTag("1");
                tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_collect_selected), null, null, null);
            } else {
                tvRightBar.setTag("0");
                tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_collect_normal), null, null, null);
            }
            //显示
            flBottom.setVisibility(View.VISIBLE);
            tvRightBar.setVisibility(View.VISIBLE);
        }
        tvPosition.setText(data.getOccupationName() + "");
        // The labels are cleared first because getData can run again after acceptSuccess and would
        // otherwise append a second set.
        vTag.removeAllViews();
        vTag.addLabel(data.getCompanyCity() + " " + data.getCompanyArea(), 0);
        vTag.addLabel(data.getExperience() + "", 0);
        vTag.addLabel(data.getEducation() + "", 0);
        tvSalary.setText(data.getCompensation() + "");
        tvDesc.setText(data.getOccupationContent() + "");
        //招聘者信息
        GlideUtil.display_circle(ivAvatar, "https://oss.example/" + data.getHeadPortrait()
                + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        tvRecruiterName.setText(data.getNickName() + "");
        tvCompany.setText(data.getCompanyName() + "");
        tvRewardAmount.setText("悬赏 ¥" + BigDecimalUtil.roundHalfUpString(data.getRewardDiscount().doubleValue(), 2));
        //公司信息
        GlideUtil.display_circle(ivCompanyAvatar, "https://oss.example/" + data.getLogo()
                + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        tvBrandName.setText(TextEmptyUtil.brandName(data.getBrandName(), data.getCompanyName()));//为空取公司名
        tvCompanyInfo.setText(TextEmptyUtil.companyPageInfo(data.getPersonScale(), data.getIndustry(), data.getCompanyCity(), data.getCompanyArea()));
        // If the map finished loading first, the marker is drawn now; otherwise onMapLoaded draws
        // it once loading ends.
        if (mapLoad) {
            updateMap();
        }
    }

    @OnClick({R.id.ll_company, R.id.tv_chat, R.id.tv_right_bar, R.id.v_nav})
    public void onViewClicked(View view) {
        // Every branch reads detailBean, so taps that come before the first detail loads are
        // ignored.
        if (null == detailBean) {
            return;
        }
        switch (view.getId()) {
            case R.id.v_nav:
                Bundle bundle = new Bundle();
                // MapActivity receives the latitude, longitude and address as one parcelable under
                // the key latngBean.
                bundle.putParcelable("latngBean", new LatngBean(detailBean.getLat(), detailBean.getLng(), detailBean.getAddress()));
                openActivity(MapActivity.class, bundle);
                break;
            case R.id.tv_right_bar:
                if (tvRightBar.getTag() == null) {
                    return;
                }
                // Personal users and hunters use separate collect requests, and any other identity
                // does nothing. Tag "0" means not collected, so it adds; any other tag, "1" or the
                // initial "false", cancels. The icon and tag change only in addCollectionSuccess
                // or delCollectionSuccess.
                if (IdentityUtil.isPersonal()) {
                    if ("0".equals(String.valueOf(tvRightBar.getTag()))) {
                        presenter.collectionPersonAdd(RewardDetailActivity.this, new PositionDetailResp(userBean.getToken(), detailBean.getCompanyOccupationId(), detailBean.getAppUserId()));
                    } else {
                        presenter.collectionPersonCancel(RewardDetailActivity.this, new PositionDetailResp(userBean.getToken(), detailBean.getCompanyOccupationId(), detailBean.getAppUserId()));
                    }
                } else if (IdentityUtil.isHunter()) {
                    if ("0".equals(String.valueOf(tvRightBar.getTag()))) {
                        presenter.hunterCollectionAdd(RewardDetailActivity.this, new PositionDetailResp(userBean.getToken(), detailBean.getCompanyOccupationId(), detailBean.getAppUserId()));
                    } else {
                        presenter.hunterCollectionCancel(RewardDetailActivity.this, new PositionDetailResp(userBean.getToken(), detailBean.getCompanyOccupationId(), detailBean.getAppUserId()));
                    }
                }
                break;
            case R.id.ll_company:
                Bundle bundle1 = new Bundle();
                // The company page is keyed by the poster's app user id, the same id that
                // getDetailSuccess compares with the viewer's.
                bundle1.putString("companyUserId", detailBean.getAppUserId());
                openActivity(CompanyPageActivity.class, bundle1);
                break;
            case R.id.tv_chat:
                // A hunter first picks a contact to recommend, and the request continues in
                // onActivityResult under request code 258. A personal user applies at once,
                // sending their own id as singletonAppUserId.
                if ("0".equals(detailBean.getIsAccept())) {
                    //未被接受
                    if (IdentityUtil.isHunter()) {
                        openActivityForResult(PersonContactsChooseActivity.class, 258);
                    } else if (IdentityUtil.isPersonal()) {
                        //应聘
                        AcceptRewardResp resp = new AcceptRewardResp(userBean.getToken());
                        resp.setSingletonAppUserId(userBean.getId());
                        resp.setCompanyOccupationId(detailBean.getCompanyOccupationId());
                        presenter.acceptReward(RewardDetailActivity.this, resp);
                    }
                } else {
                    //已接受
                    Bundle bundle2 = new Bundle();
                    // Once accepted, the button opens a private chat with the poster, passing the
                    // chat user name, display fields, and the posting and recommended user ids;
                    // identity and recommendIdentity are fixed strings.
                    bundle2.putString("chatUserName", detailBean.getHxCompanyUsername());
                    bundle2.putString("identity", "1");
                    bundle2.putString("avatar", detailBean.getHeadPortrait());
                    bundle2.putString("userId", detailBean.getAppUserId());
                    bundle2.putString("nickName", detailBean.getNickName());
                    bundle2.putString("companyName", detailBean.getCompanyName());
                    bundle2.putString("positionId", detailBean.getCompanyOccupationId());
                    bundle2.putString("recommendUserId", detailBean.getSingletonAppUserId());
                    bundle2.putString("recommendIdentity", "0");
                    openActivity(PrivateChatActivity.class, bundle2);
                }
                break;
        }
    }

    /**
     * Set only by onMapLoaded; together with detailBean it decides when updateMap may run.
     */
    private boolean mapLoad = false;

    @Override
    public void onMapLoaded() {
        mapLoad = true;
        // A detail that arrived while the map was still loading is drawn now.
        if (null != detailBean) {
            updateMap();
        }
    }

    private void updateMap() {
        // Latitude and longitude are boxed and both must be present; if either is null, the camera
        // does not move and no marker is added.
        if (null != detailBean.getLat() && null != detailBean.getLng()) {
            LatLng ll = new LatLng(detailBean.getLat(), detailBean.getLng());
            MapStatusUpdate u = MapStatusUpdateFactory
                    .newMapStatus(new MapStatus.Builder().target(ll).zoom(17).build());
            mBaiduMap.animateMapStatus(u);
            // The address layout is inflated without a parent, filled with city, area and street
            // address, and turned into the marker's bitmap by fromView.
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.view_company_address_map, null);
            LinearLayout llRoot = inflate.findViewById(R.id.ll_root);
            TextView tvAddress = inflate.findViewById(R.id.tv_address);
            tvAddress.setText(detailBean.getCompanyCity() + " " + detailBean.getCompanyArea() + " " + detailBean.getAddress());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(llRoot);
            MarkerOptions option = new MarkerOptions().position(ll).icon(bitmap);
            mBaiduMap.addOverlay(option);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to receive the activity's resume, pause and destroy callbacks; onDestroy
        // forwards to it before the activity's own teardown.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void addCollectionSuccess(String userId, String targetId) {
        // The tag flips to "1" so the next tap on the bar cancels the collection.
        tvRightBar.setTag("1");
        tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_collect_selected), null, null, null);
        ToastUtil.showToast("收藏成功");
    }

    @Override
    public void delCollectionSuccess(String userId, String targetId) {
        // Setting the tag back to "0" makes the next tap add the collection again.
        tvRightBar.setTag("0");
        tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_collect_normal), null, null, null);
        ToastUtil.showToast("收藏已取消");
    }

    @Override
    public void acceptSuccess(String id) {
        if (IdentityUtil.isPersonal()) {
            ToastUtil.showToast("投递成功", true);
        } else {
            ToastUtil.showToast("推荐成功", true);
        }
        // Reloading the detail redraws the button from the server's current isAccept and remaining
        // place count.
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick for request code 258 goes on; a cancelled chooser or an empty
        // singletonId sends nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 258) {
            String singletonId = data.getStringExtra("singletonId");
            if (!TextUtils.isEmpty(singletonId)) {
                AcceptRewardResp resp = new AcceptRewardResp(userBean.getToken());
                // Unlike the personal path, the hunter's id goes in huntsmanAppUserId and the
                // chosen contact's id in singletonId.
                resp.setHuntsmanAppUserId(userBean.getId());
                resp.setSingletonId(singletonId);
                resp.setCompanyOccupationId(detailBean.getCompanyOccupationId());
                presenter.acceptReward(RewardDetailActivity.this, resp);
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
