// Server stand-in for the app's API (a stand-in, written from the app's calls): the other parties' calls the company's screens read from (minimal: a seeker's resume and reward, a delivered resume, accepting, a position's detail).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.OPTIONAL;
import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * Only what the company's side needs from the job seekers', hunters' and chat groups: a job
 * seeker's resume (singleton/information), posting a job-seeking reward, delivering a resume,
 * accepting a reward or bidding on a service (order/accept), and a position's or service's detail.
 */
final class CompanyCounterpartsApi {

    private final Db db;

    private CompanyCounterpartsApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        CompanyCounterpartsApi a = new CompanyCounterpartsApi(s.db);
        s.get("app/singleton/information", OPTIONAL, a::information);
        s.post("app/singletonOccupation/save", USER, a::rewardSave);
        s.post("app/company/sendVitae", USER, a::sendVitae);
        s.post("app/order/accept", USER, a::accept);
        s.get("app/companyOccupation/occupationDetails", OPTIONAL, a::positionDetail);
        s.get("app/huntsman/homeHuntsmanCollectCompanyDetails", OPTIONAL, a::positionDetail);
    }

    private Db.User seeker(String id) {
        Db.User u = id == null ? null : db.users.get(id);
        if (u == null || u.singleton == null) throw refuse("该求职者不存在");
        return u;
    }

    /** The seeker's open job-seeking reward, or null. */
    private Map<String, Object> openReward(Db.User u) {
        for (Map<String, Object> o : db.singletonOccupations) {
            if (u.id.equals(o.get("appUserId")) && "0".equals(o.get("type")) && "0".equals(o.get("status"))) return o;
        }
        return null;
    }

    /** ResumeBean; with companyAppUserId, whether that company collected the seeker and took up their reward. */
    private Object information(StubServer.Req r) {
        Db.User u = seeker(r.get("singletonAppUserId", "appUserId"));
        Map<String, Object> resume = CompanyApi.seekerRow(u);
        resume.put("mobile", u.mobile);
        resume.put("industry", u.singleton.get("lookIndustry"));
        for (String list : new String[]{"singletonExperienceDtos", "singletonEducationEntities", "singletonItemsDtos"}) {
            resume.put(list, u.singleton.getOrDefault(list, new ArrayList<>()));
        }
        Db.User company = db.users.get(String.valueOf(r.get("companyAppUserId")));
        resume.put("companyIsEnshrine", CompanyApi.enshrined(db, company, u.id) ? "1" : "0");
        Map<String, Object> reward = openReward(u);
        if (reward != null) {
            int taken = 0;
            boolean mine = false;
            for (Map<String, Object> o : db.orderOccupations) {
                if (reward.get("id").equals(o.get("singletonOccupationId"))) {
                    taken++;
                    mine |= company != null && company.id.equals(o.get("companyAppUserId"));
                }
            }
            resume.put("singletonOccupationId", reward.get("id"));
            resume.put("reward", reward.get("reward"));
            resume.put("rewardDiscount", reward.get("reward"));
            resume.put("isAccept", mine ? "1" : "0");
            resume.put("residueRewardPerson", taken > 0 ? 0 : 1);
        }
        return resume;
    }

    /** A job-seeking reward (type "0": reward, guaranteeDay) or service (type "1"); answers the payment order's sn. */
    private Object rewardSave(StubServer.Req r) {
        if (r.user.singleton == null) throw refuse("请先完善求职者资料");
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", db.newId());
        o.put("appUserId", r.user.id);
        for (String name : new String[]{"type", "guaranteeDay", "serveTitle", "serveContent"}) o.put(name, r.get(name));
        o.put("reward", Double.parseDouble(r.need("请输入悬赏金额", "reward")));
        o.put("status", "0");
        o.put("createTime", Db.now());
        db.singletonOccupations.add(0, o);
        return db.newOrder(r.user, (Double) o.get("reward"), "singletonOccupationId", o.get("id"));
    }

    /** A resume delivered for a position: to its company, or through a hunter (the position's company receives it). */
    private Object sendVitae(StubServer.Req r) {
        Map<String, Object> p = Db.find(db.positions, "id", r.need("传参异常", "companyOccupationId"));
        if (p == null) throw refuse("职位不存在");
        Db.User u = seeker(r.get("singletonAppUserId") != null ? r.get("singletonAppUserId") : r.user.id);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("vitaeId", db.newId());
        v.put("companyAppUserId", p.get("appUserId"));
        v.put("companyOccupationId", p.get("id"));
        v.put("singletonAppUserId", u.id);
        v.put("headhunterAppUserId", r.get("headhunterAppUserId"));
        v.put("createTime", Db.now());
        db.vitae.add(0, v);
        return null;
    }

    /**
     * A company offering a position for a seeker's reward (singletonOccupationId +
     * companyOccupationIdInterview), or a hunter bidding on a company's service
     * (companyOccupationId + serverAdvantage): an order occupation with status 0.
     */
    private Object accept(StubServer.Req r) {
        Map<String, Object> o = new LinkedHashMap<>();
        String reward = r.get("singletonOccupationId");
        if (reward != null) {
            Map<String, Object> s = Db.find(db.singletonOccupations, "id", reward);
            if (s == null) throw refuse("悬赏不存在");
            o.put("singletonOccupationId", reward);
            o.put("singletonAppUserId", s.get("appUserId"));
            o.put("companyAppUserId", r.user.id);
            o.put("companyOccupationId", r.need("请选择职位", "companyOccupationIdInterview"));
        } else {
            Map<String, Object> p = Db.find(db.positions, "id", r.need("参数异常", "companyOccupationId"));
            if (p == null) throw refuse("职位不存在");
            o.put("companyOccupationId", p.get("id"));
            o.put("companyAppUserId", p.get("appUserId"));
            o.put("headhunterAppUserId", r.user.id);
            o.put("serverAdvantage", r.get("serverAdvantage"));
        }
        o.put("id", db.newId());
        o.put("sn", db.newSn("OO"));
        o.put("status", 0);
        o.put("createTime", Db.now());
        db.orderOccupations.add(0, o);
        return o.get("sn");
    }

    /** PositionDetailBean / ServiceDetailBean: the position with its company's page and the places left. */
    private Object positionDetail(StubServer.Req r) {
        Map<String, Object> p = Db.find(db.positions, "id", r.need("传参异常", "companyOccupationId"));
        if (p == null) throw refuse("职位不存在");
        Map<String, Object> detail = new LinkedHashMap<>(p);
        Db.User company = db.users.get(String.valueOf(p.get("appUserId")));
        for (String name : new String[]{"industry", "personScale", "brandName", "logo"}) detail.put(name, company.company.get(name));
        detail.put("mobile", company.mobile);
        List<Object> chosen = new ArrayList<>();
        for (Map<String, Object> o : db.orderOccupations) {
            if (p.get("id").equals(o.get("companyOccupationId")) && Integer.valueOf(7).equals(o.get("status"))) chosen.add(o);
        }
        int persons = p.get("rewardPerson") == null ? 1 : Integer.parseInt(p.get("rewardPerson").toString());
        detail.put("residueRewardPerson", Math.max(0, persons - chosen.size()));
        detail.put("status", Integer.parseInt(p.get("status").toString()));
        detail.put("rewardDiscount", p.get("reward"));
        return detail;
    }
}
