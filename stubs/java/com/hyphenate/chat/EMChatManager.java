/*
 * Stand-in for Hyphenate's EMChatManager: the conversations of the logged-in user, kept as the
 * chat server last sent them (sync: on loadAllConversations, fetchHistoryMessages and the client's
 * regular check) plus the messages being sent. Sending uploads a picture or voice file, then hands
 * the message to the chat server, one at a time in order (it fails once its sender logged out),
 * and reports to the message's status callback on the main looper. Listeners hear each message received that the client had not seen.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    /** Held while asking the chat server for messages or deleting there, so the two don't cross. */
    private final Object serverLock = new Object();
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-send");
        t.setDaemon(true);
        return t;
    });

    EMChatManager() {
    }

    public void loadAllConversations() {
        sync();
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new Hashtable<>(conversations);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
            boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists && id != null) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /** Deletes it here and, for this user, at the chat server. */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        synchronized (serverLock) {
            EMClient.getInstance().userCall("im/delete", "with", id);
            synchronized (this) {
                return conversations.remove(id) != null;
            }
        }
    }

    public EMCursorResult<EMMessage> fetchHistoryMessages(String id, EMConversation.EMConversationType type,
            int pageSize, String startMsgId) throws HyphenateException {
        if (!sync()) {
            throw new HyphenateException("the chat server does not answer");
        }
        return new EMCursorResult<>();
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        // Under the lock that merge holds, so a sync that is filing the server's messages keeps this one.
        synchronized (this) {
            getConversation(message.to(), EMConversation.EMConversationType.Chat, true).addMessage(message);
        }
        sender.execute(() -> {
            EMMessageBody body = message.getBody();
            String file = body instanceof EMImageMessageBody ? ((EMImageMessageBody) body).getLocalUrl()
                    : body instanceof EMVoiceMessageBody ? ((EMVoiceMessageBody) body).getLocalUrl() : null;
            String url = file == null ? null : EMClient.upload(file, "im/files/" + message.getMsgId());
            boolean signedIn = Objects.equals(message.from(), EMClient.getInstance().currentUser());
            JsonObject answer = !signedIn || file != null && url == null ? null
                    : EMClient.getInstance().userCall("im/send", "message", message.toJson(url).toString());
            int status = EMClient.status(answer);
            if (status == 200 && body instanceof EMImageMessageBody) {
                ((EMImageMessageBody) body).setThumbnailUrl(url);
            }
            message.setStatus(status == 200 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
            EMCallBack callback = message.statusCallback();
            if (callback != null) {
                String error = answer == null ? "network error" : answer.get("message").getAsString();
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (status == 200) {
                        callback.onSuccess();
                    } else {
                        callback.onError(status, error);
                    }
                });
            }
        });
    }

    /**
     * Takes the user's messages from the chat server; local ones it does not have (being sent)
     * stay at the end of their conversation. Returns false when the server does not answer.
     */
    boolean sync() {
        String me = EMClient.getInstance().currentUser();
        List<EMMessage> arrived = new ArrayList<>();
        synchronized (serverLock) {
            JsonObject answer = EMClient.getInstance().userCall("im/sync");
            if (EMClient.status(answer) != 200) {
                return false;
            }
            merge(me, answer.getAsJsonArray("data"), arrived);
        }
        if (!arrived.isEmpty()) {
            for (EMMessageListener listener : listeners) listener.onMessageReceived(arrived);
        }
        return true;
    }

    /**
     * Files the user's messages from the server under their conversations, reusing the ones known;
     * new received ones go to arrived. Nothing changes when another user logged in meanwhile.
     */
    private synchronized void merge(String me, JsonArray data, List<EMMessage> arrived) {
        if (me == null || !me.equals(EMClient.getInstance().currentUser())) {
            return;
        }
        Map<String, EMMessage> known = new LinkedHashMap<>();
        for (EMConversation c : conversations.values()) {
            for (EMMessage m : c.getAllMessages()) known.put(m.getMsgId(), m);
        }
        Map<String, List<EMMessage>> lists = new LinkedHashMap<>();
        for (JsonElement e : data) {
            EMMessage m = known.remove(e.getAsJsonObject().get("msgId").getAsString());
            if (m == null) {
                m = EMMessage.fromJson(e.getAsJsonObject());
                if (!m.from().equals(me)) arrived.add(m);
            }
            lists.computeIfAbsent(m.getUserName(), k -> new ArrayList<>()).add(m);
        }
        for (EMMessage m : known.values()) {
            lists.computeIfAbsent(m.getUserName(), k -> new ArrayList<>()).add(m);
        }
        // Each conversation goes from its old list to its new one at once: a row bound meanwhile keeps a last message.
        for (Map.Entry<String, EMConversation> c : conversations.entrySet()) {
            if (!lists.containsKey(c.getKey())) c.getValue().setMessages(new ArrayList<>());
        }
        for (Map.Entry<String, List<EMMessage>> e : lists.entrySet()) {
            getConversation(e.getKey(), EMConversation.EMConversationType.Chat, true).setMessages(e.getValue());
        }
    }

    synchronized void clear() {
        conversations.clear();
    }
}
