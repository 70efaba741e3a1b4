/* Stand-in for ShareSDK: only the "Wechat" platform exists; its client is never installed (see Platform for signing in). */
package cn.sharesdk.framework;

public final class ShareSDK {

    private static final String WECHAT = "Wechat";
    private static Platform wechat;

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        if (!WECHAT.equals(name)) {
            return null;
        }
        if (wechat == null) {
            wechat = new Platform(WECHAT);
        }
        return wechat;
    }
}
