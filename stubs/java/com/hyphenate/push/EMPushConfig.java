/* Stand-in for Hyphenate's EMPushConfig: which vendor push channels the app asks for (the stand-in IM pushes nothing). */
package com.hyphenate.push;

import android.content.Context;

public class EMPushConfig {

    private final boolean hwPush;
    private final boolean vivoPush;
    private final String miAppId;

    private EMPushConfig(Builder b) {
        hwPush = b.hwPush;
        vivoPush = b.vivoPush;
        miAppId = b.miAppId;
    }

    public static class Builder {

        private boolean hwPush;
        private boolean vivoPush;
        private String miAppId;

        public Builder(Context context) {
        }

        public Builder enableHWPush() {
            hwPush = true;
            return this;
        }

        public Builder enableVivoPush() {
            vivoPush = true;
            return this;
        }

        /**
         * The app key is ignored in this stub, while the real config keeps both.
         */
        public Builder enableMiPush(String appId, String appKey) {
            miAppId = appId;
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(this);
        }
    }
}
