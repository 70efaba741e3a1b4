/* Stand-in for Baidu's UiSettings: keeps the gesture switches the app sets (the stand-in map has no gestures). */
package com.baidu.mapapi.map;

public class UiSettings {

    private boolean allGestures = true;
    private boolean compass = true;
    private boolean overlooking = true;
    private boolean rotate = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGestures = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlooking = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }
}
