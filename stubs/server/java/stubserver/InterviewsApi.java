// Server stand-in for the app's API (a stand-in, written from the app's calls): appointing interviews and the company's interview lists.
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * An interview is the interviewTime of the order occupation that joins a position and a job
 * seeker (created by the appointment when there is none). An interview is "to come" until its
 * time has passed, then it is history.
 */
final class InterviewsApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Db db;

    private InterviewsApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        InterviewsApi a = new InterviewsApi(s.db);
        s.post("app/order/pactInterview", USER, a::pactInterview);
        s.get("app/user/futureInterview", USER, a::futureInterview);
        s.get("app/company/interview", USER, a::interview);
        s.get("app/company/interviewRecord", USER, r -> StubServer.page(a.rows(companyInterviews(a.db, r.user, false)), r, 20));
        s.get("app/company/interviewDetails", USER, a::interviewDetails);
    }

    private static LocalDateTime time(Object text) {
        try {
            return LocalDateTime.parse(String.valueOf(text).substring(0, 16), TIME);
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            throw refuse("面试时间格式不正确");
        }
    }

    private static boolean toCome(Map<String, Object> o) {
        return time(o.get("interviewTime")).isAfter(LocalDateTime.now());
    }

    /** The interviews at the company's positions, to come (earliest first) or past (latest first). */
    static List<Map<String, Object>> companyInterviews(Db db, Db.User company, boolean toCome) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : db.orderOccupations) {
            if (o.get("interviewTime") != null && company.id.equals(o.get("companyAppUserId")) && toCome(o) == toCome) found.add(o);
        }
        Comparator<Map<String, Object>> byTime = Comparator.comparing(o -> String.valueOf(o.get("interviewTime")));
        found.sort(toCome ? byTime : byTime.reversed());
        return found;
    }

    /** Sets the interview of the position's order with the job seeker, at least an hour ahead. */
    private Object pactInterview(StubServer.Req r) {
        Map<String, Object> p = Db.find(db.positions, "id", r.need("传参异常", "companyOccupationId"));
        if (p == null || !r.user.id.equals(p.get("appUserId"))) throw refuse("职位不存在");
        Db.User seeker = db.users.get(r.need("传参异常", "interviewAppUserId"));
        if (seeker == null || seeker.singleton == null) throw refuse("该求职者不存在");
        LocalDateTime at = time(r.need("请选择面试时间", "interviewTime"));
        if (at.isBefore(LocalDateTime.now().plusHours(1))) throw refuse("面试时间不能早于当前时间后1小时");
        Map<String, Object> order = null;
        for (Map<String, Object> o : db.orderOccupations) {
            if (p.get("id").equals(o.get("companyOccupationId")) && seeker.id.equals(o.get("singletonAppUserId"))) order = o;
        }
        if (order == null) {
            order = new LinkedHashMap<>();
            order.put("id", db.newId());
            order.put("sn", db.newSn("OO"));
            order.put("companyOccupationId", p.get("id"));
            order.put("companyAppUserId", r.user.id);
            order.put("singletonAppUserId", seeker.id);
            order.put("createTime", Db.now());
            db.orderOccupations.add(order);
        }
        order.put("status", 1);
        order.put("interviewTime", at.format(TIME));
        return null;
    }

    /** InterviewDateBean: the days to come with interviews (the company's, or the job seeker's own) and how many. */
    private Object futureInterview(StubServer.Req r) {
        Map<String, Integer> days = new java.util.TreeMap<>();
        for (Map<String, Object> o : db.orderOccupations) {
            boolean mine = "1".equals(r.user.identity) ? r.user.id.equals(o.get("companyAppUserId"))
                    : r.user.id.equals(o.get("singletonAppUserId"));
            if (mine && o.get("interviewTime") != null && toCome(o)) {
                days.merge(o.get("interviewTime").toString().substring(0, 10), 1, Integer::sum);
            }
        }
        List<Map<String, Object>> found = new ArrayList<>();
        days.forEach((day, n) -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("interviewTime", day);
            bean.put("interviewNum", n);
            found.add(bean);
        });
        return StubServer.page(found, r, 31);
    }

    /** The interviews to come on the day sent (interviewTime yyyy-MM-dd), or all to come. */
    private Object interview(StubServer.Req r) {
        String day = r.get("interviewTime");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : companyInterviews(db, r.user, true)) {
            if (day == null || o.get("interviewTime").toString().startsWith(day)) found.add(o);
        }
        return StubServer.page(rows(found), r, 20);
    }

    /** InterviewPositionBean rows. */
    private List<Map<String, Object>> rows(List<Map<String, Object>> orders) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            Db.User seeker = db.users.get(String.valueOf(o.get("singletonAppUserId")));
            Map<String, Object> p = Db.find(db.positions, "id", o.get("companyOccupationId"));
            if (seeker == null || seeker.singleton == null || p == null) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderOccupationId", o.get("id"));
            row.put("interviewTime", o.get("interviewTime"));
            row.put("singletonAppUserId", seeker.id);
            row.put("nickName", seeker.singleton.get("nickName"));
            row.put("headImage", seeker.singleton.get("headImage"));
            row.put("phone", seeker.mobile);
            row.put("companyOccupationIdInterview", p.get("id"));
            row.put("occupationName", p.get("occupationName"));
            row.put("companyOccupationIdInterviews", p.get("occupationName"));
            row.put("compensation", p.get("compensation"));
            for (String name : new String[]{"companyName", "logo", "brandName"}) row.put(name, p.get(name));
            rows.add(row);
        }
        return rows;
    }

    /** CompanyInterviewDetailBean; status 1 once the interview time has passed. */
    private Object interviewDetails(StubServer.Req r) {
        Map<String, Object> o = Db.find(db.orderOccupations, "id", r.need("传参异常", "orderOccupationId"));
        if (o == null || o.get("interviewTime") == null || !r.user.id.equals(o.get("companyAppUserId"))
                && !r.user.id.equals(o.get("singletonAppUserId"))) throw refuse("面试不存在");
        Map<String, Object> row = rows(List.of(o)).get(0);
        Map<String, Object> p = Db.find(db.positions, "id", o.get("companyOccupationId"));
        for (String name : new String[]{"address", "companyCity", "companyArea"}) row.put(name, p.get(name));
        row.put("status", toCome(o) ? 0 : 1);
        return row;
    }
}
