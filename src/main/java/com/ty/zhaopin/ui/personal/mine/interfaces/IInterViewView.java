/*
 * getInterViewSuccess receives an untyped List<Object>, so callers must cast each element.
 */
package com.ty.zhaopin.ui.personal.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;

import java.util.List;

public interface IInterViewView extends IBaseView {
    void getInterViewSuccess(List<Object> list);
}
