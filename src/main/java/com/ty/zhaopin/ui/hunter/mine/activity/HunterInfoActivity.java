/*
 * Edits the headhunter's nickname and avatar. initView fills both from the cached user and
 * prepares the upload client on a background thread. Picking an image stores its cropped path in
 * the avatar view's tag. Saving runs commit, which first uploads a pending image through upload
 * and then sends the edit with the returned key. editSuccess writes the nickname and avatar to the
 * cached user and closes the screen. The tag and the url field are the state these steps share.
 */
package com.ty.zhaopin.ui.hunter.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.HeadhunterDataBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.factory.OSSUpload;
import com.ty.zhaopin.ui.hunter.mine.interfaces.IHunterEditView;
import com.ty.zhaopin.ui.hunter.mine.presenter.HunterMinePresenter;
import com.ty.zhaopin.utils.FileChooseUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.HunterUserResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

import java.util.List;

/**
 * 猎头 个人信息: edits the hunter's avatar and nickname. A newly picked avatar is uploaded first,
 * then both are sent with HunterMinePresenter.hunterInfoEdit and written to the cached user.
 */
public class HunterInfoActivity extends BaseActivity implements IHunterEditView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_nickname)
    ContainsEmojiEditText etNickname;

    /**
     * Set in initPresenter. commit uses it to send the edit request.
     */
    private HunterMinePresenter presenter;
    /**
     * Read in initView and written back by editSuccess. commit and upload read its token and id,
     * so a save needs a cached user.
     */
    private UserBean userBean;
    /**
     * The avatar key sent with the edit: the cached one until a new avatar has been uploaded.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hunter_info;
    }

    @Override
    protected void initPresenter() {
        presenter = new HunterMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("个人信息");
        tvRightBar.setText("保存");
        userBean = UserCache.getUser();
        // A user without headhunter data leaves url null and the fields empty, and editSuccess
        // then creates that data object.
        HeadhunterDataBean data = userBean == null ? null : userBean.getHeadhunterDataEntity();
        if (data != null) {
            url = data.getHeadPortrait();
            if (!TextUtils.isEmpty(data.getNickName())) {
                etNickname.setText(data.getNickName());
                etNickname.setSelection(data.getNickName().length());
            }
            if (!TextUtils.isEmpty(data.getHeadPortrait())) {
                GlideUtil.display_circle(ivAvatar, "https://media.example/" + data.getHeadPortrait()
                        + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            }
        }
        // Setup runs off the main thread so it does not hold up the screen. upload later uses the
        // same shared client.
        new Thread(() -> OSSUpload.getUpload().init(HunterInfoActivity.this)).start();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick({R.id.iv_avatar, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                // Starts image picking. The cropped file comes back through onActivityResult.
                FileChooseUtil.openGalleryWithRectCrop(mActivity, 1, null, 800, 800);
                break;
            case R.id.tv_right_bar:
                // Only the nickname is required, so the avatar may stay unchanged.
                if (TextUtils.isEmpty(etNickname.getText().toString().trim())) {
                    ToastUtil.showToast("请输入昵称");
                    return;
                }
                // The loading indicator stays up across both the upload and the edit request. In
                // this class only a failed upload dismisses it.
                showLoading();
                commit();
                break;
        }
    }

    /**
     * With a picked avatar still pending (tag set) this uploads it, and the upload callback calls
     * commit() again; otherwise it sends the edit.
     */
    private void commit() {
        if (ivAvatar.getTag(R.id.IMAGE_TAG) == null) {
            HunterUserResp resp = new HunterUserResp(userBean.getToken());
            resp.setHeadPortrait(url);
            // Trimmed the same way as the check in onViewClicked, so the saved name has no leading
            // or trailing spaces.
            resp.setNickName(etNickname.getText().toString().trim());
            presenter.hunterInfoEdit(this, resp);
        } else {
            upload();
        }
    }

    private void upload() {
        // The first argument is built from the user's id. The second is the local cropped path
        // held in the tag.
        OSSUpload.getUpload().request("Avatar/" + userBean.getId(),
                ivAvatar.getTag(R.id.IMAGE_TAG).toString(), new OSSUpload.OnOSSUploadCallbac() {
                    @Override
                    public void onProgress(long currentSize, long totalSize, int percent) {
                        // Progress is only logged.
                        KLog.e("---->Oss：", percent + "%");
                    }

                    @Override
                    public void onSuccess(String url) {
                        // The key from the upload replaces the cached key before the edit is sent.
                        HunterInfoActivity.this.url = url;
                        // Clearing the tag first makes the following commit send the edit instead
                        // of uploading again. Without it, commit and upload would call each other
                        // endlessly.
                        ivAvatar.setTag(R.id.IMAGE_TAG, null);
                        commit();
                    }

                    @Override
                    public void onFailure() {
                        // The tag stays set, so the next save retries the upload.
                        dismissLoading();
                        ToastUtil.showToast("头像上传失败，请检查网络");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The keyboard is hidden for every returning result, before the request code is checked.
        hideKeyboard();
        // Only a successful result for request 188 is treated as a picked image.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // An empty selection leaves the previous avatar and tag untouched.
            if (result.isEmpty()) {
                return;
            }
            // The cropped file's path, not the original's, is shown and later uploaded.
            String path = result.get(0).getCutPath();
            GlideUtil.display_circle(ivAvatar, path);
            // A non-null tag marks an avatar waiting to be uploaded, which is what commit checks.
            ivAvatar.setTag(R.id.IMAGE_TAG, path);
        }
    }

    @Override
    public void editSuccess(HunterUserResp resp) {
        // Reuses the cached headhunter data when present so its other fields are kept. The name
        // and key come from the returned HunterUserResp.
        HeadhunterDataBean data = userBean.getHeadhunterDataEntity() == null ? new HeadhunterDataBean() : userBean.getHeadhunterDataEntity();
        data.setNickName(resp.getNickName());
        data.setHeadPortrait(resp.getHeadPortrait());
        userBean.setHeadhunterDataEntity(data);
        // Stored back so that later reads of UserCache see the new name and avatar.
        UserCache.putUser(userBean);
        ToastUtil.showToast("编辑完成");
        finish();
    }
}
