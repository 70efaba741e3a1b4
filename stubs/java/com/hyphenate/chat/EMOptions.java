/* Stand-in for Hyphenate's EMOptions: the IM settings the app passes to EMClient.init. */
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

/**
 * The settings are stored here but nothing reads them, unlike the SDK, which applies them.
 */
public class EMOptions {

    private boolean acceptInvitationAlways = true;
    private boolean autoTransferMessageAttachments = true;
    private boolean autoDownloadThumbnail = true;
    private boolean autoLogin = true;
    private EMPushConfig pushConfig;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setAutoTransferMessageAttachments(boolean value) {
        autoTransferMessageAttachments = value;
    }

    public void setAutoDownloadThumbnail(boolean value) {
        autoDownloadThumbnail = value;
    }

    public void setAutoLogin(boolean value) {
        autoLogin = value;
    }

    public void setPushConfig(EMPushConfig config) {
        pushConfig = config;
    }
}
