/* Stand-in for Baidu's SDKInitializer (the map SDK is not served here): there is no native map engine to start, so both calls do nothing. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
    }
}
