// Server stand-in for the app's API (a stand-in, written from the app's calls): company positions, the job seeker's position lists, searches, details and collections, and taking a reward.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.Auth.OPTIONAL;
import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * Positions are kept in Db.positions as the PositionBean the company's editor reads. The job
 * seeker's lists (CompanyPositionBean rows) and details (PositionDetailBean) join a position with
 * its company's page and with what the caller did: collected it, took the reward. The list filters
 * are PositionListResp's: city, area, comma-joined streets, educations, experiences, one salary
 * range, industry ids (of the company, a first-level id also matches its children) and scales.
 */
final class PositionsApi {

    /** PositionResp text fields copied as sent. */
    private static final String[] TEXT = {"occupationName", "experience", "education", "compensation",
            "occupationContent", "serveTitle", "serveContent", "address"};
    private static final String[][] AREA = {{"companyProvinceId", "companyProvince"}, {"companyCityId", "companyCity"},
            {"companyAreaId", "companyArea"}, {"companyStreetId", "companyStreet"}};
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    private final Db db;

    PositionsApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        PositionsApi a = new PositionsApi(s.db);
        s.post("app/companyOccupation/save", USER, a::save);
        s.put("app/companyOccupation/modify", USER, a::modify);
        s.delete("app/companyOccupation/delete", USER, r -> {
            a.db.positions.remove(a.own(r));
            return null;
        });
        s.get("app/companyOccupation/listById", USER, r -> a.positionBean(a.own(r)));
        s.get("app/companyOccupation/listByUser", USER, a::listByUser);
        s.get("app/companyOccupation/occupationDetails", USER, a::details);
        s.get("app/companyOccupation/companyPost", OPTIONAL, a::companyPost);
        s.get("app/companyOccupation/recommendPost", OPTIONAL, a::recommendPost);
        s.get("app/singleton/home", USER, r -> a.seekerList(r, "1".equals(r.get("rewardType")) ? "123" : "0"));
        s.get("app/singleton/homeSearchPost", USER, r -> a.seekerList(r, "0123"));
        s.post("app/singleton/enshrineSave", USER, a::collect);
        s.delete("app/singleton/enshrineDel", USER, r -> {
            a.db.collections.remove(a.collection(r.user, a.position(r)));
            return null;
        });
        s.post("app/order/accept", USER, a::accept);
    }

    // ---- the company's own positions ----

    private Object save(StubServer.Req r) {
        Db.User u = r.user;
        if (u.company == null || !"1".equals(u.company.get("status"))) throw refuse("请先完成企业认证");
        String type = r.get("type") == null ? "0" : r.get("type");
        if (!type.matches("[0-4]")) throw refuse("职位类型参数错误");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", db.newId());
        p.put("appUserId", u.id);
        p.put("type", type);
        p.put("status", "0");
        edit(r, p);
        // A post sent with no place (a service) is the company's own place.
        if (p.get("companyCityId") == null) {
            for (String[] level : AREA) for (String f : level) if (u.company.get(f) != null) p.put(f, u.company.get(f));
        }
        if ("4".equals(type) ? p.get("serveTitle") == null : p.get("occupationName") == null || p.get("occupationId") == null) {
            throw refuse("请完善发布职位信息");
        }
        if (!"0".equals(type) && p.get("reward") == null) throw refuse("请输入悬赏金额");
        if (type.matches("[1-3]") && p.get("rewardPerson") == null) throw refuse("请输入悬赏人数");
        p.put("createTime", Db.now());
        db.positions.add(p);
        if ("0".equals(type)) return p.get("id");
        // A reward or service is paid for: save answers the sn of its payment, which carries the sum.
        String sn = WalletApi.newOrder(db, r.user, (Double) p.get("reward") * ("4".equals(type) ? 1 : (Integer) p.get("rewardPerson")));
        p.put("sn", sn);
        return sn;
    }

    private Object modify(StubServer.Req r) {
        Map<String, Object> p = own(r);
        edit(r, p);
        String status = r.get("status");
        if (status != null) {
            if (!status.matches("[01]")) throw refuse("职位状态参数错误");
            p.put("status", status);
        }
        p.put("modifyTime", Db.now());
        // No payment is due after an edit (the reward is fixed once published): a non-empty answer
        // would send the editors to the payment screen.
        return null;
    }

    /** Copies what the request carries into the position, with the names of the ids it sends. */
    private void edit(StubServer.Req r, Map<String, Object> p) {
        for (String name : TEXT) {
            if (r.get(name) != null) p.put(name, r.get(name).trim());
        }
        String occupationId = r.get("occupationId");
        if (occupationId != null) {
            Dictionaries.Node n = db.dict.occupation(occupationId);
            if (n == null || n.level != 2) throw refuse("职位类型不存在");
            p.put("occupationId", occupationId);
            p.put("occupation", n.name);
        }
        for (int level = 0; level < AREA.length; level++) {
            String id = r.get(AREA[level][0]);
            if (id == null) continue;
            Dictionaries.Node n = db.dict.area(id);
            if (n == null || n.level != level) throw refuse("工作地区不存在");
            p.put(AREA[level][0], id);
            p.put(AREA[level][1], r.get(AREA[level][1]) == null ? n.name : r.get(AREA[level][1]));
        }
        Double lat = ProfilesApi.coordinate(r, "lat", 90);
        Double lng = ProfilesApi.coordinate(r, "lng", 180);
        if (lat != null) p.put("lat", lat);
        if (lng != null) p.put("lng", lng);
        try {
            if (r.get("reward") != null) p.put("reward", positive(Double.parseDouble(r.get("reward"))));
            if (r.get("rewardPerson") != null) p.put("rewardPerson", (int) positive(Integer.parseInt(r.get("rewardPerson"))));
            if (r.get("guaranteeDay") != null) p.put("guaranteeDay", (int) positive(Integer.parseInt(r.get("guaranteeDay"))));
        } catch (NumberFormatException e) {
            throw refuse("悬赏金额或人数格式不正确");
        }
    }

    private static double positive(double d) {
        if (d <= 0) throw refuse("悬赏金额和人数须大于0");
        return d;
    }

    /** The position named by the request (companyOccupationId or id). */
    private Map<String, Object> position(StubServer.Req r) {
        String id = r.need("传参异常", "companyOccupationId", "id");
        for (Map<String, Object> p : db.positions) {
            if (id.equals(p.get("id"))) return p;
        }
        throw refuse("该职位不存在");
    }

    private Map<String, Object> own(StubServer.Req r) {
        Map<String, Object> p = position(r);
        if (!r.user.id.equals(p.get("appUserId"))) throw refuse("无权操作该职位");
        return p;
    }

    private Map<String, Object> positionBean(Map<String, Object> p) {
        Map<String, Object> bean = new LinkedHashMap<>(p);
        Map<String, Object> c = company(p);
        bean.put("companyOccupationId", p.get("id"));
        bean.put("companyName", c.get("companyName"));
        bean.put("headPortrait", c.get("headPortrait"));
        bean.put("nickName", c.get("nickName"));
        Object persons = p.get("rewardPerson");
        bean.put("rewardTotal", p.get("reward") == null ? 0d : (Double) p.get("reward") * (persons == null ? 1 : (Integer) persons));
        return bean;
    }

    /** PageResp{type, status}: the caller's positions, newest first. */
    private Object listByUser(StubServer.Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : newestFirst(db.positions)) {
            if (r.user.id.equals(p.get("appUserId")) && same(r.get("type"), p.get("type"))
                    && same(r.get("status"), p.get("status"))) {
                found.add(positionBean(p));
            }
        }
        return StubServer.page(found, r, 20);
    }

    // ---- what job seekers see ----

    /** The company of a position, as the seeker's screens show it (empty if it is gone). */
    Map<String, Object> company(Map<String, Object> p) {
        Db.User owner = db.users.get((String) p.get("appUserId"));
        Map<String, Object> c = new LinkedHashMap<>();
        if (owner == null || owner.company == null) return c;
        c.putAll(owner.company);
        c.putIfAbsent("nickName", owner.nickName);
        c.putIfAbsent("headPortrait", owner.headImage);
        c.put("hxCompanyUsername", "hxc" + owner.id);
        return c;
    }

    /** A CompanyPositionBean row. */
    Map<String, Object> row(Map<String, Object> p) {
        Map<String, Object> c = company(p);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("companyOccupationId", p.get("id"));
        for (String name : new String[]{"occupationId", "occupationName", "occupation", "compensation", "experience",
                "education", "companyCity", "companyArea", "createTime", "reward"}) {
            row.put(name, p.get(name));
        }
        row.put("status", Integer.parseInt((String) p.get("status")));
        row.put("rewardDiscount", p.get("reward"));
        row.put("companyAppUserId", p.get("appUserId"));
        for (String name : new String[]{"companyName", "headPortrait", "nickName", "hxCompanyUsername"}) {
            row.put(name, c.get(name));
        }
        row.put("companyHeadPortrait", c.get("logo"));
        return row;
    }

    /** Open positions of the given types ("0123"…) that match the request's search and filters. */
    private Object seekerList(StubServer.Req r, String types) {
        String search = r.get("search");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : newestFirst(db.positions)) {
            Map<String, Object> c = company(p);
            if (!"0".equals(p.get("status")) || !db.paid(p) || !types.contains((String) p.get("type")) || c.isEmpty()
                    || !same(r.get("occupationId"), p.get("occupationId")) || !placeMatches(db, r, p, c)
                    || !in(r.get("educations"), p.get("education")) || !in(r.get("experiences"), p.get("experience"))
                    || !salaryMatches(r.get("compensation"), (String) p.get("compensation"))) {
                continue;
            }
            if (search != null && !contains(search, p.get("occupationName"), p.get("occupation"),
                    c.get("companyName"), c.get("brandName"))) {
                continue;
            }
            found.add(row(p));
        }
        // 推荐 (no type) puts first the salaries that meet the seeker's expectation, then the
        // highest rewards; 最新 (type "1") keeps newest first.
        if (r.get("type") == null) {
            Object expected = r.user.singleton == null ? null : r.user.singleton.get("compensation");
            found.sort(Comparator.comparing((Map<String, Object> row) -> expected != null
                            && salaryMatches(expected.toString(), (String) row.get("compensation")) ? 0 : 1)
                    .thenComparing(row -> row.get("reward") == null ? 0d : -(Double) row.get("reward")));
        }
        return StubServer.page(found, r, 10);
    }

    /** PositionDetailBean, with what the caller did: collected it (isEnshrine), took it (isAccept). */
    private Object details(StubServer.Req r) {
        Map<String, Object> p = position(r);
        if (!db.paid(p) && !r.user.id.equals(p.get("appUserId"))) throw refuse("该职位不存在");
        Map<String, Object> c = company(p);
        Map<String, Object> d = new LinkedHashMap<>(row(p));
        for (String name : new String[]{"appUserId", "occupationContent", "address", "lat", "lng"}) {
            d.put(name, p.get(name));
        }
        for (String name : new String[]{"brandName", "logo", "industry", "personScale"}) {
            d.put(name, c.get(name));
        }
        d.put("mobile", db.users.containsKey((String) p.get("appUserId")) ? db.users.get((String) p.get("appUserId")).mobile : null);
        d.put("singletonAppUserId", r.user.id);
        d.put("isEnshrine", ("2".equals(r.user.identity) ? db.enshrine(r.user, null, (String) p.get("appUserId"), (String) p.get("id"))
                : collection(r.user, p)) == null ? 0 : 1);
        d.put("isAccept", taken(p, r.user.id) == null ? "0" : "1");
        int persons = p.get("rewardPerson") == null ? 0 : (Integer) p.get("rewardPerson");
        d.put("residueRewardPerson", Math.max(0, persons - takings(p).size()));
        return d;
    }

    /** CompanyPositionResp{appUserId, occupationId, experiences, compensation}: a company's open positions. */
    private Object companyPost(StubServer.Req r) {
        String company = r.need("传参异常", "appUserId", "companyUserId");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : openOf(db, company)) {
            if (same(r.get("occupationId"), p.get("occupationId")) && in(r.get("experiences"), p.get("experience"))
                    && salaryMatches(r.get("compensation"), (String) p.get("compensation"))) {
                found.add(row(p));
            }
        }
        return StubServer.page(found, r, 10);
    }

    /** The kinds of position a company has open: one row per occupationId, named by its kind. */
    private Object recommendPost(StubServer.Req r) {
        Map<Object, Map<String, Object>> kinds = new LinkedHashMap<>();
        for (Map<String, Object> p : openOf(db, r.need("传参异常", "appUserId", "companyUserId"))) {
            Map<String, Object> kind = new LinkedHashMap<>();
            kind.put("occupationId", p.get("occupationId"));
            kind.put("occupationName", p.get("occupation"));
            kinds.putIfAbsent(p.get("occupationId"), kind);
        }
        return StubServer.page(new ArrayList<>(kinds.values()), r, 1000);
    }

    // ---- collections ----

    private Map<String, Object> collection(Db.User u, Map<String, Object> p) {
        for (Map<String, Object> c : db.collections) {
            if (u.id.equals(c.get("singletonAppUserId")) && p.get("id").equals(c.get("companyOccupationId"))) return c;
        }
        return null;
    }

    /** Adds the position, as the lists show it, to the caller's collections (listed by SeekerListsApi). */
    private Object collect(StubServer.Req r) {
        Map<String, Object> p = position(r);
        if (collection(r.user, p) == null) {
            Map<String, Object> c = row(p);
            c.put("singletonAppUserId", r.user.id);
            c.put("ecreateTime", Db.now());
            db.collections.add(c);
        }
        return null;
    }

    // ---- taking a reward ----

    private Map<String, Object> order(Map<String, Object> p) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("sn", db.newSn());
        o.put("companyOccupationId", p.get("id"));
        o.put("appUserId", p.get("appUserId"));
        o.put("createTime", Db.now());
        db.orders.add(o);
        return o;
    }

    private List<Map<String, Object>> takings(Map<String, Object> p) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : db.orders) {
            if (p.get("id").equals(o.get("companyOccupationId")) && o.get("singletonAppUserId") != null) found.add(o);
        }
        return found;
    }

    private Map<String, Object> taken(Map<String, Object> p, String userId) {
        for (Map<String, Object> o : takings(p)) {
            if (userId.equals(o.get("singletonAppUserId")) || userId.equals(o.get("headhunterAppUserId"))) return o;
        }
        return null;
    }

    /**
     * AcceptRewardResp: a job seeker applies to a company's reward (singletonAppUserId, their own
     * id), or a hunter recommends one (huntsmanAppUserId + singletonId). Returns the order's sn. Bids on
     * services and offers to a job seeker's reward go to HunterApi.takeUp.
     */
    private Object accept(StubServer.Req r) {
        if (r.get("serverAdvantage") != null || r.get("singletonOccupationId") != null) return new HunterApi(db).takeUp(r);
        Map<String, Object> p = position(r);
        String hunter = r.get("huntsmanAppUserId");
        String seeker = r.need("请选择求职者", "singletonAppUserId", "singletonId");
        if (!r.user.id.equals(hunter == null ? seeker : hunter)) throw refuse("无权操作");
        if (!db.users.containsKey(seeker)) throw refuse("求职者不存在");
        if (!((String) p.get("type")).matches("[1-3]")) throw refuse("该职位不是悬赏职位");
        if (!db.paid(p)) throw refuse("该职位不存在");
        if (!"0".equals(p.get("status"))) throw refuse("该职位已关闭");
        if (taken(p, seeker) != null) throw refuse("已投递过该职位");
        if (takings(p).size() >= (Integer) p.get("rewardPerson")) throw refuse("悬赏名额已满");
        Map<String, Object> o = order(p);
        o.put("id", db.newId());
        o.put("singletonAppUserId", seeker);
        o.put("companyAppUserId", p.get("appUserId"));
        o.put("headhunterAppUserId", hunter);
        o.put("status", 0);
        return o.get("sn");
    }

    // ---- helpers shared with CompanyFinderApi and ChatRecordsApi ----

    /** The position as the seeker's lists show it (a CompanyPositionBean row), or null if there is none. */
    static Map<String, Object> listRow(Db db, String positionId) {
        for (Map<String, Object> p : db.positions) {
            if (p.get("id").equals(positionId)) return new PositionsApi(db).row(p);
        }
        return null;
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> positions) {
        List<Map<String, Object>> sorted = new ArrayList<>(positions);
        sorted.sort(Comparator.comparing((Map<String, Object> p) -> Long.parseLong((String) p.get("id"))).reversed());
        return sorted;
    }

    /** A company's open positions that job seekers can take (no services, no unpaid rewards), newest first. */
    static List<Map<String, Object>> openOf(Db db, String companyUserId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : newestFirst(db.positions)) {
            if (companyUserId.equals(p.get("appUserId")) && "0".equals(p.get("status")) && !"4".equals(p.get("type")) && db.paid(p)) {
                found.add(p);
            }
        }
        return found;
    }

    /** City, area and street filters on a position or a company (same field names), and the company's industry and scale. */
    static boolean placeMatches(Db db, StubServer.Req r, Map<String, Object> place, Map<String, Object> company) {
        Dictionaries.Node industry = db.dict.industry((String) company.get("industryId"));
        String parent = industry == null || industry.parent == null ? null : industry.parent.id;
        return same(r.get("companyCityId"), place.get("companyCityId")) && same(r.get("companyAreaId"), place.get("companyAreaId"))
                && in(r.get("companyStreetIds"), place.get("companyStreetId")) && in(r.get("personScales"), company.get("personScale"))
                && (in(r.get("industryIds"), company.get("industryId")) || parent != null && in(r.get("industryIds"), parent));
    }

    static boolean same(String wanted, Object value) {
        return wanted == null || wanted.equals(value == null ? null : value.toString());
    }

    /** A comma-joined filter: absent, or it lists the value. */
    static boolean in(String csv, Object value) {
        if (csv == null) return true;
        for (String s : csv.split(",")) {
            if (s.trim().equals(value == null ? null : value.toString())) return true;
        }
        return false;
    }

    static boolean contains(String search, Object... texts) {
        for (Object t : texts) {
            if (t != null && t.toString().toLowerCase().contains(search.trim().toLowerCase())) return true;
        }
        return false;
    }

    /** "10-20K" overlaps "15K-25K"; "3K以下" is up to 3K, "50K以上" from 50K; "面议" matches no range. */
    static boolean salaryMatches(String filter, String salary) {
        if (filter == null) return true;
        double[] want = range(filter);
        double[] have = salary == null ? null : range(salary);
        return want != null && have != null && have[0] <= want[1] && have[1] >= want[0];
    }

    private static double[] range(String text) {
        List<Double> n = new ArrayList<>();
        Matcher m = NUMBER.matcher(text);
        while (m.find()) n.add(Double.parseDouble(m.group()));
        if (n.isEmpty()) return null;
        if (text.contains("以下")) return new double[]{0, n.get(0)};
        if (text.contains("以上")) return new double[]{n.get(0), Double.MAX_VALUE};
        return new double[]{n.get(0), n.get(n.size() - 1)};
    }
}
