/*
 * Binds CompanyPositionBean records into item_company_position rows: avatar, job name, salary,
 * company, three tag labels, recruiter name, an optional reward and an optional creation date.
 * Clicks on the row and on any label both reach itemClick with the row position. Because views are
 * recycled, each optional element is set to VISIBLE or GONE on every bind.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;
import com.ty.zhaopin.widget.FakeBoldTextView;
import com.ty.zhaopin.widget.LabelsView;

public class MineCollectionAdapter extends BaseRecyclerViewAdapter<CompanyPositionBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;

    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    public MineCollectionAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CompanyPositionBean data) {
        GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://oss-bucket.example/" + data.getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        // Appending an empty string makes each value text, so a missing value shows as the word
        // null.
        holder.setText(R.id.tv_position_name, data.getOccupationName() + "");
        holder.setText(R.id.tv_salary, data.getCompensation() + "");
        holder.setText(R.id.tv_company_name, data.getCompanyName() + "");
        //标签列表
        LabelsView labelsView = holder.getView(R.id.v_tag);
        // Clearing first is needed because a recycled LabelsView would otherwise still hold the
        // previous row's labels before three new ones are added.
        labelsView.removeAllViews();
        // The location label joins city and area with a single space.
        labelsView.addLabel(data.getCompanyCity() + " " + data.getCompanyArea(), 0);
        labelsView.addLabel(TextEmptyUtil.Exp(data.getExperience()) + "", 1);
        labelsView.addLabel(TextEmptyUtil.Edu(data.getEducation()) + "", 2);
        // Label clicks report the position captured at this bind, while row clicks read the view
        // tag. Both end in itemClick.
        labelsView.setOnLabelClickListener((label, str, pos) -> {
            onItemClickListener.itemClick(position);
        });
        holder.setText(R.id.tv_recruiter_name, data.getNickName() + "");
        // The reward view is shown only for a non-null, non-zero amount. The null test comes
        // first, so doubleValue is never called on null.
        FakeBoldTextView fakeBoldTextView = holder.getView(R.id.tv_reward_amount);
        //设置悬赏
        if (data.getRewardDiscount() == null || data.getRewardDiscount().doubleValue() == 0) {
            fakeBoldTextView.setVisibility(View.GONE);
        } else {
            fakeBoldTextView.setVisibility(View.VISIBLE);
            fakeBoldTextView.setText("悬赏 ¥" + BigDecimalUtil.roundHalfUpString(data.getRewardDiscount().doubleValue(), 2));
        }
        //设置时间
        FrameLayout frameLayout = holder.getView(R.id.fl_create_time);
        // A null or empty creation time hides the whole date frame. Otherwise dashes become dots,
        // so yyyy-MM-dd shows as yyyy.MM.dd.
        if (TextUtils.isEmpty(data.getEcreateTime())) {
            frameLayout.setVisibility(View.GONE);
        } else {
            frameLayout.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_date_time, data.getEcreateTime().replace("-", "."));
        }
        // The row tag is rebound each time so the shared listener reports the current position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company_position));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
