/*
 * Shows area names as ColorSwitchTextView chips whose checked state follows each CityBean's choose
 * flag, and reports a tapped chip's position through itemClick. Selection itself is not changed
 * here: the caller updates the beans and rebinds.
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

public class AreaAdapter extends BaseRecyclerViewAdapter<CityBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Only the chip carries a tag, so taps elsewhere in the row do not reach this handler. A
     * listener must be registered before the first tap, since it is called without a check.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public AreaAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CityBean contacts) {
        ColorSwitchTextView tvName = holder.getView(R.id.tv_name);
        // Checked state is set on every bind, so a recycled chip never keeps the previous row's
        // state.
        tvName.setChecked(contacts.isChoose());
        tvName.setText( contacts.getAreaName());
        tvName.setTag(position);
        tvName.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_area_name));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
