/*
 * Stand-in for Hyphenate's EMClient (the IM SDK needs native code and the Easemob server): a
 * small client of the chat server, which the server stand-in plays at the address of the system
 * property "zhaopin.server" (POST im/login, im/send, im/sync, im/read, im/delete with the IM user's
 * username and password; files are PUT under im/files/). A call's status is 200 or the EMError
 * code of the refusal; no answer gives NETWORK_ERROR. login checks the user at the chat server and
 * then asks it every half second for what arrived (the push of the real SDK). Callbacks are posted
 * on the main looper. login and logout forget the last user's conversations.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();
    private static final String SERVER_PROPERTY = "zhaopin.server";
    private static final long SYNC_MS = 500;

    private final EMChatManager chatManager = new EMChatManager();
    private EMOptions options;
    private Context context;
    private volatile String currentUser;
    private volatile String password;
    private volatile int session;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public void setDebugMode(boolean debug) {
    }

    public void login(String user, String password, EMCallBack callback) {
        new Thread(() -> {
            JsonObject answer = call("im/login", "username", user, "password", password);
            int status = status(answer);
            if (status == 200) {
                currentUser = user;
                this.password = password;
                // The user's own conversations only: the chat server's sync brings them back. After the
                // switch of user, as a sync of the last user's that is filing its messages (merge) holds
                // the lock until done, and one that comes later files nothing.
                chatManager.clear();
                int current = ++session;
                post(callback::onSuccess);
                startSync(current);
            } else {
                String message = answer == null ? "network error" : answer.get("message").getAsString();
                post(() -> callback.onError(status, message));
            }
        }, "im-login").start();
    }

    /** Asks the chat server for new messages until the session ends or the server stops answering. */
    private void startSync(int current) {
        Thread t = new Thread(() -> {
            try {
                while (session == current) {
                    Thread.sleep(SYNC_MS);
                    if (session != current || !chatManager.sync()) {
                        return;
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }, "im-sync");
        t.setDaemon(true);
        t.start();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        session++;
        currentUser = null;
        password = null;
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

    static int status(JsonObject answer) {
        return answer == null ? EMError.NETWORK_ERROR : answer.get("status").getAsInt();
    }

    /** The chat server's envelope for a call as the current user, or null when it does not answer. */
    JsonObject userCall(String path, String... params) {
        String[] all = new String[params.length + 4];
        all[0] = "username";
        all[1] = currentUser;
        all[2] = "password";
        all[3] = password;
        System.arraycopy(params, 0, all, 4, params.length);
        return call(path, all);
    }

    /** POSTs the name/value pairs as a form and returns the envelope {status, message, data}, or null. */
    static JsonObject call(String path, String... params) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null) {
            return null;
        }
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Uploads a message's file to the chat server; returns its address there, or null. */
    static String upload(String localPath, String key) {
        String server = System.getProperty(SERVER_PROPERTY);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server + key).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                Files.copy(new File(localPath).toPath(), out);
            }
            return connection.getResponseCode() == 200 ? server + key : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Downloads a received file into the app's cache (once); returns the local path, or null. */
    String download(String url, String name) {
        File file = new File(context.getCacheDir(), "im/" + name);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
        return file.getAbsolutePath();
    }

    private void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
