/* Stand-in for Baidu's BaiduMapOptions: holds the options the app sets; nothing reads them. */
package com.baidu.mapapi.map;

public class BaiduMapOptions {

    private LogoPosition logoPosition;

    public BaiduMapOptions logoPosition(LogoPosition position) {
        this.logoPosition = position;
        return this;
    }
}
