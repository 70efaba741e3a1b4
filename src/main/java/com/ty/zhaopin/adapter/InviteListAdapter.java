/*
 * Binds each UserBean of an invite list to an item_invite_list row with avatar, name, mobile,
 * brokerage and time. Each row view carries its position as a tag. One shared click listener
 * parses that tag back to an int and passes it to the OnItemClickListener given to
 * setOnItemClickListener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;

/**
 * 邀请列表适配器
 */
public class InviteListAdapter extends BaseRecyclerViewAdapter<UserBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Clicks are ignored when the view has no tag or when no listener has been set yet.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) return;
        if (onItemClickListener == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public InviteListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, UserBean data) {
        // A null or empty head image falls back to the bundled default avatar. Otherwise the
        // stored image key is appended to the image host, with resize and format parameters.
        if (TextUtils.isEmpty(data.getHeadImage())) {
            GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "drawable://" + R.drawable.ico_avatar_default);
        } else {
            GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://oss-bucket.example/" + data.getHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        }
        holder.setText(R.id.tv_name, data.getNickName());
        holder.setText(R.id.tv_phone, data.getMobile());

        holder.setText(R.id.tv_award_count, "佣金：¥" + BigDecimalUtil.roundHalfUpString(data.getBrokerage(), 2));
        holder.setText(R.id.tv_time, "时间：" + data.getCreateTime());
        // The divider shows on every row but the last. With 5 items, positions 0 to 3 pass
        // position < 4, and position 4 hides it.
        holder.setVisible(R.id.v_line, position < getItemCount() - 1);
        // The tag is reset on every bind because recycled views move to new positions.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_invite_list));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
