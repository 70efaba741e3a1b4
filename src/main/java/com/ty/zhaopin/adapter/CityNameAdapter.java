/*
 * Shows each city's short name in a grid cell and passes a tapped cell's position to itemClick.
 * CityListAdapter builds one per letter section and maps that position back to the section's
 * CityBean.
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

public class CityNameAdapter extends BaseRecyclerViewAdapter<CityBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;

    /**
     * Only the name text carries a tag, so taps outside it are ignored. The listener is called
     * without a check and must be set before taps.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public CityNameAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CityBean contacts) {
        TextView tvCityName = holder.getView(R.id.tv_city);
        tvCityName.setText(contacts.getShortName());
        // The tag is rewritten on each bind, so recycled cells report their current position.
        tvCityName.setTag(position);
        tvCityName.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_city_name));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
