// Server stand-in for the app's API (a stand-in, written from the app's calls): the job seeker's rewards and services, their orders and the seeker's interviews.
package stubserver;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * A seeker posts a reward (type "0": "find me a job, I pay the reward") or a service (type "1");
 * saving a post also makes its payment order, whose sn the app pays. Companies and hunters take up
 * a reward with orders of their own (status 0 to confirm, 1 interview, 2 onboarding, 3 hired, 4
 * cancelled); a service's own order runs 0 open, 7 in service, 8 done by the hunter, 6 finished, 4
 * cancelled, and hunters bid on it with orders that carry a serverAdvantage. orderStatus takes the
 * app's action codes: "2"/"3"/"4" confirm the next reward step (the interview ends an interview
 * reward's order at 6), "5" the hunter's "done", "6" the publisher's "finished", "0" refuses (a
 * service awaiting confirmation goes back to 7; cancelling a post's own order closes the post), "1"
 * deletes the record from the caller's lists. Interviews are the orders with an interviewTime.
 */
public final class SeekerOrdersApi {

    /** Reward steps: action code → {status before, status after}. */
    private static final Map<String, int[]> STEPS = Map.of("2", new int[]{0, 1}, "3", new int[]{1, 2},
            "4", new int[]{2, 3}, "5", new int[]{7, 8}, "6", new int[]{8, 6});

    private final Db db;
    private final List<Map<String, Object>> posts;

    private SeekerOrdersApi(Db db) {
        this.db = db;
        this.posts = db.singletonOccupations;
    }

    static void install(StubServer s) {
        SeekerOrdersApi a = new SeekerOrdersApi(s.db);
        s.post("app/singletonOccupation/save", USER, a::save);
        s.put("app/singletonOccupation/modify", USER, a::modify);
        s.delete("app/singletonOccupation/del", USER, a::delete);
        s.get("app/singletonOccupation/listById", USER, a::ownPost);
        s.get("app/singletonOccupation/list", USER, a::list);
        s.get("app/singletonOccupation/competitive", USER, a::competitive);
        s.get("app/huntsman/homeHuntsmanCollectSingletonDetails", USER, a::serviceDetail);
        s.get("app/order/singletonPublish", USER, r -> a.published(r, "0"));
        s.get("app/order/singletonPublishServer", USER, r -> a.published(r, "1"));
        s.get("app/order/singletonAccept", USER, a::accepted);
        s.post("app/order/orderStatus", USER, a::orderStatus);
        s.post("app/user/appUserComplain", USER, a::complain);
        s.get("app/user/futureInterview", USER, a::interviewDates);
        s.get("app/singleton/interview", USER, r -> StubServer.page(a.interviews(r, r.get("interviewTime")), r, 20));
        s.get("app/singleton/interviewRecord", USER, r -> StubServer.page(a.interviews(r, null), r, 20));
        s.get("app/singleton/interviewRecordDetails", USER, a::interviewDetail);
    }

    /**
     * Test hook standing in for the other groups' order routes until they are merged: the company
     * takes up the seeker's reward post (singletonOccupationId), or with null the seeker takes up
     * the company's position of that occupation; the order starts at status, with the interview
     * time if given ("yyyy-MM-dd HH:mm"). Returns the order's sn.
     */
    public static String takeUp(StubServer s, String seekerId, String companyId, String singletonOccupationId,
                                String occupationId, int status, String interviewTime) {
        synchronized (s.db) {
            Map<String, Object> order = SeekerListsApi.position(s.db, companyId, occupationId);
            order.put("companyOccupationIdInterview", order.get("companyOccupationId"));
            order.putAll(newOrder(s.db, seekerId));
            order.put("status", status);
            order.put("singletonOccupationId", singletonOccupationId);
            order.put("interviewTime", interviewTime);
            for (Map<String, Object> p : s.db.singletonOccupations) {
                if (p.get("id").equals(singletonOccupationId)) {
                    order.put("reward", p.get("reward"));
                    order.put("rewardDiscount", p.get("reward"));
                    order.put("guaranteeDay", p.get("guaranteeDay"));
                }
            }
            s.db.orders.add(order);
            return (String) order.get("sn");
        }
    }

    private static Map<String, Object> newOrder(Db db, String seekerId) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", db.newId());
        o.put("sn", Db.now().replaceAll("\\D", "") + db.randomText("0123456789", 4));
        o.put("singletonAppUserId", seekerId);
        o.put("createTime", Db.now());
        o.put("status", 0);
        return o;
    }

    // ---- posts ----

    private Object save(StubServer.Req r) {
        String type = r.need("请选择类型", "type");
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("type", type);
        String reward = r.need("0".equals(type) ? "请完善求职悬赏信息" : "请输入服务金额", "reward");
        try {
            if (Double.parseDouble(reward) <= 0) throw refuse("悬赏金额必须大于0");
        } catch (NumberFormatException e) {
            throw refuse("悬赏金额格式错误");
        }
        post.put("reward", reward);
        if ("0".equals(type)) {
            int days = r.num("guaranteeDay", 0);
            if (days < 1 || days > 30) throw refuse("质保天数区间为1-30天");
            if (r.user.singleton == null || r.user.singleton.get("lookOccupation") == null) throw refuse("请先完善求职意向");
            post.put("guaranteeDay", String.valueOf(days));
            post.put("occupation", r.user.singleton.get("lookOccupation"));
            post.put("lookOccupationId", r.user.singleton.get("lookOccupationId"));
        } else if ("1".equals(type)) {
            post.put("serveTitle", r.need("请完善服务信息", "serveTitle"));
            post.put("serveContent", r.need("请完善服务信息", "serveContent"));
        } else {
            throw refuse("类型错误");
        }
        Map<String, Object> order = newOrder(db, r.user.id);
        order.put("sn", WalletApi.newOrder(db, r.user, Double.parseDouble(reward)));
        post.put("id", db.newId());
        post.put("sn", order.get("sn"));
        post.put("appUserId", r.user.id);
        post.put("status", "0");
        post.put("createTime", order.get("createTime"));
        posts.add(post);
        order.put("singletonOccupationId", post.get("id"));
        order.put("reward", reward);
        order.put("rewardDiscount", reward);
        db.orders.add(order);
        return order.get("sn");
    }

    private Map<String, Object> ownPost(StubServer.Req r) {
        String id = r.need("参数异常", "id");
        for (Map<String, Object> p : posts) {
            if (id.equals(p.get("id")) && r.user.id.equals(p.get("appUserId"))) return p;
        }
        throw refuse("该悬赏不存在");
    }

    private Object delete(StubServer.Req r) {
        posts.remove(ownPost(r));
        return null;
    }

    private Map<String, Object> post(Object id) {
        for (Map<String, Object> p : posts) if (p.get("id").equals(id)) return p;
        return null;
    }

    /** Closes ("1") or reopens ("0") a post, or changes a service's content. */
    private Object modify(StubServer.Req r) {
        Map<String, Object> p = ownPost(r);
        String content = r.get("serveContent");
        if (content != null) p.put("serveContent", content);
        String status = r.get("status");
        if (status != null && !status.equals("0") && !status.equals("1")) throw refuse("状态错误");
        if (status != null) p.put("status", status);
        return null;
    }

    private Object list(StubServer.Req r) {
        String type = r.get("type");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> p : posts) {
            if (r.user.id.equals(p.get("appUserId")) && (type == null || type.equals(p.get("type")))) mine.add(0, p);
        }
        return StubServer.page(mine, r, 20);
    }

    /** ServiceDetailBean of a seeker's service. */
    private Object serviceDetail(StubServer.Req r) {
        Map<String, Object> p = post(r.need("参数异常", "singletonOccupationId"));
        if (p == null || !"1".equals(p.get("type")) || !db.paid(p) && !r.user.id.equals(p.get("appUserId"))) throw refuse("该服务不存在");
        Db.User owner = db.users.get(p.get("appUserId"));
        Map<String, Object> d = new LinkedHashMap<>(p);
        d.put("singletonOccupationId", p.get("id"));
        d.put("singletonAppUserId", owner.id);
        d.put("singletonNickName", owner.nickName);
        d.put("rewardDiscount", p.get("reward"));
        d.put("nickName", owner.nickName);
        d.put("headImage", owner.headImage);
        d.put("hxSingletonUsername", "hxs" + owner.id);
        d.put("companyCity", owner.singleton == null ? null : owner.singleton.get("jobCity"));
        d.put("status", Integer.parseInt((String) p.get("status")));
        d.put("isAccept", 0);
        for (Map<String, Object> bid : bids(p)) if (r.user.id.equals(bid.get("headhunterAppUserId"))) d.put("isAccept", 1);
        d.put("residueRewardPerson", 1);
        return d;
    }

    /** Hunters' bids on the service of this sn (ServeJoinerBean). */
    private Object competitive(StubServer.Req r) {
        String sn = r.need("参数异常", "sn");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : posts) {
            if (sn.equals(p.get("sn")) && r.user.id.equals(p.get("appUserId"))) {
                for (Map<String, Object> bid : bids(p)) {
                    Map<String, Object> row = new LinkedHashMap<>(bid);
                    row.put("orderOccupationId", bid.get("id"));
                    rows.add(row);
                }
            }
        }
        return StubServer.page(rows, r, 20);
    }

    private List<Map<String, Object>> bids(Map<String, Object> post) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> o : db.orders) {
            if (post.get("id").equals(o.get("singletonOccupationId")) && o.get("serverAdvantage") != null) found.add(o);
        }
        return found;
    }

    // ---- order lists ----

    static boolean visible(Map<String, Object> o, StubServer.Req r) {
        @SuppressWarnings("unchecked")
        Set<String> hidden = (Set<String>) o.get("hiddenFor");
        String status = r.get("status");
        return (hidden == null || !hidden.contains(r.user.id)) && (status == null || status.equals(String.valueOf(o.get("status"))));
    }

    /** The orders on the caller's posts of a type: rewards taken up by others, or the services themselves. */
    private Object published(StubServer.Req r, String type) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : db.orders) {
            Map<String, Object> p = post(o.get("singletonOccupationId"));
            if (p == null || !r.user.id.equals(p.get("appUserId")) || !type.equals(p.get("type")) || !visible(o, r)) continue;
            boolean takenUp = o.get("companyAppUserId") != null || o.get("headhunterAppUserId") != null;
            if ("0".equals(type) ? !takenUp : o.get("serverAdvantage") != null) continue;
            Map<String, Object> row = row(o);
            row.put("lookOccupation", p.get("occupation"));
            row.put("serveTitle", p.get("serveTitle"));
            row.put("serveContent", p.get("serveContent"));
            row.put("orderSn", o.get("sn"));
            row.put("servePerson", bids(p).size());
            rows.add(0, row);
        }
        return StubServer.page(rows, r, 10);
    }

    /** The orders the seeker made by taking up a company's (or a hunter's) position. */
    private Object accepted(StubServer.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : db.orders) {
            if (r.user.id.equals(o.get("singletonAppUserId")) && o.get("singletonOccupationId") == null
                    && o.get("companyOccupationId") != null && visible(o, r)) rows.add(0, row(o));
        }
        return StubServer.page(rows, r, 10);
    }

    /** An order as the lists show it, with the days left of the guarantee once hired. */
    static Map<String, Object> row(Map<String, Object> o) {
        Map<String, Object> row = new LinkedHashMap<>(o);
        row.remove("hiddenFor");
        Object hired = o.get("hiredDate");
        Object days = o.get("guaranteeDay");
        if (hired != null && days != null) {
            long gone = ChronoUnit.DAYS.between(LocalDate.parse(hired.toString()), LocalDate.now());
            row.put("residueGuaranteeDay", Integer.parseInt(days.toString()) - gone - 1);
        }
        return row;
    }

    private Map<String, Object> partyOrder(StubServer.Req r, String... snNames) {
        String sn = r.need("参数异常", snNames);
        String me = r.user.id;
        for (Map<String, Object> o : db.orders) {
            if (sn.equals(o.get("sn")) && (me.equals(o.get("singletonAppUserId")) || me.equals(o.get("companyAppUserId"))
                    || me.equals(o.get("headhunterAppUserId")))) return o;
        }
        throw refuse("订单不存在");
    }

    private Object orderStatus(StubServer.Req r) {
        Map<String, Object> o = partyOrder(r, "sn");
        String action = r.need("参数异常", "status");
        int status = (Integer) o.get("status");
        if ("1".equals(action)) {
            @SuppressWarnings("unchecked")
            Set<String> hidden = (Set<String>) o.computeIfAbsent("hiddenFor", k -> new HashSet<String>());
            hidden.add(r.user.id);
        } else if ("0".equals(action) && status == 8) {
            o.put("status", 7);
        } else if ("0".equals(action) && status <= 2) {
            o.put("status", 4);
            Map<String, Object> p = post(o.get("singletonOccupationId"));
            if (p != null && o.get("sn").equals(p.get("sn"))) p.put("status", "1");
        } else if (STEPS.containsKey(action) && STEPS.get(action)[0] == status) {
            Map<String, Object> p = Db.find(db.positions, "id", o.get("companyOccupationId"));
            boolean interviewed = "3".equals(action) && p != null && "2".equals(p.get("type"));
            o.put("status", interviewed ? 6 : STEPS.get(action)[1]);
            if (status == 2) o.put("hiredDate", LocalDate.now().toString());
        } else {
            throw refuse("订单状态已变更，请刷新");
        }
        return String.valueOf(o.get("status"));
    }

    private Object complain(StubServer.Req r) {
        Map<String, Object> o = partyOrder(r, "orderOccupationSn", "sn");
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("appUserId", r.user.id);
        c.put("content", r.need("请输入申诉内容", "content"));
        c.put("createTime", Db.now());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> all = (List<Map<String, Object>>) o.computeIfAbsent("complaints", k -> new ArrayList<>());
        all.add(c);
        o.put("statusDetails", "申诉处理中");
        return null;
    }

    // ---- interviews ----

    /** The caller's orders with an interview time starting with the prefix, latest first. */
    private List<Map<String, Object>> interviews(StubServer.Req r, String prefix) {
        String side = "1".equals(r.user.identity) ? "companyAppUserId" : "singletonAppUserId";
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : db.orders) {
            Object time = o.get("interviewTime");
            if (time == null || !r.user.id.equals(o.get(side)) || (prefix != null && !time.toString().startsWith(prefix))) continue;
            Map<String, Object> row = row(o);
            row.put("orderOccupationId", o.get("id"));
            rows.add(row);
        }
        rows.sort((a, b) -> b.get("interviewTime").toString().compareTo(a.get("interviewTime").toString()));
        return rows;
    }

    /** From today on, the number of interviews per day (InterviewDateBean). */
    private Object interviewDates(StubServer.Req r) {
        String today = LocalDate.now().toString();
        Map<String, Integer> days = new TreeMap<>();
        for (Map<String, Object> o : interviews(r, null)) {
            String day = o.get("interviewTime").toString().substring(0, 10);
            if (day.compareTo(today) >= 0) days.merge(day, 1, Integer::sum);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        days.forEach((day, n) -> rows.add(Map.of("interviewTime", day, "interviewNum", n)));
        return StubServer.page(rows, r, 31);
    }

    /** PersonInterviewDetailBean: the time, and status 1 once the interview took place. */
    private Object interviewDetail(StubServer.Req r) {
        String id = r.need("参数异常", "orderOccupationId");
        for (Map<String, Object> o : interviews(r, null)) {
            if (id.equals(o.get("id"))) {
                int status = (Integer) o.get("status");
                return Map.of("interviewTime", o.get("interviewTime"), "status", status == 2 || status == 3 ? 1 : 0);
            }
        }
        throw refuse("面试记录不存在");
    }
}
