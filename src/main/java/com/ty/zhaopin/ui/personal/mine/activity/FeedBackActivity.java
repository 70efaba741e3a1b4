/*
 * Collects a feedback text and up to three photos, uploads the photos one at a time to object
 * storage, and then submits the text with the joined image addresses through the presenter. The
 * adapter holds photo entries plus a null entry that acts as the add cell, which initView adds
 * first. Item clicks open the picker or a photo viewer, and delete clicks restore the add cell. A
 * submit click checks the text, and then uploadIndex and upload call each other until no photo
 * lacks a URL. sendSuccess is the presenter's callback that closes the screen.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.utils.GsonUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.FeedBackAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.FileBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.factory.OSSUpload;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.interfaces.IFeedBackView;
import com.ty.zhaopin.utils.FileChooseUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.FeedBackResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

import java.util.List;

public class FeedBackActivity extends BaseActivity implements IFeedBackView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    ContainsEmojiEditText etContent;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private LoginPresenter presenter;
    /**
     * Cached user read in initView. Its token goes into every feedback request, and its id names
     * the upload folder.
     */
    private UserBean userBean;

    private FeedBackAdapter feedBackAdapter;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("反馈与建议");
        userBean = UserCache.getUser();
        initRecyclerView();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 140; for example, 12 characters gives "12/140".
                tvWordCount.setText(s.length() + "/" + 140);

            }
        });
        // The shared upload client is initialised on a background thread so opening the screen
        // does not wait for it. upload later reaches the same instance through getUpload().
        new Thread(() -> OSSUpload.getUpload().init(FeedBackActivity.this)).start();
    }

    private void initRecyclerView() {
        feedBackAdapter = new FeedBackAdapter(mActivity);
        recycler.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recycler.setAdapter(feedBackAdapter);

        feedBackAdapter.setOnItemClickListener(new FeedBackAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                // A null item is the add cell. Photos with a local path or an uploaded URL are
                // counted so the picker limit keeps the total at three; for example, two photos
                // give openGallery(..., 1).
                if (feedBackAdapter.getItem(position) == null) {
                    int count = 0;
                    for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
                        if (feedBackAdapter.getItem(i) != null) {
                            if (!TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgPath())
                                    || !TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgUrl())) {
                                count++;
                            }
                        }
                    }
                    FileChooseUtil.openGallery(mActivity, 3 - count);
                } else {
                    // Only photos that already have an uploaded URL open the viewer. It receives
                    // all uploaded URLs joined by commas, plus the clicked adapter position.
                    if (!TextUtils.isEmpty(feedBackAdapter.getItem(position).getImgUrl())) {
                        String url = null;
                        for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
                            if (feedBackAdapter.getItem(i) != null) {
                                if (!TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgUrl())) {
                                    if (TextUtils.isEmpty(url)) {
                                        url = feedBackAdapter.getItem(i).getImgUrl();
                                    } else {
                                        url = url + "," + feedBackAdapter.getItem(i).getImgUrl();
                                    }
                                }
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("strs", url);
                        bundle.putInt("index", position);
                        openActivity(PhotoViewActivity.class, bundle);
                    }
                }
            }

            @Override
            public void delClick(int position) {
                // After a delete, the add cell returns only if none is present and fewer than
                // three items remain. For example, three photos minus one leaves two, so a null is
                // appended to make three cells.
                feedBackAdapter.remove(position);
                int count = 0;
                for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
                    if (feedBackAdapter.getItem(i) == null) {
                        count++;
                    }
                }
                if (count == 0 && feedBackAdapter.getItemCount() < 3) {
                    feedBackAdapter.add(null);
                }
            }
        });
        // The grid starts with the add cell alone, which is why uploadIndex treats an item count
        // of one as having no photos.
        feedBackAdapter.add(null);
    }


    /**
     * With only the add cell present, the text is sent without images. Otherwise the first photo
     * with a local path but no URL is uploaded and the method returns; upload's success handler
     * calls back in, so photos go up one per pass. Once nothing is left to upload, the URLs are
     * joined with commas and sent. For example, three photos take three upload passes, and a
     * fourth pass sends "a,b,c".
     */
    private void uploadIndex() {
        if (feedBackAdapter.getItemCount() == 1) {
            presenter.feedBack(this, new FeedBackResp(userBean.getToken(), etContent.getText().toString().trim(), null));
        } else {
            boolean isUpload = false;
            for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
                if (feedBackAdapter.getItem(i) != null) {
                    if (TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgUrl()) && !TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgPath())) {
                        upload(feedBackAdapter.getItem(i).getImgPath(), i);
                        isUpload = true;
                        break;
                    }
                }
            }
            if (!isUpload) {
                String url = null;
                for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
                    if (feedBackAdapter.getItem(i) != null) {
                        if (!TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgUrl())) {
                            if (TextUtils.isEmpty(url)) {
                                url = feedBackAdapter.getItem(i).getImgUrl();
                            } else {
                                url = url + "," + feedBackAdapter.getItem(i).getImgUrl();
                            }
                        }
                    }
                }
                // The request is sent only when at least one URL was collected.
                if (!TextUtils.isEmpty(url)) {
                    presenter.feedBack(this, new FeedBackResp(userBean.getToken(), etContent.getText().toString().trim(), url));
                }
            }
        }
    }

    private void upload(String path, int index) {
        // On failure the chain stops there and no feedback is sent. Photos already uploaded keep
        // their URLs, so the next submit resumes with the rest.
        showLoading();
        // Files go under a folder named after the user id.
        OSSUpload.getUpload().request("FeedBack/" + userBean.getId(), path, new OSSUpload.OnOSSUploadCallbac() {

            @Override
            public void onProgress(long currentSize, long totalSize, int percent) {
                KLog.e("---->Oss：", percent + "%");
            }

            @Override
            public void onSuccess(String fileName) {
                KLog.e("---->Oss：", "https://oss-bucket.example/" + fileName);
                // Stores the returned file name as this item's URL, so the next uploadIndex pass
                // skips it. index is the adapter position captured when the upload began.
                feedBackAdapter.getItem(index).setImgUrl(fileName);
                uploadIndex();

            }

            @Override
            public void onFailure() {
                KLog.e("---->Oss：", "failed");
                dismissLoading();
                ToastUtil.showToast("图片上传失败，请检查网络");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideKeyboard();
        // Only a successful picker result is handled. The add cell is removed and the chosen
        // photos are inserted from its position, each one built from the picker's compressed path.
        // The add cell comes back only while fewer than three items exist; for example, one photo
        // plus two picks gives three photos and no add cell.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.isEmpty()) {
                    return;
                }
                KLog.d(GsonUtil.GsonString(selectList));
                int index = 0;
                for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
                    if (feedBackAdapter.getItem(i) == null) {
                        index = i;
                        feedBackAdapter.remove(i);
                    }
                }
                for (LocalMedia media : selectList) {
                    feedBackAdapter.add(new FileBean("", media.getCompressPath(), ""), index++);
                }
                if (feedBackAdapter.getItemCount() < 3) {
                    feedBackAdapter.add(null);
                }
            }
        }
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // Empty or whitespace-only text stops the submit with a toast; otherwise the
        // upload-then-send sequence starts.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtil.showToast("请输入您的问题或意见");
            return;
        }
        uploadIndex();

    }

    @Override
    public void sendSuccess() {
        // Called by the presenter when the feedback request succeeds; the screen closes after the
        // toast.
        ToastUtil.showToast("反馈成功", true);
        finish();
    }
}
