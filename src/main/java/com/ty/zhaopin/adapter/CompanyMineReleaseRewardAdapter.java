/*
 * Binds reward service orders to rows of item_company_mine_release_reward. Each row shows the
 * order number, a shortened creation time, candidate details and the reward amount. It also shows
 * either a hunter bar or a direct chat button, plus an optional interview time. A guarantee-day
 * counter or status details may follow, with two action buttons whose text and style depend on the
 * status code. Every clickable view is tagged with the row position and shares one listener, which
 * decides by view id which OnItemClickListener callback receives that position.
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
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;

@SuppressWarnings("ALL")
public class CompanyMineReleaseRewardAdapter extends BaseRecyclerViewAdapter<CompanyPositionBean, BaseRecyclerViewHolder> {

    /**
     * Must be set before any tagged view is clicked, because onClickListener calls it without a
     * null check.
     */
    private OnItemClickListener onItemClickListener;

    public CompanyMineReleaseRewardAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CompanyPositionBean bean) {
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        FrameLayout fl_guarantee = holder.getView(R.id.fl_guarantee);
        TextView tv_reason = holder.getView(R.id.tv_reason);
        //猎手信息栏
        LinearLayout ll_hunter = holder.getView(R.id.ll_hunter);
        //面试时间
        TextView tv_interview_time = holder.getView(R.id.tv_interview_time);

        LinearLayout ll_person = holder.getView(R.id.ll_person);
        // Tapping the candidate block reports personClick rather than itemClick, because the
        // dispatcher matches this view's id first.
        ll_person.setTag(position);
        ll_person.setOnClickListener(onClickListener);
        Button btn_appeal = holder.getView(R.id.btn_appeal);
        Button btn_operation = holder.getView(R.id.btn_operation);
        ImageButton ib_person_chat = holder.getView(R.id.btn_person_chat);
        ImageButton ib_hunter_chat = holder.getView(R.id.btn_hunter_chat);

        holder.setText(R.id.tv_no, "服务单号：" + bean.getSn());
        // Drops the last three characters of the creation time and replaces each hyphen with a
        // dot. The value must be at least three characters long, or substring throws.
        holder.setText(R.id.tv_create_time, (bean.getCreateTime() + "").substring(0, (bean.getCreateTime() + "").length() - 3).replace("-", "."));
        holder.setText(R.id.tv_position_name, bean.getOccupation() + "");

        GlideUtil.display_circle(holder.getView(R.id.iv_person_avatar), "https://img-cdn.example/" + bean.getSingletonHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_person_name, bean.getNickName() + " · " + bean.getOccupationName());
        // Age text is appended straight after the compensation with no separator, unlike the other
        // fields, which are joined with spaced bars.
        holder.setText(R.id.tv_person_info, TextEmptyUtil.Exp(bean.getExperience()) + "  |  " + TextEmptyUtil.Edu(bean.getEducation()) + "  |  " + bean.getCompensation() + TextEmptyUtil.Age(bean.getAge()));

        // A missing reward shows a fixed zero amount; otherwise the value is formatted by
        // BigDecimalUtil at scale 2.
        if (bean.getReward() == null) {
            holder.setText(R.id.tv_reward_amount, "悬赏金额：¥0.00");
        } else {
            holder.setText(R.id.tv_reward_amount, "悬赏金额：¥" + BigDecimalUtil.roundHalfUpString(bean.getReward(), 2));
        }

        // With no hunter, only the direct chat button to the candidate shows. With a hunter, that
        // button is hidden and the hunter bar, with its own chat button, is shown instead.
        if (TextUtils.isEmpty(bean.getHeadhunterId())) {
            //没有 猎手
            ib_person_chat.setVisibility(View.VISIBLE);
            ll_hunter.setVisibility(View.GONE);
        } else {
            ib_person_chat.setVisibility(View.GONE);
            ll_hunter.setVisibility(View.VISIBLE);

            GlideUtil.display_circle(holder.getView(R.id.iv_hunter_avatar), "https://img-cdn.example/" + bean.getHeadhunterIdHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            holder.setText(R.id.tv_hunter_name, bean.getHeadhunterName() + "");
        }

        //面试时间
        if (TextUtils.isEmpty(bean.getInterviewTime())) {
            tv_interview_time.setVisibility(View.GONE);
        } else {
            tv_interview_time.setVisibility(View.VISIBLE);
            tv_interview_time.setText("面试时间：" + bean.getInterviewTime().replace("-", "."));
        }
        //服务天数  状态详情
        if (bean.getResidueGuaranteeDay() == null || bean.getResidueGuaranteeDay() <= -1) {
            fl_guarantee.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getStatusDetails())) {
                tv_reason.setVisibility(View.GONE);
                tv_reason.setText("");
            } else {
                if (bean.getStatus() == 4)
                    tv_reason.setBackgroundResource(R.color.color_fe6);
                else
                    tv_reason.setBackgroundResource(R.color.color_5eb);
                tv_reason.setVisibility(View.VISIBLE);
                tv_reason.setText(bean.getStatusDetails());
            }
        } else {
            tv_reason.setVisibility(View.GONE);
            fl_guarantee.setVisibility(View.VISIBLE);
            // The counter shows the remaining days plus one, e.g. a value of 0 shows "1" and a
            // value of 6 shows "7".
            holder.setText(R.id.tv_day, (bean.getResidueGuaranteeDay() + 1) + "");
        }

        //按钮
        if (bean.getStatus() == 0) {
            //等待接收
            btn_appeal.setText("拒绝接收");
            btn_appeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            btn_appeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
            btn_appeal.setVisibility(View.VISIBLE);

            btn_operation.setText("确认接收");
            btn_operation.setTextColor(mContext.getResources().getColor(R.color.white));
            btn_operation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
            btn_operation.setVisibility(View.VISIBLE);

        } else if (bean.getStatus() == 1) {
            //等待面试
            btn_appeal.setText("没有面试");
            btn_appeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            btn_appeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
            btn_appeal.setVisibility(View.VISIBLE);

            btn_operation.setText("确认面试");
            btn_operation.setTextColor(mContext.getResources().getColor(R.color.white));
            btn_operation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
            btn_operation.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 2) {
            //等待入职
            btn_appeal.setText("没有入职");
            btn_appeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            btn_appeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
            btn_appeal.setVisibility(View.VISIBLE);

            btn_operation.setText("确认入职");
            btn_operation.setTextColor(mContext.getResources().getColor(R.color.white));
            btn_operation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
            btn_operation.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 3) {
            //申诉， 删除记录
            btn_appeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
            btn_appeal.setTextColor(mContext.getResources().getColor(R.color.blue));
            btn_appeal.setText("申诉");
            btn_appeal.setVisibility(View.VISIBLE);

            // For an Integer, below 0 is the same range as -1 or below at the counter check. So a
            // record can be deleted only when no guarantee counter is shown; a null count hides
            // the button.
            if (bean.getResidueGuaranteeDay() != null && bean.getResidueGuaranteeDay() < 0) {
                btn_operation.setBackgroundResource(R.drawable.bg_rect_5f6976_line_radian_12);
                btn_operation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btn_operation.setText("删除记录");
                btn_operation.setVisibility(View.VISIBLE);
            } else
                btn_operation.setVisibility(View.GONE);

        } else {
            // Any status other than 0 to 3 shows both appeal and delete, with delete in the grey
            // outline style.
            btn_appeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
            btn_appeal.setTextColor(mContext.getResources().getColor(R.color.blue));
            btn_appeal.setText("申诉");
            btn_appeal.setVisibility(View.VISIBLE);

            btn_operation.setText("删除记录");
            btn_operation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            btn_operation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
            btn_operation.setVisibility(View.VISIBLE);
        }

        // All five clickable views get the same position tag and listener; only their ids tell the
        // callbacks apart.
        ll_item.setTag(position);
        ll_item.setOnClickListener(onClickListener);
        ib_person_chat.setTag(position);
        ib_person_chat.setOnClickListener(onClickListener);
        ib_hunter_chat.setTag(position);
        ib_hunter_chat.setOnClickListener(onClickListener);
        btn_appeal.setTag(position);
        btn_appeal.setOnClickListener(onClickListener);
        btn_operation.setTag(position);
        btn_operation.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        // Ids are checked in a fixed order. Any tagged view not matched here, in practice ll_item,
        // falls through to itemClick.
        if (R.id.ll_person == view.getId()) {
            onItemClickListener.personClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (R.id.btn_operation == view.getId()) {
            onItemClickListener.operationClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (R.id.btn_appeal == view.getId()) {
            onItemClickListener.appealClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (R.id.btn_hunter_chat == view.getId()) {
            onItemClickListener.hunterChat(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (R.id.btn_person_chat == view.getId()) {
            onItemClickListener.personChat(Integer.parseInt(String.valueOf(view.getTag())));
        } else
            onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company_mine_release_reward));
    }


    public interface OnItemClickListener {
        void itemClick(int position);

        void personClick(int position);

        void operationClick(int position);

        void appealClick(int position);

        void hunterChat(int position);

        void personChat(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
