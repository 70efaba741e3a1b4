/* Stand-in for Baidu's BDLocation: one location fix as LocationClient delivers it. */
package com.baidu.location;

public class BDLocation {

    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocationFail = 67;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String city;

    BDLocation(int locType, double latitude, double longitude, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres; a network fix is taken as 40 m. */
    public float getRadius() {
        return locType == TypeNetWorkLocation ? 40f : 0f;
    }

    public float getDirection() {
        return 0f;
    }

    public String getCity() {
        return city;
    }
}
