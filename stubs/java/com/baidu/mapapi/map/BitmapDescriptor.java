/* Stand-in for Baidu's BitmapDescriptor: an opaque marker icon (nothing is drawn by the stand-in map). */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
