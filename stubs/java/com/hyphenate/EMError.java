/* Stand-in for Hyphenate's EMError: the error codes the app tells apart (values as in Hyphenate's docs). */
package com.hyphenate;

public final class EMError {

    public static final int NETWORK_ERROR = 2;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_NOT_FOUND = 204;

    private EMError() {
    }
}
