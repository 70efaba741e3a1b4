/*
 * Binds each RecordsBean to a single text row of the position-type list and reports taps by row
 * index. The label shows the bean's name, or its value when the name is empty. The row position is
 * stored as the label's tag so that one shared click listener can turn a tap back into an index
 * for the caller's OnItemClickListener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.RecordsBean;

/**
 * 职位类型
 */
public class PositionTypeAdapter extends BaseRecyclerViewAdapter<RecordsBean, BaseRecyclerViewHolder> {

    public PositionTypeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, RecordsBean bean) {
        TextView tvName = holder.getView(R.id.tv_name);
        // An empty or null name falls back to the value, which is turned into text by
        // concatenation so that a value of any type can be shown.
        if(TextUtils.isEmpty(bean.getName())){
            tvName.setText(""+bean.getValue());
        }else{
            tvName.setText(bean.getName());
        }

        // The tag is set again on every bind because a recycled label would otherwise report the
        // index of the row it showed before.
        tvName.setTag(position);
        tvName.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_position_type));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private PositionTypeAdapter.OnItemClickListener onItemClickListener;

    /**
     * All rows share this listener. It parses the tag back to an int and hands it to the listener
     * given to setOnItemClickListener, so that setter has to be called before the first tap.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
    };

    public interface OnItemClickListener {
        void itemClick(int index);
    }
}
