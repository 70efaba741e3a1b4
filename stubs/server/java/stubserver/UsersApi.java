// Server stand-in for the app's API (a stand-in, written from the app's calls): accounts, SMS codes, logins, WeChat binding, identities.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.Auth.NONE;
import static stubserver.StubServer.Auth.OPTIONAL;
import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * The app's LoginResp is sent as mobile/password/code/inviteCode/openId; the older names
 * phone/pwd/invitationCode/openid are read too.
 */
final class UsersApi {

    private static final String[] MOBILE = {"mobile", "phone"};
    private static final String[] PASSWORD = {"password", "pwd"};
    private static final String[] OPEN_ID = {"openId", "openid"};
    private static final String[] IDENTITIES = {"求职者", "招聘者", "赏金猎人"};
    private static final String[] HX_PREFIXES = {"hxs", "hxc", "hxh"};

    private final Db db;

    private UsersApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        UsersApi a = new UsersApi(s.db);
        s.get("app/user/getCode", NONE, a::getCode);
        s.get("app/user/isOpenId", NONE, a::isOpenId);
        s.post("app/user/register", NONE, a::register);
        s.post("app/user/accountLogin", NONE, a::accountLogin);
        s.post("app/user/shortcutLogin", NONE, a::shortcutLogin);
        s.post("app/user/wxLogin", NONE, a::wxLogin);
        s.post("app/user/bindingOpenId", NONE, a::bindingOpenId);
        s.post("app/user/settingBindingOpenId", OPTIONAL, a::settingBindingOpenId);
        s.get("app/user/unbindOpenId", USER, a::unbindOpenId);
        s.get("app/user/userInfo", USER, a::current);
        s.get("app/user/loginIdentity", USER, a::current);
        s.get("app/user/temporary", USER, a::temporary);
        s.get("app/user/isPending", USER, a::isPending);
        s.get("app/user/queryToken", USER, r -> null);
        s.post("app/user/forgetPassword", NONE, a::forgetPassword);
        s.post("app/user/modifyByUUId", NONE, a::modifyByUuid);
        s.post("app/user/modifyPhone", USER, a::modifyPhone);
        s.post("app/user/modifyPhoneUUid", USER, a::modifyPhoneUuid);
        s.post("app/user/cancel", USER, a::cancel);
        s.get("app/user/agreement", NONE, r -> html("用户协议",
                "欢迎使用本招聘平台。注册即表示您同意遵守本协议。",
                "您应提供真实、准确的个人或企业信息，不得发布虚假职位或简历。",
                "悬赏金额由发布方支付，平台在约定条件达成后向接单方结算。"));
        s.get("app/user/privacy", NONE, r -> html("隐私政策",
                "我们仅收集提供招聘服务所必需的信息：手机号、简历内容、企业资料和位置。",
                "您的简历只向您投递或授权的用人单位展示，手机号不会公开。",
                "您可以随时在设置中注销账号，注销后我们将删除您的个人信息。"));
        s.get("app/user/occupation", NONE, r -> html("职业规范",
                "发布的职位须真实有效，不得收取求职者任何费用。",
                "猎人推荐人选前应征得候选人同意。",
                "违反规范的账号将被限制使用。"));
    }

    private static Map<String, Object> html(String title, String... paragraphs) {
        StringBuilder sb = new StringBuilder("<h3>").append(title).append("</h3>");
        for (String p : paragraphs) sb.append("<p>").append(p).append("</p>");
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("title", title);
        bean.put("content", sb.toString());
        return bean;
    }

    // ---- codes and registration ----

    private String mobile(StubServer.Req r) {
        String mobile = r.need("请输入手机号", MOBILE).trim();
        if (!mobile.matches("1\\d{10}")) throw refuse("手机号格式不正确");
        return mobile;
    }

    private Object getCode(StubServer.Req r) {
        db.sendCode(mobile(r));
        return null;
    }

    /** "1": no such account; "0": registered and bound to WeChat; "2": registered, not bound. */
    private Object isOpenId(StubServer.Req r) {
        Db.User u = db.userByMobile(mobile(r));
        return u == null ? "1" : u.openId != null ? "0" : "2";
    }

    private Object register(StubServer.Req r) {
        String mobile = mobile(r);
        if (db.userByMobile(mobile) != null) throw refuse("该手机号已注册");
        String password = checkedPassword(r);
        String code = r.get("code");
        db.checkCode(mobile, code);
        String invite = r.get("inviteCode", "invitationCode", "userInvitation");
        Db.User inviter = invite == null ? null : db.userByInvitation(invite.trim());
        if (invite != null && inviter == null) throw refuse("邀请码不存在");
        String openId = r.get(OPEN_ID);
        if (openId != null && db.userByOpenId(openId) != null) throw refuse("该微信已绑定其他账号");
        db.useCode(mobile);

        Db.User u = new Db.User();
        u.id = db.newId();
        u.mobile = mobile;
        u.password = password;
        u.nickName = "用户" + mobile.substring(7);
        u.createTime = Db.now();
        u.openId = openId;
        u.superiorUserId = inviter == null ? null : inviter.id;
        do {
            u.invitation = db.randomText("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (db.userByInvitation(u.invitation) != null);
        u.hxPassword = db.randomText("abcdefghijkmnpqrstuvwxyz23456789", 10);
        db.users.put(u.id, u);
        return userBean(u, db.issueToken(u));
    }

    private static String checkedPassword(StubServer.Req r) {
        String password = r.get(PASSWORD);
        if (password == null) throw refuse("请输入密码");
        if (password.length() < 6 || password.length() > 20) throw refuse("密码长度应为6-20位");
        return password;
    }

    // ---- logins ----

    private Db.User registered(StubServer.Req r) {
        Db.User u = db.userByMobile(mobile(r));
        if (u == null) throw refuse("该手机号暂未注册");
        return u;
    }

    private Object accountLogin(StubServer.Req r) {
        Db.User u = registered(r);
        String password = r.get(PASSWORD);
        if (password == null) throw refuse("请输入密码");
        if (!password.equals(u.password)) throw refuse("密码错误");
        return userBean(u, db.issueToken(u));
    }

    private Object shortcutLogin(StubServer.Req r) {
        Db.User u = registered(r);
        db.checkCode(u.mobile, r.get("code"));
        db.useCode(u.mobile);
        return userBean(u, db.issueToken(u));
    }

    /** A WeChat login: the user of that openId, or null data when it is bound to no account. */
    private Object wxLogin(StubServer.Req r) {
        Db.User u = db.userByOpenId(r.need("微信授权失败", OPEN_ID));
        return u == null ? null : userBean(u, db.issueToken(u));
    }

    /** Binds a WeChat openId to a registered phone (code checked) and logs in; 468 means the phone is not registered. */
    private Object bindingOpenId(StubServer.Req r) {
        String mobile = mobile(r);
        String openId = r.need("微信授权失败", OPEN_ID);
        Db.User u = db.userByMobile(mobile);
        if (u == null) throw new StubServer.Fail(468, "该手机号暂未注册");
        bind(u, openId, r, true);
        return userBean(u, db.issueToken(u));
    }

    /** Binds WeChat from the settings: the caller by token, or else by phone (the settings send the account's phone, no code). */
    private Object settingBindingOpenId(StubServer.Req r) {
        String openId = r.need("微信授权失败", OPEN_ID);
        Db.User u = r.user != null ? r.user : registered(r);
        bind(u, openId, r, false);
        return null;
    }

    private void bind(Db.User u, String openId, StubServer.Req r, boolean checkCode) {
        if (u.openId != null && !u.openId.equals(openId)) throw refuse("该手机号已绑定微信");
        Db.User other = db.userByOpenId(openId);
        if (other != null && other != u) throw refuse("该微信已绑定其他账号");
        if (checkCode) {
            db.checkCode(u.mobile, r.get("code"));
            db.useCode(u.mobile);
        }
        u.openId = openId;
    }

    private Object unbindOpenId(StubServer.Req r) {
        if (r.user.openId == null) throw refuse("当前账号未绑定微信");
        r.user.openId = null;
        return null;
    }

    // ---- the logged-in user ----

    private Object current(StubServer.Req r) {
        return userBean(r.user, r.params.get("token"));
    }

    /** Switches the current identity ("0" seeker, "1" company, "2" hunter); the role must be set up. */
    private Object temporary(StubServer.Req r) {
        String type = r.need("请选择身份", "type");
        int i = "0".equals(type) ? 0 : "1".equals(type) ? 1 : "2".equals(type) ? 2 : -1;
        if (i < 0) throw refuse("身份类型错误");
        Map<String, Object> profile = i == 0 ? r.user.singleton : i == 1 ? r.user.company : r.user.hunter;
        if (profile == null) throw refuse("请先完善" + IDENTITIES[i] + "资料");
        if (i > 0 && !"1".equals(profile.get("status"))) throw refuse(IDENTITIES[i] + "资料审核中");
        r.user.identity = type;
        r.user.positions[i] = true;
        return null;
    }

    /**
     * How many contact applications to this user are still waiting for an answer: a hunter's by
     * kind (type "1" from job seekers, "2" from companies), else those from hunters to the current
     * identity (job seeker or company); see ContactsApi.
     */
    private Object isPending(StubServer.Req r) {
        String type = r.get("type");
        boolean hunter = type != null;
        String linkType = hunter ? ("1".equals(type) ? ContactsApi.SEEKER : ContactsApi.COMPANY)
                : "1".equals(r.user.identity) ? ContactsApi.COMPANY : ContactsApi.SEEKER;
        int n = 0;
        for (Map<String, Object> link : db.contactLinks) {
            if (r.user.id.equals(link.get("linkmanAppUserId")) && "0".equals(link.get("status")) && linkType.equals(link.get("type"))
                    && hunter == r.user.id.equals(link.get("headhunterAppUserId"))) n++;
        }
        return n;
    }

    // ---- passwords, phone changes, account removal ----

    private Object forgetPassword(StubServer.Req r) {
        Db.User u = registered(r);
        db.checkCode(u.mobile, r.get("code"));
        db.useCode(u.mobile);
        return db.issueUuid(u);
    }

    private Object modifyByUuid(StubServer.Req r) {
        String uuid = r.need("验证已失效，请重新验证", "uuid");
        Db.User u = db.userOfUuid(uuid);
        u.password = checkedPassword(r);
        db.uuids.remove(uuid);
        return null;
    }

    /** Proves the caller owns the account (current phone + code, or the password) and returns a uuid. */
    private Object modifyPhone(StubServer.Req r) {
        Db.User u = r.user;
        String mobile = r.get(MOBILE);
        if (mobile != null && !mobile.trim().equals(u.mobile)) throw refuse("手机号与当前账号不一致");
        String code = r.get("code");
        String password = r.get(PASSWORD);
        if (code != null) {
            db.checkCode(u.mobile, code);
            db.useCode(u.mobile);
        } else if (password != null) {
            if (!password.equals(u.password)) throw refuse("密码错误");
        } else {
            throw refuse("请输入验证码或密码");
        }
        return db.issueUuid(u);
    }

    private Object modifyPhoneUuid(StubServer.Req r) {
        String uuid = r.need("验证已失效，请重新验证", "uuid");
        if (db.userOfUuid(uuid) != r.user) throw refuse("验证已失效，请重新验证");
        String mobile = mobile(r);
        if (db.userByMobile(mobile) != null) throw refuse("该手机号已注册");
        db.checkCode(mobile, r.get("code"));
        db.useCode(mobile);
        db.uuids.remove(uuid);
        r.user.mobile = mobile;
        return null;
    }

    private Object cancel(StubServer.Req r) {
        db.deleteUser(r.user);
        return null;
    }

    // ---- the UserBean the app caches ----

    /** The IM user name of an account's identity ("0" seeker, "1" company, "2" hunter). */
    static String hxName(Db.User u, int identity) {
        return HX_PREFIXES[identity] + u.id;
    }

    static Map<String, Object> userBean(Db.User u, String token) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("token", token);
        b.put("id", u.id);
        b.put("mobile", u.mobile);
        b.put("nickName", u.nickName);
        b.put("headImage", u.headImage);
        b.put("sex", u.sex);
        b.put("birthDate", u.birthDate);
        b.put("jobStart", u.jobStart);
        b.put("advantage", u.advantage);
        b.put("createTime", u.createTime);
        b.put("userInvitation", u.invitation);
        b.put("superiorUserId", u.superiorUserId);
        b.put("openid", u.openId);
        b.put("bindWechat", u.openId != null ? "1" : "0");
        b.put("noBindWechat", u.wechat);
        b.put("status", 0);
        b.put("type", u.identity);
        b.put("balance", String.format("%.2f", u.balance));
        b.put("brokerage", u.brokerage);
        b.put("positionSingleton", u.positions[0] ? 1 : 0);
        b.put("positionCompany", u.positions[1] ? 1 : 0);
        b.put("positionHeadhunter", u.positions[2] ? 1 : 0);
        b.put("hxSingletonUsername", hxName(u, 0));
        b.put("hxCompanyUsername", hxName(u, 1));
        b.put("hxHeadhunterUsername", hxName(u, 2));
        b.put("hxPassword", u.hxPassword);
        b.put("singletonDataEntity", u.singleton);
        b.put("companyDataEntity", u.company);
        b.put("headhunterDataEntity", u.hunter);
        return b;
    }
}
