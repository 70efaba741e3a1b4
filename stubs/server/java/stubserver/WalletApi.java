// Server stand-in for the app's API (a stand-in, written from the app's calls): wallet and withdrawal, order payments, invoices, invitations.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.USER;
import static stubserver.StubServer.refuse;

/**
 * Money is kept in yuan with two decimals. An order (Db.payments) is paid from the wallet by
 * balancePay; weChatPay and aliPay only hand out what the payment SDKs need, and their payments
 * never come back here (no payment service), so those orders stay unpaid. What can be invoiced
 * is what the user has paid less what was already invoiced.
 */
final class WalletApi {

    /** The WeChat app id the app registers with (PayRewardActivity) and a made-up merchant. */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_MERCHANT = "1230000109";
    private static final String ALIPAY_APP_ID = "2021000000000000";

    private final Db db;
    private final Map<String, String> alipayAccounts = new HashMap<>();          // user id -> account
    private final List<Map<String, Object>> invoices = new ArrayList<>();         // InvoiceBean + appUserId

    private WalletApi(Db db) {
        this.db = db;
    }

    static void install(StubServer s) {
        WalletApi a = new WalletApi(s.db);
        s.get("app/wallet/list", USER, a::ledger);
        s.post("app/user/alipayAccount", USER, a::saveAlipayAccount);
        s.get("app/user/userAlipayAccount", USER, a::alipayAccount);
        s.post("app/user/withdraw", USER, a::withdraw);
        s.post("app/order/balancePay", USER, a::balancePay);
        s.post("app/order/weChatPay", USER, a::weChatPay);
        s.post("app/order/aliPay", USER, a::aliPay);
        s.get("app/user/giveInvoice", USER, a::invoiceable);
        s.post("app/user/Invoice", USER, a::invoice);
        s.get("app/user/invoiceList", USER, a::invoiceList);
        s.get("app/user/invoiceDetails", USER, a::invoiceDetails);
        s.get("app/user/inviteGift", USER, a::invitees);
        s.get("app/user/inviteGiftDetail", USER, a::invitees);
    }

    // ---- shared with the groups that sell something or pay rewards ----

    /** A new unpaid order of the payer; returns its sn, which the app passes to PayRewardActivity as orderId. */
    static String newOrder(Db db, Db.User payer, double money) {
        Map<String, Object> order = new LinkedHashMap<>();
        String sn = "SN" + Db.now().replaceAll("\\D", "") + db.newId();
        order.put("sn", sn);
        order.put("appUserId", payer.id);
        order.put("money", round(money));
        order.put("status", "0");
        order.put("createTime", Db.now());
        db.payments.put(sn, order);
        return sn;
    }

    /** Adds money (or takes it, when negative) to the user's balance and writes the ledger row. */
    static void credit(Db db, Db.User u, double money, String types) {
        u.balance = round(u.balance + money);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("appUserId", u.id);
        row.put("types", types);
        row.put("moneyLog", (money >= 0 ? "+" : "-") + text(Math.abs(money)));
        row.put("createTime", Db.now());
        db.ledger.add(row);
    }

    private static double round(double money) {
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String text(double money) {
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static double money(StubServer.Req r) {
        try {
            double money = round(Double.parseDouble(r.need("请输入金额", "money").trim()));
            if (money > 0) return money;
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw refuse("请输入正确的金额");
    }

    // ---- wallet ----

    /** The caller's ledger, newest first (WalletOrderBean rows). */
    private Object ledger(StubServer.Req r) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> row : db.ledger) {
            if (r.user.id.equals(row.get("appUserId"))) mine.add(0, row);
        }
        return StubServer.page(mine, r, 20);
    }

    private Object saveAlipayAccount(StubServer.Req r) {
        alipayAccounts.put(r.user.id, r.need("请输入支付宝账号", "alipayAccount").trim());
        return null;
    }

    /** AliAccountBean, or null data when none is bound. */
    private Object alipayAccount(StubServer.Req r) {
        String account = alipayAccounts.get(r.user.id);
        return account == null ? null : Map.of("alipayAccount", account);
    }

    /** Takes the money from the balance at once (the transfer to Alipay follows); answers the amount. */
    private Object withdraw(StubServer.Req r) {
        if (!alipayAccounts.containsKey(r.user.id)) throw refuse("请绑定支付宝账号");
        double money = money(r);
        if (money > r.user.balance) throw refuse("可提现余额不足");
        credit(db, r.user, -money, "提现");
        return text(money);
    }

    // ---- paying an order ----

    private Map<String, Object> unpaidOrder(StubServer.Req r) {
        Map<String, Object> order = db.payments.get(r.need("订单号不能为空", "sn"));
        if (order == null || !r.user.id.equals(order.get("appUserId"))) throw refuse("订单不存在");
        if (!"0".equals(order.get("status"))) throw refuse("订单已支付");
        return order;
    }

    private Object balancePay(StubServer.Req r) {
        Map<String, Object> order = unpaidOrder(r);
        double money = (Double) order.get("money");
        if (money > r.user.balance) throw refuse("余额不足");
        credit(db, r.user, -money, "余额支付");
        order.put("status", "1");
        order.put("payTime", Db.now());
        return null;
    }

    /** WeChatPayOrderBean for the WeChat SDK's PayReq: a prepay id and the parameters signed. */
    private Object weChatPay(StubServer.Req r) {
        Map<String, Object> order = unpaidOrder(r);
        Map<String, Object> req = new LinkedHashMap<>();
        req.put("appid", WECHAT_APP_ID);
        req.put("noncestr", db.randomText("abcdefghijklmnopqrstuvwxyz0123456789", 32));
        req.put("package", "Sign=WXPay");
        req.put("partnerid", WECHAT_MERCHANT);
        req.put("prepayid", "wx" + order.get("sn"));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        req.put("sign", digest("MD5", join(req)).toUpperCase());
        return req;
    }

    /** The raw Alipay order string that PayTask.payV2 takes (no envelope). */
    private Object aliPay(StubServer.Req r) {
        Map<String, Object> order = unpaidOrder(r);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("app_id", ALIPAY_APP_ID);
        p.put("biz_content", "{\"out_trade_no\":\"" + order.get("sn") + "\",\"total_amount\":\""
                + text((Double) order.get("money")) + "\",\"subject\":\"悬赏支付\",\"product_code\":\"QUICK_MSECURITY_PAY\"}");
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", Db.now());
        p.put("version", "1.0");
        String unsigned = join(p);
        return new StubServer.Raw(unsigned + "&sign=" + digest("SHA-256", unsigned));
    }

    private static String join(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        params.forEach((k, v) -> sb.append(sb.length() == 0 ? "" : "&").append(k).append('=').append(v));
        return sb.toString();
    }

    /** Stands in for the payment services' signatures, which need their merchant keys. */
    private static String digest(String algorithm, String text) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            if ("MD5".equals(algorithm)) {
                StringBuilder hex = new StringBuilder();
                for (byte b : d) hex.append(String.format("%02x", b));
                return hex.toString();
            }
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- invoices ----

    /** What the caller paid for orders less what was already invoiced. */
    private double invoiceableAmount(Db.User u) {
        double left = 0;
        for (Map<String, Object> order : db.payments.values()) {
            if (u.id.equals(order.get("appUserId")) && "1".equals(order.get("status"))) left += (Double) order.get("money");
        }
        for (Map<String, Object> invoice : invoices) {
            if (u.id.equals(invoice.get("appUserId"))) left -= (Double) invoice.get("money");
        }
        return round(left);
    }

    private Object invoiceable(StubServer.Req r) {
        return invoiceableAmount(r.user);
    }

    /** CreateInvoiceResp {rise, identifyNumber, money, postbox}: one electronic invoice, pending. */
    private Object invoice(StubServer.Req r) {
        Map<String, Object> invoice = new LinkedHashMap<>();
        invoice.put("id", db.newId());
        invoice.put("appUserId", r.user.id);
        invoice.put("rise", r.need("请输入发票抬头", "rise"));
        invoice.put("identifyNumber", r.need("请输入纳税人识别号", "identifyNumber"));
        invoice.put("postbox", r.need("请输入接收邮箱", "postbox"));
        double money = money(r);
        if (money > invoiceableAmount(r.user)) throw refuse("超出可开票金额");
        invoice.put("money", money);
        invoice.put("number", "1");
        invoice.put("status", "0");
        invoice.put("createTime", Db.now());
        invoices.add(invoice);
        return null;
    }

    private Object invoiceList(StubServer.Req r) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> invoice : invoices) {
            if (r.user.id.equals(invoice.get("appUserId"))) mine.add(0, invoice);
        }
        return StubServer.page(mine, r, 20);
    }

    private Object invoiceDetails(StubServer.Req r) {
        String id = r.need("传参异常", "id");
        for (Map<String, Object> invoice : invoices) {
            if (id.equals(invoice.get("id")) && r.user.id.equals(invoice.get("appUserId"))) return invoice;
        }
        throw refuse("发票不存在");
    }

    // ---- invitations ----

    /**
     * AppUsersBean: the users who registered with the caller's invite code (newest first, phones
     * masked), how many they are, and the caller's accumulated reward (brokerage).
     */
    private Object invitees(StubServer.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Db.User u : db.users.values()) {
            if (!r.user.id.equals(u.superiorUserId)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", u.id);
            row.put("nickName", u.nickName);
            row.put("headImage", u.headImage);
            row.put("mobile", u.mobile.substring(0, 3) + "****" + u.mobile.substring(7));
            row.put("createTime", u.createTime);
            rows.add(0, row);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userInvitation", r.user.invitation);
        bean.put("succeedPerson", String.valueOf(rows.size()));
        bean.put("accumulativeAward", r.user.brokerage);
        bean.put("appUsers", StubServer.page(rows, r, 10));
        return bean;
    }
}
