/* Stand-in for ShareSDK's PlatformDb: the signed-in account of a platform (none in the stand-in, so the id is empty). */
package cn.sharesdk.framework;

public class PlatformDb {

    private String userId = "";

    PlatformDb() {
    }

    public String getUserId() {
        return userId;
    }
}
