/* Stand-in for KLog (not served here): logs through android.util.Log with the tag from init, and stays silent when init turned logging off. */
package com.socks.library;

import android.util.Log;

public final class KLog {

    private static boolean showLog = true;
    private static String defaultTag = "KLog";

    private KLog() {
    }

    public static void init(boolean show, String tag) {
        showLog = show;
        if (tag != null && !tag.isEmpty()) {
            defaultTag = tag;
        }
    }

    public static void d(Object msg) {
        log(Log.DEBUG, defaultTag, msg);
    }

    public static void d(String tag, Object... msgs) {
        log(Log.DEBUG, tag, msgs);
    }

    public static void e(Object msg) {
        log(Log.ERROR, defaultTag, msg);
    }

    public static void e(String tag, Object... msgs) {
        log(Log.ERROR, tag, msgs);
    }

    /**
     * Prints only the plain message, without the caller's class, method and line that KLog adds to
     * each entry.
     */
    private static void log(int priority, String tag, Object... msgs) {
        if (!showLog) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Object m : msgs) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(m instanceof Throwable ? Log.getStackTraceString((Throwable) m) : String.valueOf(m));
        }
        Log.println(priority, tag == null ? defaultTag : tag, text.toString());
    }
}
