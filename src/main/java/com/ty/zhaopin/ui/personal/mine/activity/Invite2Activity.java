/*
 * Shows the signed-in user's invitation code, a caption with their nickname and a QR code for an
 * invitation link. It then takes a scaled screenshot of the root layout and passes it to the
 * WeChat share helper. initView fills the views and schedules a message on MyHandler, whose
 * messages form a chain: -1 waits until llRoot has a size, 0 captures it into shareBitmap, and 1
 * shares shareBitmap. onDestroy cancels pending messages and recycles the capture. When
 * ToolUtil.isPad is true, the chain is never started.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sellario.base.utils.ToolUtil;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.QRCodeUtil;
import com.ty.zhaopin.utils.ShareUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.utils.WXshare;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class Invite2Activity extends BaseActivity {

    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.iv_invite_code)
    ImageView ivInviteCode;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private UserBean userBean;


    WXshare wXshare;
    /**
     * Scaled copy of llRoot, assigned by message 0 and read by message 1; recycled in onDestroy.
     */
    private Bitmap shareBitmap;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite2;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userBean = UserCache.getUser();
        // UserCache.getUser() must return a user whose invitation code is non-null here, since
        // toUpperCase is called on it directly.
        tvInviteCode.setText(userBean.getUserInvitation().toUpperCase());
        // The nickname and the trailing text are wrapped in separate font tags so Html.fromHtml
        // draws them in two colours in one TextView.
        tvInviteName.setText(Html.fromHtml("<font color= '#FB9224'>" + IdentityUtil.nickName() + "</font>" + "<font color= '#333333'> 的邀请码</font>"));
        // The QR link carries the raw invitation code, not the upper-cased display text, plus the
        // identity type; the bitmap is 400x400.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap("http://www.invite.example:8013/?userInvitation=" + userBean.getUserInvitation() + "&type=" + IdentityUtil.identity(), 400, 400);
        ivInviteCode.setImageBitmap(bitmap);
        // A long press anywhere on the root saves the QR bitmap, not the share capture, through
        // QRCodeUtil; only a SAVE_OK result counts as success.
        llRoot.setOnLongClickListener(v -> {
            if (QRCodeUtil.saveImageToGallery(bitmap) == QRCodeUtil.SAVE_OK) {
                ToastUtil.showToast("已保存到系统相册");
            } else {
                ToastUtil.showToast("保存失败");
            }
            return true;
        });

        // Returning here skips scheduling the capture, so no screenshot is taken and nothing is
        // shared, while the long-press save above stays active.
        if (ToolUtil.isPad(this)) {
            ToastUtil.showToast("分享功能暂不支持平板设备");
            return;
        }

        if (handler == null) {
            handler = new MyHandler();
        }
        // Clears any earlier messages so only one capture chain runs. Message 0 is sent if llRoot
        // is already measured after the 500 ms delay check, otherwise -1 starts polling.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(llRoot.getWidth() > 0 && llRoot.getHeight() > 0 ? 0 : -1, 500);
    }

    private String buildTransaction(final String type) {
        // A null type gives just the millisecond count; otherwise the type is prefixed, so type
        // "img" at 1000 ms yields "img1000".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Writes the bitmap as a JPEG at quality 60 to a fixed file in a "share" folder under external
     * storage, replacing the previous file each time. Write errors are printed and the stream is
     * closed in finally.
     */
    public void saveImageToGallery(Bitmap bm) {
        String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "share";
        File file = new File(sdcard);
        if (!file.exists()) {
            // mkdir creates only this one folder level, under the external storage root.
            file.mkdir();
        }
        File myCaptureFile = new File(file, "pss_share.jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myCaptureFile);
            bm.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (shareBitmap != null && !shareBitmap.isRecycled())
            shareBitmap.recycle();
        if (wXshare != null) {
            wXshare.unregister();
        }
        super.onDestroy();
    }

    /**
     * Created lazily in initView on the main thread, so its messages are handled on the main
     * thread; set to null in onDestroy.
     */
    private MyHandler handler;


    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is sent only from the capture branch, 50 ms after shareBitmap is assigned.
            if (msg.what == 1) {
                if (shareBitmap != null) {
                    ShareUtil.wechat(shareBitmap, new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            // Errors from the share are shown as the action code and the exception
                            // message; completion and cancel are ignored.
                            ToastUtil.showToast(i + "：" + throwable.getMessage());
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                        }
                    });
                } else {
                    ToastUtil.showToast("Error:没图片");
                }

            } else if (msg.what == 0) {
                llRoot.setDrawingCacheEnabled(true);// 启用 DrawingCache并创建位图
                llRoot.buildDrawingCache();
                Bitmap capture = llRoot.getDrawingCache();
                int captureWidth = capture.getWidth();
                int captureHeight = capture.getHeight();
                float width = captureWidth;
                // Scales the capture to a fixed width of 720 while keeping the aspect ratio. For a
                // 1080x1920 view, scale = 1.5, targetHeight = 1280, and sx = sy ≈ 0.667.
                int targetWidth = 720;
                float scale = width / targetWidth;
                int targetHeight = (int) (captureHeight / scale);
                float height = captureHeight;
                Matrix matrix = new Matrix();
                // sx and sy differ slightly when targetHeight is truncated: a 1080x1921 view gives
                // targetHeight 1280 (from 1280.67), so sy is a little smaller than sx.
                float sx = targetWidth / width;
                float sy = targetHeight / height;
                matrix.postScale(sx, sy);

                shareBitmap = Bitmap.createBitmap(capture, 0, 0, captureWidth, captureHeight, matrix, true); // 创建一个DrawingCache的拷贝，因为DrawingCache得到的位图在禁用后会被回收
                llRoot.destroyDrawingCache();  // 销毁DrawingCache，即使不调用这个方法，一旦View被销毁了，DrawingCache也会被自动销毁的
                // Drops any other queued message before scheduling the share, so the share uses
                // the bitmap just built.
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(1, 50);
            } else if (msg.what == -1) {
                handler.removeCallbacksAndMessages(null);
                // Polls once a second and keeps re-posting -1 for as long as llRoot reports a zero
                // width or height.
                handler.sendEmptyMessageDelayed(llRoot.getWidth() > 0 && llRoot.getHeight() > 0 ? 0 : -1, 1000);
            }
        }
    }
}
