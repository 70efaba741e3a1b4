/* Stand-in for Baidu's WalkingRouteResult: a result type the app's listener must accept; the stand-in never sends one. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
}
