/* Stand-in for vivo's PushClient (a push service not served here): initialize and turnOnPush do nothing. */
package com.vivo.push;

import android.content.Context;

public final class PushClient {

    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
    }
}
