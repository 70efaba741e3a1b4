/*
 * Binds interview entries to rows of item_interview_company, with the isHistory flag choosing one
 * of two row styles when each row is bound. History rows show the avatar and a grey month-and-day
 * date. Other rows hide the avatar and show a darker time of day with a clock icon. Each row
 * stores its position as a view tag, and the shared click listener reads it back and passes it to
 * OnItemClickListener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sellario.base.utils.DateUtil;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.InterviewPositionBean;
import com.ty.zhaopin.utils.GlideUtil;

public class CompanyInterViewAdapter extends BaseRecyclerViewAdapter<InterviewPositionBean, BaseRecyclerViewHolder> {
    /**
     * Must be set before any row is clicked, because the shared click listener calls it without a
     * null check.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Read only when a row is bound, so a change affects only rows bound after it.
     */
    public boolean isHistory;

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public CompanyInterViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, InterviewPositionBean bean) {
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        holder.setText(R.id.tv_name, bean.getNickName());

        TextView tv_time = holder.getView(R.id.tv_time);
        if (isHistory) {
            iv_avatar.setVisibility(View.VISIBLE);
            // The avatar URL is the fixed image host plus the head image key, with a query asking
            // the image service to auto-orient, fit within width 250 and return PNG.
            GlideUtil.display_circle(iv_avatar, "https://img-cdn.example/" + bean.getHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");

            tv_time.setTextColor(mContext.getResources().getColor(R.color.color_979da5));
            if (!TextUtils.isEmpty(bean.getInterviewTime()))
                tv_time.setText(DateUtil.getDateToString(DateUtil.dateToLong(bean.getInterviewTime()), DateUtil.MONTH_DAY_HAN));
            else
                tv_time.setText("");
        } else {
            iv_avatar.setVisibility(View.GONE);
            tv_time.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            if (!TextUtils.isEmpty(bean.getInterviewTime())) {
                tv_time.setText(DateUtil.getDateToString(DateUtil.dateToLong(bean.getInterviewTime()), DateUtil.HOUR_MINUTE_FORMAT));
                // The icon is added only when a time is shown and cleared otherwise, so a recycled
                // row does not keep the icon from its earlier data.
                tv_time.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_time2, 0, 0, 0);
            } else {
                tv_time.setText("");
                tv_time.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        holder.setText(R.id.tv_position_info, bean.getOccupationName() + " · " + bean.getCompensation());
        // The tag is the position at bind time; the listener turns it back into an int, e.g. tag 3
        // becomes "3" and then 3.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_interview_company));
    }

    public interface OnItemClickListener {
        void itemClick(int position);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
