/*
 * Binds screening options to rows of item_position_screen, with chosen options in dark fake-bold
 * text and others in grey normal text. Only the name text is clickable, and it reports its
 * position to OnItemClickListener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.ScreenBean;

public class CompanyPositionScreenAdapter extends BaseRecyclerViewAdapter<ScreenBean, BaseRecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;

    /**
     * Starts at 0 and is only stored and returned here; binding does not read it.
     */
    private int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CompanyPositionScreenAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ScreenBean bean) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(bean.getName());
        // Both branches set colour and boldness, so a recycled row never keeps the styling of its
        // earlier option.
        if (bean.isChoose()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvName.getPaint().setFakeBoldText(true);
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            tvName.getPaint().setFakeBoldText(false);
        }

        // The tag and listener are put on the name text, not the whole item view, so only taps on
        // the text are reported.
        tvName.setTag(position);
        tvName.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        // The reported index is the adapter position at bind time, parsed back from the tag.
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_position_screen));
    }

    public interface OnItemClickListener {
        void itemClick(int childPosition);
    }

    /**
     * Must be called before any option is clicked, because the listener has no null check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
