/*
 * Collects a headhunter's nickname, real name, ID card number and optional avatar, and submits
 * them as a registration through LoginPresenter. Picking an avatar stores the cropped local path
 * as a view tag. commit uploads that file through OSSUpload first; the upload callback stores the
 * returned url and calls commit again to send the request. On success the user goes to
 * HunterInfoResultActivity with status "1".
 */
package com.ty.zhaopin.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.manager.ActivityManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.factory.OSSUpload;
import com.ty.zhaopin.ui.login.interfaces.IHunterRegisterView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.FileChooseUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.HunterRegisterResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

import java.util.List;

public class HunterRegisterOneActivity extends BaseActivity implements IHunterRegisterView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_nickname)
    ContainsEmojiEditText etName;
    @BindView(R.id.et_real_name)
    ContainsEmojiEditText etRealName;
    @BindView(R.id.et_id_card)
    ContainsEmojiEditText etIdCard;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private LoginPresenter presenter;

    /**
     * Cached user whose token goes with the registration request and whose id names the avatar's
     * upload folder.
     */
    private UserBean userBean;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("赏金猎人信息");
        tvRightBar.setText("退出登录");
        userBean = UserCache.getUser();
        // The upload client is initialised on a background thread when the screen opens, so it can
        // get ready while the form is filled in.
        new Thread(() -> OSSUpload.getUpload().init(HunterRegisterOneActivity.this)).start();
    }

    @OnClick({R.id.tv_commit, R.id.iv_avatar, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                String nickName = etName.getText().toString().trim();
                String name = etRealName.getText().toString().trim();
                String idCard = etIdCard.getText().toString().trim();

                // All three text fields must be non-empty after trimming; the avatar is optional.
                if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
                    ToastUtil.showToast("请完善猎人信息");
                    return;
                }
                showLoading();
                commit();
                break;
            case R.id.iv_avatar:
                // Opens the gallery for a single image with a rectangular crop; the picked result
                // arrives in onActivityResult.
                FileChooseUtil.openGalleryWithRectCrop(mActivity, 1,
                        null, 800, 800);
                break;
            case R.id.tv_right_bar:
                openActivity(LoginActivity.class);
                ActivityManager.getActivity().finishExceptOne(LoginActivity.class);
                break;
        }
    }

    private void commit() {
        // A pending local avatar path is uploaded first; the upload callback calls commit() again
        if (ivAvatar.getTag(R.id.IMAGE_TAG) == null) {
            String nickName = etName.getText().toString().trim();
            String name = etRealName.getText().toString().trim();
            String idCard = etIdCard.getText().toString().trim();

            HunterRegisterResp hunterRegisterResp = new HunterRegisterResp(userBean.getToken());
            // url is null if no avatar was ever picked; otherwise it is the url returned by the
            // last successful upload.
            hunterRegisterResp.setHeadPortrait(url);
            hunterRegisterResp.setNickName(nickName);
            hunterRegisterResp.setName(name);
            hunterRegisterResp.setIdCard(idCard);
            presenter.hunterRegister(HunterRegisterOneActivity.this, hunterRegisterResp);
        } else {
            upload();
        }
    }

    /**
     * Set to "" by a new avatar pick and to the upload's returned url on success, then read by
     * commit.
     */
    private String url;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideKeyboard();
        // Only a successful result with request code 188 is read, and only the cropped path of the
        // first picked item is used.
        if (resultCode == RESULT_OK && requestCode == 188) {
            final List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result.isEmpty()) {
                return;
            }
            String path = result.get(0).getCutPath();
            KLog.d("" + path);
            GlideUtil.display_circle(ivAvatar, path);
            // Storing the path marks a pending upload, which commit performs before submitting.
            ivAvatar.setTag(R.id.IMAGE_TAG, path);
            // Clears any earlier upload's url so it is not kept alongside the newly picked
            // picture.
            url = "";
        }
    }

    @Override
    public void commitSuccess() {
        Bundle bundle = new Bundle();
        // Status "1" makes HunterInfoResultActivity show the approved text and its go button.
        bundle.putString("status", "1");
        openActivity(HunterInfoResultActivity.class, bundle);
        // Once the result screen is open, every activity except it is asked to finish.
        ActivityManager.getActivity().finishExceptOne(HunterInfoResultActivity.class);
    }

    @Override
    public void commitFailed() {
        ToastUtil.showToast("资料审核失败");
    }

    private void upload() {
        // The click handler already shows loading; showing it here keeps it visible when commit
        // re-enters through upload.
        showLoading();
        // The file is uploaded under a folder named after the user's id, using the local path
        // stored in the tag.
        OSSUpload.getUpload().request("Avatar/" + userBean.getId(),
                ivAvatar.getTag(R.id.IMAGE_TAG).toString(), new OSSUpload.OnOSSUploadCallbac() {
                    @Override
                    public void onProgress(long currentSize, long totalSize, int percent) {
                        KLog.e("---->Oss：", percent + "%");
                    }

                    @Override
                    public void onSuccess(String url) {
                        // The prefixed address is only logged; the url kept for submission is the
                        // bare value returned.
                        String IMAGE_URL = "https://oss-bucket.example/";
                        KLog.e("---->Oss：", IMAGE_URL + url);
                        // Saving the url and clearing the tag before calling commit again makes
                        // that call submit instead of uploading a second time.
                        HunterRegisterOneActivity.this.url = url;
                        ivAvatar.setTag(R.id.IMAGE_TAG, null);
                        commit();
                    }

                    @Override
                    public void onFailure() {
                        KLog.e("---->Oss：", "failed");
                        // A failed upload ends the commit but leaves the path in the tag, so the
                        // next commit tries the upload again.
                        dismissLoading();
                        ToastUtil.showToast("头像上传失败，请检查网络");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hunter_info_register;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
