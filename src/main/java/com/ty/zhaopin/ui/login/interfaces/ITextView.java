/*
 * Adds to IBaseView one getHtmlSuccess method that takes the content as a string.
 */
package com.ty.zhaopin.ui.login.interfaces;

import com.ty.zhaopin.base.IBaseView;

public interface ITextView extends IBaseView {
    void getHtmlSuccess(String content);
}
