// Server stand-in for the Hyphenate chat server (a stand-in, written from the app's IM calls): IM user login.
package stubserver;

import static stubserver.StubServer.Auth.NONE;

/**
 * Every account has one IM user per identity (UsersApi.hxName), all with the account's hxPassword.
 * A refusal's status is the Hyphenate error code the client reports.
 */
final class ImApi {

    static final int USER_AUTHENTICATION_FAILED = 202;
    static final int USER_NOT_FOUND = 204;

    static void install(StubServer s) {
        Db db = s.db;
        s.post("im/login", NONE, r -> {
            Db.User u = userOf(db, r.get("username"));
            if (u == null) throw new StubServer.Fail(USER_NOT_FOUND, "user not found");
            if (!u.hxPassword.equals(r.get("password"))) throw new StubServer.Fail(USER_AUTHENTICATION_FAILED, "invalid password");
            return null;
        });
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

    private ImApi() {
    }
}
