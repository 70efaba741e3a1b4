/* Stand-in for Hyphenate's EMCursorResult: a page of results fetched from the IM server (always empty in the stand-in). */
package com.hyphenate.chat;

public class EMCursorResult<T> {

    EMCursorResult() {
    }
}
