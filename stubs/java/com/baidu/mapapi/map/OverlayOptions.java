/* Stand-in for Baidu's OverlayOptions: the description of something to add to the map. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay create();
}
