/* Stand-in for Baidu's DrivingRouteLine: one driving route and its length in metres. */
package com.baidu.mapapi.search.route;

public class DrivingRouteLine {

    private int distance;

    public int getDistance() {
        return distance;
    }
}
