/*
 * Fills each row of a list of personal reward orders taken by a hunter: it writes the order
 * number, times, company, candidate details and reward amount, switches between the guarantee
 * countdown and the status note, and picks button labels and styles from the order status. Every
 * clickable view is tagged with its adapter position at bind time and shares one click lambda. The
 * lambda reads the tag back and forwards it to the OnItemClickListener method that matches the
 * view id. A listener must be registered through setOnItemClickListener before the first click,
 * since the lambda calls it without a null check.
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
import com.ty.zhaopin.bean.PersonRewardBean;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;

/**
 * 猎头端 - 个人悬赏接单Adapter
 */
public class HunterMinePersonRewardAdapter extends BaseRecyclerViewAdapter<PersonRewardBean, BaseRecyclerViewHolder> {

    /**
     * Receives every row and button click; it is assigned by setOnItemClickListener and read only
     * by the shared onClickListener lambda.
     */
    private OnItemClickListener onItemClickListener;

    public HunterMinePersonRewardAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, PersonRewardBean bean) {
        // Each clickable view stores the row position as its tag; the shared lambda parses it back
        // and ignores clicks on views that carry no tag.
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        ll_item.setTag(position);
        ll_item.setOnClickListener(onClickListener);
        LinearLayout ll_company = holder.getView(R.id.ll_company);
        ll_company.setTag(position);
        ll_company.setOnClickListener(onClickListener);

        FrameLayout fl_guarantee = holder.getView(R.id.fl_guarantee);
        TextView tv_reason = holder.getView(R.id.tv_reason);
        holder.setText(R.id.tv_position_name, "" + bean.getSingletonOccupationName());//单身职位
        TextView tv_interview_time = holder.getView(R.id.tv_interview_time);
        Button btn_appeal = holder.getView(R.id.btn_appeal);
        Button btn_operation = holder.getView(R.id.btn_operation);
        ImageButton btn_person_chat = holder.getView(R.id.btn_person_chat);
        ImageButton btn_company_chat = holder.getView(R.id.btn_company_chat);

        btn_person_chat.setTag(position);
        btn_person_chat.setOnClickListener(onClickListener);

        btn_company_chat.setTag(position);
        btn_company_chat.setOnClickListener(onClickListener);

        btn_appeal.setTag(position);
        btn_appeal.setOnClickListener(onClickListener);
        btn_operation.setTag(position);
        btn_operation.setOnClickListener(onClickListener);

        // The image path from the bean is prefixed with the storage host and followed by a
        // processing query for auto-orientation, a width-250 resize and PNG output; the candidate
        // avatar below uses the same pattern.
        GlideUtil.display_circle(holder.getView(R.id.iv_company_avatar), "https://oss.example/" + bean.getCompanyHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_no, "服务单号：" + bean.getSn());//服务单号

        String createtime = "" + bean.getCreateTime();
        // Drops the last three characters and turns dashes into dots, so a value shaped yyyy-MM-dd
        // HH:mm:ss shows as yyyy.MM.dd HH:mm; the string needs at least three characters or
        // substring throws.
        holder.setText(R.id.tv_create_time, createtime.substring(0, createtime.length() - 3).replace("-", "."));//创建时间
        holder.setText(R.id.tv_company_name, "" + bean.getCompanyName());//公司名字
        // Compensation and age are joined with no separator between them, unlike the other parts.
        holder.setText(R.id.tv_person_info, TextEmptyUtil.Exp(bean.getExperience()) + "  |  " + TextEmptyUtil.Edu(bean.getEducation()) + "  |  " + bean.getCompensation() + TextEmptyUtil.Age(bean.getAge()));//单身年龄学历薪资信息

        // A missing discount is shown as zero rather than being passed to the rounding helper,
        // which otherwise formats the value to two decimal places.
        if (bean.getRewardDiscount() == null) {
            holder.setText(R.id.tv_reward_amount, "悬赏金额：¥0.00");//悬赏金额
        } else {
            holder.setText(R.id.tv_reward_amount, "悬赏金额：¥" + BigDecimalUtil.roundHalfUpString(bean.getRewardDiscount(), 2));//悬赏金额
        }
        GlideUtil.display_circle(holder.getView(R.id.iv_person_avatar), "https://oss.example/" + bean.getSingletonHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_person_name, bean.getNickName() + " · " + bean.getLookOccupation());//单身名字,职位
        // Visibility is set in both branches because rows are reused, so a row without an
        // interview time must hide a label that an earlier binding showed.
        if (TextUtils.isEmpty(bean.getInterviewTime())) {
            tv_interview_time.setVisibility(View.GONE);
        } else {
            tv_interview_time.setVisibility(View.VISIBLE);
            tv_interview_time.setText("面试时间：" + bean.getInterviewTime().replace("-", "."));

        }
        // A null count or one at or below -1 hides the countdown frame and falls back to the
        // status note; any other value shows the frame and hides the note, so the two are never
        // visible together.
        if (bean.getResidueGuaranteeDay() == null || bean.getResidueGuaranteeDay() <= -1) {
            fl_guarantee.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getStatusDetails())) {
                tv_reason.setVisibility(View.GONE);
                tv_reason.setText("");
            } else {
                // Status 4 gets the color_fe6 background for its note, and every other status uses
                // color_5eb.
                if (bean.getStatus() == 4) {
                    tv_reason.setBackgroundResource(R.color.color_fe6);
                } else {
                    tv_reason.setBackgroundResource(R.color.color_5eb);
                }
                tv_reason.setVisibility(View.VISIBLE);
                tv_reason.setText(bean.getStatusDetails());
            }

        } else {
            tv_reason.setVisibility(View.GONE);
            fl_guarantee.setVisibility(View.VISIBLE);
            // Addition runs before string concatenation, left to right, so the shown count is one
            // more than the stored value: a stored 0 becomes 1 before it is turned into text.
            holder.setText(R.id.tv_day, bean.getResidueGuaranteeDay() + 1 + "");

        }

        // Statuses 0, 1 and 2 relabel the two buttons as contact actions, but their clicks still
        // arrive as appealClick and operationClick, so the listener has to check the order status
        // to tell contact apart from appeal or delete.
        if (bean.getStatus() == 0 || bean.getStatus() == 1 || bean.getStatus() == 2) {
            btn_appeal.setText("联系求职者");
            btn_appeal.setTextColor(mContext.getResources().getColor(R.color.blue));
            btn_appeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
            btn_appeal.setVisibility(View.VISIBLE);
            btn_operation.setText("联系企业");
            btn_operation.setTextColor(mContext.getResources().getColor(R.color.white));
            btn_operation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
            btn_operation.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 3) {
            btn_appeal.setText("申诉");
            btn_appeal.setTextColor(mContext.getResources().getColor(R.color.blue));
            btn_appeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
            btn_appeal.setVisibility(View.VISIBLE);
            if (bean.getResidueGuaranteeDay() != null && bean.getResidueGuaranteeDay() < 0) {
                btn_operation.setBackgroundResource(R.drawable.bg_rect_5f6976_line_radian_12);
                btn_operation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btn_operation.setText("删除记录");
                btn_operation.setVisibility(View.VISIBLE);
            } else {
                btn_operation.setVisibility(View.GONE);
            }

        } else {
            btn_appeal.setText("申诉");
            btn_appeal.setTextColor(mContext.getResources().getColor(R.color.blue));
            btn_appeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
            btn_appeal.setVisibility(View.VISIBLE);

            btn_operation.setText("删除记录");
            btn_operation.setTextColor(mContext.getResources().getColor(R.color.color_979da5));
            btn_operation.setBackgroundResource(R.drawable.bg_rect_979da5_line_radian_12);
            btn_operation.setVisibility(View.VISIBLE);
        }
        btn_person_chat.setTag(position);
        btn_person_chat.setOnClickListener(onClickListener);
        btn_company_chat.setTag(position);
        btn_company_chat.setOnClickListener(onClickListener);
        btn_appeal.setTag(position);
        btn_appeal.setOnClickListener(onClickListener);
        btn_operation.setTag(position);
        btn_operation.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row, and viewType is not consulted.
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_mine_hunter_person_reward));
    }

    public interface OnItemClickListener {
        void itemClick(int position);

        void appealClick(int position);

        void companyChat(int position);

        void personChat(int position);

        void companyClick(int position);

        void operationClick(int position);
    }

    /**
     * Dispatches on the clicked view's id; ll_item, and any other tagged view without a matching
     * id, falls through to itemClick. Tags hold Integer positions, which are parsed back through
     * their string form.
     */
    private View.OnClickListener onClickListener = v -> {
        if (null == v.getTag()) {
            return;
        }
        if (R.id.ll_company == v.getId()) {
            onItemClickListener.companyClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.btn_operation == v.getId()) {
            onItemClickListener.operationClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.btn_appeal == v.getId()) {
            onItemClickListener.appealClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.btn_company_chat == v.getId()) {
            onItemClickListener.companyChat(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.btn_person_chat == v.getId()) {
            onItemClickListener.personChat(Integer.parseInt(String.valueOf(v.getTag())));
        } else {
            onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
        }

    };

    /**
     * Replaces any earlier listener, so only one is held at a time.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }
}
