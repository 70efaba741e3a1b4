package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

/**
 * Unlike IApplyContactsView, the unread count here comes with a message string.
 */
public interface IHunterApplyContactsView extends IBaseView {
    void getUnreadContacts(int unreadNum, String msg);
}
