/*
 * Lets a company user publish a new reward position, or view, edit, close, reopen and delete one
 * already published. The "type" extra picks one of three kinds, and an empty "id" extra means
 * publishing rather than opening an existing position. Pickers feed the form in three ways: dialog
 * callbacks, child screens through onActivityResult, and an EventBus message. commit checks the
 * form, builds a PositionResp and sends it through the presenter. The presenter answers through
 * releaseSuccess, editSuccess, deleteSuccess and getDetailSuccess. The shared fields id,
 * positionBean, poi and cityBeans decide whether a field is locked, what gets sent and which
 * request is made.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.ty.zhaopin.ui.personal.mine.activity.PayRewardActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PositionChooseActivity;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PositionResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.dialog.AreaChooseDialog;
import com.ty.zhaopin.widget.dialog.EducationLevelDialog;
import com.ty.zhaopin.widget.dialog.ExpChooseDialog;
import com.ty.zhaopin.widget.dialog.SalaryDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both view interfaces because every presenter call here passes this activity, so area
 * lists and position results are reported back to it.
 */
public class ReleaseResumeActivity extends BaseActivity implements IAreaView, IReleasePositionView {

    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.et_position_name)
    ContainsEmojiEditText etPositionName;
    @BindView(R.id.tv_position_type)
    TextView tvPositionType;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_work_street)
    TextView tvWorkStreet;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_position_desc)
    TextView tvPositionDesc;
    @BindView(R.id.et_amount)
    ContainsEmojiEditText etAmount;
    @BindView(R.id.et_reward_num)
    ContainsEmojiEditText etRewardNum;
    @BindView(R.id.tv_should_pay)
    TextView tvShouldPay;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.tv_position_state)
    TextView tvPositionState;
    @BindView(R.id.ll_duration)
    LinearLayout llDuration;
    @BindView(R.id.et_duration_num)
    ContainsEmojiEditText etDurationNum;
    @BindView(R.id.tv_position_save)
    TextView tvPositionSave;
    @BindView(R.id.tv_release)
    TextView tvRelease;

    /**
     * Created in initPresenter and used for every network request this screen makes.
     */
    private LoginPresenter presenter;
    /**
     * The dialogs are created lazily on first tap and reused, so their callbacks are set only
     * once.
     */
    private SalaryDialog salaryDialog;
    private ExpChooseDialog expChooseDialog;
    private EducationLevelDialog educationLevelDialog;
    private AreaChooseDialog areaChooseDialog;
    /**
     * type is "resume", "interview" or anything else, which is treated as the third kind. An empty
     * id means a new position is being published.
     */
    private String type, id;
    /**
     * The chosen location. It is filled from the company defaults or the address screen, and
     * commit reads its coordinates.
     */
    private PoiInfo poi;
    private UserBean userBean;
    /**
     * The loaded detail of an existing position. It stays null until getDetailSuccess runs. commit
     * waits for it when editing and compares against it so only changed fields are sent.
     */
    private PositionBean positionBean;
    /**
     * Holds the region as province, city, area and street at indices 0 to 3, from the company
     * defaults or the area dialog.
     */
    private CityBean[] cityBeans = new CityBean[4];
    /**
     * Set once the open/closed status has been toggled, so the back key reports a change. It is
     * cleared again after a delete.
     */
    private boolean isEdit = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_resume;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        tvRightBar.setText("删除");
        tvRightBar.setVisibility(View.GONE);
        userBean = UserCache.getUser();
        // Without a type extra, setup stops here: titles, watchers and the company defaults are
        // skipped, and EventBus registration is too.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // Publishing shows only the release button. The status and save buttons belong to an
        // existing position.
        if (TextUtils.isEmpty(id)) {// 发布
            tvPositionState.setVisibility(View.GONE);
            tvPositionSave.setVisibility(View.GONE);
            tvRelease.setVisibility(View.VISIBLE);
            // 1-人才库  2-面试快 3-入职快
            if ("resume".equals(type)) {
                tvTitle2.setText("人才库");
                tvRemind.setText("职位名称、类型、工作地点、悬赏金额和悬赏人数发布后不可修改；悬赏仅可修改一次");
                llDuration.setVisibility(View.GONE);
            } else if ("interview".equals(type)) {
                tvTitle2.setText("面试快");
                tvRemind.setText("职位名称、类型、工作地点、悬赏金额和悬赏人数发布后不可修改；悬赏仅可修改一次");
                llDuration.setVisibility(View.GONE);
            } else {
                tvTitle2.setText("入职快");
                tvRemind.setText("质保天数指确认入职之后自动确认悬赏的天数；\n职位名称、职位类型、工作地点、悬赏金额和质保天数发布后不可修改");
                llDuration.setVisibility(View.VISIBLE);
            }
        } else {// 查看或编辑 已发布的
            if ("resume".equals(type)) {
                tvTitle2.setText("人才库");
                tvRemind.setText("职位名称、类型、工作地点、悬赏金额和悬赏人数发布后不可修改；悬赏仅可修改一次");
                llDuration.setVisibility(View.GONE);
            } else if ("interview".equals(type)) {
                tvTitle2.setText("面试快");
                tvRemind.setText("职位名称、类型、工作地点、悬赏金额和悬赏人数发布后不可修改；悬赏仅可修改一次");
                llDuration.setVisibility(View.GONE);
            } else {
                tvTitle2.setText("入职快");
                tvRemind.setText("质保天数指确认入职之后自动确认悬赏的天数；\n职位名称、职位类型、工作地点、悬赏金额和质保天数发布后不可修改");
                llDuration.setVisibility(View.VISIBLE);
            }
            // Viewing an existing position swaps the buttons: status and save are shown and
            // release is hidden.
            tvPositionState.setVisibility(View.VISIBLE);
            tvPositionSave.setVisibility(View.VISIBLE);
            tvRelease.setVisibility(View.GONE);
            // 获取详情
            if (IdentityUtil.isCompany()) {
                presenter.companyPositionDetail(this, new PositionResp(userBean.getToken(), id));
            }
        }

        // Publishing starts from the company's own region and address, so the form can be
        // submitted without picking them again. A published position keeps its own.
        CompanyInfoBean companyDataEntity = userBean.getCompanyDataEntity();
        // Defaults apply only when publishing, and only when the cached user carries company info.
        if (companyDataEntity != null && TextUtils.isEmpty(id)) {// 默认初始显示
            cityBeans[0] = new CityBean(companyDataEntity.getCompanyProvinceId(), companyDataEntity.getCompanyProvince(), 0L);
            cityBeans[1] = new CityBean(companyDataEntity.getCompanyCityId(), companyDataEntity.getCompanyCity(), 1L);
            cityBeans[2] = new CityBean(companyDataEntity.getCompanyAreaId(), companyDataEntity.getCompanyArea(), 2L);
            cityBeans[3] = new CityBean(companyDataEntity.getCompanyStreetId(), companyDataEntity.getCompanyStreet(), 3L);
            // Each empty level adds "" instead of null text. The address line therefore shows only
            // the levels the company has.
            tvWorkStreet.setText(new StringBuilder()
                    .append(TextUtils.isEmpty(companyDataEntity.getCompanyProvince()) ? "" : companyDataEntity.getCompanyProvince())
                    .append(TextUtils.isEmpty(companyDataEntity.getCompanyCity()) ? "" : companyDataEntity.getCompanyCity())
                    .append(TextUtils.isEmpty(companyDataEntity.getCompanyArea()) ? "" : companyDataEntity.getCompanyArea())
                    .append(TextUtils.isEmpty(companyDataEntity.getCompanyStreet()) ? "" : companyDataEntity.getCompanyStreet())
                    .toString());
            // The address is filled in only when it is present and both coordinates are positive.
            // Otherwise the user must pick one, because commit rejects an empty address label.
            if (!TextUtils.isEmpty(companyDataEntity.getAddress()) && companyDataEntity.getLat() > 0 && companyDataEntity.getLng() > 0) {
                if (poi == null) {
                    poi = new PoiInfo();
                }
                poi.setAddress(companyDataEntity.getAddress());
                poi.setLocation(new LatLng(companyDataEntity.getLat(), companyDataEntity.getLng()));
                tvWorkAddress.setText(TextUtils.isEmpty(companyDataEntity.getAddress()) ? "" : companyDataEntity.getAddress());
            }
        }

        // One watcher serves both fields, so editing either the amount or the count recomputes the
        // total.
        etAmount.addTextChangedListener(textWatcher);
        etRewardNum.addTextChangedListener(textWatcher);

        registerEventBus();
    }

    /**
     * Handles every tappable row and button on the form with a single switch on the view id.
     */
    @OnClick({R.id.tv_release_rule, R.id.ll_salary_choose, R.id.ll_exp_choose, R.id.ll_edu_choose, R.id.ll_work_street, R.id.ll_work_address, R.id.ll_position_desc, R.id.tv_position_save, R.id.tv_position_state, R.id.tv_release, R.id.tv_right_bar, R.id.ll_position_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_release_rule:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "职位发布规则");
                openActivity(HtmlActivity.class, bundle1);
                break;
            case R.id.ll_position_choose:
                // The position type is locked once a position exists. The same early return guards
                // the region and address rows.
                if (!TextUtils.isEmpty(id)) return;
                // The chosen type comes back in onActivityResult under ChoosePosition, which sets
                // both the label and the id tag.
                openActivityForResult(PositionChooseActivity.class, StringConfig.ChoosePosition);
                break;
            case R.id.ll_exp_choose: {
                if (expChooseDialog == null) {
                    // The callback only writes the label. Before each show, the dialog is
                    // positioned from the current label text, so reopening it starts at the
                    // current choice.
                    expChooseDialog = new ExpChooseDialog(mActivity, expName -> {
                        tvExp.setText(expName);
                    });
                }
                expChooseDialog.setInitPostion(tvExp.getText().toString());
                expChooseDialog.show();
            }
            break;
            case R.id.ll_edu_choose: {
                if (educationLevelDialog == null) {
                    educationLevelDialog = new EducationLevelDialog(mActivity, (educationName, index) -> {
                        tvEdu.setText(educationName);
                        // The tag keeps the chosen index, but commit sends only the label text.
                        tvEdu.setTag(index);
                    });
                }
                educationLevelDialog.setInitPostion(tvEdu.getText().toString());
                educationLevelDialog.show();
            }
            break;
            case R.id.ll_position_desc:// 职位描述
                Bundle bundle = new Bundle();
                bundle.putString("desc", tvPositionDesc.getText().toString());
                // Request code 157 is matched in onActivityResult, which writes the returned
                // "desc" back into the label.
                openActivityForResult(PositionDescActivity.class, 157, bundle);
                break;
            case R.id.ll_work_street:// 选择城市
                if (!TextUtils.isEmpty(id)) return;
                if (areaChooseDialog == null) {
                    areaChooseDialog = new AreaChooseDialog(mActivity);
                    // Each non-null level is stored and the next level's list is requested. The
                    // replies arrive in getCitiesSuccess, getAreasSuccess and getStreetsSuccess,
                    // which feed the dialog. The label changes only once a street is chosen.
                    areaChooseDialog.setCallBack((provincesBean, cityBean, areaBean, twonBean) -> {
                        if (provincesBean != null) {
                            cityBeans[0] = provincesBean;
                            presenter.areaListTwo(ReleaseResumeActivity.this, new PageResp(userBean.getToken(), "1", "1000", provincesBean.getId(), 0L));
                        }
                        if (cityBean != null) {
                            cityBeans[1] = cityBean;
                            presenter.areaListThree(ReleaseResumeActivity.this, new PageResp(userBean.getToken(), "1", "1000", cityBean.getId(), 0L));
                        }
                        if (areaBean != null) {
                            cityBeans[2] = areaBean;
                            presenter.areaListFour(ReleaseResumeActivity.this, new PageResp(userBean.getToken(), "1", "1000", areaBean.getId(), 0L));
                        }
                        if (twonBean != null) {
                            cityBeans[3] = twonBean;
                            // When the province and city share a name, the city is left out so it
                            // does not appear twice. With both named X, the text is X + area +
                            // street.
                            if (cityBeans[0].getAreaName().equals(cityBeans[1].getAreaName())) {
                                tvWorkStreet.setText(cityBeans[0].getAreaName() + cityBeans[2].getAreaName() + twonBean.getAreaName());
                            } else {
                                tvWorkStreet.setText(cityBeans[0].getAreaName() + cityBeans[1].getAreaName() + cityBeans[2].getAreaName() + twonBean.getAreaName());
                            }
                        }
                    });
                }
                areaChooseDialog.show();
                // The top-level list is requested again on every open and arrives in
                // getProvincesSuccess.
                presenter.areaListOne(this, new PageResp(null, "1", "1000", 0L));
                break;
            case R.id.ll_work_address:// 工作地点
                if (!TextUtils.isEmpty(id)) return;
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "选择工作地点");
                // Request code 202 returns a PoiInfo under "poi", which replaces any default
                // location.
                openActivityForResult(CompanyAddressActivity.class, 202, bundle2);
                break;
            case R.id.ll_salary_choose:// 选择薪资
                if (salaryDialog == null) {
                    salaryDialog = new SalaryDialog(mActivity, (minSalary, maxSalary) -> {
                        // "面议" is shown on its own. Any other choice is stored as "min-max", the
                        // format the salary row parses back.
                        if ("面议".equals(minSalary)) {
                            tvSalary.setText("面议");
                        } else {
                            tvSalary.setText(minSalary + "-" + maxSalary);
                        }
                    });
                }
                String salaryText = tvSalary.getText().toString().trim();
                if (TextUtils.isEmpty(salaryText)) {
                    salaryDialog.setInitPostion("", "");
                } else {
                    if ("面议".equals(salaryText)) {
                        salaryDialog.setInitPostion("面议", "");
                    } else {
                        // This relies on the "min-max" format written by the dialog callback or
                        // the loaded detail. For example, "3000-5000" splits into "3000" and
                        // "5000".
                        String[] split = salaryText.split("-");
                        salaryDialog.setInitPostion(split[0], split[1]);
                    }
                }
                salaryDialog.show();
                break;
            case R.id.tv_right_bar:// 删除
                // Delete is only sent for an existing position. The button is visible only while
                // the position is closed.
                if (!TextUtils.isEmpty(id)) {
                    presenter.releasePositionDel(this, new PositionResp(userBean.getToken(), id));
                }
                break;
            case R.id.tv_position_save:// 保存
            case R.id.tv_release:// 发布
                // Save and release share commit, which chooses between creating and editing by
                // whether id is empty.
                commit();
                break;
            case R.id.tv_position_state:
                PositionResp positionResp = new PositionResp(userBean.getToken(), id);
                // The label "关闭职位" means the position is currently open, so "1" is sent to close
                // it. Any other label sends "0" to reopen it. The reply reaches editSuccess with
                // the new status.
                positionResp.setStatus("关闭职位".equals(tvPositionState.getText().toString()) ? "1" : "0");
                presenter.releasePositionEdit(this, positionResp);
                break;
        }
    }

    private void commit() {
        if (IdentityUtil.isCompany()) {
            // When editing, nothing is sent until the detail has loaded into positionBean.
            if (!TextUtils.isEmpty(id) && positionBean == null) return;

            // Maps the screen type to the code sent to the server: resume is 1, interview is 2,
            // and anything else is 3.
            String type0;
            if ("resume".equals(type)) {
                type0 = "1";
            } else if ("interview".equals(type)) {
                type0 = "2";
            } else {
                type0 = "3";
            }
            String positionName = etPositionName.getText().toString().trim();
            String tvPositionType0 = tvPositionType.getText().toString().trim();
            String tvExp0 = tvExp.getText().toString().trim();
            String tvEdu0 = tvEdu.getText().toString().trim();
            String tvSalary0 = tvSalary.getText().toString().trim();
            String tvWorkStreet0 = tvWorkStreet.getText().toString();
            String tvWorkAddress0 = tvWorkAddress.getText().toString().trim();
            String tvPositionDesc0 = tvPositionDesc.getText().toString().trim();

            // All eight fields are required. For an existing position they are already filled by
            // getDetailSuccess.
            if (TextUtils.isEmpty(positionName) || TextUtils.isEmpty(tvPositionType0) || TextUtils.isEmpty(tvExp0) ||
                    TextUtils.isEmpty(tvEdu0) || TextUtils.isEmpty(tvSalary0) || TextUtils.isEmpty(tvPositionDesc0) ||
                    TextUtils.isEmpty(tvWorkAddress0) || TextUtils.isEmpty(tvWorkStreet0)) {
                ToastUtil.showToast("请完善发布职位信息");
                return;
            }

            String rewardMoney = etAmount.getText().toString().trim();
            // Zero is rejected just like empty input, so "0", "0.00" and a lone "." all prompt for
            // an amount.
            if (TextUtils.isEmpty(rewardMoney) || ".".equals(rewardMoney) || Double.valueOf(rewardMoney) == 0) {
                ToastUtil.showToast("请输入悬赏金额");
                return;
            }
            String rewardNum = etRewardNum.getText().toString().trim();
            // A count that parses to zero, such as "0", is rejected like an empty one.
            if (TextUtils.isEmpty(rewardNum) || Double.valueOf(rewardNum) == 0) {
                ToastUtil.showToast("请输入悬赏人数");
                return;
            }
            String duration = null;
            if ("3".equals(type0)) {
                duration = etDurationNum.getText().toString().trim();
                // The days are truncated to an int before the check, so "0.5" becomes 0 and is
                // rejected.
                if (TextUtils.isEmpty(duration) || (int) Double.parseDouble(duration) == 0) {
                    ToastUtil.showToast("请输入质保天数");
                    return;
                }
            }

            PositionResp positionResp = new PositionResp(userBean.getToken());
            positionResp.setType(type0);
            positionResp.setId(id);

            // Name, type and region are sent only when publishing, because they are locked
            // afterwards.
            if (TextUtils.isEmpty(id)) {// 新增时传
                positionResp.setOccupationName(positionName);
                // The tag is always set together with the type label, by the picker, the EventBus
                // message or the loaded detail. A non-empty label therefore comes with an id.
                positionResp.setOccupationId(tvPositionType.getTag() + "");

                if (cityBeans[0] != null) {
                    positionResp.setCompanyProvince(cityBeans[0].getAreaName());
                    positionResp.setCompanyProvinceId(cityBeans[0].getId());
                }
                if (cityBeans[1] != null) {
                    positionResp.setCompanyCity(cityBeans[1].getAreaName());
                    positionResp.setCompanyCityId(cityBeans[1].getId());
                }
                if (cityBeans[2] != null) {
                    positionResp.setCompanyArea(cityBeans[2].getAreaName());
                    positionResp.setCompanyAreaId(cityBeans[2].getId());
                }
                if (cityBeans[3] != null) {
                    positionResp.setCompanyStreet(cityBeans[3].getAreaName());
                    positionResp.setCompanyStreetId(cityBeans[3].getId());
                }
            }

            // With no loaded detail this is a new position, so every field is sent. Reward, count,
            // guarantee days and address go only on this path.
            if (positionBean == null) {
                positionResp.setExperience(tvExp0);
                positionResp.setEducation(tvEdu0);
                positionResp.setCompensation(tvSalary0);
                positionResp.setOccupationContent(tvPositionDesc0);
                positionResp.setReward(rewardMoney);
                positionResp.setRewardPerson(rewardNum);
                positionResp.setGuaranteeDay(duration);
                positionResp.setAddress(tvWorkAddress0);
            } else {// 编辑
                if (!tvExp0.equals(positionBean.getExperience())) {
                    positionResp.setExperience(tvExp0);
                }
                if (!tvEdu0.equals(positionBean.getEducation())) {
                    positionResp.setEducation(tvEdu0);
                }
                if (!tvSalary0.equals(positionBean.getCompensation())) {
                    positionResp.setCompensation(tvSalary0);
                }
                if (!tvPositionDesc0.equals(positionBean.getOccupationContent())) {
                    positionResp.setOccupationContent(tvPositionDesc0);
                }
            }

            // Coordinates from the company defaults or the address picker win when publishing. An
            // edit sends the loaded position's coordinates back unchanged.
            if (poi != null) {
                positionResp.setLat(poi.getLocation().latitude + "");
                positionResp.setLng(poi.getLocation().longitude + "");
            } else {
                positionResp.setLat(positionBean.getLat());
                positionResp.setLng(positionBean.getLng());
            }

            // An empty id creates the position. Otherwise the same edit call used for the status
            // toggle is sent, this time with no status set.
            if (TextUtils.isEmpty(id)) {
                presenter.releasePosition(this, positionResp);
            } else {
                presenter.releasePositionEdit(this, positionResp);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExitResult(MessageEvent event) {
        // Receives messages on the main thread, since the handler writes to views.
        if (event == null) return;
        String message = event.getMessage();
        if (TextUtils.isEmpty(message)) return;
        KLog.e("执行了getExitResult()");
        switch (message) {
            // Only "positionSelect" is handled: its value becomes the type label and its id
            // becomes the tag that commit sends. Any other message is ignored.
            case "positionSelect":
                SearchPositionBean searchPositionBean = (SearchPositionBean) event.getO();
                tvPositionType.setText(searchPositionBean.getValue() + "");
                tvPositionType.setTag(searchPositionBean.getId());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen leaves the form unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 157:
                tvPositionDesc.setText(data.getStringExtra("desc"));
                break;
            case 202:
                // The picked place replaces the company default location. The label shows the
                // place's name rather than its address.
                poi = data.getParcelableExtra("poi");
                if (poi != null) {
                    tvWorkAddress.setText(poi.getName());
                }
                break;
            case StringConfig.ChoosePosition:
                tvPositionType.setText(data.getStringExtra("name"));
                tvPositionType.setTag(data.getStringExtra("id"));
                break;
        }
    }

    /**
     * The four area callbacks forward each list into the dialog. They only answer requests made
     * from the region row, where the dialog has already been created.
     */
    @Override
    public void getProvincesSuccess(List<CityBean> cityList) {
        areaChooseDialog.setProvince(cityList);
    }

    @Override
    public void getCitiesSuccess(List<CityBean> cityList) {
        areaChooseDialog.setCity(cityList);
    }

    @Override
    public void getAreasSuccess(List<CityBean> cityList) {
        areaChooseDialog.setArea(cityList);
    }

    @Override
    public void getStreetsSuccess(List<CityBean> cityList) {
        areaChooseDialog.setStreet(cityList);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Both fields are reread whichever one changed, so the total always reflects the pair.
            String tempAmount = etAmount.getText().toString().trim();
            String tempNum = etRewardNum.getText().toString().trim();

            // An empty amount or a lone "." counts as 0, and an empty count counts as 0. Parsing
            // therefore starts from a number.
            tempAmount = TextUtils.isEmpty(tempAmount) || ".".equals(tempAmount) ? "0" : tempAmount;
            tempNum = TextUtils.isEmpty(tempNum) ? "0" : tempNum;
            // Multiplied as the payment screen is, fraction kept. Amount 12.5 with 3 people gives
            // 37.5, shown as "共需支付 ¥37.5".
            double totalAmount = BigDecimalUtil.mul(Double.parseDouble(tempAmount), Integer.parseInt(tempNum));
            double tempTotalAmount = 0;
            // Only a positive product is rounded to two decimals. Anything else stays 0 and is
            // shown as "共需支付 ¥0.0".
            if (totalAmount > 0) {
                tempTotalAmount = BigDecimalUtil.roundHalfUp(totalAmount, 2);
            }
            tvShouldPay.setText("共需支付 ¥" + tempTotalAmount);

        }
    };

    /**
     * A returned order id means payment is due: the pay screen gets the id and the server's total.
     * Without an order id the success screen opens instead. Either way this screen closes.
     */
    @Override
    public void releaseSuccess(String orderId, String rewardTotal) {
        if (!TextUtils.isEmpty(orderId)) {// 跳转支付
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("amount", rewardTotal);
            openActivity(PayRewardActivity.class, bundle);
        } else {// 跳转申请成功 界面
            Bundle bundle = new Bundle();
            bundle.putString("title", "发布职位");
            openActivity(ApplyRewardSuccessActivity.class, bundle);
        }
        finish();
    }

    /**
     * Shared by the content save and the status toggle. The status argument tells them apart.
     */
    @Override
    public void editSuccess(String orderId, String status) {
        String tempAmount = etAmount.getText().toString().trim();
        String tempNum = etRewardNum.getText().toString().trim();

        // If the amount or count is empty, nothing happens, not even a toast.
        if (TextUtils.isEmpty(tempAmount) || TextUtils.isEmpty(tempNum)) {
            return;
        }
        if (!TextUtils.isEmpty(orderId)) {// 跳转支付
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            // The payment amount is recomputed from the locked fields. For example, an amount of
            // 20 with a count of 4 passes "80.0".
            bundle.putString("amount", BigDecimalUtil.roundHalfUp(BigDecimalUtil.mul(Double.parseDouble(tempAmount), Double.parseDouble(tempNum)), 2) + "");
            openActivity(PayRewardActivity.class, bundle);
            finish();
        } else if (TextUtils.isEmpty(status)) {
            ToastUtil.showToast("编辑完成");
            setResult(RESULT_OK);
            finish();
        } else {// 职位状态修改后
            // A status change keeps the screen open. It flips the label and the delete button the
            // same way getDetailSuccess does.
            isEdit = true;
            if ("1".equals(status)) {
                tvPositionState.setText("重新开启");
                tvRightBar.setVisibility(View.VISIBLE);
            } else {
                tvPositionState.setText("关闭职位");
                tvRightBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void deleteSuccess(String id) {
        // The result carries the deleted id, so the caller can drop that entry.
        isEdit = false;
        ToastUtil.showToast("删除成功");
        setResult(RESULT_OK, new Intent().putExtra("id", id));
        finish();
    }

    @Override
    public void getDetailSuccess(PositionBean bean) {
        positionBean = bean;
        etPositionName.setText("" + bean.getOccupationName());
        etPositionName.setEnabled(false);
        etPositionName.setTextColor(getResources().getColor(R.color.color_979da5));
        tvPositionType.setText("" + bean.getOccupation());
        tvPositionType.setTag(bean.getOccupationId());
        tvPositionType.setEnabled(false);
        tvPositionType.setTextColor(getResources().getColor(R.color.color_979da5));
        tvExp.setText("" + bean.getExperience());
        tvEdu.setText("" + bean.getEducation());
        tvSalary.setText("" + bean.getCompensation());
        tvWorkStreet.setTextColor(getResources().getColor(R.color.color_979da5));
        // The region is joined level by level here without the same-name check used by the area
        // dialog.
        tvWorkStreet.setText(bean.getCompanyProvince() + bean.getCompanyCity() + bean.getCompanyArea() + bean.getCompanyStreet());
        tvWorkStreet.setEnabled(false);
        tvWorkAddress.setTextColor(getResources().getColor(R.color.color_979da5));
        tvWorkAddress.setText("" + bean.getAddress());
        tvWorkAddress.setEnabled(false);
        tvPositionDesc.setText("" + bean.getOccupationContent());
        // Filling the amount and the count fires the watcher, which recomputes the total label.
        try {
            etAmount.setText("" + bean.getReward());
        } catch (Exception e) {
            e.printStackTrace();
        }
        etAmount.setEnabled(false);
        etAmount.setTextColor(getResources().getColor(R.color.color_979da5));
        etRewardNum.setText("" + bean.getRewardPerson());
        etRewardNum.setEnabled(false);
        etRewardNum.setTextColor(getResources().getColor(R.color.color_979da5));
        etDurationNum.setText(TextUtils.isEmpty(bean.getGuaranteeDay()) ? "" : bean.getGuaranteeDay());
        etDurationNum.setEnabled(false);
        etDurationNum.setTextColor(getResources().getColor(R.color.color_979da5));
        // This runs after the watcher, so the server's total is the one that stays on screen.
        tvShouldPay.setText("共需支付 ¥" + bean.getRewardTotal());
        // 1-已关闭 其他-开启中
        if ("1".equals(bean.getStatus())) {
            tvPositionState.setText("重新开启");
            tvRightBar.setVisibility(View.VISIBLE);
        } else {
            tvPositionState.setText("关闭职位");
            tvRightBar.setVisibility(View.GONE);
        }
    }

    /**
     * The reward-detail callback of the interface has no role on this screen.
     */
    @Override
    public void getDetailSuccess(RewardBean bean) {

    }

    /**
     * While isEdit is set, the back key closes the screen with the id and "edit", so the caller
     * can refresh the changed position.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isEdit && keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, new Intent().putExtra("id", id).putExtra("type", "edit"));
            finish();
            // Returning true stops the default back handling from running as well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so no EventBus message reaches this activity once
        // it is being destroyed.
        unregisterEventBus();
        super.onDestroy();
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
