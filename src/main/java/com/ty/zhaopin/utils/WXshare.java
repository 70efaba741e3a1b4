package com.ty.zhaopin.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ty.zhaopin.app.StringConfig;

/**
 * Holds the app's registration with the WeChat client; unregister() ends it.
 */
public class WXshare {
    private final IWXAPI api;

    public WXshare(Context context) {
        api = WXAPIFactory.createWXAPI(context, StringConfig.WX_APP_ID, true);
        api.registerApp(StringConfig.WX_APP_ID);
    }

    public void unregister() {
        api.unregisterApp();
        api.detach();
    }
}
