/* Stand-in for Hyphenate's EMImageMessageBody: a picture by local path (the sender's) and by its address at the chat server once uploaded. */
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {

    private final String localUrl;
    private String thumbnailUrl;

    EMImageMessageBody(String localUrl) {
        this(localUrl, null);
    }

    EMImageMessageBody(String localUrl, String thumbnailUrl) {
        this.localUrl = localUrl;
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
