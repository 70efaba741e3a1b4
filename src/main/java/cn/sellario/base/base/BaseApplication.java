/*
 * Tracks the app's live activities. A lifecycle callback registered at start-up adds each activity
 * to the ActivityManager singleton when it is created and removes it when it is destroyed, so that
 * list mirrors the open activities for finish, finishExceptOne and finishAll. The other five
 * callbacks are left empty.
 */
package cn.sellario.base.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.sellario.base.manager.ActivityManager;

/**
 * Application base: keeps every started activity in the ActivityManager's stack.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.getActivity().add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // List.remove(Object) deletes the first matching entry, and an activity that was
                // never added leaves the list unchanged.
                ActivityManager.getActivity().remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
