// Server stand-in for the app's API (a stand-in, written from the app's calls): job-seeker resumes (work, education, projects, expectation) and the offline resume file.
package stubserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * The *Se calls insert an entry when no id is sent and update the caller's entry of that id
 * otherwise; the *Del calls delete it. singleton/information returns the ResumeBean built from the
 * profile and these entries. The offline resume is kept in the image store and served back from
 * this server's address.
 */
final class ResumesApi {

    private static final String[] WORK = {"companyName", "startTime", "endTime", "occupationId", "jobContent"};
    private static final String[] EDUCATION = {"schoolName", "educationLevel", "education", "specialty", "startEndTime"};
    private static final String[] PROJECT = {"itemsName", "itemsRole", "startTime", "endTime", "itemsDescribe"};
    /** Profile fields the ResumeBean shows as they are. */
    private static final String[] PROFILE = {"jobStatus", "lookOccupation", "lookOccupationId", "lookIndustryId",
            "jobProvinceId", "jobCity", "jobCityId", "compensation", "label", "isOccupation"};

    private final StubServer server;
    private final Db db;
    /** Each seeker's entries by user id, in the order added. */
    private final Map<String, List<Map<String, Object>>> work = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> education = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> projects = new HashMap<>();

    private ResumesApi(StubServer server) {
        this.server = server;
        this.db = server.db;
    }

    static void install(StubServer s) {
        ResumesApi a = new ResumesApi(s);
        s.get("app/singleton/information", USER, a::information);
        s.post("app/singleton/experienceSe", USER, r -> a.save(a.work, r, WORK, "请完善工作经历信息"));
        s.delete("app/singleton/experienceDel", USER, r -> a.delete(a.work, r));
        s.post("app/singleton/educationSe", USER, r -> a.save(a.education, r, EDUCATION, "请完善教育经历信息"));
        s.delete("app/singleton/educationDel", USER, r -> a.delete(a.education, r));
        s.post("app/singleton/itemsSe", USER, r -> a.save(a.projects, r, PROJECT, "请完善项目经历信息"));
        s.delete("app/singleton/itemsDel", USER, r -> a.delete(a.projects, r));
        // The expectation is the same set of profile fields as the registration's last step.
        s.post("app/singleton/jobExpectSe", USER, new ProfilesApi(s.db)::singleRegister);
        s.post("app/oss/offlineVitae", USER, a::offlineVitae);
    }

    private Object save(Map<String, List<Map<String, Object>>> store, StubServer.Req r, String[] fields, String incomplete) {
        Map<String, Object> sent = new LinkedHashMap<>();
        for (String f : fields) sent.put(f, r.need(incomplete, f).trim());
        String desc = r.get("experience");
        if (store == education && desc != null) sent.put("experience", desc);
        Object start = sent.get("startTime");
        if (start != null && start.toString().compareTo(sent.get("endTime").toString()) > 0) {
            throw refuse("结束时间不能早于开始时间");
        }
        if (sent.containsKey("occupationId")) {
            Dictionaries.Node n = db.dict.occupation((String) sent.get("occupationId"));
            if (n == null) throw refuse("职位不存在");
            sent.put("occupation", n.name);
        }
        List<Map<String, Object>> entries = store.computeIfAbsent(r.user.id, k -> new ArrayList<>());
        String id = r.get("id");
        if (id == null) {
            sent.put("id", db.newId());
            entries.add(sent);
        } else {
            entry(entries, id).putAll(sent);
        }
        return null;
    }

    private Object delete(Map<String, List<Map<String, Object>>> store, StubServer.Req r) {
        List<Map<String, Object>> entries = store.getOrDefault(r.user.id, new ArrayList<>());
        entries.remove(entry(entries, r.need("参数异常", "id")));
        return null;
    }

    private static Map<String, Object> entry(List<Map<String, Object>> entries, String id) {
        for (Map<String, Object> e : entries) if (id.equals(e.get("id"))) return e;
        throw refuse("该记录不存在");
    }

    /** ResumeBean of the seeker asked for (singletonAppUserId), or of the caller. */
    private Object information(StubServer.Req r) {
        String id = r.get("singletonAppUserId");
        Db.User u = id == null ? r.user : db.users.get(id);
        if (u == null || u.singleton == null) throw refuse("该求职者暂无简历");
        Map<String, Object> b = profile(u);
        b.put("singletonId", u.singleton.get("id"));
        b.put("mobile", u.mobile);
        b.put("industry", u.singleton.get("lookIndustry"));
        b.put("companyIsEnshrine", db.enshrine(r.user, u.id, null, null) == null ? "0" : "1");
        HunterApi.putOpenReward(db, b, u, r.user);
        List<Map<String, Object>> schools = education.getOrDefault(u.id, List.of());
        Map<String, Object> highest = null;
        for (Map<String, Object> e : schools) {
            if (highest == null || e.get("educationLevel").toString().compareTo(highest.get("educationLevel").toString()) > 0) highest = e;
        }
        b.put("education", highest == null ? u.singleton.get("highestEducation") : highest.get("education"));
        b.put("singletonExperienceDtos", work.getOrDefault(u.id, List.of()));
        b.put("singletonEducationEntities", schools);
        b.put("singletonItemsDtos", projects.getOrDefault(u.id, List.of()));
        return b;
    }

    /** What lists show of a job seeker: name, avatar, expectation, age and years of work. */
    static Map<String, Object> profile(Db.User u) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("appUserId", u.id);
        b.put("nickName", u.nickName);
        b.put("headImage", u.headImage);
        b.put("advantage", u.advantage);
        for (String f : PROFILE) b.put(f, u.singleton.get(f));
        b.put("age", u.birthDate == null ? null : Period.between(LocalDate.parse(u.birthDate), LocalDate.now()).getYears() + "岁");
        if (u.jobStart != null) {
            int years = workYears(u);
            b.put("workExperience", years < 1 ? "1年以内" : years + "年");
        }
        b.put("hxSingletonUsername", "hxs" + u.id);
        return b;
    }

    static int workYears(Db.User u) {
        return Period.between(LocalDate.parse(u.jobStart.substring(0, 7) + "-01"), LocalDate.now()).getYears();
    }

    /** Keeps the uploaded "file" part and records its address as the seeker's offline resume. */
    private Object offlineVitae(StubServer.Req r) {
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) throw refuse("请选择要上传的文件");
        if (r.user.singleton == null) throw refuse("请先完善求职者资料");
        String name = r.get("file") == null ? "resume" : r.get("file");
        String key = "OfflineVitae/" + r.user.id + "/";
        db.images.put(key + name, file);
        String url = server.url() + key + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
        r.user.singleton.put("singletonOffLineVitae", url);
        return url;
    }
}
