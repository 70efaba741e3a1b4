package com.ty.zhaopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.tools.DoubleUtils;
import com.ty.zhaopin.app.MyApplication;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.IdentityCache;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.factory.ServiceFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against a new server stand-in on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String PASSWORD = "secret1";
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty(ServiceFactory.SERVER_PROPERTY, server.url());
    }

    /**
     * PictureSelector opens no picker within 800 ms (real time) of the last one it opened: each test
     * starts with its clock as a new process has, or a test right after another's picture misses its own.
     */
    @Before
    public void newPictureSelectorClock() throws ReflectiveOperationException {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** The WeChat user that a test signs in as (the ShareSDK stand-in's setting). */
    @After
    public void forgetWechatUser() {
        System.clearProperty("zhaopin.wechat.openid");
    }

    @After
    public void stopServer() {
        server.stop();
        // Calls still waiting on this server (images, uploads) would hold the next test's.
        ServiceFactory.getOkHttpClient().dispatcher().cancelAll();
        ServiceFactory.getOkHttpClient().connectionPool().evictAll();
    }

    /**
     * Calls the server stand-in directly, as another user or the back office would, and returns
     * the data of a 200 answer. method: "GET app/user/getCode", "POST …", "PUT …".
     */
    protected JsonElement api(String method, String... params) {
        String[] parts = method.split(" ");
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        try {
            boolean form = "POST".equals(parts[0]);
            URL url = new URL(server.url() + parts[1] + (form ? "" : "?" + query));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(parts[0]);
            if (form) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.getOutputStream().write(query.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject envelope = JsonParser.parseReader(reader).getAsJsonObject();
                assertEquals(envelope.toString(), 200, envelope.get("status").getAsInt());
                return envelope.get("data");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A new account with a complete, approved profile of the identity (StringConfig.PERSONAL,
     * COMPANY or HUNTER), signed in on the device as the app leaves it after logging in.
     */
    protected UserBean signUp(String mobile, String identity) {
        api("GET app/user/getCode", "mobile", mobile);
        String token = api("POST app/user/register", "mobile", mobile, "password", PASSWORD,
                "code", server.smsCode(mobile)).getAsJsonObject().get("token").getAsString();
        String type;
        if (StringConfig.PERSONAL.equals(identity)) {
            type = "0";
            api("POST app/user/singleRegister", "token", token, "nickName", "求职者" + mobile, "sex", "1",
                    "birthDate", "1995-05-01", "jobStart", "2017-07", "jobStatus", "1", "lookOccupationId", "10201",
                    "jobProvinceId", "440000", "jobCityId", "440300", "compensation", "10K-15K");
        } else if (StringConfig.COMPANY.equals(identity)) {
            type = "1";
            api("POST app/user/companyRegister", "token", token, "companyName", "公司" + mobile,
                    "businessLicense", "License/" + mobile, "companyProvinceId", "440000", "companyCityId", "440300",
                    "companyAreaId", "440305", "companyStreetId", "440305001", "address", "科技园1号",
                    "lat", "22.54", "lng", "113.95");
            String id = api("GET app/company/homepage", "token", token).getAsJsonObject().get("id").getAsString();
            api("PUT app/company/modify", "token", token, "id", id, "logo", "Logo/" + mobile, "brandName", "品牌" + mobile,
                    "industryId", "101", "personScale", "20-99人", "recommend", "公司介绍", "welfare", "五险一金",
                    "album", "Album/" + mobile);
        } else {
            type = "2";
            api("POST app/user/headhunterRegister", "token", token, "name", "猎头" + mobile,
                    "idCard", "44030519900101123X", "nickName", "猎头" + mobile, "headPortrait", "Avatar/" + mobile);
        }
        api("GET app/user/temporary", "token", token, "type", type);
        UserBean user = new Gson().fromJson(api("GET app/user/loginIdentity", "token", token), UserBean.class);
        UserCache.putUser(user);
        IdentityCache.putIdentity(identity);
        MyApplication.APP_STATUS = MyApplication.APP_STATUS_NORMAL;
        return user;
    }

    /** Pays the order (the sn a post's save answers) from the user's wallet, topped up first; returns the sn. */
    protected String pay(String token, String sn) {
        server.credit(token, 100_000, "充值");
        api("POST app/order/balancePay", "token", token, "sn", sn);
        return sn;
    }

    /** Runs the main looper until the condition holds: calls answer on other threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Starts the activity that the manifest names as the launcher. */
    protected static Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertNotNull(intent);
        return start(intent);
    }

    protected static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits until the activity starts another, then starts that one as the system would. */
    protected static Activity follow(Activity from) throws ClassNotFoundException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return start(shadowOf(from).getNextStartedActivity());
    }

    protected static <T extends Activity> T next(Activity from, Class<T> expected) throws ClassNotFoundException {
        Activity activity = follow(from);
        assertEquals(expected, activity.getClass());
        return expected.cast(activity);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Scrolls the list (in its pull-to-refresh layout) to its end and pulls it up, to load more. */
    protected static void loadMore(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View refresh = (View) list.getParent();
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last ToastUtil toast, or "" before the first. */
    protected static String lastToast() {
        if (ShadowToast.getLatestToast() == null) {
            return "";
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }
}
