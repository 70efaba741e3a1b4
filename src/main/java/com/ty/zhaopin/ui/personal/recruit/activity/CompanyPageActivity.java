/*
 * Shows a company's home page: a swipeable photo album with a page counter, the logo, name, scale
 * and industry, welfare tags, a description, registration details, a Baidu map marker at the main
 * address and a link to other office addresses. initView reads the company id from the intent,
 * sets up the pager and a map with gestures turned off, then asks the presenter for the page data
 * and the address list. The results come back through getPageSuccess and getAddressListSuccess.
 * pageBean is shared state: the map marker is drawn only after both the page data and the map's
 * load callback have arrived, and the click handler does nothing until pageBean is set.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.utils.ScreenUtil;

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
import com.ty.zhaopin.adapter.CompanyThumbAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyAddressBean;
import com.ty.zhaopin.bean.CompanyPageBean;
import com.ty.zhaopin.bean.LatngBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanyPageView;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.CompanyPageResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.ExpandableTextView;
import com.ty.zhaopin.widget.XCFlowLayout;
import com.ty.zhaopin.widget.dialog.CompanyAddressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 企业主页
 */
public class CompanyPageActivity extends BaseActivity implements View.OnScrollChangeListener, BaiduMap.OnMapLoadedCallback, ICompanyPageView {
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Title bar whose background alpha onScrollChange raises as the page scrolls down.
     */
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.vp)
    ViewPager2 vp;
    @BindView(R.id.iv_company_avatar)
    ImageView ivCompanyAvatar;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_info)
    TextView tvCompanyInfo;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.tv_work_end)
    TextView tvWorkEnd;
    @BindView(R.id.fl_tag)
    XCFlowLayout flTag;
    @BindView(R.id.tv_company_desc)
    ExpandableTextView tvCompanyDesc;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.fl_more_address)
    FrameLayout flMoreAddress;
    @BindView(R.id.tv_more_address)
    TextView tvMoreAddress;
    @BindView(R.id.tv_company_name2)
    TextView tvCompanyName2;
    @BindView(R.id.tv_legal_name)
    TextView tvLegalName;
    @BindView(R.id.tv_register_date)
    TextView tvRegisterDate;
    @BindView(R.id.tv_register_money)
    TextView tvRegisterMoney;
    @BindView(R.id.tv_more_desc)
    TextView tvMoreDesc;
    /**
     * Its tag holds the text "true" or "false", which onViewClicked flips together with the icon.
     */
    @BindView(R.id.v_collection)
    View vCollection;
    @BindView(R.id.tv_on_recruit)
    TextView tvOnRecruit;
    @BindView(R.id.v_nav)
    View vNav;
    /**
     * Shows the album position as "current/total"; it is hidden when the album is empty.
     */
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.tv_company_state)
    TextView tvCompanyState;
    @BindView(R.id.tv_register_address)
    TextView tvRegisterAddress;
    @BindView(R.id.tv_credit_code)
    TextView tvCreditCode;
    @BindView(R.id.tv_scope)
    ExpandableTextView tvScope;
    /**
     * Expanded registration details; onViewClicked swaps this panel with tvMoreDesc.
     */
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;

    private CompanyThumbAdapter thumbAdapter;

    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque.
     */
    private int thumbHeight = ScreenUtil.toPx(135);

    private BaiduMap mBaiduMap; //百度地图

    /**
     * Set by onMapLoaded; getPageSuccess draws the marker itself only once this is true.
     */
    private boolean mapLoad = false;

    /**
     * Holds only the addresses that have latitude, longitude and text. It is rebuilt on each
     * address response and handed to the address dialog.
     */
    private List<LatngBean> addressList = new ArrayList<>();  //地址列表

    private CompanyAddressDialog addressDialog;

    /**
     * Null until the first page response arrives; onViewClicked and onMapLoaded check it before
     * use.
     */
    private CompanyPageBean pageBean;

    private UserBean userBean;

    private CompanyMinePresenter minePresenter;

    private String companyUserId;   //企业id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_page;
    }

    @Override
    protected void initPresenter() {
        minePresenter = new CompanyMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The map view needs the activity's create, resume, pause and destroy calls, so they are
        // forwarded here and in the lifecycle overrides below.
        mapView.onCreate(mActivity, savedInstanceState);
        setStatusBarMode(false);
        userBean = UserCache.getUser();

        companyUserId = getIntent().getStringExtra("companyUserId");
        // Without an id, no request is made and the pager and map are never set up, so the page
        // stays empty.
        if (TextUtils.isEmpty(companyUserId)) {
            ToastUtil.showToast("传参异常");
            return;
        }

        //初始化viewpage
        initViewPage();
        //设置地图样式
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        mBaiduMap = mapView.getMap();
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false); //指南针
        uiSettings.setRotateGesturesEnabled(false); //旋转手势
        uiSettings.setOverlookingGesturesEnabled(false); //俯视手势
        // With every gesture turned off, the map only displays the position and marker set in
        // updateMap.
        uiSettings.setAllGesturesEnabled(false); //所有手势
        // Either this callback or the page response may arrive first; onMapLoaded and
        // getPageSuccess each draw the marker only when the other has already happened.
        mBaiduMap.setOnMapLoadedCallback(this);

        scrollView.setOnScrollChangeListener(this);

        getData();
    }

    private void getData() {
        // Both requests go out at once and may return in any order; their results land in
        // getPageSuccess and getAddressListSuccess.
        minePresenter.companyHomePage(this, new CompanyPageResp(userBean.getToken(), companyUserId));
        minePresenter.companyAddress(this, new PageResp(
                userBean.getToken(), "1", "1000", companyUserId, 0L, 0L));
    }

    /**
     * 初始化ViewPage
     */
    private void initViewPage() {
        thumbAdapter = new CompanyThumbAdapter(mActivity);
        vp.setCurrentItem(0);
        vp.setAdapter(thumbAdapter);
        // Keeps the counter current while swiping: selecting position 2 of 5 shows "3/5".
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tvRightBar.setText((position + 1) + "/" + thumbAdapter.getItemCount());
            }
        });
    }

    @Override
    public void getPageSuccess(CompanyPageBean companyPageBean) {
        this.pageBean = companyPageBean;

        List<String> imgList = new ArrayList<>();
        // The album is a comma-separated string, and an empty value gives an empty adapter.
        // String.split drops trailing empty pieces, so "a.jpg,b.jpg," yields two images.
        if (!TextUtils.isEmpty(companyPageBean.getAlbum())) {
            String[] strings = companyPageBean.getAlbum().split(",");
            for (String str : strings) {
                imgList.add(str);
            }
        }
        thumbAdapter.updateData(imgList);

        // With images, the counter shows the pager's current item over the new count, for example
        // "1/4".
        if (thumbAdapter.getItemCount() == 0) {
            tvRightBar.setVisibility(View.GONE);
        } else {
            tvRightBar.setText((vp.getCurrentItem() + 1) + "/" + thumbAdapter.getItemCount());
            tvRightBar.setVisibility(View.VISIBLE);
        }

        // The logo key is appended to a fixed image host, together with a processing query that
        // resizes the image before it is loaded.
        GlideUtil.display_circle(ivCompanyAvatar, "https://media-bucket.example/" + companyPageBean.getLogo()
                + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        // Concatenating with an empty string shows a null name as the text "null" rather than
        // failing; the registration fields below behave the same way.
        tvCompanyName.setText("" + companyPageBean.getCompanyName());
        // Adds the middle dot only when scale is present, giving for example "100-499 · Internet"
        // or just "Internet".
        tvCompanyInfo.setText(
                (TextUtils.isEmpty(companyPageBean.getPersonScale()) ? "" : companyPageBean.getPersonScale() + " · ") +
                        (TextUtils.isEmpty(companyPageBean.getIndustry()) ? "" : companyPageBean.getIndustry())
        );
        //公司福利标签
        flTag.removeAllViews();
        // Old tags were removed just above so that a repeated response does not duplicate them;
        // welfare is split on commas like the album.
        List<String> tipsList = new ArrayList<>();
        if (!TextUtils.isEmpty(companyPageBean.getWelfare())) {
            String[] strings = companyPageBean.getWelfare().split(",");
            for (String str : strings) {
                tipsList.add(str);
            }
        }
        // One layout params object with 1-pixel margins on each side is shared by every tag.
        ViewGroup.MarginLayoutParams lps = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lps.leftMargin = 1;
        lps.rightMargin = 1;
        lps.topMargin = 1;
        lps.bottomMargin = 1;
        for (int i = 0; i < tipsList.size(); i++) {
            // Empty pieces, as in "a,,b", produce no tag.
            if (!TextUtils.isEmpty(tipsList.get(i))) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_company_show_tag, null);
                TextView tvTag = view.findViewById(R.id.tv_tag);
                tvTag.setText(tipsList.get(i));
                flTag.addView(view, lps);
            }
        }
        // Falls back to a fixed "no introduction" text when the recommendation is empty.
        tvCompanyDesc.setText((TextUtils.isEmpty(companyPageBean.getRecommend()) ? "暂无公司介绍" : companyPageBean.getRecommend()));

        //地图
        if (mapLoad) {
            // If the map finished loading before this response arrived, the marker is drawn now;
            // otherwise onMapLoaded draws it.
            updateMap();
        }

        tvCompanyName2.setText("" + companyPageBean.getCompanyName()); //同公司名称
        tvLegalName.setText("" + companyPageBean.getLegalPerson()); //法人代表
        tvRegisterDate.setText("" + companyPageBean.getRegisterDate()); //成立时间
        tvRegisterMoney.setText("" + companyPageBean.getRegisterCapital()); //注册资金

        tvCompanyState.setText("" + companyPageBean.getManageStatus()); //经营状态
        tvRegisterAddress.setText("" + companyPageBean.getRegisterAddress()); //注册地址
        tvCreditCode.setText("" + companyPageBean.getCreditCode()); //企业信用代码
        tvScope.setText("" + companyPageBean.getManageScope()); //经营范围
    }

    @Override
    public void getAddressListSuccess(List<CompanyAddressBean> result) {
        // Clearing first keeps a repeated response from adding to the previous list.
        addressList.clear();
        tvMoreAddress.setText("公司还有个其他办公地址");
        // With no results the link is hidden, and the placeholder text set just above stays.
        if (result == null || result.size() == 0) {
            flMoreAddress.setVisibility(View.GONE);
        } else {
            for (CompanyAddressBean bean : result) {
                // Entries missing latitude, longitude or address are skipped; a coordinate that is
                // not a number makes parseDouble throw.
                if (!TextUtils.isEmpty(bean.getLat()) && !TextUtils.isEmpty(bean.getLng()) && !TextUtils.isEmpty(bean.getAddress())) {
                    addressList.add(new LatngBean(
                            Double.parseDouble(bean.getLat()), Double.parseDouble(bean.getLng()), bean.getAddress()
                    ));
                }
            }
            flMoreAddress.setVisibility(View.VISIBLE);
            // The count covers only the kept entries: three results, one of them lacking a
            // latitude, show 2.
            tvMoreAddress.setText("公司还有" + addressList.size() + "个其他办公地址");
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Alpha grows linearly with the scroll offset. For example, with thumbHeight 400 a scrollY
        // of 200 gives scale 0.5 and alpha 127; an offset of 0 or less is transparent, and
        // anything past thumbHeight is opaque.
        if (scrollY <= 0) {
            llBar.setBackgroundColor(Color.argb(0, 0x17, 0x87, 0xfb));
        } else if (scrollY > 0 && scrollY <= thumbHeight) {
            float scale = scrollY / (float) thumbHeight;
            llBar.setBackgroundColor(Color.argb((int) (scale * 255), 0x17, 0x87, 0xfb));
        } else {
            llBar.setBackgroundColor(Color.argb(255, 0x17, 0x87, 0xfb));
        }
    }

    @Override
    public void onMapLoaded() {
        // Records the load so that a later page response draws the marker itself.
        mapLoad = true;
        if (pageBean != null) {
            updateMap();
        }
    }

    /**
     * Callers check that pageBean is set before calling this. It centres the map at zoom 17 on the
     * company's coordinates and adds a marker built from an inflated address label; without
     * latitude or longitude nothing is drawn. Each call adds another overlay.
     */
    private void updateMap() {
        if (TextUtils.isEmpty(pageBean.getLat()) ||
                TextUtils.isEmpty(pageBean.getLng())) {
            return;
        }
        LatLng latLng = new LatLng(
                Double.parseDouble(pageBean.getLat()), Double.parseDouble(pageBean.getLng())
        );
        // 设置初始位置
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder()
                        .target(latLng)
                        .zoom(17)
                        .build()
        );
        // 改变地图状态
        mBaiduMap.animateMapStatus(mapStatusUpdate);

        // The label is inflated without a parent and rendered to a bitmap, which becomes the
        // marker icon.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.view_company_address_map, null);
        LinearLayout llRoot = inflate.findViewById(R.id.ll_root);
        TextView tvAddress = inflate.findViewById(R.id.tv_address);
        // Joins city, area and street with spaces; a null part shows as "null".
        tvAddress.setText(pageBean.getCompanyCity() + " " + pageBean.getCompanyArea() + " " + pageBean.getAddress());

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(llRoot);

        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    @OnClick({R.id.fl_more_address, R.id.v_nav, R.id.ll_more_info, R.id.tv_more_desc, R.id.tv_on_recruit, R.id.v_collection})
    public void onViewClicked(View view) {
        // Every click is ignored until the page data has arrived, including the address and
        // collect buttons.
        if (pageBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_more_address:
                // The dialog is built once and reused; picking an address opens MapActivity with
                // that LatngBean under "latngBean".
                if (addressDialog == null) {
                    addressDialog = new CompanyAddressDialog(mActivity, bean -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("latngBean", bean);
                        openActivity(MapActivity.class, bundle);
                    });
                }
                // The current list is pushed on each show, so a later address response is
                // reflected.
                addressDialog.setData(addressList);
                addressDialog.show();
                break;
            case R.id.v_nav:
                // Navigation needs both coordinates; it passes the main address to MapActivity
                // under the same key the dialog uses.
                if (TextUtils.isEmpty(pageBean.getLat()) ||
                        TextUtils.isEmpty(pageBean.getLng())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("latngBean", new LatngBean(Double.parseDouble(pageBean.getLat()), Double.parseDouble(pageBean.getLng()), pageBean.getAddress()));
                openActivity(MapActivity.class, bundle);
                break;
            case R.id.ll_more_info:
                // Tapping the expanded details collapses them and brings back the "more" text;
                // tv_more_desc below does the reverse.
                if (llMoreInfo != null && llMoreInfo.getVisibility() == View.VISIBLE) {
                    llMoreInfo.setVisibility(View.GONE);
                    tvMoreDesc.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_more_desc:
                if (llMoreInfo != null && llMoreInfo.getVisibility() == View.GONE) {
                    llMoreInfo.setVisibility(View.VISIBLE);
                    tvMoreDesc.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_on_recruit:
                Bundle bundle2 = new Bundle();
                // Passes the company's app user id from the page data, not the intent's
                // companyUserId, to the position list.
                bundle2.putString("companyUserId", pageBean.getAppUserId());
                openActivity(CompanyPositionListActivity.class, bundle2);
                break;
            case R.id.v_collection:
                // The tag is read as text. Only the exact string "false" switches to collected;
                // any other value, including no tag at all (read as "null"), switches to not
                // collected. Only the icon and the tag change here.
                String isCollect = String.valueOf(vCollection.getTag());
                if (isCollect.equals("false")) {
                    vCollection.setTag("true");
                    vCollection.setBackgroundResource(R.drawable.ico_collect_selected);
                } else {
                    vCollection.setTag("false");
                    vCollection.setBackgroundResource(R.drawable.ico_collect_normal);
                }
                break;
            default:
        }
    }

    @Override
    public void editSuccess() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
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
        // The map is destroyed before the base class tears down the activity.
        mapView.onDestroy();
        super.onDestroy();
    }
}
