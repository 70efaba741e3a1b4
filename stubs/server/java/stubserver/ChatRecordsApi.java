// Server stand-in for the app's API (a stand-in, written from the app's calls): what a chat about a position records: the first contact, a delivered resume and the recruiter's requests.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * A chat is about a company's position (companyOccupationId) and a job seeker
 * (singletonAppUserId), through a hunter when headhunterAppUserId is set. Its first message is
 * recorded in Db.communications, a resume sent in it in Db.deliveries: rows of the position as the
 * seeker's lists show it (CompanyPositionBean, with companyOccupationId and companyAppUserId) plus
 * singletonAppUserId, headhunterAppUserId and ecreateTime. One row per seeker, position and hunter.
 */
final class ChatRecordsApi {

    private final Db db;
    /** What recruiters asked for in chats (SaveSendResp): one row per position and seeker, flags "1" once asked. */
    private final List<Map<String, Object>> requests = new ArrayList<>();

    private ChatRecordsApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        ChatRecordsApi a = new ChatRecordsApi(s.db);
        s.get("app/order/communicate", USER, r -> a.record(r, a.db.communications).get("ecreateTime"));
        s.post("app/company/sendVitae", USER, r -> {
            Db.User seeker = a.db.users.get(r.need("请选择求职者", "singletonAppUserId"));
            if (seeker == null || seeker.singleton == null) throw refuse("请先完善简历");
            if (!seeker.id.equals(r.user.id) && r.user.hunter == null) throw refuse("无权操作");
            a.record(r, a.db.deliveries);
            return null;
        });
        s.post("app/issend/saveIsSend", USER, a::saveIsSend);
    }

    /**
     * The row of the request's chat in the list, added now if there is none. The caller must be
     * its seeker, the position's company or a hunter.
     */
    private Map<String, Object> record(StubServer.Req r, List<Map<String, Object>> list) {
        Map<String, Object> row = PositionsApi.listRow(db, r.need("传参异常", "companyOccupationId"));
        if (row == null) throw refuse("该职位不存在");
        String seeker = r.need("请选择求职者", "singletonAppUserId");
        if (!db.users.containsKey(seeker)) throw refuse("求职者不存在");
        String hunter = r.get("headhunterAppUserId");
        if (hunter == null && !seeker.equals(r.user.id) && !r.user.id.equals(row.get("companyAppUserId"))) hunter = r.user.id;
        if (hunter != null && (db.users.get(hunter) == null || db.users.get(hunter).hunter == null)) throw refuse("无权操作");
        for (Map<String, Object> old : list) {
            if (seeker.equals(old.get("singletonAppUserId")) && row.get("companyOccupationId").equals(old.get("companyOccupationId"))
                    && Objects.equals(hunter, old.get("headhunterAppUserId"))) return old;
        }
        row.put("singletonAppUserId", seeker);
        row.put("headhunterAppUserId", hunter);
        row.put("ecreateTime", Db.now());
        list.add(row);
        return row;
    }

    /** SaveSendResp: the position's company asks the seeker for their phone, WeChat or resume. */
    private Object saveIsSend(StubServer.Req r) {
        Map<String, Object> position = PositionsApi.listRow(db, r.need("传参异常", "companyOccupationId"));
        if (position == null || !r.user.id.equals(position.get("companyAppUserId"))) throw refuse("该职位不存在");
        String seeker = r.need("请选择求职者", "singletonAppUserId");
        if (!db.users.containsKey(seeker)) throw refuse("求职者不存在");
        Map<String, Object> row = null;
        for (Map<String, Object> old : requests) {
            if (seeker.equals(old.get("singletonAppUserId")) && position.get("companyOccupationId").equals(old.get("companyOccupationId"))) row = old;
        }
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("companyOccupationId", position.get("companyOccupationId"));
            row.put("companyAppUserId", r.user.id);
            row.put("singletonAppUserId", seeker);
            requests.add(row);
        }
        for (String flag : new String[]{"isPhone", "isWechat", "isVitae"}) {
            if ("1".equals(r.get(flag))) row.put(flag, "1");
        }
        row.put("modifyTime", Db.now());
        return null;
    }
}
