/*
 * Registers the one channel named by CHANNEL_ID each time createNotificationChannel is called.
 */
package com.ty.zhaopin.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * The app's notification channel, for the pushed messages.
 */
public class NotificationUtils {
    public static final String CHANNEL_ID = "zhaopin";

    public static NotificationUtils init() {
        return new NotificationUtils();
    }

    public void createNotificationChannel(Context context) {
        // Channels exist only from Android 8.0, and below that the call does nothing. Creating a
        // channel that already exists keeps its current importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
