package com.ty.zhaopin.utils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 第三方登录 through ShareSDK.
 */
public class ShareLoginUtil {
    private static final String WECHAT = "Wechat";

    /**
     * Asks WeChat for the user's info (authorising first when needed). The result arrives in the
     * listener with the action Platform.ACTION_USER_INFOR; the user id is then in the platform's
     * PlatformDb.
     */
    public static void wxLogin(PlatformActionListener listener) {
        Platform wechat = ShareSDK.getPlatform(WECHAT);
        wechat.setPlatformActionListener(listener);
        wechat.showUser(null);
    }
}
