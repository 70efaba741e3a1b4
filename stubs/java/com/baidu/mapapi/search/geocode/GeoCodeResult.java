/* Stand-in for Baidu's GeoCodeResult: a result type the app's listener must accept; the stand-in never sends one. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
