/* Stand-in for Baidu's LogoPosition (the constant keeps the vendor's spelling the app uses). */
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionleftBottom
}
