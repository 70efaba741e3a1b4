/* Stand-in for Hyphenate's HyphenateException: the checked exception of blocking IM calls. */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(String message) {
        super(message);
    }
}
