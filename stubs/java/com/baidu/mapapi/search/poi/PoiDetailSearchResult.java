/* Stand-in for Baidu's PoiDetailSearchResult: a result type the app's listener must accept; the stand-in never sends one. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
