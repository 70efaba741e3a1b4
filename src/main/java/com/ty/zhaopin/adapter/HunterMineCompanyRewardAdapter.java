/*
 * Binds CompanyRewardBean records into reward-order rows. Each row shows the position and company,
 * the service number, the creation time, the reward amount, the candidate's avatar and summary, an
 * optional interview time, and either a guarantee-days counter or a status reason. The bean's
 * status picks the labels, colours and visibility of btn_appeal and btn_operation. One shared
 * click handler dispatches by view id, using the row position kept in each view's tag. setType
 * stores two strings next to the listener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.CompanyRewardBean;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;

public class HunterMineCompanyRewardAdapter extends BaseRecyclerViewAdapter<CompanyRewardBean, BaseRecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;
    private String type;
    private String childType;

    public interface OnItemClickListener {
        void appealClick(int position);

        void operationClick(int position);

        void companyChat(int position);

        void personChat(int position);

        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HunterMineCompanyRewardAdapter(Context context) {
        super(context);
    }

    /**
     * Dispatch is by view id, and the position is parsed from the Integer tag set in bind.
     * Untagged views are ignored, and ll_item falls through to itemClick. This handler calls
     * onItemClickListener without a null check, so setOnItemClickListener has to run before the
     * first click.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        if (R.id.btn_operation == view.getId()) {
            onItemClickListener.operationClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (R.id.btn_appeal == view.getId()) {
            onItemClickListener.appealClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (R.id.btn_company_chat == view.getId()) {
            onItemClickListener.companyChat(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (R.id.btn_person_chat == view.getId()) {
            onItemClickListener.personChat(Integer.parseInt(String.valueOf(view.getTag())));
        } else {
            onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
        }

    };

    public void setType(String type, String childType) {
        this.type = type;
        this.childType = childType;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CompanyRewardBean bean) {
        // The row's click target is ll_item, not holder.itemView.
        LinearLayout mLlItem = holder.getView(R.id.ll_item);
        mLlItem.setTag(position);
        mLlItem.setOnClickListener(onClickListener);
        FrameLayout mFlGuarantee = holder.getView(R.id.fl_guarantee);

        TextView mTvReason = holder.getView(R.id.tv_reason);
        TextView mTvInterviewTime = holder.getView(R.id.tv_interview_time);

        Button mBtnAppeal = holder.getView(R.id.btn_appeal);
        Button mBtnOperation = holder.getView(R.id.btn_operation);

        ImageButton mIvPersonChat = holder.getView(R.id.btn_person_chat);
        ImageButton mIvCompanyChat = holder.getView(R.id.btn_company_chat);
        mIvPersonChat.setTag(position);
        mIvPersonChat.setOnClickListener(onClickListener);
        mIvCompanyChat.setTag(position);
        mIvCompanyChat.setOnClickListener(onClickListener);

        mBtnAppeal.setTag(position);
        mBtnAppeal.setOnClickListener(onClickListener);
        mBtnOperation.setTag(position);
        mBtnOperation.setOnClickListener(onClickListener);

        holder.setText(R.id.tv_position_name, "" + bean.getOccupationName());

        GlideUtil.display_circle(holder.getView(R.id.iv_company_avatar), "https://media.example/" + bean.getCompanyHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_company_name, "" + bean.getCompanyName());

        holder.setText(R.id.tv_no, "服务单号：" + bean.getSn());
        // This drops the last three characters of the creation time text and replaces every '-'
        // with '.'. For example, a 10-character value keeps its first 7, and a value shorter than
        // three characters makes substring throw.
        holder.setText(R.id.tv_create_time, ("" + bean.getCreateTime()).substring(0, ("" + bean.getCreateTime()).length() - 3).replace("-", "."));
        // A null discount shows the fixed text ¥0.00. Otherwise the amount is formatted by
        // BigDecimalUtil with scale 2.
        if (null == bean.getRewardDiscount()) {
            holder.setText(R.id.tv_reward_amount, "悬赏金额：" + "¥0.00");
        } else {
            holder.setText(R.id.tv_reward_amount, "悬赏金额：¥" + BigDecimalUtil.roundHalfUpString(bean.getRewardDiscount(), 2));
        }

        GlideUtil.display_circle(holder.getView(R.id.iv_person_avatar), "https://media.example/" + bean.getSingletonHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_person_name, bean.getNickName() + " · " + bean.getLookOccupation());
        // Experience, education and compensation are joined by "  |  ". The Age text follows
        // compensation directly, with no separator.
        holder.setText(R.id.tv_person_info, TextEmptyUtil.Exp(bean.getExperience()) + "  |  " + TextEmptyUtil.Edu(bean.getEducation()) + "  |  " + bean.getCompensation() + TextEmptyUtil.Age(bean.getAge()));

        // Visibility is set in both branches so a recycled view does not keep the previous row's
        // state.
        if (TextUtils.isEmpty(bean.getInterviewTime())) {
            mTvInterviewTime.setVisibility(View.GONE);
        } else {
            mTvInterviewTime.setVisibility(View.VISIBLE);
            mTvInterviewTime.setText("面试时间：" + bean.getInterviewTime().replace("-", "."));
        }

        // The guarantee frame is hidden when remaining days are null or negative; for an integer,
        // ≤ -1 means < 0. The reason view then shows statusDetails if it has any, on a background
        // chosen by status 4 versus any other status, and its text is cleared when it is hidden.
        if (null == bean.getResidueGuaranteeDay() || bean.getResidueGuaranteeDay() <= -1) {
            mFlGuarantee.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getStatusDetails())) {
                mTvReason.setVisibility(View.GONE);
                mTvReason.setText("");
            } else {
                if (bean.getStatus() == 4) {
                    mTvReason.setBackgroundResource(R.color.color_fe6);
                } else {
                    mTvReason.setBackgroundResource(R.color.color_5eb);
                }
                mTvReason.setVisibility(View.VISIBLE);
                mTvReason.setText(bean.getStatusDetails());
            }
        } else {
            // The guarantee frame and the reason text are never visible at the same time.
            mFlGuarantee.setVisibility(View.VISIBLE);
            mTvReason.setVisibility(View.GONE);
            // The count shown is remaining days plus one, so 0 shows "1" and 6 shows "7".
            holder.setText(R.id.tv_day, "" + (bean.getResidueGuaranteeDay() + 1));
        }

        // For statuses 0, 1 and 2 the buttons are labelled for contacting the job seeker and the
        // company. Their clicks still arrive as appealClick and operationClick, so a listener that
        // must tell these cases apart has to check the bean's status. Every branch resets text,
        // colour, background and visibility, so recycled rows keep no old styling.
        if (bean.getStatus() == 0 || bean.getStatus() == 1 || bean.getStatus() == 2) {
            mBtnAppeal.setText("联系求职者");
            mBtnAppeal.setTextColor(mContext.getResources().getColor(R.color.blue));
            mBtnAppeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
            mBtnAppeal.setVisibility(View.VISIBLE);

            mBtnOperation.setText("联系企业");
            mBtnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
            mBtnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
            mBtnOperation.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 3) {
            mBtnAppeal.setText("申诉");
            mBtnAppeal.setTextColor(mContext.getResources().getColor(R.color.blue));
            mBtnAppeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
            mBtnAppeal.setVisibility(View.VISIBLE);

            if (null != bean.getResidueGuaranteeDay() && bean.getResidueGuaranteeDay() < 0) {
                mBtnOperation.setBackgroundResource(R.drawable.bg_rect_5f6976_line_radian_12);
                mBtnOperation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                mBtnOperation.setText("删除记录");
                // recycled item views may still have the button hidden
                mBtnOperation.setVisibility(View.VISIBLE);
            } else {
                mBtnOperation.setVisibility(View.GONE);
            }
        } else {
            mBtnAppeal.setText("申诉");
            mBtnAppeal.setTextColor(mContext.getResources().getColor(R.color.blue));
            mBtnAppeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
            mBtnAppeal.setVisibility(View.VISIBLE);

            mBtnOperation.setText("删除记录");
            mBtnOperation.setTextColor(mContext.getResources().getColor(R.color.color_979da5));
            mBtnOperation.setBackgroundResource(R.drawable.bg_rect_979da5_line_radian_12);
            mBtnOperation.setVisibility(View.VISIBLE);
        }

        mIvPersonChat.setTag(position);
        mIvPersonChat.setOnClickListener(onClickListener);
        mIvCompanyChat.setTag(position);
        mIvCompanyChat.setOnClickListener(onClickListener);
        mBtnAppeal.setTag(position);
        mBtnAppeal.setOnClickListener(onClickListener);
        mBtnOperation.setTag(position);
        mBtnOperation.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves every row; viewType is not used.
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_mine_hunter_company_reward));
    }
}
