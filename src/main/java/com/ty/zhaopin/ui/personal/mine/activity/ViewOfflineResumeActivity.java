/*
 * Downloads a resume attachment from the address passed in the intent and shows it inside a
 * TbsReaderView. initView reads the extras and asks for write-external-storage permission. Once
 * that is granted, it creates the reader view, places it in rlRoot and calls downLoad. downLoad
 * builds a local file name from the nickname and the address's extension, fetches the file with
 * OkGo into a fixed download folder, and on success hands the path to displayFile, which prepares
 * a temp folder and opens the file by its extension. onDestroy stops the reader view if one was
 * created.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.widget.X5WebView;

import java.io.File;

/**
 * @Description 简历查看界面
 */
public class ViewOfflineResumeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Download address from the "url" extra; it is also where downLoad takes the file extension
     * from.
     */
    private String url;
    /**
     * Created only after the storage permission is granted, so it stays null if the user refuses.
     */
    private TbsReaderView readerView;
    /**
     * Temp folder on external storage handed to the reader as "tempPath"; fixed at construction
     * and created on demand in displayFile.
     */
    private String tbsReaderTemp;
    private X5WebView x5WebView;
    private UserBean userBean;
    /**
     * Name from the "nickName" extra; when it is empty, downLoad falls back to the cached user's
     * nickname.
     */
    private String nickName;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    public ViewOfflineResumeActivity() {
        tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("附件简历");
        userBean = UserCache.getUser();
        nickName = getIntent().getStringExtra("nickName");
        url = getIntent().getStringExtra("url");
        // Without an address there is nothing to fetch, so after the toast no permission request
        // or download happens and the screen stays empty.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast("参数异常");
            return;
        }
        // requestEach emits one result per permission; only WRITE_EXTERNAL_STORAGE is requested,
        // since the download is written to external storage.
        new RxPermissions(this).requestEach(Manifest.permission.
                WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                KLog.d(TAG, permission.name + " is granted.");
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                    // Keeps a second reader view from being added if a grant result arrives again;
                    // rlRoot is cleared first so the reader fills it alone.
                    if (readerView == null) {
                        readerView = new TbsReaderView(mActivity, (actionType, args, result) -> {
                        });
                        rlRoot.removeAllViews();
                        rlRoot.addView(readerView, new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    }
                    KLog.d("-----" + QbSdk.getTbsVersion(mActivity));
                    //文件下载完毕后打开
                    downLoad();
                }
            } else if (permission.shouldShowRequestPermissionRationale) {
                // Denied, but the user may still be asked again: the activity stays open with
                // nothing shown.
                KLog.d(TAG, permission.name + " is denied. More info should be provided.");
            } else {
                // Denied for good: the screen closes, since the file cannot be saved.
                finish();
                KLog.d(TAG, permission.name + " is denied.");
            }
        });
    }

    private void downLoad() {
        showLoading();
        //获取路径
        String diskCacheDir = Environment.getExternalStorageDirectory() + "/download/document/";
        //获取文件名
        String cleanUrl = url.split("[?#]")[0];
        // Last path segment of the address without query or fragment, e.g. ".../cv.pdf?t=1" gives
        // "cv.pdf".
        String path = cleanUrl.substring(cleanUrl.lastIndexOf("/") + 1);
        String[] split = path.split("\\.");
        // Splitting a segment with no dot still yields one element, so the download goes ahead; in
        // that case no extension is appended.
        if (split.length > 0) {
            // The name is the nickname plus "的简历" plus the last extension, e.g. nickname "A" and
            // segment "cv.final.pdf" give "A的简历.pdf".
            final String fileName = (TextUtils.isEmpty(nickName) ?
                    userBean.getSingletonDataEntity().getNickName() : nickName) + "的简历"
                    + (split.length > 1 ? "." + split[split.length - 1] : "");
            KLog.d("print", "---文件名---" + fileName);
            // The request is tagged with this activity, so OkGo can find or cancel it by that tag.
            GetRequest<File> fileGetRequest = OkGo.<File>get(url).tag(this);
            // FileCallback stores the response body as fileName inside diskCacheDir.
            fileGetRequest.execute(new FileCallback(diskCacheDir, fileName) {
                @Override
                public void onSuccess(Response<File> response) {
                    KLog.d("print", "下载文件成功");
                    // The reader works out the format from fileName's extension, not from the
                    // saved path.
                    displayFile(response.body().getAbsolutePath(), fileName);
                    KLog.d("print", "" + response.body().getAbsolutePath());
                }

                @Override
                public void onError(Response<File> response) {
                    super.onError(response);
                    dismissLoading();
                    ToastUtil.showToast("下载失败");
                }

                @Override
                public void onStart(Request<File, ? extends Request> request) {
                    super.onStart(request);
                }

                @Override
                public void downloadProgress(Progress progress) {
                    super.downloadProgress(progress);
                    // The loading indicator is hidden at the first progress update, so it covers
                    // only the wait before the first bytes arrive.
                    dismissLoading();
                }
            });
        }
    }

    /**
     * 打开
     */
    private void displayFile(String param, String fileName) {
        // The temp folder has to exist before the reader opens a file.
        File mFile = new File(tbsReaderTemp);
        if (!mFile.exists()) {
            KLog.d("print", "准备创建/TbsReaderTemp！！");
            // mkdir creates only the last folder of the path; a failure is logged and opening
            // still goes ahead.
            if (!mFile.mkdir())
                KLog.d("print", "创建/TbsReaderTemp失败！！！！！");
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", param);
        bundle.putString("tempPath", tbsReaderTemp);
        // preOpen reports whether the reader can handle this extension; openFile runs only when it
        // returns true, otherwise nothing is shown.
        boolean b = readerView.preOpen(getFileType(fileName), false);
        if (b) {
            readerView.openFile(bundle);
        }
    }

    /**
     * Returns the text after the last dot, e.g. "A的简历.pdf" gives "pdf"; empty input or a name
     * without a dot gives "".
     */
    private String getFileType(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            KLog.d("print", "paramString---->null");
            return "";
        }
        KLog.d("print", "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            KLog.d("print", "i <= -1");
            return "";
        }
        String fileType = paramString.substring(i + 1);
        KLog.d("print", "paramString.substring(i + 1)------>" + fileType);
        return fileType;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // readerView exists only after the permission was granted, hence the null check.
        if (readerView != null) {
            readerView.onStop();
        }
        super.onDestroy();
    }
}
