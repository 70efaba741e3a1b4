/*
 * Lists blocked companies, each with a delete button, and shows a header with the total count
 * above the first row only. The total comes from setTotalNum rather than from the list size, so it
 * must be updated and the first row rebound when the count changes. Delete taps pass the row
 * position to the OnItemClickListener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.ShieldCompanyBean;

public class ShieldAdapter extends BaseRecyclerViewAdapter<ShieldCompanyBean, BaseRecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Count shown in the header. It stays 0 until setTotalNum is called.
     */
    private int totalNum = 0;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Also checks for a missing listener, so taps made before setOnItemClickListener are dropped
     * instead of reaching a null listener.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null || onItemClickListener == null) {
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public ShieldAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ShieldCompanyBean item) {
        TextView tv_shield_num = holder.getView(R.id.tv_shield_num);
        // 总数只在第一项上方显示
        if(position == 0){
            tv_shield_num.setText("已屏蔽公司（共"+ totalNum+"个）");
            tv_shield_num.setVisibility(View.VISIBLE);
        }else{
            // Hiding the header on every other position matters because a recycled first-row view
            // would otherwise carry the header into later rows.
            tv_shield_num.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_name,item.getCompanyName()+"");
        ImageButton btnDel = holder.getView(R.id.btn_del);
        btnDel.setTag(position);
        btnDel.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_shield_company));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
