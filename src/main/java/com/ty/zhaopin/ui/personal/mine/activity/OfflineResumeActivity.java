/*
 * Lets the cached user view and upload an attachment résumé. initView asks LoginPresenter for the
 * registration info, and getInfoSuccess stores it and switches between the empty panel and the
 * content panel. Tapping the résumé opens a document viewer or the image viewer, chosen by file
 * extension. Either upload button requests storage permissions and opens MediaStoreActivity with
 * request code 888, and onActivityResult passes the chosen file to uploadFile, which posts it as
 * multipart form data through OkHttp. After any upload response the info is fetched again, so the
 * panels follow the server's state.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.manager.ActivityManager;
import cn.sellario.base.utils.GsonUtil;

import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.PersonalRegisterInfoBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.factory.HttpResult;
import com.ty.zhaopin.factory.ServiceFactory;
import com.ty.zhaopin.ui.login.activity.LoginActivity;
import com.ty.zhaopin.ui.login.interfaces.IPersonalRegisterInfoView;
import com.ty.zhaopin.ui.login.interfaces.IUploadResumeView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.TokenResp;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 离线简历
 */
public class OfflineResumeActivity extends BaseActivity implements IUploadResumeView, IPersonalRegisterInfoView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mobile_upload)
    TextView tvMobileUpload;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_offline_resume)
    TextView tvOfflineResume;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Cached user whose token authorises both the info request and the upload; uploadFile returns
     * early when it is null.
     */
    private UserBean userBean;
    private LoginPresenter presenter;
    /**
     * Latest info from getInfoSuccess; null until the first response, so taps on the résumé entry
     * do nothing before then.
     */
    private PersonalRegisterInfoBean registerInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unline_resume;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("附件简历");

        // With no cached user, a toast is shown and nothing is fetched. getInfoSuccess reads
        // userBean without checking it.
        userBean = UserCache.getUser();
        if (userBean == null) {
            ToastUtil.showToast("参数异常");
            return;
        }
        presenter.getPersonalRegisterOne(this, new TokenResp(userBean.getToken()));


    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick({R.id.tv_mobile_upload, R.id.tv_offline_resume, R.id.tv_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_offline_resume:
                // The viewer is chosen by substring match anywhere in the value: "cv.pdf" or
                // "cv.docx" goes to ViewOfflineResumeActivity as "url", while "cv.jpg" goes to the
                // photo viewer as "strs". ".doc" already matches ".docx".
                if (registerInfoBean != null && !TextUtils.isEmpty(registerInfoBean.getSingletonOffLineVitae())) {
                    String strs = registerInfoBean.getSingletonOffLineVitae();
                    Bundle bundle = new Bundle();
                    if (strs.contains(".PDF") || strs.contains(".pdf") || strs.contains(".doc") || strs.contains(".docx")) {
                        bundle.putString("url", strs);
                        openActivity(ViewOfflineResumeActivity.class, bundle);
                    } else {
                        bundle.putString("strs", strs);
                        bundle.putInt("index", 0);
                        openActivity(OffLineResumePhotoViewActivity.class, bundle);
                    }
                }
                break;
            // No break here, so tv_mobile_upload falls through and both buttons run the same
            // permission request and picker.
            case R.id.tv_mobile_upload:

            case R.id.tv_upload:
                //检查File权限
                RxPermissions rxPermissions = new RxPermissions(this);
                // requestEach emits one result per permission. The picker opens only on the
                // granted WRITE_EXTERNAL_STORAGE result, so a tap launches it at most once
                // whatever happens to the read permission.
                rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    if (permission.granted) {
                        KLog.d(TAG, permission.name + " is granted.");
                        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                            openActivityForResult(MediaStoreActivity.class, 888);
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        KLog.d(TAG, permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        KLog.d(TAG, permission.name + " is denied.");
                    }
                });
                break;
        }
    }

    /**
     * An upload starts only for RESULT_OK, request code 888 and a non-empty "path" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == 888) {
            String file_path = data.getStringExtra("path");
            if (TextUtils.isEmpty(file_path)) return;
            KLog.d("------file_path: " + file_path);
            // Percent escapes are decoded, so "My%20CV.pdf" becomes "My CV.pdf"; if decoding
            // throws, the raw path is used unchanged.
            try {
                file_path = URLDecoder.decode(file_path, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            uploadFile(new File(file_path));
        }
    }

    /**
     * Sends the token both as a form field and as a header. The file goes in part "file" as
     * octet-stream under its own name. OkHttp calls back off the main thread, so every UI step
     * below is posted with runOnUiThread.
     */
    public void uploadFile(File file) {
        if (userBean == null) {
            ToastUtil.showToast("参数异常");
            return;
        }
        showLoading();

        MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");
        final RequestBody fileBody = RequestBody.create(MEDIA_TYPE_STREAM, file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", userBean.getToken())
                .addFormDataPart("file", file.getName(), fileBody)
                .build();

        Request request = new Request.Builder()
                .header("token", userBean.getToken())
                .url("https://www.jobs.example:8080/app/oss/offlineVitae")//地址
                .post(requestBody)//添加请求体
                .build();
        // newBuilder copies the shared client's setup, so the 30-second connect, write and read
        // timeouts apply only to this upload.
        OkHttpClient.Builder builder = ServiceFactory.getOkHttpClient().newBuilder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();
        client.newCall(request).enqueue(new Callback() {

            // Every IOException, not only a timeout, dismisses loading and shows the same toast.
            @Override
            public void onFailure(Call call, IOException e) {
                KLog.e("TAG-失败：", "" + e.toString());
                runOnUiThread(() -> {
                    dismissLoading();
                    ToastUtil.showToast("上传超时");
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as a string for both logging and
                // parsing.
                String str = response.body().string();

                // The info refresh is requested on every response, whatever its status, so the
                // panels show a newly stored résumé.
                presenter.getPersonalRegisterOne(OfflineResumeActivity.this, new TokenResp(userBean.getToken()));

                KLog.d("TAG-成功：", "" + str);
                HttpResult result = GsonUtil.GsonToBean(str, HttpResult.class);
                // An unparseable body ends with loading dismissed and no message.
                if (result == null) {
                    runOnUiThread(() -> dismissLoading());
                    return;
                }
                runOnUiThread(() -> {
                    // Status 200 means the upload succeeded. Status 401 opens the login screen and
                    // closes every other activity. Any other status shows the server message.
                    if (result.status == 200) {
                        runOnUiThread(() -> {
                            dismissLoading();
                            ToastUtil.showToast("上传成功");
                        });
                    } else if (result.status == 401) {
                        dismissLoading();
                        openActivity(LoginActivity.class);
                        ActivityManager.getActivity().finishExceptOne(LoginActivity.class);
                    } else {
                        dismissLoading();
                        ToastUtil.showToast("" + result.message);
                    }
                });
            }
        });
    }

    /**
     * Presenter-side upload callback; it refreshes the info the same way the OkHttp path does.
     */
    @Override
    public void uploadSuccess() {
        ToastUtil.showToast("上传成功");
        presenter.getPersonalRegisterOne(OfflineResumeActivity.this, new TokenResp(userBean.getToken()));
    }

    /**
     * A null bean or an empty résumé value shows the empty panel. Otherwise the content panel
     * shows the user's nickname followed by the résumé label.
     */
    @Override
    public void getInfoSuccess(PersonalRegisterInfoBean infoBean) {
        registerInfoBean = infoBean;

        if (registerInfoBean == null || TextUtils.isEmpty(registerInfoBean.getSingletonOffLineVitae())) {
            llEmpty.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.GONE);
            return;
        }

        llEmpty.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        tvOfflineResume.setText(userBean.getNickName() + "的简历");
    }
}
