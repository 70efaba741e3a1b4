/*
 * Converts dp to whole pixels with the system display density, rounding positive values to the
 * nearest pixel.
 */
package cn.sellario.base.utils;

import android.content.res.Resources;

public class ScreenUtil {

    /**
     * dp转px
     */
    public static int toPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
