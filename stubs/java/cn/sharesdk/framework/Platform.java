/*
 * Stand-in for ShareSDK's Platform (WeChat sign-in is a vendor service not served here): the
 * WeChat client is never installed, so isClientValid() is false. authorize/showUser sign in as the
 * WeChat user whose openId the system property zhaopin.wechat.openid gives (onComplete, with that
 * openId as the PlatformDb's user id); without it they report onError with "WeChat is not
 * installed". Either way the result comes on the main looper.
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    /** ShareSDK's action code for authorize(). */
    private static final int ACTION_AUTHORIZING = 1;
    /** The system property that gives the openId of the WeChat user to sign in as. */
    private static final String OPEN_ID_PROPERTY = "zhaopin.wechat.openid";

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        signIn(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        signIn(ACTION_USER_INFOR);
    }

    private void signIn(int action) {
        String openId = System.getProperty(OPEN_ID_PROPERTY);
        db.userId = openId == null ? "" : openId;
        PlatformActionListener l = listener;
        if (l != null) {
            HashMap<String, Object> user = new HashMap<>();
            user.put("openid", openId);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (openId == null) {
                    l.onError(this, action, new Exception("WeChat is not installed"));
                } else {
                    l.onComplete(this, action, user);
                }
            });
        }
    }
}
