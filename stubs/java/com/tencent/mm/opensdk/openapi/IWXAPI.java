/* Stand-in for the WeChat open SDK's IWXAPI: the app's link to the WeChat client. */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    void unregisterApp();

    void detach();

    boolean sendReq(BaseReq req);
}
