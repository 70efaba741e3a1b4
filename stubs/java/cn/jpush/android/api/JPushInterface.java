/* Stand-in for JPush's JPushInterface (a push service not served here): no push channel exists, so both calls do nothing. */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
