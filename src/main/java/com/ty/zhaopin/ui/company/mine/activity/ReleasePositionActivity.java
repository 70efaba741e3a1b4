/*
 * Lets a company user publish a new job or edit an existing one, choosing the mode from the "id"
 * intent extra. In publish mode the region and address are prefilled from the cached company data.
 * In edit mode the presenter fetches the position, and getDetailSuccess fills the form and locks
 * the fields that cannot change. Pickers (dialogs, child activities answered in onActivityResult,
 * and an EventBus event) write their choices into the views. commit reads those views back into a
 * PositionResp and sends it through the presenter's release or edit call. Presenter callbacks then
 * update the screen or finish with a result for the caller.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CityBean;
import com.ty.zhaopin.bean.CompanyInfoBean;
import com.ty.zhaopin.bean.MessageEvent;
import com.ty.zhaopin.bean.PositionBean;
import com.ty.zhaopin.bean.RewardBean;
import com.ty.zhaopin.bean.SearchPositionBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.activity.CompanyAddressActivity;
import com.ty.zhaopin.ui.login.activity.HtmlActivity;
import com.ty.zhaopin.ui.login.interfaces.IAreaView;
import com.ty.zhaopin.ui.login.interfaces.IReleasePositionView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.activity.ApplyRewardSuccessActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PositionChooseActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PositionResp;
import com.ty.zhaopin.widget.BackView;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.dialog.AreaChooseDialog;
import com.ty.zhaopin.widget.dialog.EducationLevelDialog;
import com.ty.zhaopin.widget.dialog.ExpChooseDialog;
import com.ty.zhaopin.widget.dialog.SalaryDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述： 编辑或发布职位
 */
public class ReleasePositionActivity extends BaseActivity implements IAreaView , IReleasePositionView{
    //当前登录用户
    private UserBean userBean;

    //返回按钮
    @BindView(R.id.v_back)
    BackView vBack;
    //右上角删除文字
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    //职位名称
    @BindView(R.id.et_position_name)
    ContainsEmojiEditText etPositionName;
    //职位类别
    @BindView(R.id.tv_position_type)
    TextView tvPositionType;
    /**
     * Each ll_* row is a click target routed through onViewClicked, while the matching tv_* view
     * holds the chosen value that commit later reads.
     */
    @BindView(R.id.ll_position_choose)
    LinearLayout llPositionChoose;
    //经验要求
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.ll_exp_choose)
    LinearLayout llExpChoose;
    //学历要求
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.ll_edu_choose)
    LinearLayout llEduChoose;
    //薪资范围
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.ll_salary_choose)
    LinearLayout llSalaryChoose;
    //工作地点
    @BindView(R.id.tv_work_street)
    TextView tvWorkStreet;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    //职位描述
    @BindView(R.id.tv_position_desc)
    TextView tvPositionDesc;
    @BindView(R.id.ll_position_desc)
    LinearLayout llPositionDesc;
    // 底部按钮
    @BindView(R.id.tv_position_save)
    TextView tvPositionSave;
    /**
     * Toggles between closing and reopening the position; its label doubles as the current state
     * for the next request.
     */
    @BindView(R.id.tv_position_state)
    TextView tvPositionState;

    @BindView(R.id.tv_release)
    TextView tvRelease;

    /**
     * One presenter instance serves every request here: detail, release, edit, delete and the four
     * area-list loads.
     */
    private LoginPresenter presenter;

    //获取地址信息，分别是省市区街道ID和name
    private CityBean[] cityBeans = new CityBean[4];
    /**
     * Created lazily on the first street click and reused; the get*Success callbacks feed it one
     * region level at a time.
     */
    private AreaChooseDialog areaChooseDialog; // 选择区域dialog
    private EducationLevelDialog educationLevelDialog; // 选择学历
    /**
     * Work location, set from the company data in initView or from the CompanyAddressActivity
     * result; commit takes latitude and longitude from it first.
     */
    private PoiInfo poi; // 工作地址
    private ExpChooseDialog expChooseDialog; // 选择工作经验
    private SalaryDialog salaryDialog; // 选择薪资
    /**
     * Empty means publish mode; non-empty means edit mode, which shows save and state buttons and
     * blocks changes to type, address and street.
     */
    private String id; // 修改职位id
    /**
     * Becomes true only after a status toggle succeeds, so both back paths return RESULT_OK and
     * the caller can refresh the list.
     */
    private boolean isEdit = false; // 是否修改内容
    /**
     * When "login", releaseSuccess saves the cached user and forwards the source to the success
     * screen.
     */
    private String source;
    /**
     * Null in publish mode and until the detail request returns; commit compares against it so
     * edit requests carry only changed fields.
     */
    private PositionBean positionBean; // 回显职位详情

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_position;
    }
    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }
    @Override
    protected void initView(Bundle bundle) {
        // Both extras may be absent; TextUtils.isEmpty(id) below treats a null id as publish mode.
        id=getIntent().getStringExtra("id");
        source=getIntent().getStringExtra("source");
        tvRightBar.setText("删除");
        // The delete action stays hidden until a loaded or toggled status shows the position as
        // closed.
        tvRightBar.setVisibility(View.GONE);
        userBean = UserCache.getUser();

        //编辑的时候判断状态
        if (TextUtils.isEmpty(id)){ // 发布
            // Publish mode shows only the release button; save and state only make sense for an
            // existing position.
            tvPositionState.setVisibility(View.GONE);
            tvPositionSave.setVisibility(View.GONE);
            tvRelease.setVisibility(View.VISIBLE);

            // 回显
            CompanyInfoBean companyDataEntity = userBean.getCompanyDataEntity();
            if (companyDataEntity != null){
                // Filling all four levels (0 province to 3 street) lets commit send the company's
                // region even if the user never opens the area dialog.
                cityBeans[0] = new CityBean(companyDataEntity.getCompanyProvinceId(),companyDataEntity.getCompanyProvince(),0);
                cityBeans[1] = new CityBean(companyDataEntity.getCompanyCityId(),companyDataEntity.getCompanyCity(),1);
                cityBeans[2] = new CityBean(companyDataEntity.getCompanyAreaId(),companyDataEntity.getCompanyArea(),2);
                cityBeans[3] = new CityBean(companyDataEntity.getCompanyStreetId(),companyDataEntity.getCompanyStreet(),3);

                // Each empty part becomes "", so with province "A", an empty city, area "C" and
                // street "D" the text is "ACD".
                tvWorkStreet.setText((TextUtils.isEmpty(companyDataEntity.getCompanyProvince())?"":companyDataEntity.getCompanyProvince())+(TextUtils.isEmpty(companyDataEntity.getCompanyCity())?"":companyDataEntity.getCompanyCity())+(TextUtils.isEmpty(companyDataEntity.getCompanyArea())?"":companyDataEntity.getCompanyArea())+(TextUtils.isEmpty(companyDataEntity.getCompanyStreet())?"":companyDataEntity.getCompanyStreet()));
                // poi is built only when an address exists and both coordinates are positive;
                // otherwise it stays null and commit refuses until an address is picked.
                if (!TextUtils.isEmpty(companyDataEntity.getAddress()) && companyDataEntity.getLat() > 0 && companyDataEntity.getLng() > 0 ){
                    if (poi == null){
                        poi = new PoiInfo();
                    }
                    poi.setAddress(companyDataEntity.getAddress());
                    poi.setLocation(new LatLng(companyDataEntity.getLat(),companyDataEntity.getLng()));
                    tvWorkAddress.setText(TextUtils.isEmpty(companyDataEntity.getAddress())?"":companyDataEntity.getAddress());
                }
            }
        }else { // 编辑职位
            // The form stays empty here until getDetailSuccess fills it asynchronously.
            tvPositionState.setVisibility(View.VISIBLE);
            tvPositionSave.setVisibility(View.VISIBLE);
            tvRelease.setVisibility(View.GONE);
            presenter.companyPositionDetail(this,new PositionResp(userBean.getToken(),id));
        }
        // Without a status change the back view just finishes, so the caller sees no OK result.
        vBack.setClickRun(()->{
            if (isEdit) {
                setResult(Activity.RESULT_OK,new Intent().putExtra("id",id).putExtra("type","edit"));
            }
            finish();
        });
        // Registration lets getExitResult receive the "positionSelect" event; onDestroy removes
        // it.
        registerEventBus();
    }

    @OnClick({R.id.ll_work_street, R.id.tv_position_save, R.id.tv_release,R.id.tv_right_bar,R.id.tv_position_state
    ,R.id.ll_exp_choose, R.id.ll_edu_choose, R.id.ll_work_address, R.id.ll_position_choose
    , R.id.ll_salary_choose, R.id.ll_position_desc,
            R.id.tv_release_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_release_rule: // 职位发布规则
                Bundle bundle1 = new Bundle();
                bundle1.putString("title","职位发布规则");
                openActivity(HtmlActivity.class,bundle1);
                break;
            case R.id.tv_position_state: // 关闭职位
                PositionResp positionResp=new PositionResp(userBean.getToken(),id);
                // A label of "关闭职位" means the position is open, so status "1" closes it; any other
                // label sends "0" to reopen. editSuccess receives the status and flips the label.
                positionResp.setStatus("关闭职位".equals(tvPositionState.getText().toString())?"1":"0"); // 1:关闭   0：开启。
                presenter.releasePositionEdit(this,positionResp);
                break;
            case R.id.tv_right_bar: // 删除职位
                // Deletion needs an existing id, so nothing is sent in publish mode.
                if (!TextUtils.isEmpty(id)) { //编辑的时候才可以删除
                    PositionResp resp = new PositionResp(userBean.getToken(), id);
                    presenter.releasePositionDel(this, resp);
                }
                break;
            case R.id.tv_release: // 发布
            // Release and save share commit, which picks the release or edit request by whether id
            // is set.
            case R.id.tv_position_save: // 保存
                commit();
                break;
            case R.id.ll_position_choose:  // 选择职位类型
                if (!TextUtils.isEmpty(id)) { // 编辑时不可修改职位类型
                    return;
                }
                // The chosen name and id come back in onActivityResult under
                // StringConfig.ChoosePosition.
                openActivityForResult(PositionChooseActivity.class,StringConfig.ChoosePosition);
                break;
            case R.id.ll_exp_choose: // 经验要求
                // Dialogs are built once and reused; setInitPostion preselects the value currently
                // shown so reopening starts from it.
                if (expChooseDialog == null) {
                    expChooseDialog = new ExpChooseDialog(mActivity,(exp)->{
                        tvExp.setText(exp);
                    });
                }
                expChooseDialog.setInitPostion(tvExp.getText().toString());
                expChooseDialog.show();
                break;
            case R.id.ll_edu_choose: // 学历要求
                if (educationLevelDialog == null) {
                    educationLevelDialog = new EducationLevelDialog(mActivity,(val,postion)->{
                        tvEdu.setText(val);
                        // The tag keeps the picked index next to the displayed text.
                        tvEdu.setTag(postion);
                    });
                }
                educationLevelDialog.setInitPostion(tvEdu.getText().toString());
                educationLevelDialog.show();
                break;
            case R.id.ll_salary_choose: // 薪资要求
                if (salaryDialog == null) {
                    salaryDialog = new SalaryDialog(mActivity,(min,max)->{
                        // Picking "面议" shows only that word; otherwise min and max are joined,
                        // e.g. "5k" and "8k" give "5k-8k".
                        if ("面议".equals(min)) {
                            tvSalary.setText("面议");
                        } else {
                            tvSalary.setText(min+"-"+max);
                        }
                    });
                }
                // Reverses the format written above: "5k-8k" splits into "5k" and "8k", while
                // empty text and "面议" are preselected without splitting.
                String salary = tvSalary.getText().toString().trim();
                if (TextUtils.isEmpty(salary)) {
                    salaryDialog.setInitPostion("","");
                } else {
                    if ("面议".equals(salary)) {
                        salaryDialog.setInitPostion("面议","");
                    } else {
                        String[] split = salary.split("-");
                        salaryDialog.setInitPostion(split[0],split[1]);
                    }
                }
                salaryDialog.show();
                break;
            case R.id.ll_position_desc: // 职位描述
                Bundle bundle = new Bundle();
                bundle.putString("desc",tvPositionDesc.getText().toString());
                // Request code 157 is matched in onActivityResult, which reads back the "desc"
                // extra.
                openActivityForResult(PositionDescActivity.class,157,bundle);
                break;
            case R.id.ll_work_address:
                if (!TextUtils.isEmpty(id)) { // 编辑的时候不可修改
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("title","选择工作地点");
                // Request code 202 returns a PoiInfo that replaces poi.
                openActivityForResult(CompanyAddressActivity.class,202,bundle2);
                break;
            case R.id.ll_work_street:// 工作街道
                if (!TextUtils.isEmpty(id)) { // 编辑的时候不可修改
                    return;
                }
                if (areaChooseDialog == null) {
                    areaChooseDialog = new AreaChooseDialog(mActivity);
                    // The callback receives whichever level the user just picked. Each non-null
                    // level is stored in cityBeans and loads the next level's list (page "1", size
                    // "1000"), which arrives in the matching get*Success method.
                    areaChooseDialog.setCallBack((province,city,area,street)->{
                        if (province != null) {
                            cityBeans[0] = province;
                            presenter.areaListTwo(this,new PageResp(userBean.getToken(),"1","1000",province.getId(),0));
                        }
                        if (city != null) {
                            cityBeans[1] = city;
                            presenter.areaListThree(this,new PageResp(userBean.getToken(),"1","1000",city.getId(),0));
                        }
                        if (area != null) {
                            cityBeans[2] = area;
                            presenter.areaListFour(this,new PageResp(userBean.getToken(),"1","1000",area.getId(),0));
                        }
                        if (street != null) {
                            cityBeans[3] = street;
                            // When province and city share a name, as in a municipality, the city
                            // is dropped so it is not shown twice.
                            if (cityBeans[0].getAreaName().equals(cityBeans[1].getAreaName())){
                                tvWorkStreet.setText(cityBeans[0].getAreaName()+cityBeans[2].getAreaName()+cityBeans[3].getAreaName());
                            }else {
                                tvWorkStreet.setText(cityBeans[0].getAreaName() + cityBeans[1].getAreaName()+cityBeans[2].getAreaName()+cityBeans[3].getAreaName());
                            }
                        }
                    });
                }
                // The dialog is shown first and then filled by getProvincesSuccess once the
                // top-level list loads.
                areaChooseDialog.show();
                presenter.areaListOne(this,new PageResp("","1","1000",0));
                break;
            default:
                break;
        }
    }

    /**
     * 点击发布或保存，先判断输入框是否为空，再提交
     */
    private void commit() {
        // A location must come from either a picked or prefilled poi or the loaded detail, because
        // the coordinates below are read from one of them.
        if (poi == null && positionBean == null) {
            ToastUtil.showToast("请输入职位详细地址");
            return;
        }
        String positionName = etPositionName.getText().toString().trim();
        String positionType = tvPositionType.getText().toString().trim();
        String experience = tvExp.getText().toString().trim();
        String education = tvEdu.getText().toString().trim();
        String salary = tvSalary.getText().toString().trim();
        String street = tvWorkStreet.getText().toString();
        String address = tvWorkAddress.getText().toString().trim();
        String desc = tvPositionDesc.getText().toString().trim();
        // All eight texts must be non-empty after trimming (street is not trimmed); if any is
        // blank, only a toast is shown.
        if (!TextUtils.isEmpty(positionName) && !TextUtils.isEmpty(positionType) && !TextUtils.isEmpty(experience) && !TextUtils.isEmpty(education) && !TextUtils.isEmpty(salary) && !TextUtils.isEmpty(desc) && !TextUtils.isEmpty(address) && !TextUtils.isEmpty(street)){ // 所有校验通过
            PositionResp resp = new PositionResp(userBean.getToken());
            resp.setType("0"); // 修改或者发布都传0
            resp.setId(id);
            // Name, type and region are sent only when publishing, since getDetailSuccess and the
            // click guards lock them in edit mode.
            if (TextUtils.isEmpty(id)) {
                resp.setOccupationName(positionName);
                resp.setOccupationId(tvPositionType.getTag()+""); // 职位类型
                if (cityBeans[0] != null) {
                    resp.setCompanyProvince(cityBeans[0].getAreaName());
                    resp.setCompanyProvinceId(cityBeans[0].getId());

                }       // 省份名称
                if (cityBeans[1] != null) {
                    resp.setCompanyCity(cityBeans[1].getAreaName());
                    resp.setCompanyCityId(cityBeans[1].getId());
                }
                if (cityBeans[2] != null) {
                    resp.setCompanyArea(cityBeans[2].getAreaName());
                    resp.setCompanyAreaId(cityBeans[2].getId());
                }
                if (cityBeans[3] != null) {
                    resp.setCompanyStreet(cityBeans[3].getAreaName());
                    resp.setCompanyStreetId(cityBeans[3].getId());
                }
            }
            // When publishing, every field is sent, including the address. When editing, only
            // values that differ from the loaded positionBean are set, and the address is never
            // resent.
            if (positionBean == null) { // 点击发布反显数据走这儿
                resp.setExperience(experience);                // 工作经验
                resp.setEducation(education);                  // 学历要求
                resp.setCompensation(salary);                  // 薪资范围
                resp.setOccupationContent(desc);               // 职位描述
                resp.setAddress(address);
            } else { // 修改了内容
                if (!experience.equals(positionBean.getExperience())) {
                    resp.setExperience(experience);                // 工作经验
                }
                if (!education.equals(positionBean.getEducation())) {
                    resp.setEducation(education);                  // 学历要求
                }
                if (!salary.equals(positionBean.getCompensation())) {
                    resp.setCompensation(salary);                  // 薪资范围
                }
                if (!desc.equals(positionBean.getOccupationContent())) {
                    resp.setOccupationContent(desc);               // 职位描述
                }
            }
            // The check at the top ensures that poi or positionBean is non-null here. Coordinates
            // from poi are converted to strings, while the stored strings are reused as-is.
            if (poi != null) {
                resp.setLat(poi.getLocation().latitude+"");
                resp.setLng(poi.getLocation().longitude+"");
            } else {
                resp.setLat(positionBean.getLat());
                resp.setLng(positionBean.getLng());
            }
            // The id decides the endpoint: none releases a new position, and an existing one is
            // edited.
            if (TextUtils.isEmpty(id)) {
                presenter.releasePosition(this,resp);
            } else {
                presenter.releasePositionEdit(this,resp);
            }
        }else{
            //校验输入内容
            ToastUtil.showToast("请完善发布职位信息");
        }
    }



    /**
     * Runs on the main thread and handles only "positionSelect", whose payload in getO is a
     * SearchPositionBean filling the same text and tag as the ChoosePosition result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExitResult(MessageEvent messageEvent){
        if (messageEvent == null) return;
        String message = messageEvent.getMessage();
        if (TextUtils.isEmpty(message)) return;
        KLog.e("执行了getExitResult()");
        switch (message) {
            case "positionSelect":
                SearchPositionBean searchPositionBean = (SearchPositionBean) messageEvent.getO();
                tvPositionType.setText(searchPositionBean.getValue()+"");
                tvPositionType.setTag(searchPositionBean.getId());
                break;
        }
    }

    /**
     * The area-list requests are only issued from the street row after areaChooseDialog is
     * created, so these callbacks find it set.
     */
    @Override
    public void getProvincesSuccess(List<CityBean> provinces) {
        areaChooseDialog.setProvince(provinces);
    }

    @Override
    public void getCitiesSuccess(List<CityBean> cities) {
        areaChooseDialog.setCity(cities);
    }

    @Override
    public void getAreasSuccess(List<CityBean> areas) {
        areaChooseDialog.setArea(areas);
    }

    @Override
    public void getStreetsSuccess(List<CityBean> streets) {
        areaChooseDialog.setStreet(streets);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves the current values untouched.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 157: // 回显职位描述
                tvPositionDesc.setText(data.getStringExtra("desc"));
                break;
            case StringConfig.ChoosePosition: // 回显职位分类
                tvPositionType.setText(data.getStringExtra("name"));
                tvPositionType.setTag(data.getStringExtra("id"));
                break;
            case 202: // 回显地址
                // The address is replaced only when a PoiInfo comes back. The row shows the place
                // name, while commit uses its location.
                PoiInfo poiInfo = data.getParcelableExtra("poi");
                if (poiInfo != null) {
                    this.poi = poiInfo;
                    tvWorkAddress.setText(poi.getName());
                }
                break;
        }
    }

    /**
     * Both paths open the success screen and leave this activity open. The login flow also writes
     * the user back to the cache and passes the source on.
     */
    @Override
    public void releaseSuccess(String id,String rewardTotal) {
        if ("login".equals(source)) {
            ToastUtil.showToast("发布成功",true);
            UserCache.putUser(userBean);
            Bundle bundle2 = new Bundle();
            bundle2.putString("title","发布职位");
            bundle2.putString("source","login");
            openActivity(ApplyRewardSuccessActivity.class,bundle2);
        } else {
            Bundle bundle2 = new Bundle();
            bundle2.putString("title","发布职位");
            openActivity(ApplyRewardSuccessActivity.class,bundle2);
        }
    }

    @Override
    public void editSuccess(String positionId,String status) {
        if (TextUtils.isEmpty(status)) { // 不是点击关闭职位走这儿
            ToastUtil.showToast("修改成功");
            setResult(Activity.RESULT_OK,new Intent().putExtra("id",id).putExtra("type","edit"));
            finish();
        } else {
            isEdit = true;
            // Status "1" means closed; delete is offered only for a closed position.
            if ("1".equals(status)) { // 关闭职位成功
                tvPositionState.setText("重新开启");
                tvRightBar.setVisibility(View.VISIBLE);
            } else { // 开启职位成功
                tvPositionState.setText("关闭职位");
                tvRightBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void deleteSuccess(String id) {
        ToastUtil.showToast("删除成功");
        // The id returned here is the one the delete request sent, passed back by the presenter, not the field.
        setResult(Activity.RESULT_OK,new Intent().putExtra("id",id).putExtra("type","edit"));
        finish();
    }

    /**
     * Stores the bean so commit can compare against it, fills every field and greys out and
     * disables the ones that cannot change while editing.
     */
    @Override
    public void getDetailSuccess(PositionBean positionBean) {
        this.positionBean = positionBean;
        etPositionName.setText(positionBean.getOccupationName()+"");
        etPositionName.setEnabled(false); // 编辑的时候不可修改
        etPositionName.setTextColor(getResources().getColor(R.color.color_979da5));

        // The type tag is set alongside the text so it matches what the choose screen and event
        // would have stored.
        tvPositionType.setText(positionBean.getOccupation()+"");
        tvPositionType.setTag(positionBean.getOccupationId());
        tvPositionType.setEnabled(false); // 编辑的时候不可修改tvPositionType
        tvPositionType.setTextColor(getResources().getColor(R.color.color_979da5));

        tvExp.setText(positionBean.getExperience()+"");
        tvEdu.setText(positionBean.getEducation()+"");
        tvSalary.setText(positionBean.getCompensation()+"");

        tvWorkStreet.setTextColor(getResources().getColor(R.color.color_979da5));
        tvWorkStreet.setTextColor(getResources().getColor(R.color.color_979da5));
        // The four region names are joined directly, without the province-equals-city check used
        // in the area dialog.
        tvWorkStreet.setText(positionBean.getCompanyProvince()+positionBean.getCompanyCity() + positionBean.getCompanyArea() + positionBean.getCompanyStreet());
        tvWorkStreet.setEnabled(false);

        tvWorkAddress.setTextColor(getResources().getColor(R.color.color_979da5));
        tvWorkAddress.setText(TextUtils.isEmpty(positionBean.getAddress())?"":positionBean.getAddress());
        tvWorkAddress.setEnabled(false);

        tvPositionDesc.setText(positionBean.getOccupationContent()+"");
        // Uses the same mapping as editSuccess: "1" shows the reopen label and the delete action,
        // and anything else shows the close label.
        if ("1".equals(positionBean.getStatus())) { // 已关闭
            tvPositionState.setText("重新开启");
            tvRightBar.setVisibility(View.VISIBLE);
        } else { // 开启中
            tvPositionState.setText("关闭职位");
            tvRightBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDetailSuccess(RewardBean positionBean) {

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super pairs with registerEventBus in initView so no event reaches a
        // destroyed screen.
        unregisterEventBus();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 物理返回按钮，关闭页面发送编辑结果回去
        if (keyCode == KeyEvent.KEYCODE_BACK && isEdit ) {
            setResult(Activity.RESULT_OK,new Intent().putExtra("id",id).putExtra("type","edit"));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

}
