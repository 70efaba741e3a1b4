// Server stand-in for the app's API (a stand-in, written from the app's calls): the job seeker's work and education experiences.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * Experiences are kept in the seeker profile under the ResumeBean list names
 * (singletonExperienceDtos, singletonEducationEntities), as WorkExperienceBean and
 * EducationExperienceBean rows. A save with an id updates that row, one without adds a row.
 */
final class ResumesApi {

    /** WorkExperienceResp fields. */
    private static final String[] WORK = {"companyName", "startTime", "endTime", "occupationId", "jobContent"};
    /** EduExpResp fields. */
    private static final String[] EDUCATION = {"schoolName", "educationLevel", "education", "specialty", "startEndTime",
            "experience"};

    private final Db db;

    private ResumesApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        ResumesApi a = new ResumesApi(s.db);
        s.post("app/singleton/experienceSe", USER, r -> {
            Map<String, Object> row = a.save(r, "singletonExperienceDtos", WORK);
            Dictionaries.Node n = a.db.dict.occupation((String) row.get("occupationId"));
            if (n == null) throw refuse("职位不存在");
            row.put("occupation", n.name);
            return null;
        });
        s.post("app/singleton/educationSe", USER, r -> {
            a.save(r, "singletonEducationEntities", EDUCATION);
            return null;
        });
    }

    /** Adds the sent row to the profile's list, or updates the row of the sent id; returns the row. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> save(StubServer.Req r, String listName, String[] fields) {
        Map<String, Object> profile = r.user.singleton;
        if (profile == null) throw refuse("请先完善个人信息");
        List<Map<String, Object>> rows = (List<Map<String, Object>>) profile.computeIfAbsent(listName, k -> new ArrayList<>());
        String id = r.get("id");
        Map<String, Object> row = null;
        for (Map<String, Object> old : rows) if (old.get("id").equals(id)) row = old;
        if (id != null && row == null) throw refuse("记录不存在");
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("id", db.newId());
            rows.add(row);
        }
        for (String name : fields) {
            String v = r.get(name);
            if (v != null) row.put(name, v);
        }
        return row;
    }
}
