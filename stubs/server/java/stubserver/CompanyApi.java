// Server stand-in for the app's API (a stand-in, written from the app's calls): the company's home lists, radar, company search, collections, received resumes and counts.
package stubserver;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.Auth.OPTIONAL;
import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * Job seekers are the users with a seeker profile; the company home lists them (rewardType "0")
 * or their open rewards ("1"), filtered by the CompanyHomeResp fields: the position's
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
        s.get("app/company/searchCompany", OPTIONAL, a::searchCompany);
        s.get("app/company/myData", USER, a::myData);
        s.get("app/company/otherCompany", OPTIONAL, a::otherCompany);
        s.post("app/company/saveEnshrine", USER, a::saveEnshrine);
        s.delete("app/company/cancelEnshrine", USER, a::cancelEnshrine);
        s.get("app/company/enshrineSingleton", USER, a::enshrineSingleton);
        s.get("app/company/enshrineCompany", USER, a::enshrineCompany);
        s.get("app/company/vitaeClassify", USER, a::vitaeClassify);
        s.get("app/company/vitae", USER, a::vitae);
        s.delete("app/company/vitaeDel", USER, a::vitaeDel);
    }

    // ---- job seekers as the company sees them ----

    /** PersonPositionBean of a job seeker: profile, age and chat name. */
    static Map<String, Object> seekerRow(Db.User u) {
        Map<String, Object> s = u.singleton;
        Map<String, Object> row = new LinkedHashMap<>();
        for (String name : new String[]{"nickName", "headImage", "sex", "advantage", "label", "lookOccupation",
                "lookOccupationId", "jobCity", "jobCityId", "jobStatus", "compensation", "highestEducation",
                "highestExperience"}) {
            if (s.get(name) != null) row.put(name, s.get(name));
        }
        row.put("appUserId", u.id);
        row.put("singletonAppUserId", u.id);
        row.put("education", s.get("highestEducation"));
        row.put("workExperience", s.get("highestExperience"));
        row.put("age", age((String) s.get("birthDate")));
        row.put("hxSingletonUsername", "hxs" + u.id);
        row.put("createTime", s.getOrDefault("modifyTime", s.get("createTime")));
        return row;
    }

    private static String age(String birthDate) {
        if (birthDate == null) return null;
        return Period.between(LocalDate.parse(birthDate), LocalDate.now()).getYears() + "岁";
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
                if (u.id.equals(reward.get("appUserId")) && "0".equals(reward.get("type")) && "0".equals(reward.get("status"))) {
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
        if (search != null) {
            String text = s.get("nickName") + " " + s.get("lookOccupation") + " " + s.get("advantage") + " " + s.get("label");
            if (!text.toLowerCase().contains(search.trim().toLowerCase())) return false;
        }
        return oneOf(r.get("highestEducations"), s.get("highestEducation"))
                && oneOf(r.get("highestExperiences"), s.get("highestExperience"))
                && oneOf(r.get("jobStatuss"), s.get("jobStatus"))
                && overlaps(r.get("compensation"), (String) s.get("compensation"));
    }

    /** True when no choice is sent or the value is one of the comma-separated choices. */
    private static boolean oneOf(String choices, Object value) {
        return choices == null || value != null && List.of(choices.split(",")).contains(value.toString());
    }

    /** Whether two pay ranges ("3K以下", "5-10K", "10K-15K", "50K以上", "面议") share a value. */
    static boolean overlaps(String wanted, String offered) {
        if (wanted == null) return true;
        double[] a = range(wanted);
        double[] b = range(offered);
        return a != null && b != null && a[0] <= b[1] && b[0] <= a[1];
    }

    private static double[] range(String pay) {
        if (pay == null) return null;
        List<Double> n = new ArrayList<>();
        for (String part : pay.split("[^0-9.]+")) if (!part.isEmpty()) n.add(Double.parseDouble(part));
        if (n.isEmpty()) return null;
        for (int i = 0; i < n.size(); i++) if (n.get(i) >= 1000) n.set(i, n.get(i) / 1000);
        if (pay.contains("以下")) return new double[]{0, n.get(0)};
        if (pay.contains("以上")) return new double[]{n.get(0), Double.MAX_VALUE};
        return new double[]{n.get(0), n.get(n.size() - 1)};
    }

    /** OxManBean of the job seekers who shared a location, nearest first, within 50 km. */
    private Object radar(StubServer.Req r) {
        double lat = coordinate(r, "lat");
        double lng = coordinate(r, "lng");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Db.User u : db.users.values()) {
            if (u == r.user || u.singleton == null || u.lat == null || u.lng == null) continue;
            double km = Math.hypot(u.lat - lat, (u.lng - lng) * Math.cos(Math.toRadians(lat))) * 111.2;
            if (km > 50) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("singletonAppUserId", u.id);
            row.put("nickName", u.singleton.get("nickName"));
            row.put("lat", u.lat);
            row.put("lng", u.lng);
            row.put("distance", km);
            found.add(row);
        }
        found.sort(Comparator.comparingDouble(m -> (Double) m.get("distance")));
        return StubServer.page(found, r, 40);
    }

    private static double coordinate(StubServer.Req r, String name) {
        try {
            return Double.parseDouble(r.need("请提供经纬度", name));
        } catch (NumberFormatException e) {
            throw refuse("经纬度格式不正确");
        }
    }

    // ---- companies ----

    /** CompanyBean of the companies whose name or brand holds the keyword, in the area and with the industries and scales chosen. */
    private Object searchCompany(StubServer.Req r) {
        String search = r.get("search");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Db.User u : db.users.values()) {
            Map<String, Object> c = u.company;
            if (c == null || !"1".equals(c.get("status"))) continue;
            String text = c.get("companyName") + " " + c.get("brandName");
            if (search != null && !text.toLowerCase().contains(search.trim().toLowerCase())) continue;
            if (!same(r.get("companyCityId"), c.get("companyCityId")) || !same(r.get("companyAreaId"), c.get("companyAreaId"))
                    || !oneOf(r.get("companyStreetIds"), c.get("companyStreetId")) || !oneOf(r.get("industryIds"), c.get("industryId"))
                    || !oneOf(r.get("personScales"), c.get("personScale"))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            for (String name : new String[]{"companyName", "companyCity", "logo", "industry", "personScale", "welfare"}) {
                row.put(name, c.get(name));
            }
            row.put("id", u.id);
            row.put("appUserId", u.id);
            row.put("companyAppUserId", u.id);
            int open = 0;
            for (Map<String, Object> p : db.positions) {
                if (u.id.equals(p.get("appUserId")) && "0".equals(p.get("status"))) {
                    if (open++ == 0) row.put("occupationName", p.get("occupationName"));
                }
            }
            row.put("number", open);
            row.put("isEnshrine", r.user != null && enshrinedCompany(r.user, u.id) ? 1 : 0);
            found.add(row);
        }
        return StubServer.page(found, r, 10);
    }

    private static boolean same(String wanted, Object value) {
        return wanted == null || wanted.equals(value);
    }

    /** CompanyAddressBean: the company's own address and those of its open positions. */
    private Object otherCompany(StubServer.Req r) {
        String id = r.get("appUserId", "companyUserId");
        Db.User owner = id == null ? r.user : db.users.get(id);
        if (owner == null || owner.company == null) throw refuse("该企业不存在");
        Set<String> seen = new LinkedHashSet<>();
        List<Map<String, Object>> found = new ArrayList<>();
        List<Map<String, Object>> places = new ArrayList<>();
        places.add(owner.company);
        for (Map<String, Object> p : db.positions) {
            if (owner.id.equals(p.get("appUserId")) && "0".equals(p.get("status"))) places.add(p);
        }
        for (Map<String, Object> p : places) {
            if (p.get("address") == null || !seen.add(p.get("address").toString())) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("address", p.get("address"));
            row.put("lat", p.get("lat"));
            row.put("lng", p.get("lng"));
            found.add(row);
        }
        return StubServer.page(found, r, 1000);
    }

    /** CompanyMineBean: the profile and the counts of future interviews, collections and received resumes. */
    private Object myData(StubServer.Req r) {
        Map<String, Object> c = r.user.company;
        if (c == null) throw refuse("请先完成企业认证");
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("companyAppUserId", r.user.id);
        mine.put("nickName", c.getOrDefault("nickName", r.user.nickName));
        mine.put("companyName", c.get("companyName"));
        mine.put("headImage", c.get("headPortrait"));
        mine.put("interview", String.valueOf(InterviewsApi.companyInterviews(db, r.user, true).size()));
        int collected = 0;
        for (Map<String, Object> e : db.enshrines) if (r.user.id.equals(e.get("appUserId")) && "1".equals(e.get("identity"))) collected++;
        mine.put("enshrine", String.valueOf(collected));
        mine.put("vitae", String.valueOf(received(r.user, null).size()));
        return mine;
    }

    // ---- collections ----

    /** The company's collection of a job seeker (singletonAppUserId) or a company (companyAppUserId), or null. */
    private static Map<String, Object> enshrine(Db db, Db.User owner, String field, String target) {
        for (Map<String, Object> e : db.enshrines) {
            if (owner.id.equals(e.get("appUserId")) && "1".equals(e.get("identity")) && target.equals(e.get(field))) return e;
        }
        return null;
    }

    /** Whether the company collected this job seeker (ResumeBean.companyIsEnshrine). */
    static boolean enshrined(Db db, Db.User owner, String singletonAppUserId) {
        return owner != null && enshrine(db, owner, "singletonAppUserId", singletonAppUserId) != null;
    }

    private boolean enshrinedCompany(Db.User owner, String companyAppUserId) {
        return enshrine(db, owner, "companyAppUserId", companyAppUserId) != null;
    }

    /** The field and id of what a collection call names: a job seeker, else a company. */
    private String[] target(StubServer.Req r) {
        String seeker = r.get("singletonAppUserId");
        String field = seeker != null ? "singletonAppUserId" : "companyAppUserId";
        Db.User u = db.users.get(seeker != null ? seeker : r.need("参数异常", field));
        if (u == null || (seeker != null ? u.singleton : u.company) == null) throw refuse("收藏对象不存在");
        return new String[]{field, u.id};
    }

    private Object saveEnshrine(StubServer.Req r) {
        String[] target = target(r);
        if (enshrine(db, r.user, target[0], target[1]) == null) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("appUserId", r.user.id);
            e.put("identity", "1");
            e.put(target[0], target[1]);
            e.put("createTime", Db.now());
            db.enshrines.add(0, e);
        }
        return null;
    }

    private Object cancelEnshrine(StubServer.Req r) {
        String[] target = target(r);
        db.enshrines.remove(enshrine(db, r.user, target[0], target[1]));
        return null;
    }

    /** CollectionPersonBean of the job seekers the company collected, latest first. */
    private Object enshrineSingleton(StubServer.Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> e : db.enshrines) {
            Db.User u = db.users.get(String.valueOf(e.get("singletonAppUserId")));
            if (!r.user.id.equals(e.get("appUserId")) || !"1".equals(e.get("identity")) || u == null || u.singleton == null) continue;
            Map<String, Object> row = seekerRow(u);
            row.put("singletonName", row.get("nickName"));
            row.put("singletonHeadImage", row.get("headImage"));
            row.put("createTime", e.get("createTime"));
            found.add(row);
        }
        return StubServer.page(found, r, 10);
    }

    /** CollectionCompanyBean of the companies the caller collected. */
    private Object enshrineCompany(StubServer.Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> e : db.enshrines) {
            Db.User u = db.users.get(String.valueOf(e.get("companyAppUserId")));
            if (!r.user.id.equals(e.get("appUserId")) || !"1".equals(e.get("identity")) || u == null || u.company == null) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("companyAppUserId", u.id);
            row.put("companyName", u.company.get("companyName"));
            row.put("companyHeadImage", u.company.get("logo"));
            row.put("companyCity", u.company.get("companyCity"));
            row.put("companyArea", u.company.get("companyArea"));
            row.put("createTime", e.get("createTime"));
            found.add(row);
        }
        return StubServer.page(found, r, 10);
    }

    // ---- received resumes ----

    /** The resumes delivered to the company, latest first, for the given positions (null: all). */
    private List<Map<String, Object>> received(Db.User company, List<String> positionIds) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> v : db.vitae) {
            if (company.id.equals(v.get("companyAppUserId"))
                    && (positionIds == null || positionIds.contains(String.valueOf(v.get("companyOccupationId"))))) found.add(v);
        }
        return found;
    }

    /** CompanyResumeClassifyBean: the received resumes' positions, grouped by position name. */
    private Object vitaeClassify(StubServer.Req r) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> v : received(r.user, null)) {
            Map<String, Object> p = Db.find(db.positions, "id", v.get("companyOccupationId"));
            if (p == null) continue;
            Map<String, Object> g = groups.computeIfAbsent(String.valueOf(p.get("occupationName")), name -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("occupationName", name);
                m.put("companyOccupationIds", new ArrayList<String>());
                return m;
            });
            @SuppressWarnings("unchecked")
            List<String> ids = (List<String>) g.get("companyOccupationIds");
            if (!ids.contains(p.get("id").toString())) ids.add(p.get("id").toString());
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
            row.put("singletonOffLineVitae", u.singleton.get("offLineVitae"));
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

    private Object vitaeDel(StubServer.Req r) {
        Map<String, Object> v = Db.find(db.vitae, "vitaeId", r.need("参数异常", "vitaeId"));
        if (v == null || !r.user.id.equals(v.get("companyAppUserId"))) throw refuse("简历不存在");
        db.vitae.remove(v);
        return null;
    }
}
