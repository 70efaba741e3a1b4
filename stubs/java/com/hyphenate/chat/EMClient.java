/*
 * Stand-in for Hyphenate's EMClient (the IM SDK needs native code and the Easemob server): an
 * in-memory client. login asks the chat server, which the server stand-in plays at the address of
 * the system property "zhaopin.server" (POST im/login with username and password): its status is
 * 200 or the EMError code of the refusal; no answer gives NETWORK_ERROR. Callbacks are posted on
 * the main looper. logout forgets the user and the conversations.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();
    private static final String SERVER_PROPERTY = "zhaopin.server";

    private final EMChatManager chatManager = new EMChatManager();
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
        new Thread(() -> {
            JsonObject answer = loginCall(user, password);
            int status = answer == null ? EMError.NETWORK_ERROR : answer.get("status").getAsInt();
            if (status == 200) {
                currentUser = user;
                post(callback::onSuccess);
            } else {
                String message = answer == null ? "network error" : answer.get("message").getAsString();
                post(() -> callback.onError(status, message));
            }
        }, "im-login").start();
    }

    /** The chat server's envelope {status, message} for this login, or null when it does not answer. */
    private static JsonObject loginCall(String user, String password) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "im/login").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String form = "username=" + URLEncoder.encode(String.valueOf(user), "UTF-8")
                    + "&password=" + URLEncoder.encode(String.valueOf(password), "UTF-8");
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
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

    private void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
