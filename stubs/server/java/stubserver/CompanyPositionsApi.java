// Server stand-in for the app's API (a stand-in, written from the app's calls): the company's own positions, reward positions and services.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.OPTIONAL;
import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * A position is stored with the PositionBean field names (PositionResp's, plus the company's name
 * and the type name), and companyOccupationId/companyAppUserId for the list beans. Saving a reward
 * position (types 1-3: reward × rewardPerson) or a service (type 4: reward) also creates a payment
 * order and answers its sn; a normal position answers its id.
 */
final class CompanyPositionsApi {

    /** PositionResp fields taken from a save. */
    private static final String[] SAVED = {"type", "occupationId", "occupationName", "experience", "education",
            "compensation", "occupationContent", "rewardPerson", "guaranteeDay", "serveTitle", "serveContent", "address",
            "companyProvince", "companyProvinceId", "companyCity", "companyCityId", "companyArea", "companyAreaId",
            "companyStreet", "companyStreetId", "lat", "lng"};
    /** What stays editable after publishing. */
    private static final String[] EDITABLE = {"experience", "education", "compensation", "occupationContent",
            "serveContent", "status"};

    private final Db db;

    private CompanyPositionsApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        CompanyPositionsApi a = new CompanyPositionsApi(s.db);
        s.post("app/companyOccupation/save", USER, a::save);
        s.put("app/companyOccupation/modify", USER, a::modify);
        s.delete("app/companyOccupation/delete", USER, r -> {
            a.db.positions.remove(a.own(r));
            return null;
        });
        s.get("app/companyOccupation/listById", USER, r -> a.own(r));
        s.get("app/companyOccupation/listByUser", USER, a::listByUser);
        s.get("app/companyOccupation/companyPost", OPTIONAL, a::companyPost);
        s.get("app/companyOccupation/recommendPost", OPTIONAL, a::companyPost);
    }

    private Object save(StubServer.Req r) {
        Map<String, Object> company = r.user.company;
        if (company == null) throw refuse("请先完成企业认证");
        Map<String, Object> p = new LinkedHashMap<>();
        for (String name : SAVED) {
            String v = r.get(name);
            if (v != null) p.put(name, v.trim());
        }
        String type = (String) p.getOrDefault("type", "0");
        if (!type.matches("[0-4]")) throw refuse("职位类型错误");
        double reward = amount(r.get("reward"));
        if ("4".equals(type)) {
            if (p.get("serveTitle") == null || p.get("serveContent") == null) throw refuse("请完善服务信息");
            if (reward <= 0) throw refuse("请输入服务金额");
        } else {
            Dictionaries.Node n = db.dict.occupation((String) p.get("occupationId"));
            if (p.get("occupationName") == null || n == null || p.get("address") == null) throw refuse("请完善发布职位信息");
            p.put("occupation", n.name);
        }
        double total = reward;
        if (type.matches("[1-3]")) {
            if (reward <= 0) throw refuse("请输入悬赏金额");
            int persons = (int) amount((String) p.get("rewardPerson"));
            if (persons <= 0) throw refuse("请输入悬赏人数");
            if ("3".equals(type) && amount((String) p.get("guaranteeDay")) <= 0) throw refuse("请输入质保天数");
            total = reward * persons;
        }
        String id = db.newId();
        p.put("id", id);
        p.put("companyOccupationId", id);
        p.put("appUserId", r.user.id);
        p.put("companyAppUserId", r.user.id);
        p.put("status", "0");
        p.put("reward", reward);
        p.put("rewardTotal", total);
        for (String name : new String[]{"companyName", "brandName", "logo", "nickName", "headPortrait"}) {
            p.put(name, company.get(name));
        }
        p.put("companyNickName", company.get("nickName"));
        p.put("companyHeadPortrait", company.get("headPortrait"));
        p.put("hxCompanyUsername", "hxc" + r.user.id);
        p.put("createTime", Db.now());
        db.positions.add(0, p);
        if ("0".equals(type)) return id;
        p.put("sn", db.newOrder(r.user, total, "companyOccupationId", id));
        return p.get("sn");
    }

    private static double amount(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw refuse("金额格式不正确");
        }
    }

    /** The caller's own position named by id. */
    private Map<String, Object> own(StubServer.Req r) {
        Map<String, Object> p = Db.find(db.positions, "id", r.need("传参异常", "id", "companyOccupationId"));
        if (p == null) throw refuse("职位不存在");
        if (!r.user.id.equals(p.get("appUserId"))) throw refuse("无权操作该职位");
        return p;
    }

    /** Edits the fields that stay editable; a status "1" closes the position, "0" opens it again. */
    private Object modify(StubServer.Req r) {
        Map<String, Object> p = own(r);
        String status = r.get("status");
        if (status != null && !status.matches("[01]")) throw refuse("职位状态错误");
        for (String name : EDITABLE) {
            String v = r.get(name);
            if (v != null) p.put(name, v.trim());
        }
        p.put("modifyTime", Db.now());
        return null;
    }

    /** The caller's positions of a type ("0"-"4", none for all) and status, newest first. */
    private Object listByUser(StubServer.Req r) {
        String type = r.get("type");
        String status = r.get("status");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : db.positions) {
            if (r.user.id.equals(p.get("appUserId")) && (type == null || type.equals(p.get("type")))
                    && (status == null || status.equals(p.get("status")))) found.add(p);
        }
        return StubServer.page(found, r, 20);
    }

    /** The open positions of a company (appUserId, else the caller), narrowed by type of work, experience and pay. */
    private Object companyPost(StubServer.Req r) {
        String company = r.get("appUserId", "companyUserId");
        if (company == null && r.user != null) company = r.user.id;
        if (company == null) throw refuse("传参异常");
        String occupation = r.get("occupationId");
        String experiences = r.get("experiences");
        String compensation = r.get("compensation");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : db.positions) {
            if (company.equals(p.get("appUserId")) && "0".equals(p.get("status")) && !"4".equals(p.get("type"))
                    && (occupation == null || occupation.equals(p.get("occupationId")))
                    && (experiences == null || List.of(experiences.split(",")).contains(p.get("experience")))
                    && (compensation == null || compensation.equals(p.get("compensation")))) found.add(p);
        }
        return StubServer.page(found, r, 20);
    }
}
