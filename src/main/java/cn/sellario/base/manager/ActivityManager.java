/*
 * Keeps one process-wide list of activities, oldest first, which BaseApplication's lifecycle
 * callbacks fill on create and empty on destroy; the finish methods act on that list.
 */
package cn.sellario.base.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, newest last.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getActivity() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭当前的Activity
     */
    public void finish() {
        if (!activities.isEmpty()) {
            // The empty check avoids get(-1); the last element is the most recently created
            // activity not yet destroyed.
            activities.get(activities.size() - 1).finish();
        }
    }

    /**
     * 关闭除cls以外的所有Activity
     */
    public void finishExceptOne(Class<?> cls) {
        // A copy is iterated because the destroy callback removes entries from the shared list;
        // equals on classes is exact, so subclasses of cls are finished too.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
