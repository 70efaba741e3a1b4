/*
 * Shows the app version and links to the user and privacy agreements, and on tapping the version
 * runs a server version check through LoginPresenter, which calls back into getVersionSuccess or
 * getVersionFailed. When the server code is newer, one reused UpdateDialog offers the update.
 * Confirming it picks a download folder, with a storage permission request before Android Q, and
 * then calls startDownload. An AsyncTask streams the APK into a temporary file and posts progress
 * to UpHandler on the thread that created it. After a complete download the temp file is renamed,
 * and UpHandler's delayed message calls install, which hands the APK to the system installer.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.utils.ToolUtil;

import com.luck.picture.lib.tools.SdkVersionUtils;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.VersionBean;
import com.ty.zhaopin.ui.login.activity.HtmlActivity;
import com.ty.zhaopin.ui.login.interfaces.IVersionView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.FileUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.VersionResp;
import com.ty.zhaopin.widget.dialog.UpdateDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class AboutActivity extends BaseActivity implements IVersionView {

    /**
     * Log tag, taken from the simple class name.
     */
    private static String TAG = AboutActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    private LoginPresenter loginPresenter;
    private UpdateDialog updateDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {
        loginPresenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("关于我们");
        tvVersion.setText("Version  " + ToolUtil.getVersionName(mActivity));
    }

    /**
     * Expects fileRootPath and fileName to be set already by startDownload, because it rebuilds
     * the same root plus Download folder plus name path that the download wrote.
     */
    public void install() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Covers API 24 and up; the authority string must match a FileProvider declared in the
        // manifest, or getUriForFile throws IllegalArgumentException.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // 24 及以上版本不能再使用file://的方式
            Uri contentUri = FileProvider.getUriForFile(this, "com.ty.zhaopin.fileProvider", new File(fileRootPath + fileDownloadPath + fileName));
            // The installer only gets access to the content URI through this read grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(fileRootPath + fileDownloadPath + fileName)), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @Override
    public void getVersionSuccess(VersionBean bean) {
        // Offers an update only when the installed version code is strictly lower than the
        // server's; equal or higher codes show the up-to-date toast.
        if (ToolUtil.getVersionCode(this) < bean.getVersionCode()) {
            // The dialog and its callbacks are built once; setInfo therefore runs only on the
            // first newer result, while the URL below is refreshed on every check.
            if (updateDialog == null) {
                (this.updateDialog = new UpdateDialog(this, new UpdateDialog.CallBack() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void update() {
                        // On Q and up, the app-specific Downloads directory needs no storage
                        // permission, so the download starts at once.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            fileRootPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                            startDownload(updateDialog.getUrl());
                        } else {
                            RxPermissions rxPermissions = new RxPermissions(AboutActivity.this);
                            rxPermissions
                                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(permission -> { // will emit 2 Permission objects
                                        if (permission.granted) {
                                            // The download starts only on the READ result, so a
                                            // grant of both permissions starts it once and not
                                            // twice.
                                            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission.name)) {
                                                if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                                                    ToastUtil.showToast("没有安装存储卡，无法下载更新");
                                                    return;
                                                }
                                                // The trailing separator here is not added on the Q
                                                // branch; both roots are then joined with
                                                // fileDownloadPath.
                                                fileRootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator;
                                                startDownload(updateDialog.getUrl());
                                            }
                                            KLog.d(TAG, permission.name + " is granted.");
                                        } else if (!permission.shouldShowRequestPermissionRationale) {
                                            ToastUtil.showToast("应用读写权限被禁止");
                                            finish();
                                        }
                                    }, e -> {
                                    });
                        }
                    }
                })).setInfo(bean);
                // A first back press is consumed and only shows a toast, so back cannot dismiss
                // the dialog; repeat key events fall through.
                updateDialog.setOnKeyListener((dialog, keyCode, event) -> {
                    if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
                        ToastUtil.showToast("正在下载请稍后");
                        return true;
                    }
                    return false;
                });
            }
            updateDialog.setUrl(bean.getUrl());
            updateDialog.show();
        } else {
            ToastUtil.showToast("已是最新版本");
        }
    }

    @Override
    public void getVersionFailed() {
        ToastUtil.showToast("版本检测失败，请检查网络");
    }

    @OnClick({R.id.tv_version, R.id.tv_agreement, R.id.tv_private})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_version:
                // Result arrives in getVersionSuccess or getVersionFailed.
                loginPresenter.getVersion(this, new VersionResp("Android", "1", "10"));
                break;
            case R.id.tv_agreement:
                // HtmlActivity receives only a "title" extra, so the title is the only difference
                // between the two agreement pages.
                bundle = new Bundle();
                bundle.putString("title", "用户协议");
                openActivity(HtmlActivity.class, bundle);
                break;
            case R.id.tv_private:
                bundle = new Bundle();
                bundle.putString("title", "隐私协议");
                openActivity(HtmlActivity.class, bundle);
                break;
        }
    }

    /*文件下载*/
    protected static final String fileDownloadPath = "/" + Environment.DIRECTORY_DOWNLOADS + "/";
    /**
     * Byte count from Content-Length, kept as a double so the progress division is not integer
     * division.
     */
    protected double fileSzie;//文件大小
    /**
     * Bytes written so far; reset to 0 at the start of each download.
     */
    protected double fileCache;//文件缓存
    protected String fileName = "", fileNametemp = "", fileRootPath;//文件根目录
    protected File downloaddir, downloadfile;//下载目录和下载文件
    protected File downloadfiletemp;

    private void startDownload(String url) {
        // Uses the last URL path segment as the file name, for example ".../app.apk" gives
        // "app.apk"; a URL without "/" gives index -1 + 1 = 0, so the whole string is used.
        fileName = url.substring(url.lastIndexOf("/") + 1);
        // The download goes to this fixed temporary name and is renamed only after it succeeds, so
        // a partial file never has the final name.
        fileNametemp = "zhaopin.tmp";
        downloaddir = new File(fileRootPath + fileDownloadPath);
        downloadfile = new File(fileRootPath + fileDownloadPath + fileName);
        downloadfiletemp = new File(fileRootPath + fileDownloadPath + fileNametemp);
        KLog.e("---------", downloaddir.getPath());
        // A file already saved under the final name is reused: progress is set to full and install
        // starts without a download.
        if (FileUtil.pathExists(fileRootPath + fileDownloadPath + fileName)) {
            if (updateDialog != null) {
                updateDialog.setProgress(100);
            }
            install();
        } else {
            if (!downloaddir.exists()) downloaddir.mkdirs();
            // 进度消息在下载过程中发送，需先创建
            if (upHandler == null) upHandler = new UpHandler();
            AsyncTask<String, Integer, String> downTask = new AsyncTask<String, Integer, String>() {


                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                }

                @Override
                protected void onProgressUpdate(Integer... values) {
                    super.onProgressUpdate(values);
                }


                @Override
                protected String doInBackground(String... strings) {
                    // Runs on a background thread; fields written here are read later in
                    // onPostExecute on the UI thread.
                    isOnDownLoad = true;
                    InputStream is = null;
                    FileOutputStream fos = null;
                    try {
                        fileName = strings[0].substring(strings[0].lastIndexOf("/") + 1);
                        KLog.e(TAG, "---fileName = " + fileName);
                        URL myURL = new URL(strings[0]);
                        URLConnection conn = myURL.openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        is = conn.getInputStream();
                        // getContentLength returns -1 when the server sends no length, and that
                        // case is rejected below as a failure.
                        fileSzie = conn.getContentLength();//根据响应获取文件大小
                        if (fileSzie <= 0) throw new RuntimeException("无法获知文件大小 ");
                        if (is == null) throw new RuntimeException("stream is null");
                        if (!downloaddir.exists()) downloaddir.mkdirs();
                        //把数据存入路径+文件名
                        fos = new FileOutputStream(downloadfiletemp);
                        // Copies in 1 KB chunks and posts one progress message per chunk.
                        byte buf[] = new byte[1024];
                        fileCache = 0;
                        do {
                            int numread = is.read(buf);
                            if (numread == -1) {
                                break;
                            }
                            fos.write(buf, 0, numread);
                            fileCache += numread;
                            // Example: 512 of 1024 bytes gives 50, then the increment makes it 51;
                            // at 1024 of 1024 the value is 101, which UpHandler caps at 100.
                            mProgress = (int) (((float) fileCache / fileSzie) * 100);
                            mProgress++;
                            Message message = upHandler.obtainMessage();
                            message.what = 100;
                            message.obj = mProgress;
                            upHandler.sendMessage(message);
                        } while (true);
                        fos.close();
                        // A stream that ends early is a failed download, not a smaller file.
                        if (fileCache < fileSzie) throw new RuntimeException("下载不完整");

                        try {
                            is.close();
                            // This non-null string is the only success signal for onPostExecute; a
                            // null return means failure.
                            return "下载成功";
                        } catch (Exception ex) {
                            Log.e("tag", "error: " + ex.getMessage());
                            return "下载成功";
                        }

                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (fos != null) fos.close();
                        } catch (IOException ignored) {
                        }
                        try {
                            if (is != null) is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    return null;
                }

                //运行在UI线程中，在doInBackground()之后执行
                protected void onPostExecute(String str) {
                    // A null result deletes the partial temp file so it is not left in the
                    // Download folder.
                    isOnDownLoad = false;
                    if (str == null) {
                        downloadfiletemp.delete();
                        ToastUtil.showToast("下载失败，请检查网络");
                        super.onPostExecute(str);
                        return;
                    }
                    if (downloadfiletemp.exists()) {
                        // The renamed file is what install and the exists check in startDownload
                        // look for.
                        downloadfiletemp.renameTo(downloadfile);
                    }
                    if (upHandler == null) upHandler = new UpHandler();
                    else upHandler.removeCallbacksAndMessages(null);
                    // Message 101 runs install on the handler thread half a second after the
                    // download finishes.
                    upHandler.sendEmptyMessageDelayed(101, 500);
                    super.onPostExecute(str);
                }

            };
            downTask.execute(url);
        }
    }

    private int mProgress;
    private boolean isOnDownLoad = false;
    private UpHandler upHandler;

    /**
     * Message 100 carries a progress int for the dialog, and message 101 starts the install.
     */
    private class UpHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    int value = (int) msg.obj;
                    // Caps the value because the download loop adds 1 after computing the
                    // percentage.
                    if (value > 100) value = 100;
                    updateDialog.setProgress(value);
                    break;
                case 101:
                    install();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending progress or delayed install message so none runs after the activity is
        // destroyed.
        if (upHandler != null) upHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
