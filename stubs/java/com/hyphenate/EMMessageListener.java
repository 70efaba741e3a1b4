/* Stand-in for Hyphenate's EMMessageListener: hears the messages that arrive for the logged-in user (called on the IM client's thread). */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);
}
