/*
 * Binds company position listings to rows of item_company_position, showing the recruiter avatar,
 * position name, salary, company and recruiter name. The row also shows a tag strip rebuilt on
 * each bind, an optional reward and an optional creation time. Taps on the row or on any label
 * report the row position to OnItemClickListener.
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

@SuppressWarnings("ALL")
public class CompanyPositionAdapter extends BaseRecyclerViewAdapter<CompanyPositionBean, BaseRecyclerViewHolder> {
    /**
     * Must be set before a row or label is clicked, because both click paths call it without a
     * null check.
     */
    private OnItemClickListener onItemClickListener;

    public CompanyPositionAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CompanyPositionBean bean) {
        GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://img-cdn.example/" + bean.getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_position_name, bean.getOccupationName() + "");
        holder.setText(R.id.tv_salary, bean.getCompensation() + "");
        holder.setText(R.id.tv_company_name, bean.getCompanyName() + "");

        LabelsView labelsView = holder.getView(R.id.v_tag);
        // Clearing first is needed because holders are recycled; without it, labels from earlier
        // bindings would pile up.
        labelsView.removeAllViews();
        // Three labels are added, in order: city and area joined by a space, experience, and
        // education, with indices 0, 1 and 2.
        labelsView.addLabel(bean.getCompanyCity() + " " + bean.getCompanyArea(), 0);
        labelsView.addLabel("" + TextEmptyUtil.Exp(bean.getExperience()), 1);
        labelsView.addLabel(TextEmptyUtil.Edu(bean.getEducation()) + "", 2);
        // The lambda ignores its own arguments and forwards the row's bind-time position, so
        // tapping a label acts like tapping the row.
        labelsView.setOnLabelClickListener((label, o, position1) -> {
            onItemClickListener.itemClick(position);
        });

        holder.setText(R.id.tv_recruiter_name, bean.getNickName() + "");

        FakeBoldTextView tvReward = holder.getView(R.id.tv_reward_amount);
        // The reward shows only when the discount is non-null and not zero. E.g. a null or 0 value
        // hides it, and any other value is formatted at scale 2 after "悬赏 ¥".
        if (bean.getRewardDiscount() != null && bean.getRewardDiscount().doubleValue() != 0) {
            tvReward.setVisibility(View.VISIBLE);
            tvReward.setText("悬赏 ¥" + BigDecimalUtil.roundHalfUpString(bean.getRewardDiscount().doubleValue(), 2));
        } else
            tvReward.setVisibility(View.GONE);

        FrameLayout flCreate = holder.getView(R.id.fl_create_time);
        // An empty or null creation time hides the whole time frame instead of showing blank text.
        if (TextUtils.isEmpty(bean.getCreateTime()))
            flCreate.setVisibility(View.GONE);
        else {
            flCreate.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_date_time, bean.getCreateTime() + "");
        }
        // The click listener reads this position back from the tag and parses it into an int.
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
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company_position));
    }


    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
