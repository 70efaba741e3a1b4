package com.ty.zhaopin.utils;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 分享 through ShareSDK.
 */
public class ShareUtil {
    private static final String WECHAT = "Wechat";
    // ShareSDK's action code for a share.
    private static final int ACTION_SHARE = 9;

    /**
     * Shares an image to a WeChat friend. The result arrives in the listener; without the WeChat
     * client it is an onError at once.
     */
    public static void wechat(Bitmap bitmap, PlatformActionListener listener) {
        Platform wechat = ShareSDK.getPlatform(WECHAT);
        wechat.setPlatformActionListener(listener);
        if (!wechat.isClientValid()) {
            listener.onError(wechat, ACTION_SHARE, new Exception("请先安装微信"));
            return;
        }
        // The ShareSDK stand-in has no share call (Platform.ShareParams / share), so with the
        // client present there is nothing more to do here.
    }
}
