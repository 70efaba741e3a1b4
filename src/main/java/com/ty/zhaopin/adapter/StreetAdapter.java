/*
 * Shows selectable street names, with each row mirroring the item's isChoose flag on both a
 * checkbox and a ColorSwitchTextView. Taps on the name pass the row position to the
 * OnItemClickListener. This adapter never changes isChoose, so the listener's owner must flip it
 * and refresh the row. getSelectedCount counts chosen items from the list.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.CityBean;
import com.ty.zhaopin.widget.ColorSwitchTextView;

public class StreetAdapter extends BaseRecyclerViewAdapter<CityBean, BaseRecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;

    public StreetAdapter(Context context) {
        super(context);
    }

    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };


    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CityBean item) {
        // The checkbox only displays the state; no listener is attached to it here.
        holder.setCheckBox(R.id.cb, item.isChoose());
        ColorSwitchTextView colorSwitchTextView = holder.getView(R.id.tv_name);
        colorSwitchTextView.setChecked(item.isChoose());
        colorSwitchTextView.setText(item.getAreaName());
        colorSwitchTextView.setTag(position);
        colorSwitchTextView.setOnClickListener(onClickListener);
    }

    // 从第二项开始统计选中数量
    public int getSelectedCount() {
        int num = 0;
        // Index 0 is skipped even when it is chosen. With items A, B and C where A and B are
        // chosen, the result is 1.
        for (int i = 1; i < getItemCount(); i++) {
            if (getItem(i).isChoose()) {
                num++;
            }
        }
        return num;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_street_name));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
