/*
 * Lists area names as text rows from item_p_name, blue for the chosen bean and color_333333
 * otherwise, and passes a tapped row's position to itemClick. Its logic matches AreasAdapter
 * exactly.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.CityBean;

public class CitysAdapter extends BaseRecyclerViewAdapter<CityBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Only the name text is tagged and clickable. The listener must be registered first, since it
     * is called without a null check.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public CitysAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CityBean contacts) {
        TextView tvName = holder.getView(R.id.tv_name);
        // Appending an empty string shows a null area name as the text null.
        tvName.setText(contacts.getAreaName() + "");
        // Color is set on every bind in both branches, so highlights do not carry over to recycled
        // rows.
        tvName.setTextColor(mContext.getResources().getColor(contacts.isChoose() ? R.color.blue : R.color.color_333333));
        tvName.setTag(position);
        tvName.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_p_name));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
