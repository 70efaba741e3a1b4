/* Stand-in for Meiqia's MQConfig (a customer-service vendor not served here): init succeeds locally and reports a made-up client id on the main looper. */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public final class MQConfig {

    private MQConfig() {
    }

    public static void init(Context context, String appKey, OnInitCallback callback) {
        String clientId = UUID.randomUUID().toString().replace("-", "");
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(clientId));
        }
    }
}
