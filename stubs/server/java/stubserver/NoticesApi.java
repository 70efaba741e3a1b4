// Server stand-in for the app's API (a stand-in, written from the app's calls): system notices, their detail and the unread count.
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * Notices go to every user (StubServer.pushNotice, the back office); each is read for a user once
 * its detail was opened. Answers are SystemNewsBean {id, title, content, createTime,
 * isRead 0/1}, newest first.
 */
final class NoticesApi {

    private final Db db;

    private NoticesApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        NoticesApi a = new NoticesApi(s.db);
        s.get("app/user/pushContentList", USER, r -> StubServer.page(a.list(r.user), r, 10));
        s.get("app/user/pushContent", USER, a::detail);
        s.get("app/user/pushContentCount", USER, a::count);
    }

    /** Adds a notice for every user (the back office); returns its id. */
    static String push(Db db, String title, String content) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", db.newId());
        n.put("title", title);
        n.put("content", content);
        n.put("createTime", Db.now());
        n.put("readBy", new HashSet<String>());
        db.notices.add(0, n);
        return (String) n.get("id");
    }

    private static Map<String, Object> bean(Map<String, Object> n, Db.User u) {
        Map<String, Object> b = new LinkedHashMap<>(n);
        b.remove("readBy");
        b.put("isRead", readBy(n).contains(u.id) ? 1 : 0);
        return b;
    }

    @SuppressWarnings("unchecked")
    private static Set<String> readBy(Map<String, Object> n) {
        return (Set<String>) n.get("readBy");
    }

    private List<Map<String, Object>> list(Db.User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> n : db.notices) rows.add(bean(n, u));
        return rows;
    }

    /** The notice (NewsDetailResp{id}), now read by the caller. */
    private Object detail(StubServer.Req r) {
        String id = r.need("传参异常", "id");
        for (Map<String, Object> n : db.notices) {
            if (id.equals(n.get("id"))) {
                readBy(n).add(r.user.id);
                return bean(n, r.user);
            }
        }
        throw refuse("该消息不存在");
    }

    /** SystemUnReadCountBean: how many the caller has not read, and when the newest was sent. */
    private Object count(StubServer.Req r) {
        int unread = 0;
        for (Map<String, Object> n : db.notices) if (!readBy(n).contains(r.user.id)) unread++;
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("count", unread);
        c.put("createTime", db.notices.isEmpty() ? null : db.notices.get(0).get("createTime"));
        return c;
    }
}
