/*
 * Fills every row with the same fixed title, time and address, and never reads the data item.
 * Clicking a row reports its position through OnItemClickListener.itemClick, which must be set
 * before any click.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;

public class PositionServiceManageAdapter extends BaseRecyclerViewAdapter<Object, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;

    public PositionServiceManageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder viewHolder, final int position, final Object data) {
        viewHolder.setText(R.id.tv_title, "找一个证券文案兼职7天");
        viewHolder.setText(R.id.tv_time, "2019.12.12 11:00");
        viewHolder.setText(R.id.tv_address, "示例公司 · 杭州 江干区");
        // The row position is kept as a tag for the shared listener.
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = view -> {
        // Parses the tag's string form back to an int position.
        if (view.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All view types use the manage-service item layout.
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_manage_service));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface  OnItemClickListener {
        void itemClick(int i);
    }
}
