/*
 * Lists companies by name, with a state text whose role depends on the type string. "collection"
 * makes it a follow/followed toggle, "shield" makes it a blocked marker, and any other value hides
 * it. Both the name and the state text carry the row position in their tag. The shared click
 * listener then picks the callback from the clicked view and the current type.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.CompanyBean;

public class CompanySearchAdapter extends BaseRecyclerViewAdapter<CompanyBean, BaseRecyclerViewHolder> {

    /**
     * Read both when binding and when handling clicks. Changing it affects the next bind and every
     * click after that.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public CompanySearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CompanyBean bean) {
        final TextView state = holder.getView(R.id.tv_state);
        if ("collection".equals(type)) {
            state.setVisibility(View.VISIBLE);
            // isEnshrine 1 gives the grey "followed" style. Any other value gives the blue
            // "follow" button.
            if (bean.getIsEnshrine() == 1) {
                state.setTextColor(mContext.getResources().getColor(R.color.color_979da5));
                state.setText("已关注");
                state.setBackgroundResource(R.drawable.bg_rect_f7f8f9_radian_12);
            } else {
                state.setTextColor(mContext.getResources().getColor(R.color.white));
                state.setText("关注");
                state.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
            }
        } else if ("shield".equals(type)) {
            state.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            // isShield 0 leaves the text empty. Any other value shows "blocked" on a transparent
            // background.
            state.setText(bean.getIsShield() == 0 ? "" : "已屏蔽");
            state.setVisibility(View.VISIBLE);
        } else {
            state.setVisibility(View.GONE);
        }

        // Hides the divider under the last row: with 5 items, positions 0 to 3 show it and
        // position 4 does not.
        holder.setVisible(R.id.v_line, position < getItemCount() - 1);
        final TextView tvName = holder.getView(R.id.tv_name);

        tvName.setText("" + bean.getCompanyName());

        state.setTag(position);
        state.setOnClickListener(onClickListener);

        tvName.setTag(position);
        tvName.setOnClickListener(onClickListener);
    }

    /**
     * A name tap always goes to itemClick. A state tap goes to collection under "collection", to
     * itemClick under "shield", and triggers nothing under any other type.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;
        if (this.onItemClickListener == null) return;

        if (R.id.tv_name == v.getId()) {
            this.onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else {
            if ("collection".equals(type)) {
                this.onItemClickListener.collection(Integer.parseInt(String.valueOf(v.getTag())));
            }else if ("shield".equals(type)) {
                this.onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
            }
        }
    };

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company_search));
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);

        void collection(int position);
    }
}
