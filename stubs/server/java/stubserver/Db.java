// Server stand-in for the app's API (a stand-in, written from the app's calls): the in-memory store shared by all resource groups.
package stubserver;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/** Everything the server knows. All access happens while holding this object's monitor. */
final class Db {

    /** One account. Its three role profiles (job seeker, company, hunter) reuse its id as appUserId. */
    static final class User {
        String id;
        String mobile;
        String password;
        String nickName;
        String headImage;
        String sex;
        String birthDate;
        String jobStart;
        String advantage;
        String wechat;           // the WeChat id the user types in (noBindWechat)
        String openId;           // the WeChat login binding
        String invitation;       // this user's own invite code
        String superiorUserId;   // who invited this user
        String createTime;
        String hxPassword;
        String identity;         // current identity "0"/"1"/"2", set by user/temporary
        boolean[] positions = new boolean[3];
        double balance;
        double brokerage;
        Double lat;
        Double lng;
        Map<String, Object> singleton;   // job-seeker profile
        Map<String, Object> company;     // company profile and home page
        Map<String, Object> hunter;      // headhunter profile
    }

    static final class SmsCode {
        final String code;
        final long sentAt = System.currentTimeMillis();
        boolean used;

        SmsCode(String code) {
            this.code = code;
        }
    }

    static final long CODE_LIFETIME_MS = 10 * 60 * 1000;
    static final long UUID_LIFETIME_MS = 30 * 60 * 1000;

    final Dictionaries dict;
    final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<>();        // by id
    final Map<String, String> tokens = new HashMap<>();           // token -> user id
    final Map<String, SmsCode> codes = new HashMap<>();           // mobile -> last code sent
    final Map<String, String[]> uuids = new HashMap<>();          // uuid -> {user id, issued at}
    final List<Map<String, Object>> versions = new ArrayList<>();
    final Map<String, byte[]> images = new HashMap<>();
    /**
     * Contacts between a hunter and a job seeker (type "0") or a company (type "1") {id, appUserId (who asked),
     * linkmanAppUserId (who answers), headhunterAppUserId, type, status "0" pending / "1" accepted / "2" refused,
     * createTime}; made by ContactsApi.link.
     */
    final List<Map<String, Object>> contactLinks = new ArrayList<>();
    /**
     * Collections of people, companies and positions {id, appUserId (who collected), identity (under which),
     * singletonAppUserId, companyAppUserId, companyOccupationId (the unset ones absent), createTime}; see enshrine.
     */
    final List<Map<String, Object>> enshrines = new ArrayList<>();
    /**
     * Company positions as PositionBean {id, appUserId (the company), type "0" normal / "1"-"3"
     * reward per resume, interview, hire / "4" service, status "0" open / "1" closed, occupation…,
     * reward, rewardPerson, area ids and names, lat, lng, sn of a reward's payment}; filled by PositionsApi.
     * Others see a reward or service only once it is paid (see paid).
     */
    final List<Map<String, Object>> positions = new ArrayList<>();
    /**
     * Orders {sn, id, status (int), createTime, singletonAppUserId, companyAppUserId, headhunterAppUserId,
     * companyOccupationId (a company position) or singletonOccupationId (a seeker's reward or service), reward,
     * rewardDiscount, guaranteeDay, interviewTime, and the position and company fields the order lists show}.
     * An order with neither companyAppUserId nor headhunterAppUserId is the payment of a seeker's post; a hunter's
     * bid on a seeker's service carries serverAdvantage. The seeker group also keeps hiredDate, complaints and
     * hiddenFor (the users who deleted it from their lists).
     */
    final List<Map<String, Object>> orders = new ArrayList<>();
    /** What job seekers did with positions: chats started, resumes delivered, positions collected. Rows
     *  {singletonAppUserId, companyOccupationId, companyAppUserId, ecreateTime, and the CompanyPositionBean fields}. */
    final List<Map<String, Object>> communications = new ArrayList<>();
    final List<Map<String, Object>> deliveries = new ArrayList<>();
    final List<Map<String, Object>> collections = new ArrayList<>();
    /** Job seekers' rewards (type "0") and services (type "1") {id, sn, appUserId, type, reward, guaranteeDay,
     *  serveTitle, serveContent, occupation, lookOccupationId, status "0" open/"1" closed, createTime}; others see
     *  them only once paid (see paid). */
    final List<Map<String, Object>> singletonOccupations = new ArrayList<>();
    /**
     * Payments {sn, appUserId (the payer), money, status "0" unpaid / "1" paid, createTime} by sn; made by
     * WalletApi.newOrder for each post that is paid for (a company's reward or service, a seeker's reward).
     */
    final Map<String, Map<String, Object>> payments = new LinkedHashMap<>();
    /** Wallet ledger rows {appUserId, types, moneyLog, createTime} (WalletOrderBean), oldest first; see WalletApi.credit. */
    final List<Map<String, Object>> ledger = new ArrayList<>();
    /** System notices {id, title, content, createTime, readBy (user ids)}, newest first; see NoticesApi. */
    final List<Map<String, Object>> notices = new ArrayList<>();
    /** Users' feedback {appUserId, opinion, opinionPicture (the comma-joined image keys), createTime}, oldest first; see FeedbackApi. */
    final List<Map<String, Object>> opinions = new ArrayList<>();
    private long lastId = 1000;

    Db(Dictionaries dict) {
        this.dict = dict;
    }

    String newId() {
        return String.valueOf(++lastId);
    }

    /** A new order number, e.g. "ZP20260101120000" followed by a new id. */
    String newSn() {
        return "ZP" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + newId();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    String randomText(String alphabet, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    // ---- users and sessions ----

    User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    User userByOpenId(String openId) {
        for (User u : users.values()) if (openId.equals(u.openId)) return u;
        return null;
    }

    User userByInvitation(String code) {
        for (User u : users.values()) if (u.invitation.equalsIgnoreCase(code)) return u;
        return null;
    }

    String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    /** The first record of the list whose field holds the value, or null. */
    static Map<String, Object> find(List<Map<String, Object>> list, String field, Object value) {
        for (Map<String, Object> m : list) if (value != null && value.equals(m.get(field))) return m;
        return null;
    }

    /** Whether a position or a job seeker's post is paid for: a free one has no payment sn. */
    boolean paid(Map<String, Object> post) {
        Map<String, Object> payment = payments.get(post.get("sn"));
        return payment == null || "1".equals(payment.get("status"));
    }

    void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
        uuids.values().removeIf(v -> v[0].equals(u.id));
    }

    /** The user's collection, under the identity, of exactly this person, company or position (null: unset), or null. */
    Map<String, Object> enshrine(User u, String singletonAppUserId, String companyAppUserId, String companyOccupationId) {
        for (Map<String, Object> e : enshrines) {
            if (u.id.equals(e.get("appUserId")) && Objects.equals(u.identity, e.get("identity"))
                    && Objects.equals(singletonAppUserId, e.get("singletonAppUserId"))
                    && Objects.equals(companyAppUserId, e.get("companyAppUserId"))
                    && Objects.equals(companyOccupationId, e.get("companyOccupationId"))) {
                return e;
            }
        }
        return null;
    }

    // ---- SMS codes ----

    void sendCode(String mobile) {
        codes.put(mobile, new SmsCode(String.format("%06d", random.nextInt(1_000_000))));
    }

    /** Checks a code without using it up, so a request refused for another reason keeps it valid. */
    void checkCode(String mobile, String code) {
        SmsCode sent = codes.get(mobile);
        if (code == null) throw StubServer.refuse("请输入验证码");
        if (sent == null) throw StubServer.refuse("请先获取验证码");
        if (sent.used || System.currentTimeMillis() - sent.sentAt > CODE_LIFETIME_MS) {
            throw StubServer.refuse("验证码已失效，请重新获取");
        }
        if (!sent.code.equals(code.trim())) throw StubServer.refuse("验证码错误");
    }

    void useCode(String mobile) {
        SmsCode sent = codes.get(mobile);
        if (sent != null) sent.used = true;
    }

    // ---- one-time uuids that prove a user passed a code or password check ----

    String issueUuid(User u) {
        String uuid = UUID.randomUUID().toString();
        uuids.put(uuid, new String[]{u.id, String.valueOf(System.currentTimeMillis())});
        return uuid;
    }

    /** The user a uuid was issued to; refused when unknown or stale. The caller removes it once used. */
    User userOfUuid(String uuid) {
        String[] v = uuid == null ? null : uuids.get(uuid);
        if (v == null || System.currentTimeMillis() - Long.parseLong(v[1]) > UUID_LIFETIME_MS || !users.containsKey(v[0])) {
            throw StubServer.refuse("验证已失效，请重新验证");
        }
        return users.get(v[0]);
    }
}
