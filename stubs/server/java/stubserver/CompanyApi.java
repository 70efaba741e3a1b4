// Server stand-in for the app's API (a stand-in, written from the app's calls): the company's home lists, radar, collections, received resumes and counts.
package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * Job seekers are the users with a seeker profile; the company home lists them (rewardType "0")
 * or their open, paid rewards ("1"), filtered by the CompanyHomeResp fields: the position's
 * lookOccupationId, the city (id or name), a keyword, and the screen's educations, pay range,
 * experiences and job states. The "最新" tab (type "1") puts the latest changed first.
 */
final class CompanyApi {

    private final Db db;

    private CompanyApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        CompanyApi a = new CompanyApi(s.db);
        s.get("app/company/home", USER, a::home);
        s.get("app/company/radar", USER, a::radar);
        s.get("app/company/myData", USER, a::myData);
        // The company's collections are kept as the hunter's are, under the caller's identity.
        HunterApi collections = new HunterApi(s.db);
        s.post("app/company/saveEnshrine", USER, collections::collect);
        s.delete("app/company/cancelEnshrine", USER, collections::uncollect);
        s.get("app/company/enshrineSingleton", USER, r -> collections.collections(r, true));
        s.get("app/company/enshrineCompany", USER, r -> collections.collections(r, false));
        s.get("app/company/vitaeClassify", USER, a::vitaeClassify);
        s.get("app/company/vitae", USER, a::vitae);
        s.delete("app/company/vitaeDel", USER, a::vitaeDel);
    }

    // ---- job seekers as the company sees them ----

    /** PersonPositionBean of a job seeker: what lists show of them (ResumesApi.profile), with their highest education and experience. */
    static Map<String, Object> seekerRow(Db.User u) {
        Map<String, Object> row = ResumesApi.profile(u);
        Map<String, Object> s = u.singleton;
        row.put("singletonAppUserId", u.id);
        row.put("highestEducation", s.get("highestEducation"));
        row.put("highestExperience", s.get("highestExperience"));
        row.put("education", s.get("highestEducation"));
        row.put("createTime", s.getOrDefault("modifyTime", s.get("createTime")));
        return row;
    }

    private Object home(StubServer.Req r) {
        boolean rewards = "1".equals(r.get("rewardType"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Db.User u : db.users.values()) {
            if (u == r.user || u.singleton == null || !matches(u.singleton, r)) continue;
            if (!rewards) {
                found.add(seekerRow(u));
                continue;
            }
            for (Map<String, Object> reward : db.singletonOccupations) {
                if (u.id.equals(reward.get("appUserId")) && "0".equals(reward.get("type")) && "0".equals(reward.get("status"))
                        && db.paid(reward)) {
                    Map<String, Object> row = seekerRow(u);
                    row.put("singletonOccupationId", reward.get("id"));
                    row.put("reward", reward.get("reward"));
                    row.put("rewardDiscount", reward.get("reward"));
                    row.put("guaranteeDay", reward.get("guaranteeDay"));
                    row.put("createTime", reward.get("createTime"));
                    found.add(row);
                }
            }
        }
        if ("1".equals(r.get("type"))) {
            found.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("createTime"))).reversed());
        }
        return StubServer.page(found, r, 10);
    }

    private boolean matches(Map<String, Object> s, StubServer.Req r) {
        String occupation = r.get("lookOccupationId");
        if (occupation != null && !occupation.equals(s.get("lookOccupationId"))) return false;
        String cityId = r.get("companyCityId");
        if (cityId != null && !cityId.equals(s.get("jobCityId"))) return false;
        String city = r.get("companyCity");
        if (city != null && !city.replace("市", "").equals(String.valueOf(s.get("jobCity")).replace("市", ""))) return false;
        String search = r.get("search", "lrSearch");
        if (search != null && !PositionsApi.contains(search, s.get("nickName"), s.get("lookOccupation"), s.get("advantage"), s.get("label"))) {
            return false;
        }
        return PositionsApi.in(r.get("highestEducations"), s.get("highestEducation"))
                && PositionsApi.in(r.get("highestExperiences"), s.get("highestExperience"))
                && PositionsApi.in(r.get("jobStatuss"), s.get("jobStatus"))
                && PositionsApi.salaryMatches(r.get("compensation"), (String) s.get("compensation"));
    }

    /** LatLngResp{lat, lng}: OxManBean rows of the job seekers who shared a location within reach, nearest first. */
    private Object radar(StubServer.Req r) {
        Double lat = ProfilesApi.coordinate(r, "lat", 90);
        Double lng = ProfilesApi.coordinate(r, "lng", 180);
        if (lat == null || lng == null) throw refuse("请提供经纬度");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Db.User u : db.users.values()) {
            if (u == r.user || u.singleton == null || u.lat == null || u.lng == null) continue;
            double km = CompanyFinderApi.km(lat, lng, u.lat, u.lng);
            if (km > CompanyFinderApi.RADAR_KM) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("singletonAppUserId", u.id);
            row.put("nickName", u.singleton.get("nickName"));
            row.put("lat", u.lat);
            row.put("lng", u.lng);
            row.put("km", km);
            found.add(row);
        }
        found.sort(Comparator.comparing(b -> (Double) b.get("km")));
        return StubServer.page(found, r, 40);
    }

    /** CompanyMineBean: the profile and the counts of interviews from today on, collections and received resumes. */
    private Object myData(StubServer.Req r) {
        Map<String, Object> c = r.user.company;
        if (c == null) throw refuse("请先完成企业认证");
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("companyAppUserId", r.user.id);
        mine.put("nickName", c.getOrDefault("nickName", r.user.nickName));
        mine.put("companyName", c.get("companyName"));
        mine.put("headImage", c.get("headPortrait"));
        int interviews = 0;
        for (Map<String, Object> o : db.orders) {
            Object time = o.get("interviewTime");
            if (r.user.id.equals(o.get("companyAppUserId")) && time != null
                    && time.toString().compareTo(LocalDate.now().toString()) >= 0) interviews++;
        }
        mine.put("interview", String.valueOf(interviews));
        int collected = 0;
        for (Map<String, Object> e : db.enshrines) if (r.user.id.equals(e.get("appUserId")) && "1".equals(e.get("identity"))) collected++;
        mine.put("enshrine", String.valueOf(collected));
        mine.put("vitae", String.valueOf(received(r.user, null).size()));
        return mine;
    }

    // ---- received resumes ----

    /**
     * The resumes delivered to the company (Db.deliveries) that it has not deleted, latest first,
     * for the given positions (null: all). Each gets a vitaeId the first time the company sees it.
     */
    private List<Map<String, Object>> received(Db.User company, List<String> positionIds) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> v : db.deliveries) {
            if (company.id.equals(v.get("companyAppUserId")) && !Boolean.TRUE.equals(v.get("companyDeleted"))
                    && (positionIds == null || positionIds.contains(String.valueOf(v.get("companyOccupationId"))))) {
                v.putIfAbsent("vitaeId", db.newId());
                found.add(0, v);
            }
        }
        return found;
    }

    /** CompanyResumeClassifyBean: the positions the received resumes were sent for, grouped by name. */
    private Object vitaeClassify(StubServer.Req r) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> v : received(r.user, null)) {
            Map<String, Object> g = groups.computeIfAbsent(String.valueOf(v.get("occupationName")), name -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("occupationName", name);
                m.put("companyOccupationIds", new ArrayList<String>());
                return m;
            });
            @SuppressWarnings("unchecked")
            List<String> ids = (List<String>) g.get("companyOccupationIds");
            if (!ids.contains(v.get("companyOccupationId").toString())) ids.add(v.get("companyOccupationId").toString());
        }
        return StubServer.page(new ArrayList<>(groups.values()), r, 1000);
    }

    /** CompanyResumeBean of the resumes delivered for the positions sent (companyOccupationIds). */
    private Object vitae(StubServer.Req r) {
        String ids = r.get("companyOccupationIds");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> v : received(r.user, ids == null ? null : List.of(ids.split(",")))) {
            Db.User u = db.users.get(String.valueOf(v.get("singletonAppUserId")));
            if (u == null || u.singleton == null) continue;
            Map<String, Object> s = seekerRow(u);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("vitaeId", v.get("vitaeId"));
            row.put("companyOccupationId", v.get("companyOccupationId"));
            row.put("singletonAppUserId", u.id);
            row.put("singletonNickName", s.get("nickName"));
            row.put("singletonHeadImage", s.get("headImage"));
            row.put("hxSingletonUserName", s.get("hxSingletonUsername"));
            for (String name : new String[]{"lookOccupation", "lookOccupationId", "education", "compensation"}) row.put(name, s.get(name));
            row.put("experience", s.get("workExperience"));
            row.put("singletonOffLineVitae", u.singleton.get("singletonOffLineVitae"));
            Db.User hunter = db.users.get(String.valueOf(v.get("headhunterAppUserId")));
            if (hunter != null && hunter.hunter != null) {
                row.put("headhunterAppUserId", hunter.id);
                row.put("headhunterName", hunter.hunter.get("name"));
                row.put("headhunterIdHeadPortrait", hunter.hunter.get("headPortrait"));
                row.put("hxHeadhunterUsername", "hxh" + hunter.id);
            }
            found.add(row);
        }
        return StubServer.page(found, r, 20);
    }

    /** Deletes a received resume from the company's lists; the job seeker still sees it as delivered. */
    private Object vitaeDel(StubServer.Req r) {
        Map<String, Object> v = Db.find(received(r.user, null), "vitaeId", r.need("参数异常", "vitaeId"));
        if (v == null) throw refuse("简历不存在");
        v.put("companyDeleted", true);
        return null;
    }
}
