/* Stand-in for OkGo's Callback: turns the HTTP response into a T and hears about start, progress, success and failure. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void downloadProgress(Progress progress);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    /** Runs on the download thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
