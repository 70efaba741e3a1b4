/* Stand-in for Baidu's BikingRouteResult: a result type the app's listener must accept; the stand-in never sends one. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
