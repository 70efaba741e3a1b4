package com.ty.zhaopin.factory;

import android.content.Intent;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.ui.login.activity.LoginActivity;
import com.ty.zhaopin.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles the envelope of a call: 200 goes to onSuccess, 401 shows the message and goes back to
 * LoginActivity in a new task, any other status shows the message. Network errors go to onFailer.
 */
public abstract class HttpResultSubscriber<T> implements Observer<T> {
    private final IBaseView view;
    private final boolean showLoading;

    public HttpResultSubscriber(IBaseView view, boolean showLoading) {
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

    /**
     * The envelope itself travels down the stream (see TransformUtil), typed as T.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onNext(T t) {
        onNext((HttpResult<T>) t);
    }

    public void onNext(HttpResult<T> result) {
        dismiss();
        if (result.status == 200) {
            onSuccess(result.data);
        } else if (result.status == 401) {
            ToastUtil.showToast(result.message);
            if (view != null && view.getContext() != null) {
                Intent intent = new Intent(view.getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                view.getContext().startActivity(intent);
            }
        } else {
            ToastUtil.showToast(result.message);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        onFailer(e);
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (view != null) {
            view.dismissLoading();
        }
    }
}
