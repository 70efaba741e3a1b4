/*
 * Extends the base adapter to rows with several layouts. For each position it asks the subclass
 * for the item's type and that type's layout, and inflates that layout for a new row. It reuses a
 * recycled row only if its holder carries the same type.
 */
package com.ty.zhaopin.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class MultiBaseAdapter<T> extends MBaseAdapter<T, BaseViewHolder>
        implements MultiSupport<T> {
    public MultiBaseAdapter(List<T> list, Context context) {
        // The -1 layout is never inflated, since getView here takes the layout from getLayoutId
        // instead.
        super(list, context, -1);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position, list.get(position));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //1、初始化holder变量
        BaseViewHolder holder;
        //当前的type
        int currentViewType = getItemViewType(position);
        //转化的id
        int currentLayoutId = getLayoutId(currentViewType);
        //2、判断convertView是否为空
        if (convertView == null) {
            //a.创建View对象
            convertView = View.inflate(mContext, currentLayoutId, null);
            holder = getHolder(convertView, currentViewType);
            //d.设置标签
            convertView.setTag(holder);
        } else {
            // A recycled row built for another type is dropped and a new one inflated, so an item
            // is never bound into the wrong layout.
            holder = (BaseViewHolder) convertView.getTag();
            //更新标签 如果被复用了
            if (holder.type != currentViewType) {
                //a.创建View对象
                convertView = View.inflate(mContext, currentLayoutId, null);
                holder = getHolder(convertView, currentViewType);
                //d.设置标签
                convertView.setTag(holder);
            }
        }
        //更新位置
        holder.position = position;
        getItemView(holder, list.get(position));
        return convertView;
    }
}
