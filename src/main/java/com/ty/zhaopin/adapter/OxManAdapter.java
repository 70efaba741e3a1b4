/*
 * Lists MyItem entries in item_ox_man rows. Each row is a single text that shows the nickname from
 * an OxManBean or, when there is none, the company name from a CompanyRadarBean. Every row except
 * the last gets a divider. Tapping the text reports the row position to the listener given to
 * setOnItemClickListener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.MyItem;

public class OxManAdapter extends BaseRecyclerViewAdapter<MyItem, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;

    public OxManAdapter(Context _context) {
        super(_context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, MyItem itemData) {
        TextView tvCity = holder.getView(R.id.tv_city);
        // The OxManBean takes priority; when it is null, the item must carry a CompanyRadarBean
        // for the name lookup.
        if (itemData.getOxManBean() != null) {
            tvCity.setText(itemData.getOxManBean().getNickName() + "");
        } else {
            tvCity.setText(itemData.getCompanyRadarBean().getCompanyName() + "");
        }
        // Only the last position hides the divider, e.g. with 5 items, position 4 shows no line.
        holder.setVisible(R.id.v_line, position != getItemCount() - 1);
        // Only the text view is made clickable and tagged, not the whole row.
        tvCity.setTag(position);
        tvCity.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_ox_man));
    }

    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) {
            return;
        }
        // The listener is called without a null check, so it must be set before any tap.
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
    };

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
