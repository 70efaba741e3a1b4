/*
 * Binds project-experience entries to list rows and reports row taps by index. Each row shows the
 * project name, a date range built from the start and end dates with their hyphens turned into
 * dots, the role, and the description. setHideMore, called before binding, lets the description
 * run to 30 lines and removes the date's compound drawables. Taps on a whole row go through one
 * shared listener, which reads the row's index from its tag.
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
import com.ty.zhaopin.bean.ProjectExperienceBean;

/**
 * 项目经验
 */
public class ProjectAdapter extends BaseRecyclerViewAdapter<ProjectExperienceBean, BaseRecyclerViewHolder> {

    public ProjectAdapter(Context mContext) {
        super(mContext);
    }

    private boolean isHideMore;

    public void setHideMore(boolean hideMore) {
        isHideMore = hideMore;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ProjectExperienceBean bean) {
        TextView tvMore = holder.getView(R.id.tv_desc);

        holder.setText(R.id.tv_project_name,bean.getItemsName());
        // Start "1-2" and end "3-4" become "1.2-3.4". Replacing the hyphens first leaves the
        // joining hyphen as the only one in the result.
        holder.setText(R.id.tv_date,(bean.getStartTime().replace("-", ".") + "-" + bean.getEndTime().replace("-", ".")));
        holder.setText(R.id.tv_position,bean.getItemsRole());
        // A null or empty description becomes "" so that the view is cleared instead of keeping a
        // recycled row's text.
        tvMore.setText(TextUtils.isEmpty(bean.getItemsDescribe()) ? "" : bean.getItemsDescribe());

        // The flag covers the whole adapter, so either every row or no row gets the 30-line limit
        // and loses the date drawable. With the flag off, the layout's defaults stay.
        if (isHideMore) {
            tvMore.setMaxLines(30);
            holder.setDrawable(R.id.tv_date, null, null, null, null);
        }

        // The position tag is reset on each bind so that a recycled row reports its current index.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_project));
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
