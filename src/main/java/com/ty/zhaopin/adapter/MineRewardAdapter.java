/*
 * Binds each CompanyPositionBean into an item_mine_manage row. The row shows the service number,
 * the creation time, the position name, three labels (location, experience, education), an
 * optional interview time and the reward amount. It also shows either a remaining guarantee-day
 * counter or a status-details banner. The integer status decides which of the two buttons appear
 * and how they look. Every clickable view is tagged with its adapter position. One shared click
 * listener reads that tag and the view id and routes the tap to itemClick, operationClick or
 * appealClick on the listener given to setOnItemClickListener.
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
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;
import com.ty.zhaopin.widget.LabelsView;

public class MineRewardAdapter extends BaseRecyclerViewAdapter<CompanyPositionBean, BaseRecyclerViewHolder> {
    /**
     * Receives every row, label and button tap; it stays null until setOnItemClickListener is
     * called, and the shared click listener drops taps while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public MineRewardAdapter(Context _context) {
        super(_context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CompanyPositionBean itemData) {
        FrameLayout flGuarantee = holder.getView(R.id.fl_guarantee);
        TextView tvReason = holder.getView(R.id.tv_reason);
        TextView tvTime = holder.getView(R.id.tv_interview_time);
        Button btnOperation = holder.getView(R.id.btn_operation);
        Button btnAppeal = holder.getView(R.id.btn_appeal);

        holder.setText(R.id.tv_no, "服务单号：" + itemData.getSn());
        holder.setText(R.id.tv_time, itemData.getCreateTime() + "");
        holder.setText(R.id.tv_position_name, itemData.getOccupationName() + "");

        LabelsView vTag = holder.getView(R.id.v_tag);
        // Row views are recycled, so the labels of the previously bound item are removed before
        // the three new ones are added; without this, labels would pile up on each rebind.
        vTag.removeAllViews();
        // Labels are added at indexes 0, 1 and 2 in the order location, experience, education.
        vTag.addLabel(itemData.getCompanyCity() + " " + itemData.getCompanyArea(), 0);
        vTag.addLabel(TextEmptyUtil.Exp(itemData.getExperience()) + "", 1);
        vTag.addLabel(TextEmptyUtil.Edu(itemData.getEducation()) + "", 2);
        // 【标签】点击事件
        vTag.setOnLabelClickListener((label, title, position1) -> {
            // Tapping any label acts like tapping the row: the position bound in this call is
            // passed on, not the label index position1.
            onItemClickListener.itemClick(position);
        });

        // Both branches set visibility explicitly because a recycled view may still carry the
        // previous item's state.
        if (TextUtils.isEmpty(itemData.getInterviewTime())) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            // Every '-' in the interview time is replaced with '.' before display.
            holder.setText(R.id.tv_interview_time, "面试时间：" + itemData.getInterviewTime().replace("-", "."));
        }
        // A null discount shows a fixed zero amount; otherwise the value is formatted by
        // BigDecimalUtil.roundHalfUpString to 2 decimal places.
        if (itemData.getRewardDiscount() == null) {
            holder.setText(R.id.tv_reward_amount, "悬赏金额 ¥0.00");
        } else {
            holder.setText(R.id.tv_reward_amount, "悬赏金额 ¥" + BigDecimalUtil.roundHalfUpString(itemData.getRewardDiscount(), 2));
        }

        // The guarantee counter is used only for a non-null day count of 0 or more; null, or -1
        // and below, fall through to the status-details banner.
        if (itemData.getResidueGuaranteeDay() == null || itemData.getResidueGuaranteeDay() <= -1) {
            flGuarantee.setVisibility(View.GONE);
            // Empty or null details hide the banner and also clear its old text.
            if (TextUtils.isEmpty(itemData.getStatusDetails())) {
                tvReason.setVisibility(View.GONE);
                tvReason.setText("");
            } else {
                // Statuses 0 to 3 get one background colour for the banner, and every other status
                // gets the other colour.
                if (itemData.getStatus() == 0 || itemData.getStatus() == 1 || itemData.getStatus() == 2 || itemData.getStatus() == 3) {
                    tvReason.setBackgroundResource(R.color.color_5eb);
                } else {
                    tvReason.setBackgroundResource(R.color.color_fe6);
                }
                tvReason.setVisibility(View.VISIBLE);
                tvReason.setText(itemData.getStatusDetails());
            }
        } else {
            flGuarantee.setVisibility(View.VISIBLE);
            tvReason.setVisibility(View.GONE);
            // The shown count is the stored remainder plus one, e.g. a residue of 0 shows "1" and
            // a residue of 4 shows "5".
            holder.setText(R.id.tv_day, "" + (itemData.getResidueGuaranteeDay() + 1));
        }

        // Status 0–2 shows only the contact button; status 3 shows appeal, plus delete only when
        // the day count is negative; any other status shows both appeal and delete. Each branch
        // restyles the buttons fully so that recycled rows don't keep another status's look.
        switch (itemData.getStatus()) {
            case 0:
            case 1:
            case 2:
                btnAppeal.setVisibility(View.GONE);
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setText("联系TA");
                btnOperation.setVisibility(View.VISIBLE);
                break;
            case 3:
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.blue));
                btnAppeal.setText("申诉");
                btnAppeal.setVisibility(View.VISIBLE);
                // With status 3, a null day count hides the delete button, the same as a day count
                // of 0 or more.
                if (itemData.getResidueGuaranteeDay() != null && itemData.getResidueGuaranteeDay() < 0) {
                    btnOperation.setBackgroundResource(R.drawable.bg_rect_5f6976_line_radian_12);
                    btnOperation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                    btnOperation.setText("删除记录");
                    btnOperation.setVisibility(View.VISIBLE);
                } else {
                    btnOperation.setVisibility(View.GONE);
                }
                break;
            default:
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.blue));
                btnAppeal.setText("申诉");
                btnAppeal.setVisibility(View.VISIBLE);
                btnOperation.setBackgroundResource(R.drawable.bg_rect_5f6976_line_radian_12);
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnOperation.setText("删除记录");
                btnOperation.setVisibility(View.VISIBLE);
                break;
        }
        // Tags are reset on every bind so that a recycled view reports the position it currently
        // shows, not the one it showed before.
        btnAppeal.setTag(position);
        btnAppeal.setOnClickListener(onClickListener);
        btnOperation.setTag(position);
        btnOperation.setOnClickListener(onClickListener);

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_mine_manage));
    }

    /**
     * Ignores untagged views and taps made before a listener is set; the button ids pick
     * operationClick or appealClick, and any other view (the row itself) goes to itemClick, with
     * the position parsed back from the tag.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) {
            return;
        }
        if (onItemClickListener == null) {
            return;
        }
        if (R.id.btn_operation == v.getId()) {
            onItemClickListener.operationClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.btn_appeal == v.getId()) {
            onItemClickListener.appealClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else {
            onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
        }
    };

    /**
     * 监听
     */
    public interface OnItemClickListener {
        void itemClick(int position);

        void operationClick(int position);

        void appealClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
