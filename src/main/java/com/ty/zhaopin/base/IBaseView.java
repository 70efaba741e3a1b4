package com.ty.zhaopin.base;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * 基类接口
 */

public interface IBaseView {
    //Context
    Context getContext();

    <T> LifecycleTransformer<T> bind();

    //ShowLoading
    void showLoading();

    //ShowLoading
    void showLoading(String title);

    //dismissLoading
    void dismissLoading();
}
