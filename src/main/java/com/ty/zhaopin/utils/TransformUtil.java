package com.ty.zhaopin.utils;

import com.ty.zhaopin.factory.HttpResult;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TransformUtil {

    /**
     * Calls on the io thread, answers on the main thread. The envelope goes on whole, typed as T,
     * so that HttpResultSubscriber can read its status (and data may be null, which a stream
     * cannot carry).
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<HttpResult<T>, T> defaultSchedulers() {
        return upstream -> (Observable<T>) (Observable<?>) upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
