/*
 * Shows province-level areas as a list of names and colours each name from its CityBean's choose
 * flag: blue when chosen, dark grey otherwise. A tap on a name passes its position to the caller
 * through the shared click listener. The colour changes only after a bean's flag changes and its
 * row is bound again.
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

/**
 * 省级区域
 */
public class ProvincesAdapter extends BaseRecyclerViewAdapter<CityBean, BaseRecyclerViewHolder> {

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public ProvincesAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CityBean bean) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText("" + bean.getAreaName());
        // Both branches set a colour so that a recycled row that was chosen before does not keep
        // its blue text.
        if(bean.isChoose()){
            tvName.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else{
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

        // The label, not the whole row, carries the position, so only taps on the name reach the
        // listener.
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

    private OnItemClickListener onItemClickListener;

    /**
     * The listener turns the tag back into the position and calls itemClick on the listener given
     * to setOnItemClickListener, which has to be set before any tap.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
    };

    public interface OnItemClickListener {
        void itemClick(int index);
    }
}
