/*
 * Edits the user's profile: it shows the cached user's avatar, nickname, WeChat id, gender, birth
 * date, work-start date and advantage text. It then lets the user change each one and saves
 * through the presenter. Tapping save runs commit(). If a new cropped avatar is pending, upload()
 * sends it to OSS first. On success it stores the returned key in url and calls commit() again,
 * which then sends the edit. editSuccess copies the server's answer back into the cached user,
 * persists it, and closes with RESULT_OK.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.factory.OSSUpload;
import com.ty.zhaopin.ui.personal.mine.interfaces.IUserEditView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.utils.FileChooseUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.PersonalUserResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.dialog.BirthChooseDialog;
import com.ty.zhaopin.widget.dialog.GenderDialog;
import com.ty.zhaopin.widget.dialog.YearMonthChooseDialog;

import java.util.List;

public class PersonalActivity extends BaseActivity implements IUserEditView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_nickname)
    ContainsEmojiEditText etNickname;
    @BindView(R.id.et_wechat)
    ContainsEmojiEditText etWechat;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_job_date)
    TextView tvJobDate;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;

    /**
     * Loaded from UserCache in initView; editSuccess mutates and re-stores this same object.
     */
    private UserBean userBean;
    /**
     * OSS object key of the uploaded avatar. It stays null until an upload succeeds, and that null
     * is sent when the avatar was not changed.
     */
    private String url;
    private PersonalMinePresenter presenter;

    @Override
    protected void initPresenter() {
        presenter = new PersonalMinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("个人信息");
        tvRightBar.setText("保存");

        userBean = UserCache.getUser();
        // The OSS uploader is initialised on a background thread so the UI is not blocked.
        // upload() relies on this having finished before it calls request.
        new Thread(() -> OSSUpload.getUpload().init(PersonalActivity.this)).start();
        // The query string asks OSS for an auto-oriented copy scaled to at most 250 px wide, as
        // PNG.
        GlideUtil.display_circle(ivAvatar, "https://oss.example/" + userBean.getHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        if (TextUtils.isEmpty(userBean.getNickName())) {
            etNickname.setText("");
        } else {
            etNickname.setText(userBean.getNickName());
            // Places the cursor after the existing nickname so typing appends.
            etNickname.setSelection(userBean.getNickName().length());
        }

        etWechat.setText(TextUtils.isEmpty(userBean.getNoBindWechat()) ? "" : userBean.getNoBindWechat());
        // Sex code "1" shows the male label; any other value, including null or empty, shows the
        // female label.
        tvGender.setText("1".equals(userBean.getSex()) ? "男" : "女");
        // Dates are stored with dashes but shown with dots, for example "1990-05-03" shows as
        // "1990.05.03". commit() turns them back.
        tvBirth.setText(TextUtils.isEmpty(userBean.getBirthDate()) ? "" : userBean.getBirthDate().replace("-", "."));
        tvJobDate.setText(TextUtils.isEmpty(userBean.getJobStart()) ? "" : userBean.getJobStart().replace("-", "."));
        tvAdvantage.setText(TextUtils.isEmpty(userBean.getAdvantage()) ? "" : userBean.getAdvantage());
    }

    @OnClick({R.id.iv_avatar, R.id.ll_gender, R.id.ll_bitrh, R.id.ll_job_date, R.id.ll_advantage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                // Picks one image with an 800 by 800 crop; the result arrives in onActivityResult
                // under request code 188.
                FileChooseUtil.openGalleryWithRectCrop(mActivity, 1, null, 800, 800);
                break;
            case R.id.ll_gender:
                // Dialog item 0 maps to the male label and anything else to the female label,
                // matching the mapping commit() reverses.
                GenderDialog genderDialog = new GenderDialog(mActivity, item -> tvGender.setText(item == 0 ? "男" : "女"));
                genderDialog.setGender(tvGender.getText().toString().trim());
                genderDialog.show();
                break;
            case R.id.ll_bitrh:
                // The dialog is built once and reused. Its start date is seeded from the text only
                // at that first creation.
                if (birthChooseDialog == null) {
                    birthChooseDialog = new BirthChooseDialog(mActivity);
                    birthChooseDialog.setCallBack((year, month, day) ->
                            tvBirth.setText(new StringBuilder().append(year).append(".").append(month < 10 ? "0" + month : month).append(".").append(day < 10 ? "0" + day : day).toString()));
                    String string = tvBirth.getText().toString().trim();
                    if (TextUtils.isEmpty(string)) {
                        birthChooseDialog.setDate(0, 0, 0);
                    } else {
                        String[] split = string.split("\\.");
                        // Expects the shown text as year.month.day with three numeric parts; other
                        // text would throw on parse or split indexing.
                        birthChooseDialog.setDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                    }
                }
                birthChooseDialog.show();
                break;
            case R.id.ll_job_date:
                if (yearMonthChooseDialog == null) {
                    yearMonthChooseDialog = new YearMonthChooseDialog(mActivity, (year, month) ->
                            tvJobDate.setText(new StringBuilder().append(year).append(".").append(month < 10 ? "0" + month : month).toString()));
                    String string = tvJobDate.getText().toString().trim();
                    if (TextUtils.isEmpty(string)) {
                        yearMonthChooseDialog.setInitPosition(null, null);
                    } else {
                        String[] split = string.split("\\.");
                        yearMonthChooseDialog.setInitPosition(split[0], split[1]);
                    }
                }
                yearMonthChooseDialog.show();
                break;
            case R.id.ll_advantage:
                Bundle bundle = new Bundle();
                bundle.putString("advantage", tvAdvantage.getText().toString().trim());
                // Passes the current text so the editor opens prefilled, and the edited text
                // returns under the same "advantage" key.
                openActivityForResult(AdvantageActivity.class, StringConfig.EditAdvantage, bundle);
                break;
        }
    }

    private BirthChooseDialog birthChooseDialog;
    private YearMonthChooseDialog yearMonthChooseDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before the result check, so the keyboard is hidden even when the picker or editor
        // was cancelled.
        hideKeyboard();
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // cropped image picked from the gallery
            case 188:
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result.isEmpty()) {
                    return;
                }
                String path = result.get(0).getCutPath();
                KLog.d(path + "");
                GlideUtil.display_circle(ivAvatar, path);
                // The tag marks a new avatar as pending. commit() checks it to decide whether to
                // upload before saving.
                ivAvatar.setTag(R.id.IMAGE_TAG, path);
                break;
            case StringConfig.EditAdvantage:
                tvAdvantage.setText(data.getStringExtra("advantage"));
                break;
        }
    }


    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        showLoading();
        commit();
    }

    private void commit() {
        if (ivAvatar.getTag(R.id.IMAGE_TAG) == null) {
            String nickname = etNickname.getText().toString().trim();
            String wechat = etWechat.getText().toString().trim();
            String sex = tvGender.getText().toString().trim();
            String birth = tvBirth.getText().toString().trim();
            String jobDate = tvJobDate.getText().toString().trim();
            String advantage = tvAdvantage.getText().toString().trim();

            // Gender is sent as "1" for the male label and "0" otherwise, and dates go back to
            // dash form, for example "1990.05.03" becomes "1990-05-03".
            presenter.userEdit(this, new PersonalUserResp(userBean.getToken(), url, nickname, TextUtils.isEmpty(wechat) ? "" : wechat, "男".equals(sex) ? "1" : "0", birth.replace(".", "-"), jobDate.replace(".", "-"), TextUtils.isEmpty(advantage) ? "" : advantage, "var"));
        } else {
            // With an avatar pending, the save waits for the upload; upload() calls commit() again
            // on success.
            upload();
        }
    }

    private void upload() {
        // The object name is built from the user's id.
        OSSUpload.getUpload().request("Avatar/" + userBean.getId(), ivAvatar.getTag(R.id.IMAGE_TAG).toString(), new OSSUpload.OnOSSUploadCallbac() {
            @Override
            public void onProgress(long currentSize, long totalSize, int percent) {
                KLog.e("---->Oss：", percent + "%");
            }

            @Override
            public void onSuccess(String url) {
                KLog.e("---->Oss：", "https://oss.example/" + url);
                PersonalActivity.this.url = url;
                // Clearing the tag before re-running commit() makes the second pass take the save
                // branch instead of uploading again.
                ivAvatar.setTag(R.id.IMAGE_TAG, null);
                commit();
            }

            @Override
            public void onFailure() {
                KLog.e("---->Oss：", "failed");
                // On failure the loading shown by save is dismissed here, and the edit is not
                // sent.
                dismissLoading();
                ToastUtil.showToast("头像上传失败，请检查网络");
            }
        });
    }

    @Override
    public void editSuccess(PersonalUserResp personalUserResp) {
        // An empty head image in the response keeps the cached avatar.
        if (!TextUtils.isEmpty(personalUserResp.getHeadImage())) {
            userBean.setHeadImage(personalUserResp.getHeadImage());
        }
        userBean.setNoBindWechat(personalUserResp.getNoBindWechat());
        userBean.setNickName(personalUserResp.getNickName());
        userBean.setNoBindWechat(personalUserResp.getNoBindWechat());
        userBean.setSex(personalUserResp.getSex());
        userBean.setBirthDate(personalUserResp.getBirthDate());
        userBean.setJobStart(personalUserResp.getJobStart());
        userBean.setAdvantage(personalUserResp.getAdvantage());
        // Persists the updated user so other screens read the new profile from the cache.
        UserCache.putUser(userBean);
        ToastUtil.showToast("编辑完成");
        // RESULT_OK lets the caller know the profile changed before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
