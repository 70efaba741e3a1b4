/*
 * Stand-in for Hyphenate's EMMessage (the IM SDK needs native code and the Easemob server): a
 * message with an id, a send time, sender and receiver, a body, a status, an unread flag and a map
 * of extra attributes. On the wire to the chat server it is JSON {msgId, from, to, type, time,
 * text | event | url (+ length), ext}.
 */
package com.hyphenate.chat;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;

import org.json.JSONException;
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

    private final String msgId;
    private final long msgTime;
    private final Type type;
    private final String from;
    private final Map<String, Object> attributes = new HashMap<>();
    private String to;
    private Status status = Status.CREATE;
    private EMMessageBody body;
    private EMCallBack statusCallback;
    boolean unread;

    private EMMessage(String msgId, long msgTime, Type type, String from, String to) {
        this.msgId = msgId;
        this.msgTime = msgTime;
        this.type = type;
        this.from = from;
        this.to = to;
    }

    private EMMessage(Type type, String to) {
        this(String.valueOf(NEXT_ID.incrementAndGet()), System.currentTimeMillis(), type,
                EMClient.getInstance().currentUser(), to);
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

    /**
     * sendOriginal is ignored here, while in Hyphenate it chooses whether the picture is sent
     * uncompressed or compressed first.
     */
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

    String from() {
        return from;
    }

    String to() {
        return to;
    }

    /** The other party of the chat: the receiver of a message this user sent, else its sender. */
    public String getUserName() {
        return from != null && from.equals(EMClient.getInstance().currentUser()) ? to : from;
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

    /**
     * This stub only has String and JSONObject overloads, while Hyphenate's EMMessage also takes
     * int, long, boolean and JSONArray values.
     */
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

    /** The message as the chat server keeps it; fileUrl is where its picture or voice was uploaded. */
    JsonObject toJson(String fileUrl) {
        JsonObject m = new JsonObject();
        m.addProperty("msgId", msgId);
        m.addProperty("from", from);
        m.addProperty("to", to);
        m.addProperty("type", type.name());
        m.addProperty("time", msgTime);
        if (body instanceof EMTextMessageBody) {
            m.addProperty("text", ((EMTextMessageBody) body).getMessage());
        } else if (body instanceof EMCustomMessageBody) {
            m.addProperty("event", ((EMCustomMessageBody) body).event());
        } else if (body instanceof EMVoiceMessageBody) {
            m.addProperty("length", ((EMVoiceMessageBody) body).getLength());
        }
        m.addProperty("url", fileUrl);
        JsonObject ext = new JsonObject();
        for (Map.Entry<String, Object> e : attributes.entrySet()) {
            if (e.getValue() instanceof String) {
                ext.addProperty(e.getKey(), (String) e.getValue());
            } else if (e.getValue() != null) {
                ext.add(e.getKey(), JsonParser.parseString(e.getValue().toString()));
            }
        }
        m.add("ext", ext);
        return m;
    }

    /** A message from the chat server; a received voice clip is downloaded to be played. */
    static EMMessage fromJson(JsonObject m) {
        Type type = Type.valueOf(m.get("type").getAsString());
        EMMessage message = new EMMessage(m.get("msgId").getAsString(), m.get("time").getAsLong(), type,
                m.get("from").getAsString(), m.get("to").getAsString());
        String url = m.has("url") ? m.get("url").getAsString() : null;
        if (type == Type.TXT) {
            message.body = new EMTextMessageBody(m.get("text").getAsString());
        } else if (type == Type.CUSTOM) {
            message.body = new EMCustomMessageBody(m.get("event").getAsString());
        } else if (type == Type.IMAGE) {
            message.body = new EMImageMessageBody(null, url);
        } else {
            String local = url == null ? null : EMClient.getInstance().download(url, message.msgId + ".mp3");
            message.body = new EMVoiceMessageBody(local, m.get("length").getAsInt());
        }
        for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("ext").entrySet()) {
            if (e.getValue().isJsonObject()) {
                try {
                    message.attributes.put(e.getKey(), new JSONObject(e.getValue().toString()));
                } catch (JSONException ignored) {
                    // the chat server keeps what a client sent, which was a JSON object
                }
            } else {
                message.attributes.put(e.getKey(), e.getValue().getAsString());
            }
        }
        message.status = Status.SUCCESS;
        message.unread = m.has("unread") && m.get("unread").getAsBoolean();
        return message;
    }
}
