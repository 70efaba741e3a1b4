/*
 * Collects a company user's registration details and submits them through LoginPresenter:
 * nickname, company name, avatar, business license, a four-level region and a map-picked address.
 * Images picked in onActivityResult are displayed, and their local paths are parked in view tags.
 * On commit, the tagged images upload through OSSUpload first, and the last pending upload to
 * succeed calls commit. commit builds a CompanyUserResp from the text fields, cityBeans and poi.
 * Region levels load one at a time: the presenter's IAreaView callbacks fill the shared
 * AreaChooseDialog, and each level picked in the dialog requests the level below. A successful
 * registration opens CompanyInfoResultActivity.
 */
package com.ty.zhaopin.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.manager.ActivityManager;

import com.baidu.mapapi.search.core.PoiInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.CityBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.factory.OSSUpload;
import com.ty.zhaopin.ui.login.interfaces.IAreaView;
import com.ty.zhaopin.ui.login.interfaces.ICompanyRegisterView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.FileChooseUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.CompanyUserResp;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.dialog.AreaChooseDialog;

import java.util.List;

public class CompanyRegisterOneActivity extends BaseActivity implements IAreaView, ICompanyRegisterView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    ContainsEmojiEditText etName;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;

    private LoginPresenter presenter;
    /**
     * Each URL is null before an image is chosen and "" once one is picked but not yet uploaded.
     * After a successful upload it holds the string the upload returns. The upload callbacks treat
     * an empty value as still pending.
     */
    private String licenseUrl, avatarUrl;
    private AreaChooseDialog areaChooseDialog;
    /**
     * Indexed 0 province, 1 city, 2 district, 3 street, matching how commit maps them into the
     * request. The area dialog callback fills the array, and commit reads all four entries.
     */
    private CityBean[] cityBeans = new CityBean[4];
    /**
     * Set from the CompanyAddressActivity result (request 202). commit refuses to submit while it
     * is null and takes the latitude and longitude from it.
     */
    private PoiInfo poi;

    private UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_register_one;
    }
    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }
    @Override
    protected void initView(Bundle savedInstanceState) {

        tvTitle.setText("企业信息");

        tvRightBar.setText("退出登录");
        // The cached user supplies the token for area requests and registration, and the id used
        // in upload object paths.
        userBean = UserCache.getUser();

        // Initializes the upload client off the main thread. uploadAvatar and uploadLicense obtain
        // it again through getUpload().
        new Thread(() -> OSSUpload.getUpload().init(this)).start();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick({R.id.iv_license, R.id.tv_commit, R.id.iv_avatar, R.id.tv_area, R.id.tv_address, R.id.tv_right_bar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_license:
                // 411 is the request code that onActivityResult matches for the license image.
                FileChooseUtil.openGallerySingle(mActivity, 411);
                break;
            case R.id.tv_commit:

                String name = etName.getText().toString().trim();
                String area = tvArea.getText().toString().trim();
                String address = tvAddress.getText().toString().trim();
                String companyName = etCompanyName.getText().toString().trim();

                // All four text fields must be non-empty after trimming. poi is checked later in
                // commit, and the images are optional.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(area) || TextUtils.isEmpty(companyName) || TextUtils.isEmpty(address)) {
                    ToastUtil.showToast("请完善企业基础信息");
                    return;
                }

                // Loading stays up across the uploads. Each upload failure dismisses it.
                showLoading();
                // With no image picked, both tags are null and the form submits at once. Otherwise
                // commit is left to the upload callbacks. For example, if both images were picked,
                // two uploads start, and whichever finishes second sees the other already done and
                // commits.
                if (ivAvatar.getTag(R.id.IMAGE_TAG) == null && ivLicense.getTag(R.id.IMAGE_TAG) == null) {
                    commit();
                } else {
                    if (ivAvatar.getTag(R.id.IMAGE_TAG) != null) {
                        uploadAvatar();
                    }
                    if (ivLicense.getTag(R.id.IMAGE_TAG) != null) {
                        uploadLicense();
                    }
                }
                break;
            case R.id.iv_avatar:
                FileChooseUtil.openGalleryWithRectCrop(mActivity, 1, null, 800, 800);
                break;
            case R.id.tv_area:
                // The dialog and its callback are built once and reused on later taps. Earlier
                // cityBeans entries therefore stay until a new pick overwrites them.
                if (areaChooseDialog == null) {
                    areaChooseDialog = new AreaChooseDialog(mActivity);
                    // Each non-null argument is stored at its level and triggers the request for
                    // the level below. The results arrive through getCitiesSuccess,
                    // getAreasSuccess or getStreetsSuccess.
                    areaChooseDialog.setCallBack((p, c, a, s) -> {
                        // 一级与二级名称相同时，显示的地区省略二级
                        if (p != null) {
                            cityBeans[0] = p;
                            presenter.areaListTwo(this, new PageResp(userBean.getToken(), "1", "1000", p.getId(), 0L));
                        }
                        if (c != null) {
                            cityBeans[1] = c;
                            presenter.areaListThree(this, new PageResp(userBean.getToken(), "1", "1000", c.getId(), 0L));
                        }
                        if (a != null) {
                            cityBeans[2] = a;
                            presenter.areaListFour(this, new PageResp(userBean.getToken(), "1", "1000", a.getId(), 0L));
                        }
                        if (s != null) {
                            cityBeans[3] = s;
                            // Example: province "A", city "A", district "B", street "C" shows
                            // "ABC". With city "D" instead, it shows "ADBC".
                            if (cityBeans[0].getAreaName().equals(cityBeans[1].getAreaName())) {
                                tvArea.setText(cityBeans[0].getAreaName() + cityBeans[2].getAreaName() + cityBeans[3].getAreaName());
                            } else {
                                tvArea.setText(cityBeans[0].getAreaName() + cityBeans[1].getAreaName() + cityBeans[2].getAreaName() + cityBeans[3].getAreaName());
                            }
                        }
                    });
                }

                // Level one is requested on every tap and only after the dialog exists, so
                // getProvincesSuccess always has a dialog to fill.
                areaChooseDialog.show();

                // 获取一级地址
                presenter.areaListOne(this, new PageResp("", "1", "1000", 0L));
                break;
            case R.id.tv_address:
                // The result comes back under request code 202 with the chosen poi.
                openActivityForResult(CompanyAddressActivity.class, 202);
                break;
            case R.id.tv_right_bar:
                // Acts as the logout button (initView sets its label). It opens LoginActivity
                // first, then calls finishExceptOne with that class.
                openActivity(LoginActivity.class);
                ActivityManager.getActivity().finishExceptOne(LoginActivity.class);
                break;
        }
    }

    /**
     * 提交
     */
    private void commit() {

        // The coordinates come from poi, so the address text alone is not enough to submit.
        if (poi == null) {
            ToastUtil.showToast("请输入详细地址");
            return;
        }

        String name = etName.getText().toString().trim();
        // Unlike the nickname, the company name and address are sent without trimming.
        String company = etCompanyName.getText().toString();
        String address = tvAddress.getText().toString();

        // licenseUrl and avatarUrl are passed as they stand, so they are null when no image was
        // picked.
        CompanyUserResp resp = new CompanyUserResp(userBean.getToken());
        resp.setBusinessLicense(licenseUrl);
        resp.setCompanyName(company);
        resp.setHeadPortrait(avatarUrl);
        resp.setNickName(name);

        // 地区
        resp.setCompanyProvince(cityBeans[0].getAreaName());
        resp.setCompanyProvinceId(cityBeans[0].getId());

        resp.setCompanyCity(cityBeans[1].getAreaName());
        resp.setCompanyCityId(cityBeans[1].getId());

        resp.setCompanyArea(cityBeans[2].getAreaName());
        resp.setCompanyAreaId(cityBeans[2].getId());

        resp.setCompanyStreet(cityBeans[3].getAreaName());
        resp.setCompanyStreetId(cityBeans[3].getId());

        resp.setAddress(address);
        // The coordinates are turned into strings by concatenating with "".
        resp.setLat(poi.getLocation().latitude + "");
        resp.setLng(poi.getLocation().longitude + "");

        presenter.companyRegister(this, resp);
    }

    /**
     * 上传头像
     */
    private void uploadAvatar() {
        showLoading();
        // The object path is "Avatar/" plus the user id. The local file path comes from the tag
        // set in onActivityResult.
        OSSUpload.getUpload().request("Avatar/" + userBean.getId(), ivAvatar.getTag(R.id.IMAGE_TAG).toString(), new OSSUpload.OnOSSUploadCallbac() {
            @Override
            public void onProgress(long currentSize, long totalSize, int percent) {
                KLog.e("---->Oss：", percent + "%");
            }

            @Override
            public void onSuccess(String url) {
                KLog.e("---->Oss：", "https://oss-bucket.example/" + url);
                avatarUrl = url;

                // Commits only when no license is waiting: either none was picked, or its upload
                // already filled licenseUrl.
                if (ivLicense.getTag(R.id.IMAGE_TAG) == null || !TextUtils.isEmpty(licenseUrl)) {
                    commit();
                }
            }

            @Override
            public void onFailure() {
                KLog.e("---->Oss：", "failed");
                // A failed upload ends the flow with loading dismissed. Tapping commit again
                // restarts the uploads.
                dismissLoading();
                ToastUtil.showToast("头像上传失败，请检查网络");
            }
        });
    }

    /**
     * 上传营业执照
     */
    private void uploadLicense() {
        showLoading();
        OSSUpload.getUpload().request("License/" + userBean.getId(), ivLicense.getTag(R.id.IMAGE_TAG).toString(), new OSSUpload.OnOSSUploadCallbac() {
            @Override
            public void onProgress(long currentSize, long totalSize, int percent) {
                KLog.e("---->Oss：", percent + "%");
            }

            @Override
            public void onSuccess(String url) {
                KLog.e("---->Oss：", "https://oss-bucket.example/" + url);
                licenseUrl = url;
                // Clearing the tag marks the license as done, which the avatar callback's check
                // accepts.
                ivLicense.setTag(R.id.IMAGE_TAG, null);

                if (!TextUtils.isEmpty(licenseUrl)) {
                    // Returns while an avatar is picked but not yet uploaded, leaving commit to
                    // the avatar callback.
                    if (ivAvatar.getTag(R.id.IMAGE_TAG) != null && TextUtils.isEmpty(avatarUrl)) {
                        return;
                    }
                    commit();
                }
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

        // The keyboard is hidden for every result, including cancelled ones.
        hideKeyboard();

        if (resultCode == Activity.RESULT_OK) { // 成功
            switch (requestCode) {
                case 411: // 选择营业执照
                    List<LocalMedia> mediaSelectList = PictureSelector.obtainMultipleResult(data);

                    // An empty selection leaves the previous image, tag and URL untouched.
                    if (mediaSelectList.isEmpty()) {
                        return;
                    }

                    // The URL becomes "" (pending) only at the end, once the new path is on the
                    // tag.
                    licenseUrl = null;
                    String cutPath;
                    // On Android Q and later, the selector's Android Q path is read instead of
                    // getPath.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cutPath = mediaSelectList.get(0).getAndroidQToPath();
                    } else {
                        cutPath = mediaSelectList.get(0).getPath();
                    }

                    KLog.d(cutPath + "");
                    GlideUtil.display(ivLicense, cutPath);
                    ivLicense.setTag(R.id.IMAGE_TAG, cutPath);
                    licenseUrl = "";
                    break;
                case 188: // 选择头像
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);

                    if (medias.isEmpty()) {
                        return;
                    }

                    avatarUrl = null;

                    // The avatar uses the cropped image's path and is displayed as a circle.
                    String path = medias.get(0).getCutPath();

                    KLog.d(path + "");
                    GlideUtil.display_circle(ivAvatar, path);
                    ivAvatar.setTag(R.id.IMAGE_TAG, path);
                    avatarUrl = "";
                    break;
                case 201: // 选择公司
                    String companyName = data.getStringExtra("name");
                    // The company name is replaced only when a non-empty name comes back.
                    if (!TextUtils.isEmpty(companyName)) {
                        etCompanyName.setText(companyName);
                    }
                    break;
                case 202:
                    PoiInfo poi = data.getParcelableExtra("poi");
                    if (poi != null) {
                        // Stored for commit, which reads its location. Only the POI's name is
                        // shown to the user.
                        this.poi = poi;
                        tvAddress.setText(poi.getName());
                    }
                    break;
            }
        }
    }

    /**
     * 一级地址成功
     *
     * @param provinces
     */
    @Override
    public void getProvincesSuccess(List<CityBean> provinces) {
        // areaChooseDialog is non-null here, because areaListOne is only called after the dialog
        // has been created.
        areaChooseDialog.setProvince(provinces);
    }

    /**
     * 二级地址成功
     *
     * @param citieBeans
     */
    @Override
    public void getCitiesSuccess(List<CityBean> citieBeans) {
        // Fires after a province pick in the dialog, which is what requests level two.
        areaChooseDialog.setCity(citieBeans);
    }

    /**
     * 三级地址成功
     *
     * @param areaBeans
     */
    @Override
    public void getAreasSuccess(List<CityBean> areaBeans) {
        areaChooseDialog.setArea(areaBeans);
    }

    /**
     * 四级地址成功
     *
     * @param streetBeans
     */
    @Override
    public void getStreetsSuccess(List<CityBean> streetBeans) {
        areaChooseDialog.setStreet(streetBeans);
    }

    /**
     * 注册企业信息成功
     * @param resp
     */
    @Override
    public void editSuccess(CompanyUserResp resp) {
        // The result screen receives status "0". Every other activity is then passed to
        // finishExceptOne with CompanyInfoResultActivity kept.
        Bundle bundle = new Bundle();
        bundle.putString("status", "0");
        openActivity(CompanyInfoResultActivity.class, bundle);
        ActivityManager.getActivity().finishExceptOne(CompanyInfoResultActivity.class);
    }

}
