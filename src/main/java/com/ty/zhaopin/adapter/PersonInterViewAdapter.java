/*
 * Shows InterviewPositionBean interviews in item_interview_person rows in one of two modes chosen
 * by isHistory. Past interviews show a company logo and a month-day date in grey text. Upcoming
 * interviews hide the logo and show an hour-minute time with a clock icon in dark text. Both modes
 * show the brand name (or the company name), the position name and the compensation, and a row tap
 * reports its position to the listener.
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

public class PersonInterViewAdapter extends BaseRecyclerViewAdapter<InterviewPositionBean, BaseRecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Read on every bind; setHistory does not refresh the list, so rows already bound keep their
     * old mode until they are bound again.
     */
    public boolean isHistory;

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public PersonInterViewAdapter(Context _context) {
        super(_context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, InterviewPositionBean itemData) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        // A non-empty brand name is preferred; otherwise the company name is shown.
        if (!TextUtils.isEmpty(itemData.getBrandName())) {
            holder.setText(R.id.tv_name, itemData.getBrandName());
        } else {
            holder.setText(R.id.tv_name, itemData.getCompanyName() + "");
        }
        TextView tvTime = holder.getView(R.id.tv_time);
        if (isHistory) { // 历史记录
            ivAvatar.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(itemData.getLogo())) {
                GlideUtil.display_circle(ivAvatar, "drawable://" + R.drawable.ico_company_default);
            } else {
                GlideUtil.display_circle(ivAvatar, "https://media.example/" + itemData.getLogo()
                        + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            }
            tvTime.setTextColor(mContext.getResources().getColor(R.color.color_979da5));
            if (!TextUtils.isEmpty(itemData.getInterviewTime())) {
                // The stored time is turned into a long by DateUtil.dateToLong and then formatted
                // with the MONTH_DAY_HAN pattern; an empty time clears the text.
                String interViewTime = DateUtil.getDateToString(DateUtil.dateToLong(itemData.getInterviewTime()), DateUtil.MONTH_DAY_HAN);
                tvTime.setText(interViewTime);
            } else {
                tvTime.setText("");
            }
        } else { // 未来面试
            ivAvatar.setVisibility(View.GONE);
            tvTime.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            if (!TextUtils.isEmpty(itemData.getInterviewTime())) {
                // Same conversion as in history mode, but formatted with HOUR_MINUTE_FORMAT to
                // show only the time of day.
                String interViewTime = DateUtil.getDateToString(DateUtil.dateToLong(itemData.getInterviewTime()), DateUtil.HOUR_MINUTE_FORMAT);
                tvTime.setText(interViewTime);
                tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_time2, 0, 0, 0);
            } else {
                tvTime.setText("");
                // The icon is removed when there is no time, so a recycled row does not keep a
                // clock next to empty text.
                tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        // The position name and compensation are joined with a middle dot.
        holder.setText(R.id.tv_position_info, itemData.getOccupationName() + " · " + itemData.getCompensation());
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_interview_person));
    }

    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) {
            return;
        }
        // Calls the listener without a null check, so setOnItemClickListener must be called before
        // the first tap.
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
    };

    /**
     * 监听
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
