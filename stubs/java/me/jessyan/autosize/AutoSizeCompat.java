/* Stand-in for AndroidAutoSize's AutoSizeCompat: the stand-in keeps the platform density, so this does nothing. */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
