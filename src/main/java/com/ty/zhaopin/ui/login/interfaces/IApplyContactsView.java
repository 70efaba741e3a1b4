/*
 * Adds to IBaseView a single getUnreadContacts method that takes an int unread count.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IApplyContactsView extends IBaseView {
    void getUnreadContacts(int unreadNum);
}
