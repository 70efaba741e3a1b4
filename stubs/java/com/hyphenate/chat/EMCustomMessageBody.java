/* Stand-in for Hyphenate's EMCustomMessageBody: a custom message named by its event string. */
package com.hyphenate.chat;

public class EMCustomMessageBody extends EMMessageBody {

    private final String event;

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }
}
