/*
 * Row type contract: the number of types, each item's type and each type's layout id.
 */
package com.ty.zhaopin.base;

public interface MultiSupport<T> {
    int getViewTypeCount();

    int getItemType(int position, T t);

    int getLayoutId(int viewType);
}
