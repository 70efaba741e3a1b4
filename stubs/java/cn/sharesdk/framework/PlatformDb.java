/* Stand-in for ShareSDK's PlatformDb: the signed-in account of a platform (its openId; empty while no one is signed in). */
package cn.sharesdk.framework;

public class PlatformDb {

    String userId = "";

    PlatformDb() {
    }

    public String getUserId() {
        return userId;
    }
}
