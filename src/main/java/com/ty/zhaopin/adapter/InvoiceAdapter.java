/*
 * Fills each item_invoice_history row from an InvoiceBean with its creation time, a constant
 * electronic-invoice type, a constant pending state, and the amount followed by 元. Row positions
 * are stored as view tags so the shared click listener can report them to the OnItemClickListener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.InvoiceBean;
import com.ty.zhaopin.utils.BigDecimalUtil;

/**
 * 发票历史适配器
 */
public class InvoiceAdapter extends BaseRecyclerViewAdapter<InvoiceBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;
    private View.OnClickListener onClickListener = view -> {
        // Only tagged views are reported, and the tag is the position set during binding.
        if (view.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public InvoiceAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, InvoiceBean data) {
        // Appending an empty string turns the time value into text, so a null time shows as the
        // word null.
        holder.setText(R.id.tv_time, data.getCreateTime() + "");
        holder.setText(R.id.tv_invoice_type, "电子发票");
        holder.setText(R.id.tv_state, "待开票");
        //设置金额
        if (data.getMoney() == null)
            holder.setText(R.id.tv_invoice_amount, "0.00元");
        else
            holder.setText(R.id.tv_invoice_amount, BigDecimalUtil.roundHalfUpString(data.getMoney().doubleValue(), 2) + "元");
        // The tag is refreshed on each bind so a recycled row reports its current position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_invoice_history));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
