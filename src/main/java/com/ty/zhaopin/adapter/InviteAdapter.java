/*
 * Lists invited or recommended users with avatar, name, mobile number and join time, draws a
 * divider under every row but the last, and forwards row taps by position to OnItemClickListener.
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
import com.ty.zhaopin.utils.GlideUtil;

/**
 * 推荐列表adapter
 */
public class InviteAdapter extends BaseRecyclerViewAdapter<UserBean, BaseRecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;

    public InviteAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, UserBean bean) {
        // Users without a head image get a fixed default picture; the rest load from the storage
        // host with the same resize query as the other adapters.
        if (TextUtils.isEmpty(bean.getHeadImage())){
            GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://assets.example/image/u%3D1605724722%2C453129618%26fm%3D11%26gp%3D0.jpg");
        }else{
            GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://oss.example/" + bean.getHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        }
        holder.setText(R.id.tv_name,bean.getNickName());//名字
        holder.setText(R.id.tv_phone,bean.getMobile());//电话
        holder.setText(R.id.tv_time,bean.getCreateTime());//时间
        // The divider shows while the position is below the last index: with three items, rows 0
        // and 1 show it and row 2 hides it. The check runs only at bind time.
        holder.setVisible(R.id.v_line,position<getItemCount()-1);//区分线
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_invite));
    }

    public interface OnItemClickListener{
        void itemClick(int position);
    }

    /**
     * Ignores untagged views and calls the listener without a null check, so a listener must be
     * registered first.
     */
    private View.OnClickListener onClickListener = v -> {
        if (null== v.getTag()){
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
