/* Stand-in for Xiaomi's MiPushClient (a push service not served here): registering does nothing. */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
