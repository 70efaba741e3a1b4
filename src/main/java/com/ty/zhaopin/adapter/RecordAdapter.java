/*
 * Lists wallet transaction records. Each row shows the record type as its title, the creation time
 * and the amount text, and a tap on a row is reported by its position. The amount is coloured by a
 * plain text check: an amount string containing a plus sign gets the highlight colour, and every
 * other amount gets dark grey.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.WalletOrderBean;
import com.ty.zhaopin.widget.FakeBoldTextView;

/**
 * 明细记录
 */
public class RecordAdapter extends BaseRecyclerViewAdapter<WalletOrderBean, BaseRecyclerViewHolder> {

    public RecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, WalletOrderBean bean) {
        // Concatenating with "" shows the type whatever its type, and shows null as "null".
        holder.setText(R.id.tv_title,""+bean.getTypes());
        holder.setText(R.id.tv_date_time,bean.getCreateTime());

        FakeBoldTextView tvMoney = holder.getView(R.id.tv_amount);

        tvMoney.setText(""+bean.getMoneyLog());
        // "+50.00" takes the highlight colour and "-20.00" stays dark grey. The check looks for
        // "+" anywhere in the string, not only at its start.
        if(bean.getMoneyLog().contains("+")){
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_feb027));
        }else{
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

        // The position tag is reset on each bind so that a recycled row reports its own index to
        // itemClick.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_trans_record));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
    };

    public interface OnItemClickListener {
        void itemClick(int index);
    }
}
