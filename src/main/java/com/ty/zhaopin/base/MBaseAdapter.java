/*
 * Base adapter for a ListView-style list with one row layout. For a new row, getView inflates
 * layoutId, asks the subclass for a holder and stores it as the view's tag; for a recycled view it
 * reuses the tagged holder. It then records the row position on the holder and passes holder and
 * item to getItemView for binding.
 */
package com.ty.zhaopin.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MBaseAdapter<T, VH extends BaseViewHolder> extends BaseAdapter {
    protected Context mContext;
    protected List<T> list;
    protected int layoutId;

    public MBaseAdapter(List<T> list, Context context, int layoutId) {
        this.mContext = context;
        this.list = list;
        this.layoutId = layoutId;
    }
    public abstract void getItemView(VH viewH, T t);
    public abstract VH getHolder(View convertView, int positon);

    public List<T> getList() {
        return list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //1、初始化holder变量
        VH holder = null;
        //2、判断convertView是否为空
        if (convertView == null) {
            //a.创建View对象
            convertView = View.inflate(mContext, layoutId, null);
            // The second argument is the view type from getItemViewType, not the row position;
            // BaseAdapter returns that type as 0 unless a subclass overrides it.
            holder = getHolder(convertView, getItemViewType(position));
            //d.设置标签
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        holder.position = position;
        getItemView(holder, list.get(position));
        return convertView;
    }
}
