/* Stand-in for Hyphenate's EMConversation: the messages exchanged with one user in time order, as the chat server last sent them plus those still being sent. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    private final String id;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id) {
        this.id = id;
    }

    synchronized void addMessage(EMMessage message) {
        messages.add(message);
    }

    synchronized void setMessages(List<EMMessage> list) {
        messages.clear();
        messages.addAll(list);
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : messages) {
            if (m.unread) n++;
        }
        return n;
    }

    /** Marks them read here and at the chat server. */
    public void markAllMessagesAsRead() {
        synchronized (this) {
            for (EMMessage m : messages) m.unread = false;
        }
        EMClient.getInstance().userCall("im/read", "with", id);
    }

    /** Up to pageSize messages older than startMsgId (or the newest ones when it is null or unknown). */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(startMsgId)) {
                end = i;
                break;
            }
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - Math.max(0, pageSize)), end));
    }
}
