/* Stand-in for Hyphenate's EMCallBack: the result callback of IM calls (login, logout, sending a message). */
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
