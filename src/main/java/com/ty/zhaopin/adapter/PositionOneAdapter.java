/*
 * Shows each RecordsBean as a checkable text item whose checked state comes from the bean's choose
 * flag. Clicking an item reports its position through OnItemClickListener.itemClick, which must be
 * set before any click.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.RecordsBean;

public class PositionOneAdapter extends BaseRecyclerViewAdapter<RecordsBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;

    public PositionOneAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder viewHolder, final int position, final RecordsBean data) {
        CheckedTextView textView = viewHolder.getView(R.id.tv_name);
        // The checked state is set on every bind, so recycled views never keep another item's
        // check.
        textView.setChecked(data.isChoose());
        // Shows the name, or the bean's value converted to text when the name is empty.
        if (!TextUtils.isEmpty(data.getName())) textView.setText(data.getName());
        else textView.setText(data.getValue()+"");
        // The position tag is how the shared click listener finds the item.
        textView.setTag(position);
        textView.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = view -> {
        // Views with no tag are ignored; otherwise the tag is parsed back into the position.
        if (view.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_position_one));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int i);
    }
}
