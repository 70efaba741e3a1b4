/*
 * Stand-in for Hyphenate's EMClient (the IM SDK needs native code and the Easemob server): an
 * in-memory client. login succeeds when user and password are both non-empty and otherwise fails
 * with USER_NOT_FOUND; callbacks are posted on the main looper. logout forgets the user and the
 * conversations.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private Handler main;
    private EMOptions options;
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    public void setDebugMode(boolean debug) {
    }

    public void login(String user, String password, EMCallBack callback) {
        post(() -> {
            if (TextUtils.isEmpty(user) || TextUtils.isEmpty(password)) {
                callback.onError(EMError.USER_NOT_FOUND, "user not found");
            } else {
                currentUser = user;
                callback.onSuccess();
            }
        });
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        chatManager.clear();
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    String currentUser() {
        return currentUser;
    }

    private synchronized void post(Runnable r) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(r);
    }
}
