// Server stand-in for the app's API (a stand-in, written from the app's calls): the contacts of job seekers and companies (hunters they link with), applications, answers and deletion.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * A contact is a link in Db.contactLinks between a hunter (headhunterAppUserId) and a job seeker
 * (type "0") or a company (type "1"): appUserId asked linkmanAppUserId; status "0" waits for the
 * answer of linkmanAppUserId, "1" accepted, "2" refused (then either may ask again). Job seekers
 * and companies list their accepted hunters and the applications made to them as ContactsBean,
 * and find hunters by mobile or nickname.
 */
public final class ContactsApi {

    static final String SEEKER = "0";
    static final String COMPANY = "1";

    private final Db db;

    private ContactsApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        ContactsApi a = new ContactsApi(s.db);
        s.get("app/singleton/linkmanList", USER, r -> StubServer.page(a.list(r, SEEKER), r, 30));
        s.get("app/company/linkmanList", USER, r -> StubServer.page(a.list(r, COMPANY), r, 30));
        s.post("app/singleton/addLinkman", USER, r -> a.add(r, SEEKER));
        s.post("app/company/addLinkman", USER, r -> a.add(r, COMPANY));
        s.get("app/singleton/searchLinkman", USER, a::search);
        s.get("app/singleton/searchLinkmanVague", USER, a::search);
        s.delete("app/user/delLinkman", USER, a::delete);
        s.post("app/user/isLinkman", USER, a::answer);
    }

    /**
     * Test hook standing in for the hunter's route (huntsman/addLinkman) until it is merged: the
     * hunter asks the job seeker (type "0") or the company (type "1") to be a contact.
     */
    public static void apply(StubServer s, String hunterId, String userId, String type) {
        synchronized (s.db) {
            link(s.db, s.db.users.get(hunterId), s.db.users.get(userId), type, true);
        }
    }

    /** A new application from one user to the other (byHunter: the asking one is the hunter), unless they are linked or one waits. */
    static Map<String, Object> link(Db db, Db.User from, Db.User to, String type, boolean byHunter) {
        if (from == to) throw refuse("不可以添加同账号下的联系人");
        Db.User hunter = byHunter ? from : to;
        Map<String, Object> old = linkOf(db, (byHunter ? to : from).id, hunter.id, type);
        if (old != null && "1".equals(old.get("status"))) throw refuse("对方已是您的联系人");
        if (old != null && "0".equals(old.get("status"))) throw refuse("已申请，请等待对方通过");
        db.contactLinks.remove(old);
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("id", db.newId());
        link.put("appUserId", from.id);
        link.put("linkmanAppUserId", to.id);
        link.put("headhunterAppUserId", hunter.id);
        link.put("type", type);
        link.put("status", "0");
        link.put("createTime", Db.now());
        db.contactLinks.add(link);
        return link;
    }

    /** The link of the type between the user and the hunter, whoever asked, or null. */
    static Map<String, Object> linkOf(Db db, String userId, String hunterId, String type) {
        for (Map<String, Object> link : db.contactLinks) {
            if (type.equals(link.get("type")) && hunterId.equals(link.get("headhunterAppUserId"))
                    && (userId.equals(link.get("appUserId")) || userId.equals(link.get("linkmanAppUserId")))) return link;
        }
        return null;
    }

    /** ContactsBean of the other user of a link, shown as their identity ("0", "1", "2"). */
    static Map<String, Object> contact(Map<String, Object> link, Db.User other, int identity) {
        Map<String, Object> profile = identity == 0 ? other.singleton : identity == 1 ? other.company : other.hunter;
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", link.get("id"));
        c.put("linkmanId", other.id);
        c.put("appUserId", other.id);
        c.put("type", Integer.parseInt((String) link.get("type")));
        c.put("isAdd", Integer.parseInt((String) link.get("status")));
        c.put("nickName", profile.get("nickName") != null ? profile.get("nickName") : other.nickName);
        c.put("headPortrait", identity == 0 ? other.headImage : profile.get("headPortrait"));
        c.put("mobile", other.mobile);
        c.put("companyName", other.company == null ? null : other.company.get("companyName"));
        c.put("lookOccupation", other.singleton == null ? null : other.singleton.get("lookOccupation"));
        c.put("hxSingletonUsername", UsersApi.hxName(other, 0));
        c.put("hxCompanyUsername", UsersApi.hxName(other, 1));
        c.put("hxHeadhunterUsername", UsersApi.hxName(other, 2));
        return c;
    }

    /** PageResp{status}: the caller's hunters ("1", the default) or the applications waiting for the caller ("0"). */
    private List<Map<String, Object>> list(StubServer.Req r, String type) {
        String status = r.get("status") == null ? "1" : r.get("status");
        List<Map<String, Object>> rows = new ArrayList<>();
        String me = r.user.id;
        for (Map<String, Object> link : db.contactLinks) {
            boolean mine = me.equals(link.get("linkmanAppUserId")) || !"0".equals(status) && me.equals(link.get("appUserId"));
            Db.User hunter = db.users.get((String) link.get("headhunterAppUserId"));
            if (mine && hunter != null && hunter != r.user && type.equals(link.get("type")) && status.equals(link.get("status"))) {
                rows.add(0, contact(link, hunter, 2));
            }
        }
        return rows;
    }

    /** AddContactsResp{linkmanAppUserId}: the caller (as a job seeker or a company) asks a hunter. */
    private Object add(StubServer.Req r, String type) {
        Map<String, Object> own = SEEKER.equals(type) ? r.user.singleton : r.user.company;
        if (own == null) throw refuse(SEEKER.equals(type) ? "请先完善求职者资料" : "请先完成企业认证");
        Db.User hunter = db.users.get(r.need("请选择联系人", "linkmanAppUserId"));
        if (hunter == null || hunter.hunter == null) throw refuse("该赏金猎人不存在");
        link(db, r.user, hunter, type, false);
        return null;
    }

    /** PageResp{search}: hunters whose mobile or nickname holds the text, with isAdd: the caller's link status, or 2 for none. */
    private Object search(StubServer.Req r) {
        String search = r.need("请输入手机号或昵称", "search").trim();
        String type = "1".equals(r.user.identity) ? COMPANY : SEEKER;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.User u : db.users.values()) {
            if (u.hunter == null || !PositionsApi.contains(search, u.mobile, u.hunter.get("nickName"))) continue;
            Map<String, Object> link = linkOf(db, r.user.id, u.id, type);
            Map<String, Object> row = contact(link == null ? Map.of("type", type, "status", "2") : link, u, 2);
            row.remove("id");
            rows.add(row);
        }
        return StubServer.page(rows, r, 30);
    }

    /** DelContactsResp{linkmanId}: the caller ends a contact (the link's id). */
    private Object delete(StubServer.Req r) {
        Map<String, Object> link = own(r, r.need("参数异常", "linkmanId"));
        if (link == null) throw refuse("该联系人不存在");
        db.contactLinks.remove(link);
        return null;
    }

    /** ContactsApplyResp{id, status}: the caller accepts ("1") or refuses ("2") an application made to them. */
    private Object answer(StubServer.Req r) {
        String status = r.need("参数异常", "status");
        if (!status.matches("[12]")) throw refuse("参数异常");
        Map<String, Object> link = own(r, r.need("参数异常", "id"));
        if (link == null || !r.user.id.equals(link.get("linkmanAppUserId")) || !"0".equals(link.get("status"))) {
            throw refuse("该申请不存在");
        }
        link.put("status", status);
        return null;
    }

    private Map<String, Object> own(StubServer.Req r, String id) {
        for (Map<String, Object> link : db.contactLinks) {
            if (id.equals(link.get("id")) && (r.user.id.equals(link.get("appUserId")) || r.user.id.equals(link.get("linkmanAppUserId")))) {
                return link;
            }
        }
        return null;
    }
}
