/* Stand-in for Hyphenate's EMMessageBody: the base type of a message's content. */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
