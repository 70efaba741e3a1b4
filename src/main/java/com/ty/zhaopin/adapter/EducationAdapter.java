/*
 * Binds education history entries into list rows showing school, date range, education level and a
 * description, and forwards row taps by position to a registered listener. The isHideMore flag,
 * set through setHideMore before binding, switches rows to an expanded form. The click handler
 * calls the listener directly, so the listener must be set before any row is tapped.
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
import com.ty.zhaopin.bean.EducationExperienceBean;
import com.ty.zhaopin.utils.TextEmptyUtil;

public class EducationAdapter extends BaseRecyclerViewAdapter<EducationExperienceBean, BaseRecyclerViewHolder> {

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    /**
     * When true, bound rows let the description run to 30 lines and drop the date's compound
     * drawables. When false, this bind does not change those properties.
     */
    private boolean isHideMore;

    public void setHideMore(boolean hideMore) {
        isHideMore = hideMore;
    }

    public EducationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, EducationExperienceBean item) {
        TextView desc = holder.getView(R.id.tv_desc);
        holder.setText(R.id.tv_school_name, item.getSchoolName());
        holder.setText(R.id.tv_date, item.getStartEndTime());
        holder.setText(R.id.tv_position, TextEmptyUtil.Edu(item.getEducation()));
        // A null or empty result from TextEmptyUtil.Exp is shown as an empty string; otherwise
        // that result is shown.
        desc.setText(TextUtils.isEmpty(TextEmptyUtil.Exp(item.getExperience())) ? "" : TextEmptyUtil.Exp(item.getExperience()));
        if (isHideMore) {
            desc.setMaxLines(30);
            holder.setDrawable(R.id.tv_date, null, null, null, null);
        }
        // Every row is tagged with its position, so any tap on a row dispatches itemClick.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_edcation));
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
