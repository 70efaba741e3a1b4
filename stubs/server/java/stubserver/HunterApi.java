// Server stand-in for the app's API (a stand-in, written from the app's calls): the headhunter's side: the rewards and paid services on the hunter's home, recommendations and bids, the hunter's orders and collections.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * The hunter's home lists the open, paid rewards of companies (positions of type 1-3, by rewardType)
 * and of job seekers (their type "0" posts), and the open, paid services of both (positions of type 4,
 * the seekers' type "1" posts). 推荐 (no type, or "0") puts the highest rewards first, 最新 (type
 * "1") the newest. The city comes by name ("深圳" or "深圳市"). A recommendation or a bid is an
 * order with the hunter's headhunterAppUserId; the hunter's order lists join each order with its
 * position or post and with the job seeker. Collections are Db.enshrines under the caller's identity.
 */
final class HunterApi {

    private final Db db;
    private final PositionsApi positions;

    HunterApi(Db db) {
        this.db = db;
        this.positions = new PositionsApi(db);
    }

    static void install(StubServer s) {
        HunterApi a = new HunterApi(s.db);
        s.get("app/huntsman/homeHuntsmanReward", USER, a::companyRewards);
        s.get("app/huntsman/homeHuntsmanJob", USER, a::seekerRewards);
        s.get("app/huntsman/homeHuntsmanCollectCompany", USER, r -> a.services(r, true));
        s.get("app/huntsman/homeHuntsmanCollectSingleton", USER, r -> a.services(r, false));
        s.get("app/huntsman/homeHuntsmanCollectCompanyDetails", USER, a::companyServiceDetail);
        s.get("app/order/headHunterRewardCompany", USER, a::companyRewardOrders);
        s.get("app/order/headHunterRewardSingleton", USER, a::seekerRewardOrders);
        s.get("app/order/headHunterRewardServer", USER, a::serviceOrders);
        s.post("app/huntsman/saveEnshrine", USER, a::collect);
        s.delete("app/huntsman/cancelEnshrine", USER, a::uncollect);
        s.get("app/huntsman/enshrineSingleton", USER, r -> a.collections(r, true));
        s.get("app/huntsman/enshrineCompany", USER, r -> a.collections(r, false));
    }

    // ---- the home lists ----

    /** HunterHomeRewardResp{rewardType, city, area, streets, filters, search}: CompanyPositionBean rows. */
    private Object companyRewards(StubServer.Req r) {
        String type = r.need("参数异常", "rewardType");
        String search = r.get("search");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : PositionsApi.newestFirst(db.positions)) {
            Map<String, Object> c = positions.company(p);
            if (!type.equals(p.get("type")) || !"0".equals(p.get("status")) || !db.paid(p) || c.isEmpty()
                    || !inCity(r, p.get("companyCityId")) || !PositionsApi.placeMatches(db, r, p, c)
                    || !PositionsApi.in(r.get("educations"), p.get("education"))
                    || !PositionsApi.in(r.get("experiences"), p.get("experience"))
                    || !PositionsApi.salaryMatches(r.get("compensation"), (String) p.get("compensation"))
                    || !rewardIn(r.get("rewards"), p.get("reward"))
                    || search != null && !PositionsApi.contains(search, p.get("occupationName"), p.get("occupation"),
                    c.get("companyName"), c.get("brandName"))) {
                continue;
            }
            found.add(positions.row(p));
        }
        return listed(found, r);
    }

    /** HunterHomeRewardResp{city, educations, compensation, experiences, jobStatuss, rewards, search}: PersonPositionBean rows. */
    private Object seekerRewards(StubServer.Req r) {
        String search = r.get("search");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> post : PositionsApi.newestFirst(db.singletonOccupations)) {
            Db.User u = db.users.get((String) post.get("appUserId"));
            if (!"0".equals(post.get("type")) || !"0".equals(post.get("status")) || !db.paid(post) || u == null || u.singleton == null) continue;
            Map<String, Object> s = u.singleton;
            if (!inCity(r, s.get("jobCityId")) || !PositionsApi.in(r.get("educations"), s.get("highestEducation"))
                    || !PositionsApi.salaryMatches(r.get("compensation"), (String) s.get("compensation"))
                    || !PositionsApi.in(r.get("experiences"), experience(u)) || !PositionsApi.in(r.get("jobStatuss"), s.get("jobStatus"))
                    || !rewardIn(r.get("rewards"), post.get("reward"))
                    || search != null && !PositionsApi.contains(search, u.nickName, post.get("occupation"))) {
                continue;
            }
            Map<String, Object> row = ResumesApi.profile(u);
            row.put("highestEducation", s.get("highestEducation"));
            row.put("lookOccupation", post.get("occupation"));
            row.put("singletonAppUserId", u.id);
            row.put("singletonOccupationId", post.get("id"));
            row.put("sn", post.get("sn"));
            row.put("createTime", post.get("createTime"));
            row.put("guaranteeDay", Integer.valueOf(post.get("guaranteeDay").toString()));
            row.put("reward", reward(post));
            row.put("rewardDiscount", reward(post));
            found.add(row);
        }
        return listed(found, r);
    }

    /** HunterHomeRewardResp{companyCity, type}: ServiceBean rows of companies' or job seekers' open services. */
    private Object services(StubServer.Req r, boolean companies) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : PositionsApi.newestFirst(companies ? db.positions : db.singletonOccupations)) {
            if (!(companies ? "4" : "1").equals(p.get("type")) || !"0".equals(p.get("status")) || !db.paid(p)) continue;
            Map<String, Object> row = companies ? companyService(p) : seekerService(p);
            if (row != null && inCity(r, row.get("companyCityId"))) found.add(row);
        }
        return listed(found, r);
    }

    /** PositionDetailResp{companyOccupationId}: ServiceDetailBean of a company's service, isAccept once the caller bid. */
    private Object companyServiceDetail(StubServer.Req r) {
        Map<String, Object> p = find(db.positions, r.need("参数异常", "companyOccupationId"));
        Map<String, Object> d = p == null || !"4".equals(p.get("type")) || !db.paid(p) && !r.user.id.equals(p.get("appUserId"))
                ? null : companyService(p);
        if (d == null) throw refuse("该服务不存在");
        d.put("isAccept", bidOf(p, "companyOccupationId", r.user.id) == null ? 0 : 1);
        d.put("residueRewardPerson", 1);
        return d;
    }

    /** 推荐 (no type, or "0") puts the highest rewards first; 最新 keeps the newest first. */
    private static Object listed(List<Map<String, Object>> rows, StubServer.Req r) {
        if (r.get("type") == null || "0".equals(r.get("type"))) {
            rows.sort(Comparator.comparing(row -> -((Number) row.get("reward")).doubleValue()));
        }
        return StubServer.page(rows, r, 10);
    }

    private boolean inCity(StubServer.Req r, Object cityId) {
        String city = r.get("companyCity");
        Dictionaries.Node n = cityId == null ? null : db.dict.area(cityId.toString());
        return city == null || n != null && (city.equals(n.name) || city.equals(n.shortName));
    }

    /** The reward filter: comma-joined ranges ("0-500元", "5000元以上"). */
    private static boolean rewardIn(String ranges, Object reward) {
        if (ranges == null) return true;
        for (String range : ranges.split(",")) {
            if (reward != null && PositionsApi.salaryMatches(range, reward.toString())) return true;
        }
        return false;
    }

    /** The experience filter's name for a job seeker's years of work. */
    private static String experience(Db.User u) {
        if (u.jobStart == null) return "应届生";
        int years = ResumesApi.workYears(u);
        return years < 1 ? "1年以内" : years < 3 ? "1-3年" : years < 5 ? "3-5年" : years < 10 ? "5-10年" : "10年以上";
    }

    private static Double reward(Map<String, Object> post) {
        return Double.valueOf(post.get("reward").toString());
    }

    private static Map<String, Object> find(List<Map<String, Object>> all, Object id) {
        for (Map<String, Object> m : all) if (m.get("id").equals(id)) return m;
        return null;
    }

    /** A company's service as ServiceBean and ServiceDetailBean show it (null once the company is gone). */
    private Map<String, Object> companyService(Map<String, Object> p) {
        Map<String, Object> c = positions.company(p);
        if (c.isEmpty()) return null;
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("companyOccupationId", p.get("id"));
        s.put("companyAppUserId", p.get("appUserId"));
        for (String f : new String[]{"sn", "serveTitle", "serveContent", "createTime", "companyCityId", "companyCity", "companyArea", "reward"}) {
            s.put(f, p.get(f));
        }
        s.put("rewardDiscount", p.get("reward"));
        s.put("status", Integer.parseInt((String) p.get("status")));
        for (String f : new String[]{"companyName", "brandName", "logo", "industry", "personScale", "nickName", "hxCompanyUsername"}) {
            s.put(f, c.get(f));
        }
        s.put("companyNickName", c.get("nickName"));
        s.put("headImage", c.get("headPortrait"));
        s.put("servePerson", bids(p, "companyOccupationId").size());
        return s;
    }

    /** A job seeker's service as ServiceBean shows it. */
    private Map<String, Object> seekerService(Map<String, Object> post) {
        Db.User u = db.users.get((String) post.get("appUserId"));
        if (u == null || u.singleton == null) return null;
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("singletonOccupationId", post.get("id"));
        s.put("singletonAppUserId", u.id);
        for (String f : new String[]{"sn", "serveTitle", "serveContent", "createTime"}) s.put(f, post.get(f));
        s.put("reward", reward(post));
        s.put("rewardDiscount", reward(post));
        s.put("status", Integer.parseInt((String) post.get("status")));
        s.put("companyCityId", u.singleton.get("jobCityId"));
        s.put("companyCity", u.singleton.get("jobCity"));
        s.put("nickName", u.nickName);
        s.put("headImage", u.headImage);
        s.put("servePerson", bids(post, "singletonOccupationId").size());
        return s;
    }

    // ---- recommendations and bids ----

    /** The hunters' bids on a service: the orders with a serverAdvantage whose field (companyOccupationId or singletonOccupationId) names it. */
    private List<Map<String, Object>> bids(Map<String, Object> service, String field) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : db.orders) {
            if (service.get("id").equals(o.get(field)) && o.get("serverAdvantage") != null) found.add(o);
        }
        return found;
    }

    private Map<String, Object> bidOf(Map<String, Object> service, String field, String hunterId) {
        for (Map<String, Object> bid : bids(service, field)) if (hunterId.equals(bid.get("headhunterAppUserId"))) return bid;
        return null;
    }

    /**
     * order/accept of a hunter's bid on a service (serverAdvantage, on companyOccupationId or
     * singletonOccupationId), or of a company's position (companyOccupationIdInterview) offered to
     * a job seeker's reward post (singletonOccupationId) by the company or by a hunter for it
     * (huntsmanAppUserId + companyId). Returns the new order's sn.
     */
    Object takeUp(StubServer.Req r) {
        String hunter = r.get("huntsmanAppUserId");
        if (hunter != null && (!hunter.equals(r.user.id) || r.user.hunter == null)) throw refuse("无权操作");
        Map<String, Object> post = find(db.singletonOccupations, r.get("singletonOccupationId"));
        Map<String, Object> o = new LinkedHashMap<>();
        Map<String, Object> taken;
        if (r.get("serverAdvantage") != null) {
            taken = post != null ? post : find(db.positions, r.get("companyOccupationId"));
            if (hunter == null || taken == null || !(post != null ? "1" : "4").equals(taken.get("type")) || !db.paid(taken)) {
                throw refuse("该服务不存在");
            }
            String field = post != null ? "singletonOccupationId" : "companyOccupationId";
            if (bidOf(taken, field, hunter) != null) throw refuse("您已竞标过该服务");
            o.put(field, taken.get("id"));
            o.put(post != null ? "singletonAppUserId" : "companyAppUserId", taken.get("appUserId"));
            o.put("serverAdvantage", r.get("serverAdvantage"));
            o.put("nickName", r.user.hunter.get("nickName"));
            o.put("headImage", r.user.hunter.get("headPortrait"));
        } else {
            taken = post;
            if (post == null || !"0".equals(post.get("type")) || !db.paid(post)) throw refuse("该悬赏不存在");
            String company = r.need("请选择企业", "companyAppUserId", "companyId");
            if (hunter == null && !company.equals(r.user.id)) throw refuse("无权操作");
            Map<String, Object> p = find(db.positions, r.need("请选择职位", "companyOccupationIdInterview"));
            if (p == null || !company.equals(p.get("appUserId")) || !"0".equals(p.get("status"))) throw refuse("该职位不存在");
            for (Map<String, Object> other : db.orders) {
                if (post.get("id").equals(other.get("singletonOccupationId")) && company.equals(other.get("companyAppUserId"))) {
                    throw refuse("该企业已接受过该悬赏");
                }
            }
            o.putAll(positionFields(p));
            o.put("singletonOccupationId", post.get("id"));
            o.put("singletonAppUserId", post.get("appUserId"));
            o.put("companyOccupationIdInterview", p.get("id"));
            o.put("guaranteeDay", post.get("guaranteeDay"));
        }
        if (!"0".equals(taken.get("status"))) throw refuse("已关闭，不能再接受");
        o.put("id", db.newId());
        o.put("sn", db.newSn());
        o.put("headhunterAppUserId", hunter);
        o.put("status", 0);
        o.put("reward", reward(taken));
        o.put("rewardDiscount", reward(taken));
        o.put("createTime", Db.now());
        db.orders.add(o);
        return o.get("sn");
    }

    // ---- the hunter's orders ----

    /** The caller's orders as a hunter that the status filter lets through, newest first. */
    private List<Map<String, Object>> mine(StubServer.Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : db.orders) {
            if (r.user.id.equals(o.get("headhunterAppUserId")) && SeekerOrdersApi.visible(o, r)) found.add(0, o);
        }
        return found;
    }

    /** What an order shows of the company position it is about. */
    private Map<String, Object> positionFields(Map<String, Object> p) {
        Map<String, Object> row = positions.row(p);
        Map<String, Object> f = new LinkedHashMap<>();
        for (String name : new String[]{"occupationName", "companyName", "companyHeadPortrait", "hxCompanyUsername", "companyAppUserId"}) {
            f.put(name, row.get(name));
        }
        f.put("companyNickName", row.get("nickName"));
        f.put("companyId", p.get("appUserId"));
        f.put("rewardDiscount", p.get("reward"));
        f.put("guaranteeDay", p.get("guaranteeDay"));
        return f;
    }

    /** The order as the lists show it, with the job seeker it is about. */
    private Map<String, Object> withSeeker(Map<String, Object> o) {
        Map<String, Object> row = SeekerOrdersApi.row(o);
        Db.User u = db.users.get((String) o.get("singletonAppUserId"));
        if (u != null && u.singleton != null) {
            Map<String, Object> s = ResumesApi.profile(u);
            row.put("nickName", u.nickName);
            row.put("singletonNickName", u.nickName);
            row.put("singletonHeadImage", u.headImage);
            for (String f : new String[]{"hxSingletonUsername", "lookOccupation", "compensation", "age"}) row.put(f, s.get(f));
            row.put("experience", s.get("workExperience"));
            row.put("education", u.singleton.get("highestEducation"));
        }
        return row;
    }

    /** PageResp{type 1-3, status}: the caller's recommendations to companies' rewards (CompanyRewardBean). */
    private Object companyRewardOrders(StubServer.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : mine(r)) {
            Map<String, Object> p = find(db.positions, o.get("companyOccupationId"));
            if (p == null || o.get("serverAdvantage") != null || !PositionsApi.same(r.get("type"), p.get("type"))) continue;
            Map<String, Object> order = new LinkedHashMap<>(positionFields(p));
            order.putAll(o);
            Map<String, Object> row = withSeeker(order);
            rows.add(row);
        }
        return StubServer.page(rows, r, 10);
    }

    /** PageResp{status}: the company positions the caller offered to job seekers' rewards (PersonRewardBean). */
    private Object seekerRewardOrders(StubServer.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : mine(r)) {
            Map<String, Object> post = find(db.singletonOccupations, o.get("singletonOccupationId"));
            if (post == null || !"0".equals(post.get("type"))) continue;
            Map<String, Object> row = withSeeker(o);
            row.put("singletonOccupationName", post.get("occupation"));
            rows.add(row);
        }
        return StubServer.page(rows, r, 10);
    }

    /** PageResp{status}: the caller's bids on services (HunterServiceBean); a company's service is the one with a companySn. */
    private Object serviceOrders(StubServer.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : mine(r)) {
            if (o.get("serverAdvantage") == null) continue;
            Map<String, Object> row = withSeeker(o);
            row.put("orderSn", o.get("sn"));
            Map<String, Object> post = find(db.singletonOccupations, o.get("singletonOccupationId"));
            Map<String, Object> p = find(db.positions, o.get("companyOccupationId"));
            if (post != null) {
                row.put("sn", post.get("sn"));
                row.put("serveTitle", post.get("serveTitle"));
            } else if (p != null) {
                row.remove("sn");
                row.putAll(positionFields(p));
                row.put("companySn", p.get("sn"));
                row.put("companyServeTitle", p.get("serveTitle"));
                row.put("companyRewardDiscount", p.get("reward"));
                row.put("companyCrateTime", p.get("createTime"));
            }
            rows.add(row);
        }
        return StubServer.page(rows, r, 10);
    }

    // ---- collections ----

    /** The person (singletonAppUserId), company (companyAppUserId) or company position (with companyOccupationId) sent. */
    private String[] collected(StubServer.Req r) {
        String singleton = r.get("singletonAppUserId");
        String company = r.get("companyAppUserId");
        Db.User u = db.users.get(singleton != null ? singleton : company == null ? "" : company);
        if (u == null || (singleton != null ? u.singleton : u.company) == null) throw refuse("收藏对象不存在");
        return singleton != null ? new String[]{singleton, null, null} : new String[]{null, company, r.get("companyOccupationId")};
    }

    Object collect(StubServer.Req r) {
        String[] key = collected(r);
        if (db.enshrine(r.user, key[0], key[1], key[2]) == null) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", db.newId());
            e.put("appUserId", r.user.id);
            e.put("identity", r.user.identity);
            e.put("singletonAppUserId", key[0]);
            e.put("companyAppUserId", key[1]);
            e.put("companyOccupationId", key[2]);
            e.put("createTime", Db.now());
            db.enshrines.add(e);
        }
        return null;
    }

    Object uncollect(StubServer.Req r) {
        String[] key = collected(r);
        if (!db.enshrines.remove(db.enshrine(r.user, key[0], key[1], key[2]))) throw refuse("尚未收藏");
        return null;
    }

    /** The caller's collected people (CollectionPersonBean) or companies and positions (CollectionCompanyBean), newest first. */
    Object collections(StubServer.Req r, boolean people) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> e : db.enshrines) {
            Object id = e.get(people ? "singletonAppUserId" : "companyAppUserId");
            Db.User u = id == null ? null : db.users.get(id.toString());
            if (!r.user.id.equals(e.get("appUserId")) || !Objects.equals(r.user.identity, e.get("identity")) || u == null) continue;
            Map<String, Object> row = new LinkedHashMap<>(e);
            if (people) {
                Map<String, Object> s = ResumesApi.profile(u);
                for (String f : new String[]{"age", "advantage", "lookOccupation", "lookOccupationId", "compensation"}) row.put(f, s.get(f));
                row.put("singletonName", u.nickName);
                row.put("singletonHeadImage", u.headImage);
                row.put("highestExperience", s.get("workExperience"));
                row.put("highestEducation", u.singleton.get("highestEducation"));
            } else {
                Map<String, Object> p = find(db.positions, e.get("companyOccupationId"));
                Map<String, Object> place = p == null ? u.company : p;
                row.put("companyName", u.company.get("companyName"));
                row.put("companyHeadImage", u.company.get("logo"));
                row.put("companyCity", place.get("companyCity"));
                row.put("companyArea", place.get("companyArea"));
            }
            rows.add(0, row);
        }
        return StubServer.page(rows, r, 10);
    }

    /**
     * The job seeker's open reward as a company or a hunter viewing the resume sees it (ResumeBean):
     * singletonOccupationId, the reward, isAccept "1" once the viewer took it up.
     */
    static void putOpenReward(Db db, Map<String, Object> bean, Db.User seeker, Db.User viewer) {
        for (Map<String, Object> post : db.singletonOccupations) {
            if (!seeker.id.equals(post.get("appUserId")) || !"0".equals(post.get("type")) || !"0".equals(post.get("status"))
                    || !db.paid(post)) continue;
            bean.put("singletonOccupationId", post.get("id"));
            bean.put("reward", reward(post));
            bean.put("rewardDiscount", reward(post));
            bean.put("residueRewardPerson", 1);
            bean.put("isAccept", "0");
            for (Map<String, Object> o : db.orders) {
                if (post.get("id").equals(o.get("singletonOccupationId"))
                        && (viewer.id.equals(o.get("companyAppUserId")) || viewer.id.equals(o.get("headhunterAppUserId")))) {
                    bean.put("isAccept", "1");
                }
            }
        }
    }
}
