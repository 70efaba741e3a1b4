/*
 * Callback contract for a view receiving a CompanyResumeBean list, a CompanyResumeClassifyBean
 * list, and deletion outcomes.
 */
package com.ty.zhaopin.ui.company.mine.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.CompanyResumeBean;
import com.ty.zhaopin.bean.CompanyResumeClassifyBean;

import java.util.List;

public interface IResumeListView extends IBaseView {
    void getListSuccess(List<CompanyResumeBean> data);
    void getClassierSuccess(List<CompanyResumeClassifyBean> data);
    /**
     * Only the id of the deleted item comes back, not the item itself.
     */
    void  delSuccess(String id);
}
