/*
 * Renders filter options as checkable labels whose checked state follows each ScreenBean's choose
 * flag, and reports a tap on a label by its position. The adapter toggles nothing itself: a label
 * looks checked or unchecked again only after its bean's flag changes and the row is bound again.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.ScreenBean;

/**
 * 筛选条件
 */
public class ScreenAdapter extends BaseRecyclerViewAdapter<ScreenBean, BaseRecyclerViewHolder> {

    public ScreenAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ScreenBean bean) {

        CheckedTextView ctvName = holder.getView(R.id.tv_name);
        // The checked state is set on every bind so that a recycled label does not keep another
        // option's state.
        ctvName.setChecked(bean.isChoose());
        ctvName.setText(bean.getName());

        // The label carries the position, so only taps on the label reach itemClick, and a
        // recycled label reports its current row.
        ctvName.setTag(position);
        ctvName.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_screen));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
    };

    public interface OnItemClickListener {
        void itemClick(int index);
    }
}
