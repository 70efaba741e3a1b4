// Server stand-in for the app's API (a stand-in, written from the app's calls): the headhunter's contacts (talent and company libraries), applications to them and their answers.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * Contacts are Db.contactLinks between a hunter and a job seeker (type "0") or a company (type
 * "1"), as the hunter's requests send them. A link starts pending ("0") and the one who was asked
 * accepts ("1") or refuses ("2") it with user/isLinkman (ContactsApi).
 */
public final class HunterContactsApi {

    private static final String[] LINK_TYPES = {"0", "1"};

    private final Db db;

    private HunterContactsApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        HunterContactsApi a = new HunterContactsApi(s.db);
        s.get("app/huntsman/linkmanList", USER, a::list);
        s.post("app/huntsman/addLinkman", USER, a::add);
        s.get("app/huntsman/linkmanClassify", USER, a::classify);
    }

    /**
     * Test hook standing in for the job seekers' and companies' routes until they are merged: the user
     * asks the hunter to be a contact (type "0" as a job seeker, "1" as a company). Returns the link's id.
     */
    public static String apply(StubServer s, String userId, String hunterId, String type) {
        synchronized (s.db) {
            return newLink(s.db, userId, hunterId, hunterId, type);
        }
    }

    private static String newLink(Db db, String from, String to, String hunter, String type) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("id", db.newId());
        l.put("appUserId", from);
        l.put("linkmanAppUserId", to);
        l.put("headhunterAppUserId", hunter);
        l.put("type", type);
        l.put("status", "0");
        l.put("createTime", Db.now());
        db.contactLinks.add(l);
        return (String) l.get("id");
    }

    /** The link between the two users, either way round, that is pending or accepted; or null. */
    private static Map<String, Object> link(Db db, String a, String b) {
        for (Map<String, Object> l : db.contactLinks) {
            boolean between = a.equals(l.get("appUserId")) && b.equals(l.get("linkmanAppUserId"))
                    || b.equals(l.get("appUserId")) && a.equals(l.get("linkmanAppUserId"));
            if (between && !"2".equals(l.get("status"))) return l;
        }
        return null;
    }

    /** CompanyBean.isAdd for a search row: 1 a contact, 0 waiting for an answer, 2 not yet asked. */
    static int isAdd(Db db, String userId, String otherId) {
        Map<String, Object> l = link(db, userId, otherId);
        return l == null ? 2 : Integer.parseInt((String) l.get("status"));
    }

    private static String linkType(StubServer.Req r) {
        return "1".equals(r.get("type")) ? LINK_TYPES[1] : LINK_TYPES[0];
    }

    /** AddContactsResp{linkmanAppUserId, type "0" job seeker / "1" company}: a pending application. */
    private Object add(StubServer.Req r) {
        String other = r.need("请选择联系人", "linkmanAppUserId");
        if (other.equals(r.user.id)) throw refuse("不可以添加同账号下的联系人");
        Db.User u = db.users.get(other);
        String type = linkType(r);
        if (u == null || (LINK_TYPES[0].equals(type) ? u.singleton : u.company) == null) throw refuse("该用户不存在");
        Map<String, Object> l = link(db, r.user.id, other);
        if (l != null) throw refuse("1".equals(l.get("status")) ? "已是联系人" : "已申请，等待对方通过");
        newLink(db, r.user.id, other, r.user.id, type);
        return null;
    }

    /**
     * PageResp{type, status, lookOccupationId}: the caller's contacts of that library (status "1"),
     * or the applications waiting for the caller's answer (status "0"), as ContactsBean rows.
     */
    private Object list(StubServer.Req r) {
        return StubServer.page(contacts(r), r, 30);
    }

    private List<Map<String, Object>> contacts(StubServer.Req r) {
        String type = linkType(r);
        String status = r.get("status") == null ? "1" : r.get("status");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> l : db.contactLinks) {
            boolean asked = r.user.id.equals(l.get("linkmanAppUserId"));
            if (!type.equals(l.get("type")) || !status.equals(l.get("status"))
                    || !(asked || "1".equals(status) && r.user.id.equals(l.get("appUserId")))) {
                continue;
            }
            Db.User other = db.users.get((String) l.get(asked ? "appUserId" : "linkmanAppUserId"));
            Map<String, Object> row = other == null ? null : row(l, other);
            if (row != null && PositionsApi.same(r.get("lookOccupationId"), row.get("lookOccupationId"))) rows.add(0, row);
        }
        return rows;
    }

    /** A contact as ContactsBean shows it: a job seeker (singleton*) or a company (company*). */
    private static Map<String, Object> row(Map<String, Object> l, Db.User other) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", l.get("id"));
        row.put("linkmanId", other.id);
        row.put("appUserId", other.id);
        row.put("type", Integer.parseInt((String) l.get("type")));
        row.put("mobile", other.mobile);
        row.put("nickName", other.nickName);
        if (LINK_TYPES[0].equals(l.get("type"))) {
            if (other.singleton == null) return null;
            row.put("singletonId", other.id);
            row.put("singletonAppUserId", other.id);
            row.put("singletonNickName", other.nickName);
            row.put("headPortrait", other.headImage);
            row.put("lookOccupation", other.singleton.get("lookOccupation"));
            row.put("lookOccupationId", other.singleton.get("lookOccupationId"));
            row.put("hxSingletonUsername", UsersApi.hxName(other, 0));
        } else {
            if (other.company == null) return null;
            row.put("companyId", other.id);
            row.put("companyAppUserId", other.id);
            row.put("companyName", other.company.get("companyName"));
            row.put("companyNickName", other.company.get("nickName") == null ? other.nickName : other.company.get("nickName"));
            row.put("headPortrait", other.company.get("logo"));
            row.put("hxCompanyUsername", UsersApi.hxName(other, 1));
        }
        return row;
    }

    /** The caller's job-seeker contacts grouped by the position they look for (PositionTypeBean). */
    private Object classify(StubServer.Req r) {
        Map<Object, Map<String, Object>> kinds = new LinkedHashMap<>();
        for (Map<String, Object> row : contacts(r)) {
            Map<String, Object> kind = new LinkedHashMap<>();
            kind.put("lookOccupationId", row.get("lookOccupationId"));
            kind.put("lookOccupation", row.get("lookOccupation"));
            kinds.putIfAbsent(row.get("lookOccupationId"), kind);
        }
        return StubServer.page(new ArrayList<>(kinds.values()), r, 500);
    }
}
