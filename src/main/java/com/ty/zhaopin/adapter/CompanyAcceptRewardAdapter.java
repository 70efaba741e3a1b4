/*
 * Fills each reward-recruitment row with the position, a candidate summary, the service number,
 * the creation time, the reward amount and an optional interview time. Below those it shows either
 * a remaining-guarantee counter or a status note. The status picks the buttons: 3 or 4 shows
 * appeal plus delete-record, and any other status hides appeal and shows a contact button. Each
 * clickable view stores its adapter position as a tag, and one shared listener reads that tag and
 * sends it to the OnItemClickListener method that matches the view id. setOnItemClickListener has
 * to be called before any row is clicked, because the handler calls the listener directly.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.CompanyAcceptRewardBean;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;

// 悬赏招聘

public class CompanyAcceptRewardAdapter extends BaseRecyclerViewAdapter<CompanyAcceptRewardBean, BaseRecyclerViewHolder> {
    /**
     * Receives position callbacks from the shared click handler, and is set through
     * setOnItemClickListener.
     */
    private OnItemClickListener onItemClickListener;
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public CompanyAcceptRewardAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, final int position, CompanyAcceptRewardBean bean) {
        FrameLayout fl_guarantee = holder.getView(R.id.fl_guarantee);
        TextView tv_reason = holder.getView(R.id.tv_reason);

        holder.setText(R.id.tv_position_name, bean.getLookOccupation() + "");
        holder.setText(R.id.tv_person_name, bean.getNickName() + " · " + bean.getLookOccupation());
        // Experience and education are passed through TextEmptyUtil first, then joined with
        // compensation using padded vertical bars.
        holder.setText(R.id.tv_person_info, TextEmptyUtil.Exp(bean.getExperience()) + "  |   " + TextEmptyUtil.Edu(bean.getEducation()) + "   |   " + bean.getCompensation());
        holder.setText(R.id.tv_no, "服务单号：" + bean.getSn());
        holder.setText(R.id.tv_time, bean.getCreateTime());
        // A null discount shows 0.00. Otherwise the discount is converted to double and passed to
        // BigDecimalUtil.roundHalfUpString with a scale of 2.
        holder.setText(R.id.tv_reward_amount, "悬赏金额：¥"+(bean.getRewardDiscount() == null ? "0.00" : BigDecimalUtil.roundHalfUpString(bean.getRewardDiscount().doubleValue(), 2)));
        TextView tvInterview = holder.getView(R.id.tv_interview_time);
        if (TextUtils.isEmpty(bean.getInterviewTime())) {
            tvInterview.setVisibility(View.GONE);
            tvInterview.setText("面试时间：——");
        } else {
            tvInterview.setVisibility(View.VISIBLE);
            // Every '-' in the interview time is shown as '.'.
            tvInterview.setText("面试时间：" + bean.getInterviewTime().replace("-", "."));
        }

        Button btn_appeal = holder.getView(R.id.btn_appeal);
        Button btn_operation = holder.getView(R.id.btn_operation);

        // A guarantee-day count of zero or more shows the guarantee block and hides the status
        // note. A null or negative count hides the block and falls back to the status note.
        if (bean.getResidueGuaranteeDay() != null && bean.getResidueGuaranteeDay() > -1) {
            fl_guarantee.setVisibility(View.VISIBLE);
            tv_reason.setVisibility(View.GONE);
            // The displayed value is one more than the stored count; evaluation runs left to
            // right, so 0 + 1 gives 1 and then "1".
            holder.setText(R.id.tv_day,bean.getResidueGuaranteeDay()+1+"");
        } else {
            fl_guarantee.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getStatusDetails())) {
                tv_reason.setVisibility(View.GONE);
                tv_reason.setText("");
            } else {
                tv_reason.setVisibility(View.VISIBLE);
                // Status 4 gives the note a color_fe6 background, and every other status gives it
                // color_5eb.
                if (bean.getStatus() == 4) {
                    tv_reason.setBackgroundResource(R.color.color_fe6);
                } else {
                    tv_reason.setBackgroundResource(R.color.color_5eb);
                }
                tv_reason.setText(bean.getStatusDetails());
            }
        }

        // Statuses 3 and 4 share the appeal and delete-record pair. Every other status gets a
        // single white-on-blue contact button.
        if (bean.getStatus() == 4 || bean.getStatus() == 3) {
            btn_appeal.setText("申诉");
            btn_appeal.setTextColor(mContext.getResources().getColor(R.color.blue));
            btn_appeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
            btn_appeal.setVisibility(View.VISIBLE);

            btn_operation.setText("删除记录");
            btn_operation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            btn_operation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
        } else {
            btn_appeal.setVisibility(View.GONE);

            btn_operation.setText("联系TA");
            btn_operation.setTextColor(mContext.getResources().getColor(R.color.white));
            btn_operation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
        }
        // The operation button is visible in both branches, so its visibility is set once after
        // the branch.
        btn_operation.setVisibility(View.VISIBLE);

        // The position tag is what the click handler parses back into an int.
        btn_appeal.setTag(position);
        btn_appeal.setOnClickListener(onClickListener);

        btn_operation.setTag(position);
        btn_operation.setOnClickListener(onClickListener);

        // The whole row is tagged too. Its id matches none of the button ids, so its clicks fall
        // through to itemClick.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company_accept_reward));
    }

    /**
     * Untagged views are ignored. For the rest, the Integer tag goes through String.valueOf and
     * Integer.parseInt to recover the position, and the view id chooses the callback, with
     * itemClick taking any id not matched.
     */
    private View.OnClickListener onClickListener =  view-> {
        if (view.getTag() == null) {
            return;
        }

        if (R.id.btn_appeal == view.getId()) {
            onItemClickListener.appealClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (R.id.btn_operation == view.getId()) {
            onItemClickListener.operationClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (R.id.btn_chat == view.getId()) {
            onItemClickListener.chatClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else {
            onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
        }
    } ;

    /**
     * Must be called before any tagged view is clicked.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Each callback receives the adapter position of the clicked row.
     */
    public interface OnItemClickListener {
        void appealClick(int position);
        void operationClick(int position);
        void itemClick(int position);
        void chatClick(int position);
    }
}
