/*
 * Callbacks for the contacts screens. They deliver the personal, company, hunter and search
 * contact lists, and confirm an add, delete or commit by the id concerned. Implementers may leave
 * unused callbacks empty.
 */
package com.ty.zhaopin.ui.message.interfaces;

import com.ty.zhaopin.base.IBaseView;
import com.ty.zhaopin.bean.ContactsBean;

import java.util.List;

public interface IContactsView extends IBaseView {
    /**
     * 获取个人通讯录成功回调
     */
    void getPersonContactsSuccess(List<ContactsBean> personList);

    /**
     * 获取企业通讯录成功回调
     */
    void getCompanyContactsSuccess(List<ContactsBean> companyContacts);

    /**
     * 获取猎手推荐通讯录成功回调
     */
    void getHunterContactsSuccess(List<ContactsBean> hunterContacts);

    /**
     * 添加通讯录成功回调
     */
    void addSuccess(String singletonId);

    /**
     * 删除通讯录成功回调
     */
    void delSuccess(String singletonId);

    /**
     * 搜索通讯录回调
     */
    void getSearchResult(List<ContactsBean> searchResult);

    /**
     * 提交成功回调
     */
    void commitSuccess(String id,String status);
}
