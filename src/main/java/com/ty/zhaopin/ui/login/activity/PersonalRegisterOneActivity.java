/*
 * Collects a job seeker's profile for the first registration step, prefills it from the cached
 * user, and submits it through LoginPresenter. initView copies the cached user's singleton data
 * into the views and the tag list, then starts the OSSUpload uploader on a background thread.
 * Clicks go through onViewClicked to pickers, dialogs, the advantage editor, logout or commit.
 * commit sends the profile directly, or, when a newly picked avatar path is waiting in the image
 * view's IMAGE_TAG, uploads it first and calls itself again on success. The presenter reports back
 * through editSuccess, which caches the user and opens step two, and through the two industry-list
 * callbacks, which fill the industry dialog.
 */
package com.ty.zhaopin.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.manager.ActivityManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.RecordsBean;
import com.ty.zhaopin.bean.SingletonDataBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.factory.OSSUpload;
import com.ty.zhaopin.ui.login.interfaces.ISingleRegisterView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.activity.AdvantageActivity;
import com.ty.zhaopin.utils.FileChooseUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonalUserResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.XCFlowLayout;
import com.ty.zhaopin.widget.dialog.BirthChooseDialog;
import com.ty.zhaopin.widget.dialog.GenderDialog;
import com.ty.zhaopin.widget.dialog.IndustryDialog;
import com.ty.zhaopin.widget.dialog.InputTagDialog;
import com.ty.zhaopin.widget.dialog.YearMonthChooseDialog;
import com.ty.zhaopin.widget.tablayout.OnTabSelectListener;
import com.ty.zhaopin.widget.tablayout.SegmentTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PersonalRegisterOneActivity extends BaseActivity implements ISingleRegisterView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_nickname)
    ContainsEmojiEditText etNickname;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.ll_job_date)
    LinearLayout llJobDate;
    @BindView(R.id.tv_job_date)
    TextView tvJobDate;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.fl_tag)
    XCFlowLayout flTag;
    @BindView(R.id.tab_gender)
    SegmentTabLayout tabGender;
    @BindView(R.id.tab_type)
    SegmentTabLayout tabType;

    private BirthChooseDialog birthChooseDialog;
    private IndustryDialog industryDialog;
    private YearMonthChooseDialog yearMonthChooseDialog;
    /**
     * Labels shown in the flow layout. A null entry stands for the add button and is kept only as
     * the last element, present while fewer than three labels exist.
     */
    private List<String> tags = new ArrayList<>();
    private InputTagDialog tagDialog;
    private GenderDialog genderDialog;
    private LoginPresenter presenter;
    private UserBean userBean;
    /**
     * Relative key of the avatar sent as headImage. It comes from cached data, is cleared to empty
     * when a new picture is picked, and is set to the uploaded address after a successful upload.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_register;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("个人信息");
        tvRightBar.setText("退出登录");
        userBean = UserCache.getUser();
        SingletonDataBean bean = userBean.getSingletonDataEntity();

        String[] mTitles = {"男", "女"};
        tabGender.setTabData(mTitles);
        String[] mTitles1 = {"职场人", "学生"};
        tabType.setTabData(mTitles1);
        // The job-start row is shown only for the first identity tab, which matches commit
        // requiring a job date only on that tab.
        tabType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    llJobDate.setVisibility(View.VISIBLE);
                } else {
                    llJobDate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getHeadImage())) {
                // The query asks the image service to auto-orient the avatar, fit it to width 250
                // and return PNG. Only the relative key is kept in url, so a resubmit without a
                // new picture keeps the same avatar.
                GlideUtil.display_circle(ivAvatar, "https://images.example/" + bean.getHeadImage()
                        + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
                url = bean.getHeadImage();
            }
            if (!TextUtils.isEmpty(bean.getNickName())) {
                etNickname.setText(bean.getNickName());
            }
            if (!TextUtils.isEmpty(bean.getSex())) {
                // Sex "1" selects the first tab and any other non-empty value selects the second,
                // mirroring how commit maps it back.
                tabGender.setCurrentTab("1".equals(bean.getSex()) ? 0 : 1);
            }
            tabType.setCurrentTab(bean.getIdentityType() == 0 ? 0 : 1);
            if (bean.getIdentityType() == 0) {
                llJobDate.setVisibility(View.VISIBLE);
            } else {
                llJobDate.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getBirthDate())) {
                // Stored dates use hyphens and the screen uses dots, so "1995-03-07" shows as
                // "1995.03.07" and commit converts it back.
                tvBirth.setText(bean.getBirthDate().replace("-", "."));
            }
            // If either the name or the id is missing, the unrestricted label is shown with tag
            // "0", and commit sends that "0" as the industry id.
            if (TextUtils.isEmpty(bean.getIndustry()) || TextUtils.isEmpty(bean.getIndustryId())) {
                tvIndustry.setText("不限");
                tvIndustry.setTag("0");
            } else {
                tvIndustry.setText(bean.getIndustry());
                tvIndustry.setTag(bean.getIndustryId());
            }
            if (!TextUtils.isEmpty(bean.getAdvantage())) {
                tvAdvantage.setText(bean.getAdvantage());
            }
            if (!TextUtils.isEmpty(bean.getLabel())) {
                // The label is a comma list: "a,b" gives [a, b, null], while "a,b,c" gives three
                // labels and no add slot.
                String[] tagArray = bean.getLabel().split(",");
                for (String s : tagArray) {
                    tags.add(s);
                }
                if (tagArray.length < 3) {
                    tags.add(null);
                }
            } else {
                tags.add(null);
            }
        } else {
            tags.add(null);
        }
        updateTagsView();

        // The uploader is initialized off the main thread so the screen is not blocked while it
        // sets up.
        new Thread(() -> OSSUpload.getUpload().init(PersonalRegisterOneActivity.this)).start();
    }

    /**
     * Rebuilds the whole flow layout from tags after every change. Each non-empty entry becomes a
     * chip whose delete button stores its current index, and the null entry becomes the add
     * button. Because every change redraws everything, the stored indexes always match the list.
     */
    private void updateTagsView() {
        flTag.removeAllViews();
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 1;
        lp.rightMargin = 1;
        lp.topMargin = 1;
        lp.bottomMargin = 1;
        for (int i = 0; i < tags.size(); i++) {
            if (!TextUtils.isEmpty(tags.get(i))) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_company_tag, null);
                TextView tvTag = view.findViewById(R.id.tv_tag);
                ImageButton btnDel = view.findViewById(R.id.btn_del);
                tvTag.setText(tags.get(i));
                btnDel.setTag(i);
                btnDel.setOnClickListener(v -> {
                    // The tag is turned into an int so remove(int) deletes by position; passing
                    // the Object tag would instead remove by equality.
                    tags.remove(Integer.parseInt(String.valueOf(v.getTag())));
                    // The add slot is re-added only when under three entries and not already last:
                    // deleting b from [a,b,c] gives [a,c,null], while deleting a from [a,b,null]
                    // gives [b,null] unchanged.
                    if (tags.size() < 3 && (tags.isEmpty() || tags.get(tags.size() - 1) != null)) {
                        tags.add(null);
                    }
                    updateTagsView();
                });
                flTag.addView(view, lp);
            } else {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_add_tag, null);
                view.setOnClickListener(v -> {
                    // The dialog is built once and reused. Its callback swaps the trailing null
                    // for the new tag, so [a,null] becomes [a,b,null] and [a,b,null] becomes
                    // [a,b,c] with no add button.
                    if (tagDialog == null) {
                        tagDialog = new InputTagDialog(mActivity, tag -> {
                            if (TextUtils.isEmpty(tag)) return;
                            // The add button exists only for the trailing null, so dropping the
                            // last element removes that slot before appending.
                            tags.remove(tags.size() - 1);
                            tags.add(tag);
                            if (tags.size() < 3) {
                                tags.add(null);
                            }
                            updateTagsView();
                            tagDialog.setEmpty();
                        });
                    }
                    tagDialog.show();
                });
                flTag.addView(view, lp);
            }
        }
    }

    @OnClick({R.id.tv_right_bar, R.id.iv_avatar, R.id.ll_birth, R.id.ll_job_date, R.id.ll_advantage, R.id.ll_industry
            , R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_bar:
                openActivity(LoginActivity.class);
                // Logout opens the login screen and then calls finishExceptOne with LoginActivity.
                ActivityManager.getActivity().finishExceptOne(LoginActivity.class);
                break;
            case R.id.iv_avatar:
                // Picks one image with an 800 by 800 rectangular crop. onActivityResult receives
                // it under request code 188.
                FileChooseUtil.openGalleryWithRectCrop(mActivity, 1, null, 800, 800);
                break;
            case R.id.ll_birth:
                // The dialog is created once, and its start date is read from the text shown at
                // that moment. The callback zero-pads the date, so year 1995, month 3, day 7 gives
                // "1995.03.07".
                if (birthChooseDialog == null) {
                    birthChooseDialog = new BirthChooseDialog(mActivity);
                    birthChooseDialog.setCallBack((year, month, day) -> tvBirth.setText(year + "." + (month < 10 ? ("0" + month) : month) + "." + (day < 10 ? ("0" + day) : day)));
                    String time = tvBirth.getText().toString().trim();
                    if (TextUtils.isEmpty(time)) {
                        birthChooseDialog.setDate(0, 0, 0);
                    } else {
                        // split takes a regex, so the dot is escaped; a bare "." would match every
                        // character.
                        String[] strings = time.split("\\.");
                        birthChooseDialog.setDate(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]), Integer.parseInt(strings[2]));
                    }
                }
                birthChooseDialog.show();
                break;
            case R.id.ll_job_date:
                // Built once like the birth dialog. Year 2018 and month 9 display as "2018.09".
                if (yearMonthChooseDialog == null) {
                    yearMonthChooseDialog = new YearMonthChooseDialog(mActivity, (year, month) -> {
                        tvJobDate.setText(year + "." + (month < 10 ? ("0" + month) : month));
                    });
                    String time = tvJobDate.getText().toString().trim();
                    if (TextUtils.isEmpty(time)) {
                        yearMonthChooseDialog.setInitPosition(null, null);
                    } else {
                        String[] strings = time.split("\\.");
                        yearMonthChooseDialog.setInitPosition(strings[0], strings[1]);
                    }
                }

                yearMonthChooseDialog.show();
                break;
            case R.id.ll_advantage:
                Bundle params = new Bundle();
                params.putString("advantage", tvAdvantage.getText().toString().trim());
                params.putString("type", "register");
                // The editor gets the current text and the "register" type. The result comes back
                // as the "advantage" extra under EditAdvantage.
                openActivityForResult(AdvantageActivity.class, StringConfig.EditAdvantage, params);
                break;
            case R.id.ll_industry:
                // The industry dialog has two levels. Showing it requests the first level (page 1,
                // size 1000). getIndustryOneListSuccess then loads the second level for the first
                // entry, choosing a first-level entry loads its second level, and choosing a
                // second-level entry stores its id as the view tag and its name as the text.
                if (industryDialog == null) {
                    industryDialog = new IndustryDialog(mActivity);
                    industryDialog.setCallBack(new IndustryDialog.CallBack() {
                        @Override
                        public void setOneChoose(RecordsBean recordsBean) {
                            presenter.industryListTwo(PersonalRegisterOneActivity.this, new PageResp("" + recordsBean.getCode(), "1", "1000"));
                        }

                        @Override
                        public void setTwoChoose(RecordsBean recordsBean) {
                            tvIndustry.setTag("" + recordsBean.getId());
                            tvIndustry.setText(recordsBean.getName());
                        }
                    });
                }
                industryDialog.show();
                presenter.industryListOne(this, new PageResp("1", "1000"));
                break;
            case R.id.tv_next:
                commit();
                break;
        }
    }

    /**
     * Checks the required fields: nickname, birth date, and job start on the first identity tab.
     * With no pending avatar path it builds and sends the request. Otherwise upload runs, clears
     * that path on success and re-enters here to take the send branch.
     */
    private void commit() {
        String name = etNickname.getText().toString().trim();
        String gender = tabGender.getCurrentTab() == 0 ? "男" : "女";
        String birth = tvBirth.getText().toString().trim();
        String jobDate = tvJobDate.getText().toString().trim();
        String industry = tvIndustry.getText().toString().trim();
        String advantage = tvAdvantage.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(gender) || TextUtils.isEmpty(birth) || (tabType.getCurrentTab() == 0 && TextUtils.isEmpty(jobDate))) {
            ToastUtil.showToast("请完善个人信息");
            return;
        }

        showLoading();
        if (ivAvatar.getTag(R.id.IMAGE_TAG) == null) {
            // Joins the non-empty tags with commas and skips the null add slot: [a,b,null] gives
            // "a,b". With no real labels, tag stays null and no label is set.
            String tag = null;
            if (tags != null && tags.size() > 0) {
                for (int i = 0; i < tags.size(); i++) {
                    if (TextUtils.isEmpty(tags.get(i))) continue;
                    if (TextUtils.isEmpty(tag)) {
                        tag = tags.get(i);
                    } else {
                        tag += "," + tags.get(i);
                    }
                }
            }

            PersonalUserResp resp = new PersonalUserResp(userBean.getToken());
            if (!TextUtils.isEmpty(advantage)) {
                resp.setAdvantage(advantage);
            }
            resp.setBirthDate(birth.replace(".", "-"));
            if (!TextUtils.isEmpty(url)) {
                resp.setHeadImage(url);
            }
            // Identity type is the tab index as text, "0" or "1".
            resp.setIdentityType("" + tabType.getCurrentTab());
            if (tvIndustry.getTag() != null) {
                resp.setIndustryId("" + tvIndustry.getTag());
            }
            resp.setNickName(name);
            if (!TextUtils.isEmpty(tag)) {
                resp.setLabel(tag);
            }
            // The first gender tab is sent as "1" and the second as "0", the same mapping initView
            // reads.
            resp.setSex("男".equals(gender) ? "1" : "0");
            if (!TextUtils.isEmpty(jobDate)) {
                resp.setJobStart(jobDate.replace(".", "-"));
            }
            presenter.singleRegister(this, resp);
        } else {
            upload();
        }
    }

    /**
     * Uploads the cropped local file under the key "Avatar/" plus the user id. Progress is only
     * logged. On failure the loading view is dismissed and a toast shown, and the path stays in
     * IMAGE_TAG, so the next submit retries the upload.
     */
    private void upload() {
        showLoading();
        OSSUpload.getUpload().request("Avatar/" + userBean.getId(), ivAvatar.getTag(R.id.IMAGE_TAG).toString(), new OSSUpload.OnOSSUploadCallbac() {
            @Override
            public void onProgress(long currentSize, long totalSize, int percent) {
                KLog.e("---->Oss：", percent + "%");
            }

            @Override
            public void onSuccess(String ossFileAddress) {
                KLog.e("---->Oss：", "https://images.example/" + ossFileAddress);
                // Storing the address and clearing the tag before calling commit makes that call
                // send the profile instead of uploading again.
                url = ossFileAddress;
                ivAvatar.setTag(R.id.IMAGE_TAG, null);
                commit();
            }

            @Override
            public void onFailure() {
                KLog.e("---->Oss：", "failed");
                dismissLoading();
                ToastUtil.showToast("头像上传失败，请检查网络");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideKeyboard();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188: //相册
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // An empty selection returns early, leaving the current avatar and url
                    // untouched.
                    if (images.isEmpty()) return;
                    String path = images.get(0).getCutPath();
                    KLog.d("" + path);
                    GlideUtil.display_circle(ivAvatar, path);
                    // The local path in IMAGE_TAG marks an upload as pending. Clearing url means
                    // the old key no longer stands for the avatar until upload sets the new one.
                    ivAvatar.setTag(R.id.IMAGE_TAG, path);
                    url = "";
                    break;

                case StringConfig.EditAdvantage: //个人优势
                    tvAdvantage.setText(data.getStringExtra("advantage"));
                    break;
            }
        }
    }

    @Override
    public void editSuccess(PersonalUserResp resp) {
        if (!TextUtils.isEmpty(url)) {
            userBean.setHeadImage(url);
        }
        userBean.setNickName(resp.getNickName());
        userBean.setSex("1".equals(resp.getSex()) ? "男" : "女");
        userBean.setBirthDate(resp.getBirthDate());
        userBean.setJobStart(resp.getJobStart());
        userBean.setAdvantage(resp.getAdvantage());
        UserCache.putUser(userBean);
        openActivity(PersonalRegisterTwoActivity.class);
        finish();
    }

    @Override
    public void getIndustryOneListSuccess(List<RecordsBean> list) {
        industryDialog.updateOne(list);
        if (list != null && list.size() > 0) {
            presenter.industryListTwo(this, new PageResp("" + list.get(0).getCode(), "1", "1000"));
        } else {
            industryDialog.updateTwo(new ArrayList<>());
        }
    }

    @Override
    public void getIndustryTwoListSuccess(List<RecordsBean> list) {
        industryDialog.updateTwo(list);
    }
}
