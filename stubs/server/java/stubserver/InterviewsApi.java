// Server stand-in for the app's API (a stand-in, written from the app's calls): appointing interviews and the company's interview lists.
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * An interview is the interviewTime of the order (Db.orders) that joins a company's position and a
 * job seeker; appointing one from the chat makes that order when there is none (status 1, "to
 * interview"). The days to come are user/futureInterview's (SeekerOrdersApi), for either side.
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
        s.get("app/company/interview", USER, r -> StubServer.page(a.interviews(r, r.get("interviewTime")), r, 20));
        s.get("app/company/interviewRecord", USER, r -> StubServer.page(a.interviews(r, null), r, 20));
        s.get("app/company/interviewDetails", USER, a::interviewDetails);
    }

    /** AppointInterviewResp: sets the interview of the position's order with the job seeker, at least an hour ahead. */
    private Object pactInterview(StubServer.Req r) {
        Map<String, Object> p = Db.find(db.positions, "id", r.need("传参异常", "companyOccupationId"));
        if (p == null || !r.user.id.equals(p.get("appUserId"))) throw refuse("该职位不存在");
        Db.User seeker = db.users.get(r.need("传参异常", "interviewAppUserId"));
        if (seeker == null || seeker.singleton == null) throw refuse("该求职者不存在");
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(r.need("请选择面试时间", "interviewTime"), TIME);
        } catch (DateTimeParseException e) {
            throw refuse("面试时间格式不正确");
        }
        if (at.isBefore(LocalDateTime.now().plusHours(1))) throw refuse("面试时间不能早于当前时间后1小时");
        Map<String, Object> order = null;
        for (Map<String, Object> o : db.orders) {
            if (p.get("id").equals(o.get("companyOccupationId")) && seeker.id.equals(o.get("singletonAppUserId"))) order = o;
        }
        if (order == null) {
            order = new LinkedHashMap<>();
            for (String name : new String[]{"occupationId", "occupationName", "compensation", "companyCity", "companyArea", "address"}) {
                order.put(name, p.get(name));
            }
            for (String name : new String[]{"companyName", "brandName", "logo"}) order.put(name, r.user.company.get(name));
            order.put("id", db.newId());
            order.put("sn", db.newSn());
            order.put("companyOccupationId", p.get("id"));
            order.put("companyOccupationIdInterview", p.get("id"));
            order.put("companyAppUserId", r.user.id);
            order.put("singletonAppUserId", seeker.id);
            order.put("createTime", Db.now());
            order.put("status", 1);
            db.orders.add(order);
        }
        order.put("interviewTime", at.format(TIME));
        return null;
    }

    /**
     * InterviewPositionBean rows of the interviews at the company's positions whose time starts with
     * the prefix (a day), latest first.
     */
    private List<Map<String, Object>> interviews(StubServer.Req r, String prefix) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : db.orders) {
            Object time = o.get("interviewTime");
            Db.User seeker = db.users.get(String.valueOf(o.get("singletonAppUserId")));
            Map<String, Object> p = Db.find(db.positions, "id", o.get("companyOccupationId"));
            if (time == null || !r.user.id.equals(o.get("companyAppUserId")) || prefix != null && !time.toString().startsWith(prefix)
                    || seeker == null || seeker.singleton == null || p == null) continue;
            Map<String, Object> row = new LinkedHashMap<>(o);
            row.remove("hiddenFor");
            row.put("orderOccupationId", o.get("id"));
            row.put("nickName", seeker.singleton.get("nickName"));
            row.put("headImage", seeker.singleton.get("headImage"));
            row.put("phone", seeker.mobile);
            row.put("companyOccupationIdInterview", p.get("id"));
            row.put("companyOccupationIdInterviews", p.get("occupationName"));
            for (String name : new String[]{"occupationName", "compensation", "address", "companyCity", "companyArea"}) row.put(name, p.get(name));
            rows.add(row);
        }
        rows.sort((a, b) -> b.get("interviewTime").toString().compareTo(a.get("interviewTime").toString()));
        return rows;
    }

    /** CompanyInterviewDetailBean; status 1 once the seeker passed the interview (the order went on to 2 or 3). */
    private Object interviewDetails(StubServer.Req r) {
        Map<String, Object> row = Db.find(interviews(r, null), "orderOccupationId", r.need("传参异常", "orderOccupationId"));
        if (row == null) throw refuse("面试记录不存在");
        int status = (Integer) row.get("status");
        row.put("status", status == 2 || status == 3 ? 1 : 0);
        return row;
    }
}
