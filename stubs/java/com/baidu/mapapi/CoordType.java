/* Stand-in for Baidu's CoordType: the coordinate system names the app passes to SDKInitializer. */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
