// Server stand-in for the app's API (a stand-in, written from the app's calls): the orders of the company's reward positions and services, the bids on its services, and the rewards it answered.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * Orders are Db.orders (see SeekerOrdersApi for the statuses and orderStatus). A company's service
 * (a position of type "4") gets hunters' bids, orders that carry a serverAdvantage; while no
 * bidder is chosen the service is listed under status 0 itself (4 once closed), afterwards under
 * the chosen bid's status (7 in service, 8 done by the hunter, 6 finished).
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

    /** The seeker's and the hunter's fields of an order, as the order beans name them. */
    private Map<String, Object> parties(Map<String, Object> o) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String name : new String[]{"sn", "status", "interviewTime", "createTime", "statusDetails"}) row.put(name, o.get(name));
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

    /** CompanyPositionBean: the seekers' takings of the caller's reward positions of a type (PageResp{type, status}). */
    private Object companyPublish(StubServer.Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : db.orders) {
            Map<String, Object> p = Db.find(db.positions, "id", o.get("companyOccupationId"));
            if (p == null || o.get("singletonAppUserId") == null || o.get("singletonOccupationId") != null
                    || !r.user.id.equals(p.get("appUserId")) || !"123".contains((String) p.get("type"))
                    || !PositionsApi.same(r.get("type"), p.get("type")) || !SeekerOrdersApi.visible(o, r)) continue;
            Map<String, Object> row = new LinkedHashMap<>(p);
            row.put("companyOccupationId", p.get("id"));
            row.putAll(parties(o));
            row.put("nickName", row.get("singletonNickName"));
            row.put("rewardDiscount", p.get("reward"));
            found.add(0, row);
        }
        return StubServer.page(found, r, 10);
    }

    private List<Map<String, Object>> bids(Map<String, Object> service) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : db.orders) {
            if (service.get("id").equals(o.get("companyOccupationId")) && o.get("serverAdvantage") != null) found.add(o);
        }
        return found;
    }

    /** The bid chosen for a service (in service, done or finished), or null. */
    private Map<String, Object> chosen(Map<String, Object> service) {
        for (Map<String, Object> o : bids(service)) {
            if (List.of(6, 7, 8).contains(o.get("status"))) return o;
        }
        return null;
    }

    /** ServiceBean: the caller's services, each under its chosen bid's status, or 0 while open for bids. */
    private Object companyPublishServer(StubServer.Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : PositionsApi.newestFirst(db.positions)) {
            if (!r.user.id.equals(p.get("appUserId")) || !"4".equals(p.get("type"))) continue;
            Map<String, Object> o = chosen(p);
            Map<String, Object> row = new LinkedHashMap<>(p);
            row.put("companyOccupationId", p.get("id"));
            row.put("rewardDiscount", p.get("reward"));
            row.put("servePerson", bids(p).size());
            if (o != null) {
                row.putAll(parties(o));
                row.put("sn", p.get("sn"));
            }
            row.put("orderSn", o != null ? o.get("sn") : p.get("sn"));
            row.put("status", o != null ? o.get("status") : "1".equals(p.get("status")) ? 4 : 0);
            if (o != null ? SeekerOrdersApi.visible(o, r) : PositionsApi.same(r.get("status"), row.get("status"))) found.add(row);
        }
        return StubServer.page(found, r, 10);
    }

    /** CompanyAcceptRewardBean: the job seekers' rewards the caller answered with a position (PageResp{status}). */
    private Object companyAccept(StubServer.Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : db.orders) {
            if (o.get("singletonOccupationId") == null || !r.user.id.equals(o.get("companyAppUserId")) || !SeekerOrdersApi.visible(o, r)) continue;
            Map<String, Object> row = parties(o);
            row.put("companyOccupationIdInterview", o.get("companyOccupationIdInterview"));
            row.put("singletonOccupationName", row.get("lookOccupation"));
            row.put("nickName", row.get("singletonNickName"));
            for (String name : new String[]{"reward", "rewardDiscount", "guaranteeDay", "residueGuaranteeDay"}) row.put(name, o.get(name));
            found.add(0, row);
        }
        return StubServer.page(found, r, 10);
    }

    /** The caller's service of the payment sn, or of the id. */
    private Map<String, Object> service(StubServer.Req r, String sn, String id) {
        Map<String, Object> p = sn != null ? Db.find(db.positions, "sn", sn) : Db.find(db.positions, "id", id);
        if (p == null || !"4".equals(p.get("type")) || !r.user.id.equals(p.get("appUserId"))) throw refuse("该服务不存在");
        return p;
    }

    /** ServeJoinerBean: the hunters who bid on the service (PageResp{sn}). */
    private Object competitive(StubServer.Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : bids(service(r, r.need("传参异常", "sn"), null))) {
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

    /** ConfirmServeOrderResp: chooses a bidder; their bid goes into service (7), the other bids are cancelled (4). */
    private Object serverAccept(StubServer.Req r) {
        Map<String, Object> p = service(r, null, r.need("传参异常", "companyOccupationId"));
        Map<String, Object> bid = Db.find(bids(p), "id", r.need("传参异常", "orderOccupationId"));
        if (bid == null) throw refuse("该竞标不存在");
        if (chosen(p) != null) throw refuse("已选择服务者");
        for (Map<String, Object> o : bids(p)) o.put("status", o == bid ? 7 : 4);
        return null;
    }
}
