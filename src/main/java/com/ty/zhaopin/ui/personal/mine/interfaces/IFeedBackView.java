/*
 * Adds a single sendSuccess callback that carries no data to IBaseView.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface IFeedBackView extends IBaseView {
    void sendSuccess();
}
