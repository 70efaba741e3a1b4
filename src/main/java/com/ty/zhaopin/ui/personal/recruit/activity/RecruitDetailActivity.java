/*
 * Shows a job posting's detail: the position, salary, description, tags, recruiter, company and a
 * fixed map of the address. initView reads the posting id, sets up a map with gestures turned off,
 * and asks LoginPresenter for the detail, which arrives in getDetailSuccess. The marker needs both
 * the loaded map and the detail, and either may come first, so onMapLoaded and getDetailSuccess
 * each check the other's state before calling updateMap. The favourite button's tag "0" or "1"
 * decides whether a click adds or cancels the favourite, and the success callbacks flip the tag
 * and its icon.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.LatngBean;
import com.ty.zhaopin.bean.PositionDetailBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.ICollectionView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.personal.recruit.interfaces.IPositionDetailView;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.PositionDetailResp;
import com.ty.zhaopin.widget.ExpandableTextView;
import com.ty.zhaopin.widget.FakeBoldTextView;
import com.ty.zhaopin.widget.LabelsView;

/**
 * 找工作-职位详情页
 */

public class RecruitDetailActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback, IPositionDetailView, ICollectionView {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_position)
    FakeBoldTextView tvPosition;
    @BindView(R.id.tv_salary)
    FakeBoldTextView tvSalary;
    @BindView(R.id.tv_desc)
    ExpandableTextView tvDesc;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_company_avatar)
    ImageView ivCompanyAvatar;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_brand_name)
    FakeBoldTextView tvBrandName;
    @BindView(R.id.tv_company_info)
    TextView tvCompanyInfo;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.v_tag)
    LabelsView vTag;
    @BindView(R.id.tv_recruiter_name)
    FakeBoldTextView tvRecruiterName;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;

    private String id;
    private LoginPresenter presenter;
    private UserBean userBean;

    private PositionDetailBean detailBean;
    private BaiduMap mBaiduMap;
    /**
     * Set by onMapLoaded; together with detailBean it decides which callback draws the marker.
     */
    private boolean mapLoad = false;
    /**
     * Intent flag "isOver"; when true the favourite button and the bottom bar stay hidden.
     */
    private boolean isOver;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        isOver = getIntent().getBooleanExtra("isOver", false);
        // The favourite button starts hidden with a tag that is neither "0" nor "1"; clicks before
        // the detail loads are ignored because detailBean is still null.
        tvRightBar.setTag("false");
        tvRightBar.setVisibility(View.GONE);
        // An empty id returns before the map setup and the request, so the page stays blank.
        if (TextUtils.isEmpty(id))
            return;
        userBean = UserCache.getUser();
        // The map view must be created before getMap is called; its lifecycle is then forwarded
        // from onResume, onPause and onDestroy.
        mapView.onCreate(mActivity, savedInstanceState);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        mBaiduMap = mapView.getMap();
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        // 是否允许旋转 默认 true
        uiSettings.setRotateGesturesEnabled(false);
        // 是否允许俯视 默认 true
        uiSettings.setOverlookingGesturesEnabled(false);
        // Turns off every gesture so the map is a fixed preview; the v_nav click opens the full
        // MapActivity instead.
        uiSettings.setAllGesturesEnabled(false);
        mBaiduMap.setOnMapLoadedCallback(this);
        getData();
    }

    private void getData() {
        // Sends the user's token and the posting id; the result comes back in getDetailSuccess.
        presenter.positionDetail(this, new PositionDetailResp(userBean.getToken(), id));
    }

    @Override
    public void getDetailSuccess(PositionDetailBean bean) {
        detailBean = bean;
        // The favourite button and the bottom bar are shown only when the posting belongs to
        // another user and isOver is false. getIsEnshrine 1 sets tag "1" with the selected icon,
        // and any other value sets "0". Hunters get the favourite button but never the bottom bar.
        if (!bean.getAppUserId().equals(userBean.getId()) && !isOver) {
            if (bean.getIsEnshrine() == 1) {
                tvRightBar.setTag("1");
                tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_collect_selected),
                        null, null, null);
            } else {
                tvRightBar.setTag("0");
                tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_collect_normal),
                        null, null, null);
            }
            if (!IdentityUtil.isHunter())
                flBottom.setVisibility(View.VISIBLE);
            tvRightBar.setVisibility(View.VISIBLE);
        } else {
            flBottom.setVisibility(View.GONE);
            tvRightBar.setVisibility(View.GONE);
        }
        tvPosition.setText(bean.getOccupationName() + "");
        vTag.removeAllViews();
        // The location tag drops "市" from the city and appends the area, so "杭州市" and "西湖区" become
        // "杭州 西湖区".
        vTag.addLabel((bean.getCompanyCity() + "").replace("市", "") + " " + bean.getCompanyArea(), 0);
        vTag.addLabel(bean.getExperience() + "", 0);
        vTag.addLabel(bean.getEducation() + "", 0);
        tvSalary.setText(bean.getCompensation() + "");
        tvDesc.setText(bean.getOccupationContent() + "");
        // Both images are loaded from the stored path with resize parameters and cropped to a
        // circle.
        GlideUtil.display_circle(ivAvatar, "https://media.example/" + bean.getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        tvRecruiterName.setText(bean.getNickName() + "");
        tvCompany.setText(bean.getCompanyName() + "");
        GlideUtil.display_circle(ivCompanyAvatar, "https://media.example/" + bean.getLogo() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        tvBrandName.setText(TextEmptyUtil.brandName(bean.getBrandName(), bean.getCompanyName()));
        tvCompanyInfo.setText(TextEmptyUtil.companyPageInfo(bean.getPersonScale(), bean.getIndustry(), bean.getCompanyCity(), bean.getCompanyArea()));
        // If the map has already loaded, the marker is drawn now; otherwise onMapLoaded draws it
        // later.
        if (mapLoad) {
            updateMap();
        }
    }

    @OnClick({R.id.ll_company, R.id.tv_chat, R.id.v_nav, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        // Every click is ignored until the detail has arrived, because each branch reads
        // detailBean.
        if (detailBean == null)
            return;
        switch (view.getId()) {
            case R.id.ll_company:
                Bundle bundle1 = new Bundle();
                bundle1.putString("companyUserId", detailBean.getAppUserId());
                bundle1.putString("identity", IdentityUtil.identity());
                openActivity(CompanyPageActivity.class, bundle1);
                break;
            case R.id.tv_chat:
                Bundle bundle2 = new Bundle();
                bundle2.putString("chatUserName", detailBean.getHxCompanyUsername());//消息接收者的环信
                bundle2.putString("identity", "1");
                bundle2.putString("avatar", detailBean.getHeadPortrait());
                bundle2.putString("userId", detailBean.getAppUserId());
                bundle2.putString("nickName", detailBean.getNickName());
                bundle2.putString("companyName", detailBean.getCompanyName());
                bundle2.putString("positionId", detailBean.getCompanyOccupationId());
                openActivity(PrivateChatActivity.class, bundle2);
                break;
            case R.id.v_nav:
                Bundle bundle = new Bundle();
                bundle.putParcelable("latngBean", new LatngBean(detailBean.getLat(), detailBean.getLng(), detailBean.getAddress()));
                openActivity(MapActivity.class, bundle);
                break;
            case R.id.tv_right_bar:
                // Tag "0" adds a favourite and any other tag cancels it; personal and hunter users
                // call different presenter methods, and any other identity does nothing.
                if (tvRightBar.getTag() == null)
                    return;
                if (IdentityUtil.isPersonal()) {
                    if ("0".equals(String.valueOf(tvRightBar.getTag()))) {
                        presenter.collectionPersonAdd(this, new PositionDetailResp(userBean.getToken(), detailBean.getCompanyOccupationId(), detailBean.getAppUserId()));
                    } else {
                        presenter.collectionPersonCancel(this, new PositionDetailResp(userBean.getToken(), detailBean.getCompanyOccupationId(), detailBean.getAppUserId()));
                    }
                } else if (IdentityUtil.isHunter()) {
                    if ("0".equals(String.valueOf(tvRightBar.getTag()))) {
                        presenter.hunterCollectionAdd(this, new PositionDetailResp(userBean.getToken(), detailBean.getCompanyOccupationId(), detailBean.getAppUserId()));
                    } else {
                        presenter.hunterCollectionCancel(this, new PositionDetailResp(userBean.getToken(), detailBean.getCompanyOccupationId(), detailBean.getAppUserId()));
                    }
                }
                break;

        }
    }

    @Override
    public void onMapLoaded() {
        mapLoad = true;
        if (detailBean != null) {
            updateMap();
        }
    }

    private void updateMap() {
        // With a missing coordinate the map is neither centered nor marked.
        if (detailBean.getLat() == null || detailBean.getLng() == null)
            return;
        LatLng center = new LatLng(detailBean.getLat(), detailBean.getLng());
        // Centers on the company at zoom level 17 with an animation.
        MapStatus ms = new MapStatus.Builder().target(center).zoom(17).build();
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(ms);
        mBaiduMap.animateMapStatus(u);
        // The inflated address view is turned into a bitmap and used as the marker icon; its text
        // is the city without "市", the area and the street address.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.view_company_address_map, null);
        LinearLayout ll_root = inflate.findViewById(R.id.ll_root);
        TextView tv_address = inflate.findViewById(R.id.tv_address);
        tv_address.setText((detailBean.getCompanyCity() + "").replace("市", "") + " " + detailBean.getCompanyArea() + " " + detailBean.getAddress());
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(ll_root);
        OverlayOptions option = new MarkerOptions()
                .position(center)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void addCollectionSuccess(String userId, String id) {
        // After a successful add the tag becomes "1", so the next click cancels the favourite.
        tvRightBar.setTag("1");
        tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_collect_selected),
                null, null, null);
        ToastUtil.showToast("收藏成功");
    }

    @Override
    public void delCollectionSuccess(String userId, String id) {
        // After a successful cancel the tag goes back to "0", so the next click adds the favourite
        // again.
        tvRightBar.setTag("0");
        tvRightBar.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ico_collect_normal),
                null, null, null);
        ToastUtil.showToast("收藏已取消");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
