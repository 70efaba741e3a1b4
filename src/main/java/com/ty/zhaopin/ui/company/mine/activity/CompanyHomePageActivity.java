/*
 * Lets a company account view and edit its home page (logo, brand and full name, industry, staff
 * size, description, welfare tags and up to nine photos) and then save it. On start it loads the
 * saved page through CompanyMinePresenter, whose callback getPageSuccess fills the views and both
 * lists. Edited values live in the views themselves, with ids kept in view tags, while the tag
 * list and the photo adapter each use a null entry as their add button. Submitting first uploads a
 * new logo, then each photo held only on the device, one at a time through callbacks, and only
 * then builds and sends the edit request.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.utils.GsonUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.FeedBackAdapter;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CompanyAddressBean;
import com.ty.zhaopin.bean.CompanyPageBean;
import com.ty.zhaopin.bean.FileBean;
import com.ty.zhaopin.bean.RecordsBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.IdentityCache;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.factory.OSSUpload;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.company.mine.interfaces.ICompanyPageView;
import com.ty.zhaopin.ui.company.mine.presenter.CompanyMinePresenter;
import com.ty.zhaopin.ui.login.interfaces.ISingleRegisterView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.mine.activity.PhotoViewActivity;
import com.ty.zhaopin.utils.FileChooseUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.CompanyPageResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.vo.PersonalUserResp;
import com.ty.zhaopin.widget.XCFlowLayout;
import com.ty.zhaopin.widget.dialog.IndustryDialog;
import com.ty.zhaopin.widget.dialog.InputTagDialog;
import com.ty.zhaopin.widget.dialog.ScaleDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for two presenters: LoginPresenter supplies the two-level industry lists, and
 * CompanyMinePresenter loads and saves the page and reports back through getPageSuccess and
 * editSuccess().
 */
public class CompanyHomePageActivity extends BaseActivity implements ISingleRegisterView, ICompanyPageView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_complete_name)
    TextView tvCompleteName;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.fl_tag)
    XCFlowLayout flTag;//员工福利
    @BindView(R.id.photo_recycler)
    SwipeRecyclerView photoRecycler;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Cached logged-in user; its token and id go into every request and into the upload folder
     * names, so it is read in initView before any request is made.
     */
    private UserBean userBean;
    private LoginPresenter presenter;
    private CompanyMinePresenter minePresenter;
    private IndustryDialog industryDialog;
    private ScaleDialog scaleDialog;
    /**
     * Welfare tags in display order; a trailing null stands for the add button and is kept while
     * there are fewer than five tags, so five real tags leave no add button.
     */
    private List<String> tags = new ArrayList<>();
    private InputTagDialog tagDialog;
    private FeedBackAdapter feedBackAdapter;
    /**
     * Intent extra "source"; the value "login" makes a successful save open the company main
     * screen instead of just closing.
     */
    private String source;//来源
    /**
     * Storage key of the logo, taken from the loaded page or from a finished upload; commit sends
     * it as the logo, so an unchanged logo is kept without uploading again.
     */
    private String avatarURL;//头像

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
        minePresenter = new CompanyMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("企业主页");
        userBean = UserCache.getUser();
        source = getIntent().getStringExtra("source");
        // The upload client is initialised off the main thread; it has to be ready before
        // uploadAvatar or upload run.
        new Thread(() -> {
            OSSUpload.getUpload().init(this);
        }).start();
        // The adapter has to exist before getData, because getPageSuccess pushes the album into
        // it.
        initRecyclerView();
        getData();
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_home_page;
    }

    private void getData() {
        // Loads the saved page of the cached user; the answer arrives asynchronously in
        // getPageSuccess.
        minePresenter.companyHomePage(this, new CompanyPageResp(userBean.getToken(), userBean.getId(), null));
    }

    /**
     * 更新标签布局
     */
    private void updteTagsView() {
        // Rebuilds every chip from tags, so it must run after each change to the list; the chip
        // views hold no state of their own.
        flTag.removeAllViews();
        final ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 1;
        params.rightMargin = 1;
        params.topMargin = 1;
        params.bottomMargin = 1;
        for (int i = 0; i < tags.size(); i++) {
            // Null or empty entries become the add button instead of a tag chip.
            if (!TextUtils.isEmpty(tags.get(i))) {
                View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_company_tag, null);
                TextView tag = itemView.findViewById(R.id.tv_tag);
                ImageButton btn_del = itemView.findViewById(R.id.btn_del);
                tag.setText(tags.get(i));
                // The chip's list position is stored on its delete button and stays valid only
                // until the next rebuild, which every change triggers.
                btn_del.setTag(i);
                btn_del.setOnClickListener(v -> {
                    // Parsing to a primitive int makes this call List.remove(int index), so the
                    // tag is removed by position rather than by value.
                    tags.remove(Integer.parseInt(String.valueOf(v.getTag())));
                    // Re-adds the add slot only if it is gone, which happens when five tags were
                    // full; e.g. [a,b,c,d,e] minus b becomes [a,c,d,e,null].
                    if (!tags.contains(null)) {
                        tags.add(null);
                    }
                    updteTagsView();
                });
                flTag.addView(itemView, params);
            } else {
                View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_add_tag, null);
                itemView.setOnClickListener(v -> {
                    if (tagDialog == null) {
                        // The dialog and its callback are built once and reused on every later
                        // click.
                        tagDialog = new InputTagDialog(mActivity, text -> {
                            // Drops the trailing null add slot before appending the new text, then
                            // puts the slot back only while under five; e.g. [a,b,null] with c
                            // becomes [a,b,c,null], and [a,b,c,d,null] with e becomes [a,b,c,d,e]
                            // with no add button.
                            tags.remove(tags.size() - 1);
                            tags.add(text);
                            if (tags.size() < 5) {
                                tags.add(null);
                            }
                            updteTagsView();
                            // Clears the input so the next opening starts empty.
                            tagDialog.setEmpty();
                        });
                    }
                    tagDialog.show();
                });
                flTag.addView(itemView, params);
            }
        }
    }

    /**
     * 初始化图片适配器
     */
    private void initRecyclerView() {
        feedBackAdapter = new FeedBackAdapter(mActivity);
        photoRecycler.setLayoutManager(new GridLayoutManager(mActivity, 3));
        photoRecycler.setAdapter(feedBackAdapter);
        feedBackAdapter.setOnItemClickListener(new FeedBackAdapter.OnItemClickListener() {

            @Override
            public void itemClick(int position) {
                // A null item is the add slot that sits after the photos.
                if (feedBackAdapter.getItem(position) == null) {
                    //选择图片(去除人为添加的position条目)
                    int count = 0;
                    for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
                        if (feedBackAdapter.getItem(i) != null && (!TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgPath()) || !TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgUrl()))) {
                            count++;
                        }
                    }
                    FileChooseUtil.openGalleryWithCode(mActivity, 9 - count, 411);
                } else if (!TextUtils.isEmpty(feedBackAdapter.getItem(position).getImgUrl())) {
                    //图片预览
                    String strs = null;
                    for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
                        if (feedBackAdapter.getItem(i) != null && !TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgUrl())) {
                            if (TextUtils.isEmpty(strs)) {
                                strs = feedBackAdapter.getItem(i).getImgUrl();
                            } else {
                                strs = strs + "," + feedBackAdapter.getItem(i).getImgUrl();
                            }
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("strs", strs);
                    bundle.putInt("index", position);
                    openActivity(PhotoViewActivity.class, bundle);
                }
            }

            @Override
            public void delClick(int position) {
                // After removing, adds the add slot back if none is left and room remains; e.g.
                // deleting one of nine photos leaves eight and appends the slot.
                feedBackAdapter.remove(position);
                int count = 0;
                for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
                    if (feedBackAdapter.getItem(i) == null) {
                        count++;
                    }
                }
                if (count == 0 && feedBackAdapter.getItemCount() < 9) {
                    feedBackAdapter.add(null);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the soft keyboard on return from any picker or editor screen.
        hideKeyboard();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Takes the cropped path of the first selection, shows it, and marks the logo as
                // pending by storing the path in the avatar view's tag; submitting checks that tag
                // to decide whether to upload.
                case 188: { //头像
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection returns at once and leaves the current logo.
                    if (selectList.isEmpty()) {
                        return;
                    }
                    String path = selectList.get(0).getCutPath();
                    KLog.d("" + path);
                    GlideUtil.display_circle(ivAvatar, path);
                    ivAvatar.setTag(R.id.IMAGE_TAG, path);
                    break;
                }
                case 411: { //公司照片
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection returns at once and leaves the photo list unchanged.
                    if (selectList.isEmpty()) {
                        return;
                    }
                    KLog.d(GsonUtil.GsonString(selectList));
                    int size = 0;
                    // Finds and removes the null add slot, keeping its index so the new photos are
                    // inserted where it stood.
                    for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
                        if (feedBackAdapter.getItem(i) == null) {
                            feedBackAdapter.remove(i);
                            size = i;
                        }
                    }
                    // Each pick is added as an entry holding only its compressed local file, so
                    // submission treats it as waiting for upload; e.g. [u1,u2,null] plus two picks
                    // gives [u1,u2,p1,p2], and then the slot is appended since four is under nine.
                    for (LocalMedia media : selectList) {
                        feedBackAdapter.add(new FileBean("", media.getCompressPath(), ""), size++);
                    }
                    if (feedBackAdapter.getItemCount() < 9) {
                        feedBackAdapter.add(null);
                    }
                    break;
                }
                // Both name editors return their text under "name"; the request code decides which
                // field is filled.
                case StringConfig.EditCompanyName: { //品牌名称
                    tvBrandName.setText(data.getStringExtra("name"));
                    break;
                }
                case StringConfig.EditAllCompanyName: { //公司全称
                    tvCompleteName.setText(data.getStringExtra("name"));
                    break;
                }
                case 244: { //简介
                    tvDesc.setText(data.getStringExtra("desc"));
                    break;
                }
            }
        }
    }

    @OnClick({R.id.iv_avatar, R.id.tv_brand_name, R.id.tv_complete_name, R.id.ll_industry, R.id.ll_scale, R.id.ll_desc, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_brand_name: {
                Bundle bundle = new Bundle();
                bundle.putString("name", tvBrandName.getText().toString().trim());
                // The current text goes to the editor, whose result returns through
                // onActivityResult.
                openActivityForResult(CompanyBrandNameActivity.class, StringConfig.EditCompanyName, bundle);
                break;
            }
            case R.id.tv_complete_name: {
                Bundle bundle = new Bundle();
                bundle.putString("name", tvCompleteName.getText().toString().trim());
                openActivityForResult(CompanyBrandNameActivity.class, StringConfig.EditAllCompanyName, bundle);
                break;
            }
            case R.id.iv_avatar: { //公司logo
                FileChooseUtil.openGalleryWithRectCrop(mActivity, 1, null, 800, 800);
                break;
            }
            case R.id.ll_industry: { //行业
                // Built once; choosing a first-level entry loads its second level, and choosing a
                // second-level entry puts the name in the text and the id in the view tag, which
                // the submit check and commit read.
                if (industryDialog == null) {
                    industryDialog = new IndustryDialog(mActivity);
                    industryDialog.setCallBack(new IndustryDialog.CallBack() {
                        @Override
                        public void setOneChoose(RecordsBean bean) {
                            presenter.industryListTwo(CompanyHomePageActivity.this, new PageResp(bean.getCode() + "", "1", "1000"));
                        }

                        @Override
                        public void setTwoChoose(RecordsBean bean) {
                            tvIndustry.setText(bean.getName());
                            tvIndustry.setTag(bean.getId());
                        }
                    });
                }
                industryDialog.show();
                // Each opening reloads the first level; its callback also loads the second level
                // of the first entry.
                presenter.industryListOne(this, new PageResp("1", "1000"));
                break;
            }
            case R.id.ll_scale: { //规模
                // The start position comes from the scale text only when the dialog is first
                // built; later openings keep the dialog's own state.
                if (scaleDialog == null) {
                    scaleDialog = new ScaleDialog(mActivity, scale -> tvScale.setText(scale + ""));
                    scaleDialog.setInitPostion(tvScale.getText().toString());
                }
                scaleDialog.show();
                break;
            }
            case R.id.ll_desc: {//简介
                Bundle bundle = new Bundle();
                bundle.putString("desc", tvDesc.getText().toString());
                openActivityForResult(CompanyDescActivity.class, 244, bundle);
                break;
            }
            case R.id.tv_commit: {
                // Every text field and the industry id tag must be set before anything is
                // uploaded.
                String brandName = tvBrandName.getText().toString().trim();
                String name = tvCompleteName.getText().toString().trim();
                Object industryId = tvIndustry.getTag();
                String scaleStr = tvScale.getText().toString().trim();
                String desc = tvDesc.getText().toString();
                if (TextUtils.isEmpty(brandName) || TextUtils.isEmpty(name) || industryId == null
                        || TextUtils.isEmpty(scaleStr) || TextUtils.isEmpty(desc)) {
                    ToastUtil.showToast("完善公司主页信息可以吸引更多求职者哦");
                    return;
                }
                // The size includes the null add slot, so [null] fails and [a,null] passes.
                if (tags.size() < 2) {
                    ToastUtil.showToast("请完善公司福利");
                    return;
                }
                // The count also includes the add slot, so one photo plus the slot makes two and
                // passes.
                if (feedBackAdapter.getItemCount() < 2) {
                    ToastUtil.showToast("请上传公司照片");
                    return;
                }
                // A pending logo goes first; its success handler then uploads pending photos or
                // commits, so the steps run one after another rather than in parallel.
                if (ivAvatar.getTag(R.id.IMAGE_TAG) != null) {//上传头像
                    uploadAvatar();
                } else {
                    // A photo waits for upload when it has a local path but no URL yet.
                    boolean hasLocal = false;
                    for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
                        if (feedBackAdapter.getItem(i) != null && !TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgPath())
                                && TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgUrl())) {
                            hasLocal = true;
                            break;
                        }
                    }
                    if (hasLocal) {//有待上传图片
                        uploadIndex();
                    } else {
                        commit();
                    }
                }
                break;
            }
        }
    }

    /**
     * 上传头像
     */
    private void uploadAvatar() {
        showLoading();
        OSSUpload.getUpload().request("Avatar/" + userBean.getId(), ivAvatar.getTag(R.id.IMAGE_TAG).toString(), new OSSUpload.OnOSSUploadCallbac() {
            @Override
            public void onProgress(long currentSize, long totalSize, int percent) {
                KLog.e("---->Oss：", percent + "%");
            }

            @Override
            public void onSuccess(String path) {
                KLog.e("---->Oss：", "https://media-bucket.example/" + path);
                // Keeps the returned key for commit and clears the tag so uploadIndex no longer
                // sees a pending logo; while the tag stays set, uploadIndex never reaches commit.
                avatarURL = path;
                ivAvatar.setTag(R.id.IMAGE_TAG, null);
                boolean hasLocal = false;
                for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
                    if (feedBackAdapter.getItem(i) != null && !TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgPath())
                            && TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgUrl())) {
                        hasLocal = true;
                        break;
                    }
                }
                if (hasLocal) {//有待上传图片
                    uploadIndex();
                } else {
                    commit();
                }
            }

            @Override
            public void onFailure() {
                KLog.e("---->Oss：", "failed");
                // On failure the chain stops here with a message, and submit has to be pressed
                // again.
                dismissLoading();
                ToastUtil.showToast("头像上传失败，请检查网络");
            }
        });
    }

    /**
     * 找到待上传图片的index
     */
    private void uploadIndex() {
        // Uploads only the first pending photo; the success handler in upload stores its URL and
        // calls this again, so photos go one by one until none remain; e.g. two pending photos
        // give two uploads and then a commit.
        boolean hasLocal = false;
        for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
            if (feedBackAdapter.getItem(i) != null && TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgUrl()) && !TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgPath())) {
                hasLocal = true;
                upload(feedBackAdapter.getItem(i).getImgPath(), i);
                break;
            }
        }
        // Commit runs only when no photo is pending and the logo tag has been cleared.
        if (!hasLocal && ivAvatar.getTag(R.id.IMAGE_TAG) == null) {//没有待上传图片 && 没有待上传头像
            commit();
        }
    }

    /**
     * 上传公司照片
     */
    private void upload(String path, int index) {
        showLoading();
        OSSUpload.getUpload().request("FeedBack/" + userBean.getId(), path, new OSSUpload.OnOSSUploadCallbac() {
            @Override
            public void onProgress(long currentSize, long totalSize, int percent) {
                KLog.e("---->Oss：", percent + "%");
            }

            @Override
            public void onSuccess(String path) {
                KLog.e("---->Oss：", "https://media-bucket.example/" + path);
                // The index is the adapter position found by uploadIndex, so the item list must
                // stay unchanged while uploads run for the URL to land on the right item.
                feedBackAdapter.getItem(index).setImgUrl(path);
                uploadIndex();
            }

            @Override
            public void onFailure() {
                // Failure stops the chain without a message; photos already uploaded keep their
                // URLs, so a new submit sends only the rest.
                KLog.e("---->Oss：", "failed");
                dismissLoading();
            }
        });
    }

    /**
     * 提交信息
     */
    private void commit() {
        CompanyPageResp resp = new CompanyPageResp(userBean.getToken());
        String album = null;
        // Joins the URLs of uploaded photos in adapter order, skipping the null slot; e.g.
        // [u1,u2,null] gives "u1,u2". With only the slot present the album stays null.
        if (feedBackAdapter.getItemCount() > 1) {
            for (int i = 0; i < feedBackAdapter.getItemCount(); i++) {
                if (feedBackAdapter.getItem(i) != null && !TextUtils.isEmpty(feedBackAdapter.getItem(i).getImgUrl())) {
                    if (TextUtils.isEmpty(album)) {
                        album = feedBackAdapter.getItem(i).getImgUrl();
                    } else {
                        album = album + "," + feedBackAdapter.getItem(i).getImgUrl();
                    }
                }
            }
        }
        // The page id was stored in the title's tag by getPageSuccess.
        resp.setId(tvTitle.getTag() + "");
        resp.setLogo(avatarURL);
        resp.setCompanyName(tvCompleteName.getText().toString().trim());
        resp.setBrandName(tvBrandName.getText().toString().trim());
        // The tag holds the industry id from the loaded page or the dialog; the submit check
        // already made sure it is set.
        resp.setIndustryId(tvIndustry.getTag() + "");
        resp.setRecommend(tvDesc.getText().toString());
        resp.setPersonScale(tvScale.getText().toString());
        String welfare = "";
        // Joins the non-null tags with commas, e.g. [a,b,null] gives "a,b"; with only the slot the
        // welfare stays empty.
        if (tags.size() > 1) {
            String joined = null;
            for (int i = 0; i < tags.size(); i++) {
                if (tags.get(i) != null) {
                    joined = TextUtils.isEmpty(joined) ? tags.get(i) : joined + "," + tags.get(i);
                }
            }
            welfare = joined;
        }
        resp.setWelfare(welfare);
        resp.setAlbum(album);
        // A successful save comes back in editSuccess().
        minePresenter.companyHomePageEdit(this, resp);
    }

    @Override
    public void editSuccess(PersonalUserResp userResp) {
    }

    @Override
    public void getAddressListSuccess(List<CompanyAddressBean> list) {
    }

    //------------------------------------------------------------行业接口------------------------------------------------

    @Override
    public void getIndustryOneListSuccess(List<RecordsBean> list) {
        // An empty first level shows a message and leaves the dialog unchanged.
        if (list == null || list.size() == 0) {
            ToastUtil.showToast("行业分类数据异常");
            return;
        }
        // Fills the first column, then loads the second level of the first entry so both columns
        // show data when the dialog opens.
        industryDialog.updateOne(list);
        //获取一级这里默认获取二级
        presenter.industryListTwo(this, new PageResp(list.get(0).getCode() + "", "1", "1000"));
    }

    @Override
    public void getIndustryTwoListSuccess(List<RecordsBean> list) {
        industryDialog.updateTwo(list);
    }

    @Override
    public void editSuccess() {
        // A save made during sign-up records the company identity and opens the main screen as a
        // new task with the back stack cleared; otherwise the screen just closes.
        if ("login".equals(source)) {
            IdentityCache.putIdentity("company_identity");
            openActivity(CompanyMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            finish();
        }
    }

    @Override
    public void getPageSuccess(CompanyPageBean bean) {
        // The page id is kept in the title's tag for commit.
        tvTitle.setTag(bean.getId());
        avatarURL = bean.getLogo();
        if (!TextUtils.isEmpty(bean.getLogo())) {
            // The stored logo key is shown through a resized remote image request.
            GlideUtil.display_circle(ivAvatar, "https://media-bucket.example/" + bean.getLogo() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        }
        tvBrandName.setText(TextUtils.isEmpty(bean.getBrandName()) ? "" : bean.getBrandName());
        // Once a full name is on file it is shown but locked, so only a page without one lets that
        // field be edited.
        if (TextUtils.isEmpty(bean.getCompanyName())) {
            tvCompleteName.setText("");
            tvCompleteName.setEnabled(true);
        } else {
            tvCompleteName.setText(bean.getCompanyName());
            tvCompleteName.setEnabled(false);
        }
        // Industry is shown only when both name and id exist; otherwise the tag stays unset and
        // submission asks the user to complete the page.
        if (!TextUtils.isEmpty(bean.getIndustry()) && !TextUtils.isEmpty(bean.getIndustryId())) {
            tvIndustry.setText(bean.getIndustry());
            tvIndustry.setTag(bean.getIndustryId());
        } else {
            tvIndustry.setText("");
        }
        tvScale.setText(TextUtils.isEmpty(bean.getPersonScale()) ? "" : bean.getPersonScale());
        tvDesc.setText(TextUtils.isEmpty(bean.getRecommend()) ? "" : bean.getRecommend());
        // The comma-separated welfare string becomes the tag list, and the add slot is appended
        // while under five; e.g. "a,b" gives [a,b,null].
        if (!TextUtils.isEmpty(bean.getWelfare())) {
            String[] strs = bean.getWelfare().split(",");
            for (int i = 0; i < strs.length; i++) {
                tags.add(strs[i]);
            }
        }
        if (tags.size() < 5) {
            tags.add(null);
        }
        updteTagsView();
        List<FileBean> list = new ArrayList<>();
        // Each album key becomes an item holding only its URL, so it counts as uploaded; e.g.
        // three keys give three items plus the add slot.
        if (!TextUtils.isEmpty(bean.getAlbum())) {
            String[] strs = bean.getAlbum().split(",");
            for (int i = 0; i < strs.length; i++) {
                list.add(new FileBean("", "", strs[i]));
            }
        }
        if (list.size() < 9) {
            list.add(null);
        }
        feedBackAdapter.updateData(list);
    }
}
