/*
 * Renders calendar day cells from CalendarBean items and greys out days carried over from the
 * previous or next month. Each bind stores the adapter position as the cell's view tag only for
 * current-month days. A shared click listener turns that tag back into a position for the
 * registered OnItemClickListener, so padding and blank cells do nothing when tapped. The listener
 * must be registered before a current-month cell can be tapped.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.CalendarBean;
import com.ty.zhaopin.widget.CbDayTextView;

public class DayAdapter extends BaseRecyclerViewAdapter<CalendarBean, BaseRecyclerViewHolder> {

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * A null tag marks a cell that cannot be selected. The tag holds an Integer, which is read
     * back through its string form.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public DayAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CalendarBean item) {
        CbDayTextView tvDay = holder.getView(R.id.tv_day);
        // The checked state follows the bean's choose flag for every kind of cell, including
        // greyed and blank ones.
        tvDay.setChecked(item.isChoose());
        // The branches are tested in order, so a bean with a previous-month number is shown as one
        // even if its other numbers are also set.
        if (!TextUtils.isEmpty(item.getPreNo())) {
            tvDay.setText(item.getPreNo() + "");
            tvDay.setTextColor(mContext.getResources().getColor(R.color.color_979da5));
            holder.itemView.setTag(null);
        } else if (!TextUtils.isEmpty(item.getNo())) {
            tvDay.setText(item.getNo() + "");
            holder.itemView.setTag(position);
        } else if (!TextUtils.isEmpty(item.getNextNo())) {
            tvDay.setText(item.getNextNo() + "");
            tvDay.setTextColor(mContext.getResources().getColor(R.color.color_979da5));
            holder.itemView.setTag(null);
        } else {
            tvDay.setText("");
            holder.itemView.setTag(null);
        }
        // Every cell gets the same listener, and the tag set above decides whether a tap is
        // forwarded.
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_day));
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
