/*
 * Drives the launch screen: a two-second timer and a server version check run side by side, and
 * hadNewVersion records which one finished first so that the second one calls next(). next()
 * routes to the guide, the login screen or one of three role home screens. If the server reports a
 * higher version code, an UpdateDialog appears instead of routing. Accepting it picks a download
 * folder, fetches the APK on an AsyncTask into a temp file, renames it and opens the package
 * installer. UpHandler receives the timer, progress and install messages on the main thread, and
 * onDestroy clears its queue.
 */
package com.ty.zhaopin.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sellario.base.manager.ActivityManager;
import cn.sellario.base.utils.ToolUtil;

import com.luck.picture.lib.tools.SdkVersionUtils;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.MyApplication;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.bean.VersionBean;
import com.ty.zhaopin.cache.IdentityCache;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.HunterMainActivity;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.login.interfaces.IVersionView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.FileUtil;
import com.ty.zhaopin.utils.RomUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.VersionResp;
import com.ty.zhaopin.widget.dialog.UpdateDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class SplashActivity extends RxFragmentActivity implements IVersionView {
    private static String TAG = "SplashActivity";
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.tv_close)
    TextView tvClose;
    private UpdateDialog updateDialog;
    private LoginPresenter loginPresenter;
    /**
     * Folder appended to fileRootPath to give "/Download/"; every download path is built as
     * fileRootPath + this + name.
     */
    protected static final String fileDownloadPath = "/" + Environment.DIRECTORY_DOWNLOADS + "/";
    protected String fileName = "";
    protected String fileNametemp = "";
    protected String fileRootPath;            //文件根路径
    protected File downloaddir;                    //文件跟路径+文件夹 e.g:/download
    protected File downloadfile;
    protected File downloadfiletemp;            //下载中断文件
    /**
     * Content-Length of the download; kept as a double so the progress ratio is not integer
     * division.
     */
    protected double fileSzie;                    //文件总大小
    /**
     * Bytes written so far in the current download; reset to 0 before each transfer.
     */
    protected double fileCache;                    //文件已下载大小
    private int mProgress;
    private UpHandler upHandler;
    private boolean isOnDownLoad = false;           //是否正在下载
    private int hadNewVersion = 0;                            //0初始化;1:已是最新版本或者没版本更新  2:有更新内容  3:检查失败   99:倒计时结束

    /**
     * Hands the presenter a transformer that ends its Rx subscriptions with this activity's
     * lifecycle.
     */
    @Override
    public <T> LifecycleTransformer<T> bind() {
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MyApplication.APP_STATUS = MyApplication.APP_STATUS_NORMAL;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        loginPresenter = new LoginPresenter();
        upHandler = new UpHandler();
        // Message 99 is the splash timer; UpHandler either routes at once or sets hadNewVersion to
        // 99 so the version callback routes later.
        upHandler.sendEmptyMessageDelayed(99, 2000);//2秒后跳转
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen checks the version again; the result
        // arrives in getVersionSuccess or getVersionFailed.
        loginPresenter.getVersion(this, new VersionResp("Android", "1", "10"));
    }

    @Override
    public void getVersionSuccess(VersionBean versionBean) {
        // An update is offered only when the installed version code is strictly lower than the
        // server's.
        if (ToolUtil.getVersionCode(SplashActivity.this) < versionBean.getVersionCode()) {
            hadNewVersion = 2;
            // The dialog and its callbacks are built once and reused if a later resume reports an
            // update again.
            if (updateDialog == null) {
                updateDialog = new UpdateDialog(this, new UpdateDialog.CallBack() {
                    @Override
                    public void update() {
                        // On Android 10+ the app-specific external Downloads folder is used, which
                        // needs no storage permission, so the download starts immediately.
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            fileRootPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                            startDownload(updateDialog.getUrl());
                        } else {
                            // requestEach emits one result per permission. The download is started
                            // only from the READ result, so it begins at most once per tap.
                            new RxPermissions(SplashActivity.this).requestEach(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(permission -> { // will emit 2 Permission objects
                                        if (permission.granted) {
                                            if (android.Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission.name)) {
                                                // Without mounted external storage there is no
                                                // public Downloads folder to write to, so the
                                                // request stops here.
                                                if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                                                    ToastUtil.showToast("没有安装存储卡，无法下载更新");
                                                    return;
                                                }
                                                fileRootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator;
                                                startDownload(updateDialog.getUrl());
                                            }
                                            KLog.d(TAG, permission.name + " is granted.");
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            // Denied permission without ask never again
                                        } else {
                                            // A denial with "don't ask again" closes the splash
                                            // without routing anywhere.
                                            ToastUtil.showToast("应用读写权限被禁止");
                                            finish();
                                        }
                                    }, throwable -> {

                                    });
                        }
                    }

                    @Override
                    public void cancel() {
                        // If the timer has already fired, route now; otherwise set 3 so the
                        // pending timer message routes when it arrives.
                        if (hadNewVersion == 99) {
                            next();
                        } else {
                            hadNewVersion = 3;
                        }
                    }
                });
                updateDialog.setInfo(versionBean);
                // Consumes the first back press on the dialog, so back cannot dismiss it; the user
                // must choose update or cancel.
                updateDialog.setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == android.view.KeyEvent.KEYCODE_BACK
                            && event.getRepeatCount() == 0) {
                        ToastUtil.showToast("正在下载请稍后");
                        return true;
                    }
                    return false;
                });
            }
            // The URL is refreshed on every success so a reused dialog downloads the latest
            // reported file.
            updateDialog.setUrl(versionBean.getUrl());
            updateDialog.show();
        } else {
            // Same handshake as cancel(): for example, if the timer set 99 at 2 s and this reply
            // comes at 3 s, routing happens here; if the reply came first, 1 lets the timer route.
            if (hadNewVersion == 99) {
                next();
            } else {
                hadNewVersion = 1;
            }
            KLog.d("已是最新版本");
        }
    }

    @Override
    public void getVersionFailed() {
        // A failed check is treated like "no update", using the same handshake with the timer.
        if (hadNewVersion == 99) {
            next();
        } else {
            hadNewVersion = 3;
        }
    }

    private void startDownload(String url) {
        // Keeps the text after the last slash, e.g. ".../files/app.apk" gives "app.apk"; this name
        // is later used by install().
        fileName = url.substring(url.lastIndexOf("/") + 1);
        fileNametemp = "zhaopin.tmp";
        downloaddir = new File(fileRootPath + fileDownloadPath);
        downloadfile = new File(fileRootPath + fileDownloadPath + fileName);
        downloadfiletemp = new File(fileRootPath + fileDownloadPath + fileNametemp);
        KLog.e("---------", downloaddir.getPath());
        // A file already stored under the final name skips the network and goes straight to the
        // installer with full progress.
        if (FileUtil.pathExists(fileRootPath + fileDownloadPath + fileName)) {
            if (updateDialog != null) {
                updateDialog.setProgress(100);
            }
            install();
        } else {
            if (!downloaddir.exists()) {
                downloaddir.mkdirs();
            }
            new AsyncTask<String, Integer, String>() {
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
                    // Runs on a worker thread; any failure below is turned into a null result for
                    // onPostExecute.
                    isOnDownLoad = true;
                    try {
                        fileName = strings[0].substring(strings[0].lastIndexOf("/") + 1);
                        KLog.e(TAG, "---fileName = " + fileName);
                        URL url = new URL(strings[0]);
                        URLConnection urlConnection = url.openConnection();
                        urlConnection.setDoInput(true); // 使用 URL 连接进行输入
                        urlConnection.connect(); // 打开到此 URL 引用的资源的通信链接（如果尚未建立链接）。
                        InputStream inputStream = urlConnection.getInputStream();
                        FileOutputStream fos = null;
                        try {
                            // getContentLength returns -1 when the length is unknown. That value,
                            // or 0, aborts the download, because the progress and completeness
                            // checks both need the total.
                            fileSzie = urlConnection.getContentLength();
                            if (fileSzie <= 0) {
                                throw new RuntimeException("无法获知文件大小 ");
                            }
                            if (inputStream == null) {
                                throw new RuntimeException("stream is null");
                            }
                            if (!downloaddir.exists()) {
                                downloaddir.mkdirs();
                            }
                            // Bytes go to a temp file, so an interrupted transfer never sits under
                            // the final name that the existence check in startDownload would
                            // install.
                            fos = new FileOutputStream(downloadfiletemp);
                            byte[] buffer = new byte[1024];
                            int len;
                            fileCache = 0;
                            while ((len = inputStream.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                                fileCache += len;
                                // Example: 512 of 1024 bytes gives 50, then the increment makes it
                                // 51; at 1024 of 1024 it becomes 101, which UpHandler clamps to
                                // 100.
                                mProgress = (int) ((float) fileCache / fileSzie * 100);
                                mProgress++;
                                //发送消息
                                Message msg = upHandler.obtainMessage();
                                // One message per chunk read (up to 1024 bytes), each carrying the
                                // percentage for the dialog.
                                msg.what = 100;
                                msg.obj = mProgress;
                                upHandler.sendMessage(msg);
                            }
                            // A stream that ends early is a failed download, not a smaller file.
                            if (fileCache < fileSzie) {
                                throw new RuntimeException("下载不完整");
                            }
                        } finally {
                            // 完毕，关闭所有链接
                            try {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            } catch (Exception ignored) {
                                Log.e("tag", "error: " + ignored.getMessage());
                            }
                            // An IOException from closing the file propagates to the outer catch
                            // and also counts as a failed download.
                            if (fos != null) {
                                fos.close();
                            }
                        }
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                        // A null result tells onPostExecute the transfer failed.
                        return null;
                    }
                    return "下载成功";
                }

                @Override
                protected void onPostExecute(String s) {
                    // Runs on the main thread after doInBackground, so the toast and file
                    // operations below are ordered after the last write.
                    isOnDownLoad = false;
                    if (s == null) {
                        // Removes the partial temp file so the next attempt starts from an empty
                        // file.
                        downloadfiletemp.delete();
                        ToastUtil.showToast("下载失败");
                        return;
                    }
                    if (downloadfiletemp.exists()) {
                        // After the rename, the final name exists, so a later startDownload for
                        // the same URL installs without downloading.
                        downloadfiletemp.renameTo(downloadfile);
                    }
                    // 安装应用
                    if (upHandler == null) {
                        upHandler = new UpHandler();
                    } else {
                        // Clears every queued message, including leftover progress updates and a
                        // splash timer that has not fired yet, before scheduling the install.
                        upHandler.removeCallbacksAndMessages(null);
                    }
                    // Message 101 calls install() after 500 ms.
                    upHandler.sendEmptyMessageDelayed(101, 500);
                    super.onPostExecute(s);
                }
            }.execute(url);
        }
    }

    /**
     * 安装应用
     */
    public void install() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // SDK_INT > M means API 24 and above, where a content URI from FileProvider with a read
        // grant is used. The authority string must match the provider declared in the manifest.
        // Older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {//判读版本是否在7.0以上
            Uri uri = FileProvider.getUriForFile(SplashActivity.this, "com.ty.zhaopin.fileProvider", new File(fileRootPath + fileDownloadPath + fileName));//在AndroidManifest中的android:authorities值
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(fileRootPath + fileDownloadPath + fileName)), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    private class UpHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 99:
                    // 1 (no update) or 3 (check failed or update cancelled) means the version step
                    // is finished, so routing can happen now. Otherwise 99 marks that the timer
                    // has expired and the version step must route.
                    if (hadNewVersion == 1 || hadNewVersion == 3) {
                        next();
                    } else {
                        hadNewVersion = 99;//等待版本更新
                    }
                    break;
                case 100:
                    int progress = (int) msg.obj;
                    // The percentage is incremented after it is computed, so the last chunk can
                    // report 101.
                    if (progress > 100) {
                        progress = 100;
                    }
                    // Progress messages come only from downloads started through the dialog, so
                    // updateDialog has been created by this point.
                    updateDialog.setProgress(progress);
                    break;
                case 101:
                    install();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 有需要就打开引导，没需要就直接进入首页
     */
    private void next() {
        // A stored "guide" value of 0 (also the default) shows the guide, except on MIUI, where
        // the guide is skipped.
        if (Hawk.get("guide", 0) == 0 && !RomUtil.isMiui()) {
            openActivity(GuideActivity.class);
            finish();
        } else {
            UserBean userBean = UserCache.getUser();
            String type = IdentityCache.getIdentity();
            // Login is required when no user is cached, when the user holds none of the three
            // positions, or when no identity is stored.
            if ((userBean == null) || (userBean.getPositionSingleton() == 0 && userBean.getPositionCompany() == 0 && userBean.getPositionHeadhunter() == 0) || TextUtils.isEmpty(type)) {
                // NEW_TASK with CLEAR_TASK starts a fresh task, and finishExceptOne closes the
                // other tracked activities, so back cannot return to the splash.
                openActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ActivityManager.getActivity().finishExceptOne(LoginActivity.class);
            } else {
                if ("personal_identity".equals(type)) {
                    openActivity(MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ActivityManager.getActivity().finishExceptOne(MainActivity.class);
                } else if ("company_identity".equals(type)) {
                    openActivity(CompanyMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ActivityManager.getActivity().finishExceptOne(CompanyMainActivity.class);
                } else if ("hunter_identity".equals(type)) {
                    openActivity(HunterMainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ActivityManager.getActivity().finishExceptOne(HunterMainActivity.class);
                } else {
                    // An identity string that matches none of the three roles falls back to login.
                    openActivity(LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ActivityManager.getActivity().finishExceptOne(LoginActivity.class);
                }
            }
        }
    }

    /**
     * Builds an Intent carrying the bundle without starting anything; the caller decides what to
     * do with it.
     */
    protected Intent openActivity(Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null)
            intent.putExtras(bundle);
        return intent;
    }

    protected void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    protected void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null)
            intent.putExtras(bundle);
        intent.setClass(this, clazz);
        startActivity(intent);
    }

    /**
     * setFlags replaces any existing flags rather than adding to them.
     */
    protected void openActivity(Class<?> clazz, int flag) {
        Intent intent = new Intent();
        intent.setFlags(flag);
        intent.setClass(this, clazz);
        startActivity(intent);
    }

    /**
     * Loading indicators from the presenter are ignored on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The close/skip control routes immediately, whatever the timer or version check state; errors
     * while routing are printed and the splash stays open.
     */
    @OnClick(R.id.tv_close)
    public void onClick() {
        try {
            next();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending timer, progress and install messages so none of them routes or installs
        // after this activity is gone.
        if (upHandler != null) {
            upHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键，不返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed, so the screen is left through next() or finish().
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
