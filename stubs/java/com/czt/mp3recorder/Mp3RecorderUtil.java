/* Stand-in for mp3recorder's Mp3RecorderUtil (the LAME encoder is native and not served here): nothing to load. */
package com.czt.mp3recorder;

import android.content.Context;

public final class Mp3RecorderUtil {

    private Mp3RecorderUtil() {
    }

    public static void init(Context context, boolean debug) {
    }
}
