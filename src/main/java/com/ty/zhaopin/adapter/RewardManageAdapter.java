/*
 * Binds reward-recruitment posts to rows that show a title, the creation time and a state label,
 * and reports taps on a row by its position. A status of "1" greys out the title and the time and
 * sets the label to 已关闭. Any other status uses dark grey and an empty label. The title is the
 * service title when one exists; otherwise the occupation is shown with a reward icon.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.RewardBean;

/**
 * 悬赏招聘类型
 */
public class RewardManageAdapter extends BaseRecyclerViewAdapter<RewardBean, BaseRecyclerViewHolder> {

    public RewardManageAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, RewardBean bean) {

        // Calling equals on the literal avoids a null pointer, so a bean with a null status takes
        // the else branch.
        if("1".equals(bean.getStatus())){
            holder.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.color_979da5));
            holder.setTextColor(R.id.tv_time,mContext.getResources().getColor(R.color.color_979da5));
            holder.setText(R.id.tv_state,"已关闭");
        }else{
            // The else branch resets the colours and clears the label so that a recycled row from
            // a closed post does not keep its grey look.
            holder.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.color_333333));
            holder.setTextColor(R.id.tv_time,mContext.getResources().getColor(R.color.color_333333));
            holder.setText(R.id.tv_state,"");
        }

        // Only occupation titles put the reward icon in the third drawable slot. The other branch
        // clears all four slots so that a recycled row loses the icon.
        if(TextUtils.isEmpty(bean.getServeTitle())){
            holder.setText(R.id.tv_title,bean.getOccupation());
            holder.setDrawable(R.id.tv_title,null,null,mContext.getDrawable(R.drawable.ico_mine_reward2),null);
        }else{
            holder.setText(R.id.tv_title,bean.getServeTitle());
            holder.setDrawable(R.id.tv_title,null,null,null,null);
        }


        // Keeps characters 0 through 15 of the creation time. The string must be at least 16
        // characters long, or substring throws.
        holder.setText(R.id.tv_time,bean.getCreateTime().substring(0,16));

        // The position tag is reset on each bind so that a recycled row reports its current index
        // to itemClick.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_reward_manage));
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
