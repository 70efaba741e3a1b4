/*
 * Stand-in for Hyphenate's EMChatManager: conversations live in memory only. Sending a message
 * files it under the conversation of its receiver and reports success to the message's status
 * callback on the main looper; the server history is always empty.
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    EMChatManager() {
    }

    public void loadAllConversations() {
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new Hashtable<>(conversations);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
            boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists && id != null) {
            conversation = new EMConversation();
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    public EMCursorResult<EMMessage> fetchHistoryMessages(String id, EMConversation.EMConversationType type,
            int pageSize, String startMsgId) throws HyphenateException {
        return new EMCursorResult<>();
    }

    public void sendMessage(EMMessage message) {
        getConversation(message.to(), EMConversation.EMConversationType.Chat, true).addMessage(message);
        new Handler(Looper.getMainLooper()).post(() -> {
            message.setStatus(EMMessage.Status.SUCCESS);
            EMCallBack callback = message.statusCallback();
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    synchronized void clear() {
        conversations.clear();
    }
}
