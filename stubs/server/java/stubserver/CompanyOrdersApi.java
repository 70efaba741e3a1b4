// Server stand-in for the app's API (a stand-in, written from the app's calls): the orders of the company's reward positions and services, and the rewards it accepted.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * Order occupation statuses: 0 to confirm, 1 to interview, 2 to join, 3 joined, 4 cancelled,
 * 5 confirmed, 6 done, 7 service being done, 8 service done, to confirm. A service with no chosen
 * bidder is listed under 0 itself; once a bidder is chosen it is listed under that order's status.
 */
final class CompanyOrdersApi {

    private final Db db;

    private CompanyOrdersApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        CompanyOrdersApi a = new CompanyOrdersApi(s.db);
        s.get("app/order/companyPublish", USER, a::companyPublish);
        s.get("app/order/companyPublishServer", USER, a::companyPublishServer);
        s.get("app/order/companyAccept", USER, a::companyAccept);
        s.get("app/companyOccupation/competitive", USER, a::competitive);
        s.get("app/companyOccupation/serverAccept", USER, a::serverAccept);
    }

    private static boolean status(StubServer.Req r, Object status) {
        return r.get("status") == null || r.get("status").equals(String.valueOf(status));
    }

    /** The seeker's and the hunter's fields of an order, as the order beans name them. */
    private Map<String, Object> parties(Map<String, Object> o) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("sn", o.get("sn"));
        row.put("status", o.get("status"));
        row.put("interviewTime", o.get("interviewTime"));
        row.put("createTime", o.get("createTime"));
        Db.User seeker = db.users.get(String.valueOf(o.get("singletonAppUserId")));
        if (seeker != null && seeker.singleton != null) {
            Map<String, Object> s = CompanyApi.seekerRow(seeker);
            row.put("singletonAppUserId", seeker.id);
            row.put("singletonNickName", s.get("nickName"));
            row.put("singletonHeadImage", s.get("headImage"));
            row.put("hxSingletonUsername", s.get("hxSingletonUsername"));
            for (String name : new String[]{"lookOccupation", "lookOccupationId", "education", "compensation"}) row.put(name, s.get(name));
            row.put("experience", s.get("workExperience"));
        }
        Db.User hunter = db.users.get(String.valueOf(o.get("headhunterAppUserId")));
        if (hunter != null && hunter.hunter != null) {
            row.put("headhunterAppUserId", hunter.id);
            row.put("huntsmanAppUserId", hunter.id);
            row.put("headhunterName", hunter.hunter.get("name"));
            row.put("huntsmanHeadNickName", hunter.hunter.get("nickName"));
            row.put("headhunterIdHeadPortrait", hunter.hunter.get("headPortrait"));
            row.put("hxHeadhunterUsername", "hxh" + hunter.id);
        }
        return row;
    }

    /** CompanyPositionBean: the orders taken on the caller's reward positions of a type and status. */
    private Object companyPublish(StubServer.Req r) {
        String type = r.get("type");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : db.orderOccupations) {
            Map<String, Object> p = Db.find(db.positions, "id", o.get("companyOccupationId"));
            if (p == null || o.get("singletonOccupationId") != null || !r.user.id.equals(p.get("appUserId"))
                    || !"123".contains(String.valueOf(p.get("type"))) || type != null && !type.equals(p.get("type"))
                    || !status(r, o.get("status"))) continue;
            Map<String, Object> row = new LinkedHashMap<>(p);
            row.putAll(parties(o));
            row.put("rewardDiscount", p.get("reward"));
            found.add(row);
        }
        return StubServer.page(found, r, 10);
    }

    /** The bidder chosen for a service, or null. */
    private Map<String, Object> chosen(Map<String, Object> service) {
        for (Map<String, Object> o : db.orderOccupations) {
            if (service.get("id").equals(o.get("companyOccupationId")) && !Integer.valueOf(0).equals(o.get("status"))) return o;
        }
        return null;
    }

    /** ServiceBean: the caller's services, each under its chosen bidder's order status, or 0 while open for bids. */
    private Object companyPublishServer(StubServer.Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : db.positions) {
            if (!r.user.id.equals(p.get("appUserId")) || !"4".equals(p.get("type"))) continue;
            Map<String, Object> o = chosen(p);
            Object status = o != null ? o.get("status") : "1".equals(p.get("status")) ? 4 : 0;
            if (!status(r, status)) continue;
            Map<String, Object> row = new LinkedHashMap<>(p);
            if (o != null) row.putAll(parties(o));
            row.put("sn", p.get("sn"));
            row.put("orderSn", o != null ? o.get("sn") : p.get("sn"));
            row.put("status", status);
            row.put("rewardDiscount", p.get("reward"));
            row.put("servePerson", bids(p).size());
            found.add(row);
        }
        return StubServer.page(found, r, 10);
    }

    /** CompanyAcceptRewardBean: the job seekers' rewards the caller answered with a position, by status. */
    private Object companyAccept(StubServer.Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : db.orderOccupations) {
            Map<String, Object> reward = Db.find(db.singletonOccupations, "id", o.get("singletonOccupationId"));
            if (reward == null || !r.user.id.equals(o.get("companyAppUserId")) || !status(r, o.get("status"))) continue;
            Map<String, Object> row = parties(o);
            row.put("companyOccupationIdInterview", o.get("companyOccupationId"));
            row.put("singletonOccupationName", row.get("lookOccupation"));
            row.put("nickName", row.get("singletonNickName"));
            row.put("rewardDiscount", reward.get("reward"));
            row.put("guaranteeDay", reward.get("guaranteeDay") == null ? null : Integer.valueOf(reward.get("guaranteeDay").toString()));
            found.add(row);
        }
        return StubServer.page(found, r, 10);
    }

    /** The caller's service with this payment sn. */
    private Map<String, Object> service(StubServer.Req r, String sn, String id) {
        Map<String, Object> p = sn != null ? Db.find(db.positions, "sn", sn) : Db.find(db.positions, "id", id);
        if (p == null || !"4".equals(p.get("type")) || !r.user.id.equals(p.get("appUserId"))) throw refuse("服务不存在");
        return p;
    }

    /** The hunters' bids on a service. */
    private List<Map<String, Object>> bids(Map<String, Object> service) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : db.orderOccupations) {
            if (service.get("id").equals(o.get("companyOccupationId")) && o.get("headhunterAppUserId") != null) found.add(o);
        }
        return found;
    }

    /** ServeJoinerBean: the hunters who bid on the service. */
    private Object competitive(StubServer.Req r) {
        Map<String, Object> p = service(r, r.need("传参异常", "sn"), null);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : bids(p)) {
            Db.User hunter = db.users.get(String.valueOf(o.get("headhunterAppUserId")));
            if (hunter == null || hunter.hunter == null) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderOccupationId", o.get("id"));
            row.put("headhunterAppUserId", hunter.id);
            row.put("nickName", hunter.hunter.get("nickName"));
            row.put("headImage", hunter.hunter.get("headPortrait"));
            row.put("serverAdvantage", o.get("serverAdvantage"));
            row.put("status", o.get("status"));
            found.add(row);
        }
        return StubServer.page(found, r, 20);
    }

    /** Chooses a bidder: their order becomes "being done" (7), the other bids are cancelled (4). */
    private Object serverAccept(StubServer.Req r) {
        Map<String, Object> p = service(r, null, r.need("传参异常", "companyOccupationId"));
        Map<String, Object> bid = Db.find(db.orderOccupations, "id", r.need("传参异常", "orderOccupationId"));
        if (bid == null || !p.get("id").equals(bid.get("companyOccupationId"))) throw refuse("竞标不存在");
        if (chosen(p) != null) throw refuse("已选择服务者");
        for (Map<String, Object> o : db.orderOccupations) {
            if (p.get("id").equals(o.get("companyOccupationId"))) o.put("status", o == bid ? 7 : 4);
        }
        return null;
    }
}
