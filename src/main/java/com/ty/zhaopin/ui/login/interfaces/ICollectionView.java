package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

/**
 * The add and delete callbacks both pass back the two ids the request carried: a user id, then
 * the position's or the company user's id.
 */
public interface ICollectionView extends IBaseView {
    void addCollectionSuccess(String userId, String targetId);
    void delCollectionSuccess(String userId, String targetId);
}
