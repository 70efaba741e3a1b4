// Server stand-in for the app's API (a stand-in, written from the app's calls): the job seeker's Mine page counts, lists (chats, delivered resumes, collections) and shielded companies.
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * The lists show what the chat, delivery and collection routes recorded for the caller, latest
 * first. A shielded company is kept per seeker and is marked isShield in the company search.
 */
public final class SeekerListsApi {

    private final Db db;
    /** Each seeker's shielded companies {id, companyId, companyName}, by user id. */
    private final Map<String, List<Map<String, Object>>> shields = new HashMap<>();

    private SeekerListsApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        SeekerListsApi a = new SeekerListsApi(s.db);
        s.get("app/singleton/myData", USER, a::myData);
        s.get("app/singleton/communication", USER, r -> StubServer.page(a.mine(a.db.communications, r), r, 10));
        s.get("app/singleton/alreadyVitae", USER, r -> StubServer.page(a.mine(a.db.deliveries, r), r, 10));
        s.get("app/singleton/enshrineList", USER, r -> StubServer.page(a.mine(a.db.collections, r), r, 10));
        s.get("app/singleton/shieldCompanyList", USER, r -> StubServer.page(a.shields(r), r, 20));
        s.post("app/singleton/shieldCompany", USER, a::shield);
        s.delete("app/singleton/shieldCompanyDel", USER, a::unshield);
        s.get("app/company/searchCompany", USER, a::searchCompany);
    }

    /**
     * Test hook standing in for the other groups' routes until they are merged: the seeker
     * chatted about ("communications"), delivered a resume to ("deliveries") or collected
     * ("collections") the company's position of that occupation.
     */
    public static void record(StubServer s, String list, String seekerId, String companyId, String occupationId) {
        synchronized (s.db) {
            Map<String, Object> row = position(s.db, companyId, occupationId);
            row.put("singletonAppUserId", seekerId);
            row.put("ecreateTime", Db.now());
            ("communications".equals(list) ? s.db.communications : "deliveries".equals(list) ? s.db.deliveries
                    : s.db.collections).add(row);
        }
    }

    /** A position of the company as the lists show it (CompanyPositionBean fields). */
    static Map<String, Object> position(Db db, String companyId, String occupationId) {
        Db.User c = db.users.get(companyId);
        Dictionaries.Node n = db.dict.occupation(occupationId);
        if (c == null || c.company == null || n == null) throw refuse("该职位不存在");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("companyOccupationId", db.newId());
        p.put("occupationId", occupationId);
        p.put("occupationName", n.name);
        p.put("companyAppUserId", c.id);
        for (String f : new String[]{"companyName", "brandName", "logo", "companyCity", "companyArea"}) p.put(f, c.company.get(f));
        p.put("companyNickName", c.nickName);
        p.put("nickName", c.nickName);
        p.put("headPortrait", c.company.get("logo"));
        p.put("companyHeadPortrait", c.company.get("logo"));
        p.put("hxCompanyUsername", "hxc" + c.id);
        return p;
    }

    private List<Map<String, Object>> mine(List<Map<String, Object>> all, StubServer.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : all) if (r.user.id.equals(row.get("singletonAppUserId"))) rows.add(0, row);
        return rows;
    }

    /** PersonDataBean: the counts on the Mine page; interviews from today on. */
    private Object myData(StubServer.Req r) {
        Db.User u = r.user;
        int interviews = 0;
        for (Map<String, Object> o : db.orders) {
            Object time = o.get("interviewTime");
            if (u.id.equals(o.get("singletonAppUserId")) && time != null
                    && time.toString().compareTo(LocalDate.now().toString()) >= 0) interviews++;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("singletonAppUserId", u.id);
        d.put("nickName", u.nickName);
        d.put("headImage", u.headImage);
        d.put("communication", mine(db.communications, r).size());
        d.put("vitae", mine(db.deliveries, r).size());
        d.put("interview", interviews);
        d.put("enshrine", mine(db.collections, r).size());
        return d;
    }

    // ---- shielded companies ----

    private List<Map<String, Object>> shields(StubServer.Req r) {
        return shields.computeIfAbsent(r.user.id, k -> new ArrayList<>());
    }

    private Map<String, Object> shieldOf(StubServer.Req r, String id) {
        for (Map<String, Object> s : shields(r)) if (id.equals(s.get("id")) || id.equals(s.get("companyId"))) return s;
        return null;
    }

    private Object shield(StubServer.Req r) {
        Db.User c = db.users.get(r.need("请选择公司", "companyId"));
        if (c == null || c.company == null) throw refuse("该公司不存在");
        if (shieldOf(r, c.id) != null) throw refuse("该公司已屏蔽");
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", db.newId());
        s.put("companyId", c.id);
        s.put("companyName", c.company.get("companyName"));
        shields(r).add(s);
        return null;
    }

    private Object unshield(StubServer.Req r) {
        Map<String, Object> s = shieldOf(r, r.need("参数异常", "id"));
        if (s == null) throw refuse("该屏蔽记录不存在");
        shields(r).remove(s);
        return null;
    }

    /** CompanyBean rows whose company or brand name contains the search text. */
    private Object searchCompany(StubServer.Req r) {
        String search = r.need("请输入公司名称", "search").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.User c : db.users.values()) {
            Map<String, Object> company = c.company;
            if (company == null || !(company.get("companyName") + " " + company.get("brandName")).contains(search)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", c.id);
            row.put("appUserId", c.id);
            row.put("companyAppUserId", c.id);
            for (String f : new String[]{"companyName", "companyCity", "logo", "industry", "personScale", "welfare"}) row.put(f, company.get(f));
            row.put("isShield", shieldOf(r, c.id) == null ? 0 : 1);
            row.put("isEnshrine", db.enshrine(r.user, null, c.id, null) == null ? 0 : 1);
            rows.add(row);
        }
        return StubServer.page(rows, r, 20);
    }
}
