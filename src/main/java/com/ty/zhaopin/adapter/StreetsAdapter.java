/*
 * Shows a plain list of area names, one clickable text view per row. Each name view is tagged with
 * its position. The shared listener parses that tag and passes it to the OnItemClickListener,
 * which must be set before the first tap.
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

public class StreetsAdapter extends BaseRecyclerViewAdapter<CityBean, BaseRecyclerViewHolder>{

    private OnItemClickListener onItemClickListener;

    public StreetsAdapter(Context context) {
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
        TextView textView = holder.getView(R.id.tv_name);
        // Appending an empty string turns a null area name into the text null instead of failing.
        textView.setText(item.getAreaName() + "");
        // The tag holds the position at bind time, and the listener uses it as the index to look
        // up the item.
        textView.setTag(position);
        textView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_p_name));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
