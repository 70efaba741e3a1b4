package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

/**
 * The add and delete callbacks both pass back the affected id with a message.
 */
public interface ICollectionView extends IBaseView {
    void addCollectionSuccess(String id, String msg);
    void delCollectionSuccess(String id, String msg);
}
