/*
 * Shows a hunter's saved individual candidates: each row gets the avatar, name, experience,
 * education, pay and age, wanted job, strengths and saved time. A tap on the whole row reports its
 * position to the registered OnItemClickListener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.CollectionPersonBean;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;

/**
 * 猎头-个人 - 悬赏收藏
 */
public class HunterPersonalCollectionAdapter extends BaseRecyclerViewAdapter<CollectionPersonBean, BaseRecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;

    public HunterPersonalCollectionAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CollectionPersonBean bean) {
        GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://oss.example/" + bean.getSingletonHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_personal_name,"" + bean.getSingletonName());//个人名字
        // Education is printed raw while experience and age go through TextEmptyUtil, and pay runs
        // straight into the age text with no separator.
        holder.setText(R.id.tv_info, TextEmptyUtil.Exp(bean.getHighestExperience()) + "   |   " + bean.getHighestEducation() + "   |   "
                + bean.getCompensation() + TextEmptyUtil.Age(bean.getAge())); //个人信息
        holder.setText(R.id.tv_wish_position,"期望职位 "+bean.getLookOccupation());//个人期望职位
        holder.setText(R.id.tv_do,""+bean.getAdvantage());//擅长专业
        // The last three characters are dropped and dashes become dots, turning yyyy-MM-dd
        // HH:mm:ss into yyyy.MM.dd HH:mm.
        holder.setText(R.id.tv_create_time,(""+bean.getCreateTime()).substring(0,(""+bean.getCreateTime()).length()-3).replace("-","."));//收藏时间

        // The position is stored on the row view so the shared lambda can recover it.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_hunter_personal_collection));
    }

    public interface OnItemClickListener{
        void itemClick(int position);
    }

    /**
     * Untagged views are ignored; the listener is called without a null check, so it must be set
     * before rows can be tapped.
     */
    private View.OnClickListener onClickListener = v -> {
        if (null == v.getTag()) {
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
    };

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }
}
