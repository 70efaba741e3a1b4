/*
 * Callback through which a presenter delivers the loaded list of search hot words to a screen.
 */
package com.ty.zhaopin.ui.personal.recruit.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.HotWordBean;

import java.util.List;

public interface ISearchHotWordView extends IBaseView {
    void getHotWordSuccess(List<HotWordBean> hotWords);
}
