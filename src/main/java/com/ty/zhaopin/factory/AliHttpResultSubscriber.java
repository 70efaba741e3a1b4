/*
 * Observer that shows the view's loading indicator on subscribe when showLoading is set and hides
 * it on every outcome. The stream item is the envelope itself, cast in onNext and unwrapped before
 * the subclass is called.
 */
package com.ty.zhaopin.factory;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * HttpResultSubscriber for the Aliyun envelope: Status "200" goes to onSuccess with Result, any
 * other status shows Message.
 */
public abstract class AliHttpResultSubscriber<T> implements Observer<T> {
    private final IBaseView view;
    private final boolean showLoading;

    public AliHttpResultSubscriber(IBaseView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailer(Throwable e);

    @Override
    public void onSubscribe(Disposable d) {
        if (showLoading && view != null) {
            view.showLoading();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        // Unchecked cast: a stream item that is not an AliHttpResult throws ClassCastException
        // here, before the loading indicator is dismissed.
        AliHttpResult<T> result = (AliHttpResult<T>) t;
        if (view != null) {
            view.dismissLoading();
        }
        if ("200".equals(result.Status)) {
            onSuccess(result.Result);
        } else {
            ToastUtil.showToast(result.Message);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.dismissLoading();
        }
        // Loading is hidden first, so onFailer runs with the indicator already gone.
        onFailer(e);
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.dismissLoading();
        }
    }
}
