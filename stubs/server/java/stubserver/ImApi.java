// Server stand-in for the Hyphenate chat server (a stand-in, written from the app's IM calls): IM user login, messages, read marks and deleted conversations.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.Auth.NONE;

/**
 * Every account has one IM user per identity (UsersApi.hxName), all with the account's hxPassword;
 * every call names the IM user and its password. A message is the JSON the client sends
 * {msgId, from, to, type, time, text | event | url (+ length), ext}; the server adds whether its
 * receiver read it and who deleted the conversation. A refusal's status is the Hyphenate error
 * code the client reports.
 */
final class ImApi {

    static final int USER_AUTHENTICATION_FAILED = 202;
    static final int USER_NOT_FOUND = 204;
    static final int MESSAGE_INVALID = 501;

    private final Db db;
    /** Every message sent, oldest first. */
    private final List<JsonObject> messages = new ArrayList<>();

    private ImApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        ImApi a = new ImApi(s.db);
        s.post("im/login", NONE, r -> {
            a.imUser(r);
            return null;
        });
        s.post("im/send", NONE, a::send);
        s.post("im/sync", NONE, a::sync);
        s.post("im/read", NONE, r -> a.mark(r, "read"));
        s.post("im/delete", NONE, r -> a.mark(r, "deletedBy"));
    }

    /** The account one of whose IM user names this is, or null. */
    static Db.User userOf(Db db, String imName) {
        for (Db.User u : db.users.values()) {
            for (int identity = 0; identity < 3; identity++) {
                if (UsersApi.hxName(u, identity).equals(imName)) return u;
            }
        }
        return null;
    }

    /** The IM user name of the call, once its password is checked. */
    private String imUser(StubServer.Req r) {
        String name = r.get("username");
        Db.User u = userOf(db, name);
        if (u == null) throw new StubServer.Fail(USER_NOT_FOUND, "user not found");
        if (!u.hxPassword.equals(r.get("password"))) throw new StubServer.Fail(USER_AUTHENTICATION_FAILED, "invalid password");
        return name;
    }

    private Object send(StubServer.Req r) {
        String me = imUser(r);
        JsonObject m;
        try {
            m = JsonParser.parseString(r.need("message is empty", "message")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StubServer.Fail(MESSAGE_INVALID, "message is not JSON");
        }
        if (!m.has("msgId") || !m.has("to") || !m.has("type") || userOf(db, m.get("to").getAsString()) == null) {
            throw new StubServer.Fail(MESSAGE_INVALID, "message has no receiver");
        }
        m.addProperty("from", me);
        m.add("deletedBy", new JsonArray());
        m.add("read", new JsonArray());
        messages.add(m);
        return null;
    }

    /** The user's messages, without the conversations they deleted, each saying whether it is unread. */
    private Object sync(StubServer.Req r) {
        String me = imUser(r);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : messages) {
            if ((is(m, "from", me) || is(m, "to", me)) && !m.getAsJsonArray("deletedBy").contains(new JsonPrimitive(me))) {
                JsonObject copy = m.deepCopy();
                copy.addProperty("unread", is(m, "to", me) && !m.getAsJsonArray("read").contains(new JsonPrimitive(me)));
                mine.add(copy);
            }
        }
        return mine;
    }

    /** Adds the user to the list (read, deletedBy) of each message of their conversation with the other user. */
    private Object mark(StubServer.Req r, String list) {
        String me = imUser(r);
        String with = r.need("with is empty", "with");
        for (JsonObject m : messages) {
            if (is(m, "from", me) && is(m, "to", with) || is(m, "from", with) && is(m, "to", me)) {
                if (!m.getAsJsonArray(list).contains(new JsonPrimitive(me))) m.getAsJsonArray(list).add(me);
            }
        }
        return null;
    }

    private static boolean is(JsonObject m, String field, String name) {
        return name.equals(m.get(field).getAsString());
    }
}
