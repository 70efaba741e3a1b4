/*
 * Lists the address of each LatngBean as a tappable line, and a tap on the text reports the row
 * position to itemClick. setOnItemClickListener has to be called first, because the click handler
 * calls the listener without checking.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.LatngBean;

public class CompanyAddressAdapter extends BaseRecyclerViewAdapter<LatngBean, BaseRecyclerViewHolder> {
    /**
     * Target of itemClick, set through setOnItemClickListener.
     */
    private OnItemClickListener onItemClickListener;

    public CompanyAddressAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, final int position, LatngBean bean) {
        TextView textView = holder.getView(R.id.tv_name);
        textView.setText(bean.getAddress());
        // The tag and listener sit on the text view, not the row, so only the text area responds
        // to taps.
        textView.setTag(position);
        textView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company_address));
    }

    /**
     * Untagged views are ignored. Otherwise the Integer tag is turned back into the position
     * through String.valueOf and parseInt.
     */
    private View.OnClickListener onClickListener =  view-> {
        if (view.getTag() == null) {
            return;
        }

        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
