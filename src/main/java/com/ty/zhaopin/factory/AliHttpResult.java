package com.ty.zhaopin.factory;

import com.ty.zhaopin.bean.AliPagingBean;

/**
 * The envelope of the Aliyun market company search: Status "200" is success.
 */
public class AliHttpResult<T> extends HttpResult<T> {
    public String Status;
    public String Message;
    public AliPagingBean Paging;
    public T Result;
}
