// Server stand-in for the app's API (a stand-in, written from the app's calls): job-seeker, company and hunter profiles and their registration.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * Registration calls merge the sent fields into the caller's role profile (creating it on first
 * use). Company and hunter submissions are reviewed at once: a complete one is approved (status
 * "1"); a hunter with a malformed ID card number gets the app's review-failed status 205.
 */
final class ProfilesApi {

    /** PersonalUserResp fields kept in the job-seeker profile (SingletonDataBean). */
    private static final String[] SINGLETON = {"nickName", "sex", "birthDate", "headImage", "jobStart", "advantage",
            "label", "industryId", "identityType", "jobStatus", "lookOccupationId", "lookIndustryId", "jobProvinceId",
            "jobCity", "jobCityId", "compensation", "highestEducation", "highestExperience", "introduce", "isOccupation"};
    /** CompanyUserResp fields (CompanyInfoBean). */
    private static final String[] COMPANY = {"nickName", "headPortrait", "companyName", "businessLicense",
            "companyProvince", "companyProvinceId", "companyCity", "companyCityId", "companyArea", "companyAreaId",
            "companyStreet", "companyStreetId", "address"};
    /** CompanyPageResp fields (CompanyPageBean). */
    private static final String[] COMPANY_PAGE = {"logo", "companyName", "brandName", "industryId", "personScale", "recommend",
            "welfare", "album"};
    /** HunterRegisterResp fields (HeadhunterDataBean). */
    private static final String[] HUNTER = {"nickName", "headPortrait", "name", "idCard"};
    /** HunterUserResp fields: what a hunter edits of their own details. */
    private static final String[] HUNTER_EDIT = {"nickName", "headPortrait"};

    private final Db db;

    ProfilesApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        ProfilesApi a = new ProfilesApi(s.db);
        s.post("app/user/singleRegister", USER, a::singleRegister);
        s.post("app/user/modifyUser", USER, a::modifyUser);
        s.get("app/user/registerOne", USER, a::registerOne);
        s.post("app/singleton/latLng", USER, a::latLng);
        s.post("app/user/companyRegister", USER, a::companyRegister);
        s.get("app/company/enterpriseInformation", USER, r -> new LinkedHashMap<>(ownCompany(r)));
        s.get("app/company/homepage", USER, a::homepage);
        s.put("app/company/modify", USER, a::modifyHomepage);
        s.post("app/user/headhunterRegister", USER, a::headhunterRegister);
        s.put("app/huntsman/upMessage", USER, a::hunterUpMessage);
    }

    private static Map<String, Object> newProfile(Db.User u) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", u.id);
        p.put("appUserId", u.id);
        p.put("createTime", Db.now());
        return p;
    }

    private static void copy(StubServer.Req r, String[] names, Map<String, Object> into) {
        for (String name : names) {
            String v = r.get(name);
            if (v != null) into.put(name, v);
        }
    }

    static Double coordinate(StubServer.Req r, String name, double limit) {
        String v = r.get(name);
        if (v == null) return null;
        try {
            double d = Double.parseDouble(v.trim());
            if (Math.abs(d) <= limit) return d;
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw refuse("经纬度格式不正确");
    }

    // ---- job seeker ----

    /** Steps one and five of the seeker registration: basic data, then the job expectation. */
    Object singleRegister(StubServer.Req r) {
        Map<String, Object> sent = new LinkedHashMap<>();
        copy(r, SINGLETON, sent);
        checkPersonal(sent);
        String occupation = (String) sent.get("lookOccupationId");
        if (occupation != null) {
            Dictionaries.Node n = db.dict.occupation(occupation);
            if (n == null || n.level != 2) throw refuse("期望职位不存在");
            sent.put("lookOccupation", n.name);
        }
        putName(sent, "industryId", "industry", db.dict.industry((String) sent.get("industryId")), "行业不存在");
        putName(sent, "lookIndustryId", "lookIndustry", db.dict.industry((String) sent.get("lookIndustryId")), "期望行业不存在");
        putName(sent, "jobProvinceId", "jobProvince", db.dict.area((String) sent.get("jobProvinceId")), "工作地点不存在");
        Dictionaries.Node city = db.dict.area((String) sent.get("jobCityId"));
        if (sent.get("jobCityId") != null && (city == null || city.level != 1)) throw refuse("工作城市不存在");
        if (city != null && !sent.containsKey("jobCity")) sent.put("jobCity", city.shortName);

        Db.User u = r.user;
        if (u.singleton == null) u.singleton = newProfile(u);
        u.singleton.putAll(sent);
        u.singleton.put("modifyTime", Db.now());
        if (sent.containsKey("nickName")) u.nickName = (String) sent.get("nickName");
        if (sent.containsKey("headImage")) u.headImage = (String) sent.get("headImage");
        copyPersonalToUser(sent, u);
        return null;
    }

    private static void putName(Map<String, Object> sent, String idField, String nameField, Dictionaries.Node n, String unknown) {
        if (sent.get(idField) == null) return;
        if (n == null) throw refuse(unknown);
        sent.put(nameField, n.name);
    }

    private static void checkPersonal(Map<String, Object> sent) {
        Object sex = sent.get("sex");
        if (sex != null && !"0".equals(sex) && !"1".equals(sex)) throw refuse("性别参数错误");
        Object birth = sent.get("birthDate");
        if (birth != null && !birth.toString().matches("(19|20)\\d\\d-\\d\\d-\\d\\d")) throw refuse("出生日期格式不正确");
        Object start = sent.get("jobStart");
        if (start != null && !start.toString().matches("(19|20)\\d\\d-\\d\\d(-\\d\\d)?")) throw refuse("参加工作时间格式不正确");
    }

    private static void copyPersonalToUser(Map<String, Object> sent, Db.User u) {
        if (sent.containsKey("sex")) u.sex = (String) sent.get("sex");
        if (sent.containsKey("birthDate")) u.birthDate = (String) sent.get("birthDate");
        if (sent.containsKey("jobStart")) u.jobStart = (String) sent.get("jobStart");
        if (sent.containsKey("advantage")) u.advantage = (String) sent.get("advantage");
    }

    /** The personal page editor (PersonalActivity / AdvantageActivity): account and seeker profile. */
    private Object modifyUser(StubServer.Req r) {
        Map<String, Object> sent = new LinkedHashMap<>();
        copy(r, new String[]{"headImage", "nickName", "sex", "birthDate", "jobStart", "advantage"}, sent);
        checkPersonal(sent);
        Db.User u = r.user;
        String wechat = r.get("noBindWechat", "wechat");
        if (wechat != null) u.wechat = wechat;
        if (sent.containsKey("nickName")) u.nickName = (String) sent.get("nickName");
        if (sent.containsKey("headImage")) u.headImage = (String) sent.get("headImage");
        copyPersonalToUser(sent, u);
        if (u.singleton != null) {
            u.singleton.putAll(sent);
            u.singleton.put("modifyTime", Db.now());
        }
        return null;
    }

    /** PersonalRegisterInfoBean: what the seeker has filled in so far. */
    private Object registerOne(StubServer.Req r) {
        Db.User u = r.user;
        Map<String, Object> info = u.singleton == null ? newProfile(u) : new LinkedHashMap<>(u.singleton);
        info.putIfAbsent("headImage", u.headImage);
        info.putIfAbsent("nickName", u.nickName);
        return info;
    }

    private Object latLng(StubServer.Req r) {
        Double lat = coordinate(r, "lat", 90);
        Double lng = coordinate(r, "lng", 180);
        if (lat == null || lng == null) throw refuse("请提供经纬度");
        r.user.lat = lat;
        r.user.lng = lng;
        if (r.user.singleton != null) {
            r.user.singleton.put("lat", lat);
            r.user.singleton.put("lng", lng);
        }
        return null;
    }

    // ---- company ----

    private Object companyRegister(StubServer.Req r) {
        Map<String, Object> sent = new LinkedHashMap<>();
        copy(r, COMPANY, sent);
        Db.User u = r.user;
        String name = sent.containsKey("companyName") ? sent.get("companyName").toString().trim()
                : u.company == null ? null : (String) u.company.get("companyName");
        if (name == null) throw refuse("请填写企业名称");
        if (!sent.containsKey("businessLicense") && (u.company == null || u.company.get("businessLicense") == null)) {
            throw refuse("请上传营业执照");
        }
        for (Db.User other : db.users.values()) {
            if (other != u && other.company != null && name.equals(other.company.get("companyName"))) {
                throw refuse("该企业已被其他账号认证");
            }
        }
        sent.put("companyName", name);
        String[][] levels = {{"companyProvinceId", "companyProvince"}, {"companyCityId", "companyCity"},
                {"companyAreaId", "companyArea"}, {"companyStreetId", "companyStreet"}};
        for (int level = 0; level < levels.length; level++) {
            String id = (String) sent.get(levels[level][0]);
            if (id == null) continue;
            Dictionaries.Node n = db.dict.area(id);
            if (n == null || n.level != level) throw refuse("企业所在地区不存在");
            sent.putIfAbsent(levels[level][1], n.name);
        }
        Double lat = coordinate(r, "lat", 90);
        Double lng = coordinate(r, "lng", 180);
        if (lat != null) sent.put("lat", lat);
        if (lng != null) sent.put("lng", lng);

        if (u.company == null) u.company = newProfile(u);
        u.company.putAll(sent);
        u.company.put("status", "1");
        u.company.put("auditTime", Db.now());
        return null;
    }

    private static Map<String, Object> ownCompany(StubServer.Req r) {
        if (r.user.company == null) throw refuse("请先完成企业认证");
        return r.user.company;
    }

    /** CompanyPageBean of a company: the one asked for, or the caller's own. */
    private Object homepage(StubServer.Req r) {
        String id = r.get("companyUserId", "appUserId", "companyAppUserId", "userId", "id");
        Db.User owner = id == null ? r.user : db.users.get(id);
        if (owner == null || owner.company == null) throw refuse("该企业不存在");
        Map<String, Object> c = owner.company;
        Map<String, Object> page = new LinkedHashMap<>();
        for (String name : new String[]{"id", "appUserId", "companyName", "logo", "brandName", "industryId", "industry",
                "personScale", "recommend", "welfare", "album", "address", "companyProvince", "companyCity",
                "companyArea", "companyStreet", "lat", "lng", "status"}) {
            if (c.get(name) != null) page.put(name, c.get(name));
        }
        return page;
    }

    /** The company home page editor: logo, brand, industry, scale, introduction, welfare tags, album. */
    private Object modifyHomepage(StubServer.Req r) {
        Map<String, Object> c = ownCompany(r);
        String id = r.get("id");
        if (id != null && !id.equals(c.get("id"))) throw refuse("无权修改该企业主页");
        Map<String, Object> sent = new LinkedHashMap<>();
        copy(r, COMPANY_PAGE, sent);
        putName(sent, "industryId", "industry", db.dict.industry((String) sent.get("industryId")), "行业不存在");
        c.putAll(sent);
        c.put("modifyTime", Db.now());
        return null;
    }

    // ---- headhunter ----

    private Object headhunterRegister(StubServer.Req r) {
        Map<String, Object> sent = new LinkedHashMap<>();
        copy(r, HUNTER, sent);
        Db.User u = r.user;
        Map<String, Object> old = u.hunter == null ? Map.of() : u.hunter;
        if (sent.get("name") == null && old.get("name") == null) throw refuse("请填写真实姓名");
        Object idCard = sent.containsKey("idCard") ? sent.get("idCard") : old.get("idCard");
        if (idCard == null) throw refuse("请填写身份证号");
        if (!idCard.toString().trim().matches("\\d{17}[\\dXx]")) {
            throw new StubServer.Fail(205, "资料审核失败：身份证号码格式不正确");
        }
        if (u.hunter == null) u.hunter = newProfile(u);
        u.hunter.putAll(sent);
        u.hunter.put("status", "1");
        u.hunter.put("auditTime", Db.now());
        return null;
    }

    /** The hunter's own details: nickname and avatar. */
    private Object hunterUpMessage(StubServer.Req r) {
        if (r.user.hunter == null) throw refuse("请先完成猎人认证");
        copy(r, HUNTER_EDIT, r.user.hunter);
        r.user.hunter.put("modifyTime", Db.now());
        return null;
    }
}
