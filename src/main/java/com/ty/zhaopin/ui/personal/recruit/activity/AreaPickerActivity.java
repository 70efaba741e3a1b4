/*
 * Lets the user narrow a city to one district and up to nine of its streets, then hands the choice
 * back to the caller as result extras. The starting city, district and streets come from the
 * launching intent. getAreas asks LoginPresenter for the city's districts (areaListThree) and,
 * when a district is known, for its streets (areaListFour). The getAreasSuccess and
 * getStreetsSuccess callbacks then fill the two lists and restore the earlier choice. Position 0
 * of the district list is the city itself, and position 0 of the street list is a '全…' entry for
 * the whole district or city. The fields city, area, areaId and streets hold the current selection
 * and are shared by the click handlers, the callbacks and confirm; switching city through
 * CityPickerActivity resets them and reloads.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.AreaAdapter;
import com.ty.zhaopin.adapter.StreetAdapter;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CityBean;
import com.ty.zhaopin.bean.StreetBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IAreaView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.PageResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择
 */
public class AreaPickerActivity extends BaseActivity implements IAreaView {

    /**
     * Shows the city, the district, or the district with the number of chosen streets.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.area_recycler)
    RecyclerView areaRecycler;
    @BindView(R.id.street_recycler)
    RecyclerView streetRecycler;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;

    private AreaAdapter areaAdapter;
    private StreetAdapter streetAdapter;
    /**
     * Sends the district and street requests; their results come back through the IAreaView
     * callbacks below.
     */
    private LoginPresenter presenter;

    private String cityId; //城市id
    private String city; //选择的城市
    private String area; //选择的区县
    private String areaId; //选择的id
    /**
     * Streets chosen within areaId. They start from the intent, are re-ticked in the street list
     * on load, are set to null when the district changes, and are rebuilt on confirm.
     */
    private ArrayList<StreetBean> streets;
    /**
     * Cached user whose token goes into every PageResp request; it is read before any request is
     * sent.
     */
    private UserBean userBean;
    /**
     * Only assigned from a city picker result, so confirm returns null here unless the city was
     * switched.
     */
    private String provinceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picker_area;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvRightBar.setText("切换城市");
        city = getIntent().getStringExtra("city");
        userBean = UserCache.getUser();
        // Adapters and listeners are set up before the early return, so the screen still has
        // working, empty lists.
        initRecyclerView();
        // With no city extra, setup stops here, so no presenter calls are made.
        if (TextUtils.isEmpty(city)) {
            return;
        }
        // replace removes every '市', e.g. '杭州市' becomes '杭州'; this stripped name is what
        // areaListThree receives and what the lists show.
        city = city.replace("市", "");
        cityId = getIntent().getStringExtra("cityId");
        area = getIntent().getStringExtra("area");
        areaId = getIntent().getStringExtra("areaId");
        streets = getIntent().getParcelableArrayListExtra("streets");

        // Passing null gets past the same-city check in getAreas, because the stripped city is
        // non-empty, and leaves this.city as it is.
        getAreas(null);
    }

    private void initRecyclerView() {
        areaAdapter = new AreaAdapter(mActivity);
        areaRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        areaRecycler.setAdapter(areaAdapter);

        streetAdapter = new StreetAdapter(mActivity);
        streetRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        streetRecycler.setAdapter(streetAdapter);

        areaAdapter.setOnItemClickListener(position -> {
            areaAdapter.setIndex(position);
            area = areaAdapter.getItem(position).getAreaName();
            // A different district drops the carried-over streets; otherwise getStreetsSuccess
            // would restore them and put their count in the title.
            if (!TextUtils.equals(areaId, areaAdapter.getItem(position).getId())) {
                streets = null;
            }
            areaId = areaAdapter.getItem(position).getId();
            tvTitle.setText(area);
            for (int i = 0; i < areaAdapter.getItemCount(); i++) {
                areaAdapter.getItem(i).setChoose(i == position);
            }
            areaAdapter.notifyDataSetChanged();
            // Position 0 is the whole-city entry, so no request is made and the street list is set
            // locally to one chosen '全' + city entry.
            if (position == 0) {
                List<CityBean> list = new ArrayList<>();
                list.add(new CityBean(true, "全" + areaAdapter.getItem(position).getAreaName()));
                streetAdapter.updateData(list);
            } else {
                // Any other district asks for its own streets, keyed by the district id as
                // parentId.
                PageResp pageResp = new PageResp(userBean.getToken());
                pageResp.setParentId(areaId);
                presenter.areaListFour(this, pageResp);
            }
        });

        streetAdapter.setOnItemClickListener(position -> {
            // 点击全部
            if (position == 0) {
                // Tapping an already chosen '全…' entry does nothing; otherwise it becomes the only
                // chosen item and the title drops the street count.
                if (streetAdapter.getItem(0).isChoose()) {
                    return;
                }
                streetAdapter.getItem(0).setChoose(true);
                for (int i = 1; i < streetAdapter.getItemCount(); i++) {
                    streetAdapter.getItem(i).setChoose(false);
                }
                streetAdapter.notifyDataSetChanged();
                tvTitle.setText(area);
            } else {
                // 点击具体街道，最多选择9个
                int size = 0;
                for (int i = 1; i < streetAdapter.getItemCount(); i++) {
                    if (streetAdapter.getItem(i).isChoose()) {
                        size++;
                    }
                }
                // Below nine chosen streets any tap toggles. At nine, only a tap on a chosen
                // street goes through, turning it off; e.g. nine chosen plus a tap on an unchosen
                // one shows the toast and the count stays nine.
                if (size < 9) {
                    updateStreetAndTitle(position);
                } else if (streetAdapter.getItem(position).isChoose()) {
                    updateStreetAndTitle(position);
                }else {
                    ToastUtil.showToast("最多只能选择9个");
                }
            }
        });

    }

    /**
     * Loads a city's districts and, if a district is already chosen, its streets. A null argument
     * reloads the current city, and a name equal to this.city returns at once. The title is set
     * before any response arrives: the city, '全' + area, or the area with the saved street count.
     */
    private void getAreas(String city) {
        if (TextUtils.equals(this.city, city)) {
            return;
        }
        if (!TextUtils.isEmpty(city)) {
            this.city = city;
        }
        if (!TextUtils.isEmpty(areaId)) {
            if (streets != null && streets.size() > 0) {
                tvTitle.setText(area + " · " + streets.size());
            } else {
                tvTitle.setText("全" + area);
            }
        } else {
            tvTitle.setText(this.city);
        }
        PageResp pageResp = new PageResp(userBean.getToken());
        pageResp.setCityName(this.city);
        presenter.areaListThree(this, pageResp);
        // Without a district, the street list is filled locally with one chosen '全' + city entry
        // instead of sending a request.
        if (TextUtils.isEmpty(areaId)) {
            List<CityBean> list = new ArrayList<>();
            list.add(new CityBean(true, "全" + this.city));
            streetAdapter.updateData(list);
        } else {
            PageResp pageResp2 = new PageResp(userBean.getToken());
            pageResp2.setParentId(areaId);
            presenter.areaListFour(this, pageResp2);
        }
    }

    @OnClick({R.id.tv_clear, R.id.tv_confirm, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // Clear resets to the whole city without finishing: district 0 is chosen and the
                // street list shrinks to '全' + city.
                areaId = null;
                area = null;
                streets = null;
                areaAdapter.setIndex(0);
                for (int i = 0; i < areaAdapter.getItemCount(); i++) {
                    areaAdapter.getItem(i).setChoose(i == 0);
                }
                areaAdapter.notifyDataSetChanged();
                List<CityBean> list = new ArrayList<>();
                list.add(new CityBean(true, "全" + city));
                streetAdapter.updateData(list);
                tvTitle.setText(city);
                break;
            case R.id.tv_confirm:
                // The result follows the adapter index: 0 means the whole city, so area, areaId
                // and streets are all returned as null.
                int index = areaAdapter.getIndex();
                if (index == 0) {
                    area = null;
                    areaId = null;
                    streets = null;
                } else {
                    // A district with no chosen street returns only that district. Otherwise area
                    // and areaId keep the values set when the district was tapped, and streets is
                    // refilled from every chosen street item.
                    if (streetAdapter.getSelectedCount() == 0) {
                        area = areaAdapter.getItem(index).getAreaName();
                        areaId = areaAdapter.getItem(index).getId();
                        streets = null;
                    } else {
                        if (streets == null) {
                            streets = new ArrayList<>();
                        } else {
                            // The existing list, which may be the one read from the intent, is
                            // cleared and reused.
                            streets.clear();
                        }
                        for (int i = 0; i < streetAdapter.getItemCount(); i++) {
                            if (streetAdapter.getItem(i).isChoose()) {
                                streets.add(new StreetBean(streetAdapter.getItem(i).getAreaName(), streetAdapter.getItem(i).getId()));
                            }
                        }
                    }
                }
                // All six extras are put, null ones included, and the screen finishes with
                // RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("city", city);
                intent.putExtra("cityId", cityId);
                intent.putExtra("area", area);
                intent.putExtra("areaId", areaId);
                intent.putParcelableArrayListExtra("streets", streets);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_right_bar:
                Bundle bundle = new Bundle();
                bundle.putString("type", "area");
                // Opens the city picker in 'area' mode; its answer arrives in onActivityResult
                // under StringConfig.ChooseCity.
                openActivityForResult(CityPickerActivity.class, StringConfig.ChooseCity, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current selection untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case StringConfig.ChooseCity:
                String selectedCity = data.getStringExtra("city");
                String selectedCityId = data.getStringExtra("cityId");
                String selectedProvinceId = data.getStringExtra("provinceId");

                // Any picked city drops the chosen district and streets first.
                area = null;
                areaId = null;
                streets = null;
                // '全国' or an empty city means nationwide. The screen finishes at once with empty
                // strings for every text extra and null streets.
                if ("全国".equals(selectedCity) || TextUtils.isEmpty(selectedCity)) {
                    provinceId = null;
                    cityId = null;
                    Intent intent = new Intent();
                    intent.putExtra("provinceId", "");
                    intent.putExtra("city", "");
                    intent.putExtra("cityId", "");
                    intent.putExtra("area", "");
                    intent.putExtra("areaId", "");
                    intent.putParcelableArrayListExtra("streets", null);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (!TextUtils.isEmpty(selectedCity)) {
                    // A real city stores its ids and reloads. If it equals the current city,
                    // getAreas returns early: the lists keep their content, but the selection
                    // fields are already cleared.
                    provinceId = selectedProvinceId;
                    cityId = selectedCityId;
                    getAreas(selectedCity);
                }
                break;
        }
    }

    /**
     * Toggles one street, then recounts from position 1; the '全…' entry is chosen exactly when the
     * count is 0. The title becomes area plus '·' and the count, e.g. area 'X' with 2 chosen gives
     * 'X·2', and with 0 just 'X'.
     */
    private void updateStreetAndTitle(int position) {
        streetAdapter.getItem(position).setChoose(!streetAdapter.getItem(position).isChoose());
        int selectedSize = 0;
        for (int i = 1; i < streetAdapter.getItemCount(); i++) {
            if (streetAdapter.getItem(i).isChoose()) {
                selectedSize++;
            }
        }
        streetAdapter.getItem(0).setChoose(selectedSize == 0 ? true : false);
        streetAdapter.notifyDataSetChanged();
        tvTitle.setText(area + ((selectedSize > 0) ? ("·" + selectedSize) : ""));
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Nothing is done with this list here.
     */
    @Override
    public void getProvincesSuccess(List<CityBean> list) {

    }

    @Override
    public void getCitiesSuccess(List<CityBean> list) {

    }

    /**
     * A null list only shows a toast. Otherwise the city name is inserted at position 0 as the
     * unchosen whole-city entry.
     */
    @Override
    public void getAreasSuccess(List<CityBean> list) {
        if (list == null) {
            ToastUtil.showToast("数据异常");
            return;
        }
        list.add(0, new CityBean(false, city));
        int index =0;
        // With no saved district, the city entry is chosen. Otherwise the district whose id equals
        // areaId is chosen and its streets are requested. If none matches, nothing is marked
        // chosen and index stays 0.
        if (TextUtils.isEmpty(area)||TextUtils.isEmpty(areaId)){
            list.get(0).setChoose(true);
        }else {
            for (int i=0;i<list.size();i++){
                if (areaId.equals(list.get(i).getId())){
                    list.get(i).setChoose(true);
                    index=i;
                    //加载该区县的街道
                    PageResp pageResp2 = new PageResp(userBean.getToken());
                    pageResp2.setParentId(areaId);
                    presenter.areaListFour(this, pageResp2);
                    break;
                }
            }
        }
        // Confirm later reads this index to decide which district to return.
        areaAdapter.setIndex(index);

        areaAdapter.updateData(list);
    }

    @Override
    public void getStreetsSuccess(List<CityBean> list) {
        // With no district, position 0 is a chosen '全' + city entry and the title shows the city.
        if (TextUtils.isEmpty(areaId) && TextUtils.isEmpty(area)) {
            list.add(0, new CityBean(true, "全" + city));
            tvTitle.setText(city);
        } else {
            // Saved streets tick the returned items whose ids match. Position 0 then gets an
            // unchosen '全' + area entry, and the title shows the saved count; e.g. 3 saved streets
            // give area + ' · 3'.
            if (streets != null && streets.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    String id=list.get(i).getId();
                    for (int j = 0; j < streets.size(); j++) {
                        if (id.equals(streets.get(j).getId())) {
                            list.get(i).setChoose(true);
                            break;
                        }
                    }
                }
                list.add(0, new CityBean(false, "全" + area));
                tvTitle.setText(area + " · " + streets.size());
            } else {
                // With no saved streets, the '全' + area entry is the chosen one.
                list.add(0, new CityBean(true, "全" + area));
                tvTitle.setText(area);
            }
        }
        streetAdapter.updateData(list);
    }

}
