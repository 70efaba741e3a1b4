/*
 * Stand-in for Hyphenate's EMMessage (the IM SDK needs native code and the Easemob server): an
 * outgoing message with an id, a send time, sender and receiver, a body, a status and a map of
 * extra attributes.
 */
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {

    public enum Type {
        TXT, IMAGE, VOICE, CUSTOM
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis() * 1000);

    private final String msgId = String.valueOf(NEXT_ID.incrementAndGet());
    private final long msgTime = System.currentTimeMillis();
    private final Type type;
    private final String from;
    private final Map<String, Object> attributes = new HashMap<>();
    private String to;
    private Status status = Status.CREATE;
    private EMMessageBody body;
    private EMCallBack statusCallback;

    private EMMessage(Type type, String to) {
        this.type = type;
        this.from = EMClient.getInstance().currentUser();
        this.to = to;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, null);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage m = new EMMessage(Type.TXT, to);
        m.addBody(new EMTextMessageBody(content));
        return m;
    }

    public static EMMessage createVoiceSendMessage(Uri file, int seconds, String to) {
        EMMessage m = new EMMessage(Type.VOICE, to);
        m.addBody(new EMVoiceMessageBody(file.getPath() != null ? file.getPath() : file.toString(), seconds));
        return m;
    }

    public static EMMessage createImageSendMessage(String path, boolean sendOriginal, String to) {
        EMMessage m = new EMMessage(Type.IMAGE, to);
        m.addBody(new EMImageMessageBody(path));
        return m;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Type getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setTo(String to) {
        this.to = to;
    }

    String to() {
        return to;
    }

    /** The other party of the chat: every stand-in message is outgoing, so this is the receiver. */
    public String getUserName() {
        return to;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    EMCallBack statusCallback() {
        return statusCallback;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONObject value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }
}
