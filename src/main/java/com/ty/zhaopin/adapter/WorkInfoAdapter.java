/*
 * Binds work-experience entries into clickable rows showing company, date range, position and job
 * description. setHideMore makes rows allow a longer description and removes the drawables on the
 * date. Binding reads this flag, so it should be set before rows are bound. Clicks pass the row
 * position to the OnItemClickListener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.WorkExperienceBean;

/**
 * 用于求职者信息》工作经验展示列表
 */

public class WorkInfoAdapter extends BaseRecyclerViewAdapter<WorkExperienceBean, BaseRecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;
    private boolean isHideMore = false;

    public void setHideMore(boolean hideMore) {
        isHideMore = hideMore;
    }

    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public WorkInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, WorkExperienceBean item) {
        TextView textView = holder.getView(R.id.tv_desc);
        holder.setText(R.id.tv_company_name, item.getCompanyName());
        // Hyphens inside each date are replaced with dots before the two dates are joined by a
        // hyphen, so the only hyphen left separates start from end.
        holder.setText(R.id.tv_date, item.getStartTime().replace("-", ".") + "-" + item.getEndTime().replace("-","."));
        holder.setText(R.id.tv_position, item.getOccupation());
        // A null or empty job description is shown as empty text.
        textView.setText(TextUtils.isEmpty(item.getJobContent()) ? "" : item.getJobContent());
        // Allows up to 30 description lines and clears every compound drawable on the date text.
        if(isHideMore) {
            textView.setMaxLines(30);
            holder.setDrawable(R.id.tv_date, null, null, null, null);
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_job));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
