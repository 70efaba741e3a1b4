/*
 * Shows one search-result name per row, with a divider under every row except the last. Tapping a
 * name reports its position to itemClick when a listener is set.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.AliResultBean;

// 地图搜索结果

public class CompanyAliSearchAdapter extends BaseRecyclerViewAdapter<AliResultBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;

    public CompanyAliSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, final int position, AliResultBean bean) {
        // The divider shows only when a later row exists, so with 5 items positions 0 to 3 show it
        // and position 4 hides it.
        holder.setVisible(R.id.v_line, position < getItemCount() - 1);
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(bean.getName() + "");
        // The name view, not the whole row, carries the position tag and the listener.
        tv_name.setTag(position);
        tv_name.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company_search));
    }

    /**
     * Acts only on tagged tv_name views and only when a listener is set, which makes clicks before
     * setOnItemClickListener a no-op.
     */
    private View.OnClickListener onClickListener =  view-> {
        if (view.getTag() == null) {
            return;
        }
        if (onItemClickListener != null) {
            if (R.id.tv_name == view.getId()) {
                onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
            }
        }
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
