/*
 * Binds PersonPositionBean records into rows of a RecyclerView reward list and forwards taps to a
 * caller-supplied OnItemClickListener. Each bind fills company, order, reward, headhunter and
 * interview-time fields from the bean, then picks either a guarantee-period counter or a
 * status-reason line, and finally sets the two action buttons from the numeric status. Six
 * clickable views in each row carry the row position as a tag, and one shared listener maps the
 * tapped view's id to one of six callbacks. Because holders are reused, each bind rewrites the
 * tag, visibility and text of the views it switches.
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
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;

public class MinePersonRewardAdapter extends BaseRecyclerViewAdapter<PersonPositionBean, BaseRecyclerViewHolder> {

    public MinePersonRewardAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, PersonPositionBean item) {
        // Tags and the shared listener go on all six clickable views before any branching, so
        // every row, whatever its status, reports taps with its current position.
        LinearLayout llItem = holder.getView(R.id.ll_item);
        llItem.setTag(position);
        llItem.setOnClickListener(onClickListener);
        LinearLayout llCompany = holder.getView(R.id.ll_company);
        llCompany.setTag(position);
        llCompany.setOnClickListener(onClickListener);
        FrameLayout frameLayout = holder.getView(R.id.fl_guarantee);
        TextView reason = holder.getView(R.id.tv_reason);
        LinearLayout hunterLL = holder.getView(R.id.ll_hunter);
        TextView tvInterviewTime = holder.getView(R.id.tv_interview_time);
        Button btnAppeal = holder.getView(R.id.btn_appeal);
        Button btnOperation = holder.getView(R.id.btn_operation);
        ImageButton ibCompanyChat = holder.getView(R.id.btn_company_chat);
        ImageButton ibHunterChat = holder.getView(R.id.btn_hunter_chat);
        ibCompanyChat.setTag(position);
        ibCompanyChat.setOnClickListener(onClickListener);
        ibHunterChat.setTag(position);
        ibHunterChat.setOnClickListener(onClickListener);
        btnAppeal.setTag(position);
        btnAppeal.setOnClickListener(onClickListener);
        btnOperation.setTag(position);
        btnOperation.setOnClickListener(onClickListener);

        //企业头像
        GlideUtil.display_circle(holder.getView(R.id.iv_company_avatar), "https://cdn.example/" + item.getCompanyHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        // The company avatar URL above is a fixed host prefix, the bean's image key and a fixed
        // query string for server-side resizing and format; the headhunter avatar below is built
        // the same way.
        holder.setText(R.id.tv_no, "服务单号：" + item.getSn());
        // Concatenating with "" turns a null value into the text "null" instead of throwing; the
        // position and company name lines work the same way.
        holder.setText(R.id.tv_create_time, item.getCreateTime() + "");
        holder.setText(R.id.tv_position_name, item.getLookOccupation() + "");
        holder.setText(R.id.tv_company_name, item.getCompanyName() + "");

        //悬赏金额
        if (item.getReward() == null) {
            // A null reward is shown as zero; otherwise the amount goes through
            // BigDecimalUtil.roundHalfUpString with 2 as its second argument before the currency
            // prefix is added.
            holder.setText(R.id.tv_reward_amount, "悬赏金额：¥0.00");
        } else {
            holder.setText(R.id.tv_reward_amount, "悬赏金额：¥" + BigDecimalUtil.roundHalfUpString(item.getReward(), 2));
        }
        //猎头
        if (TextUtils.isEmpty(item.getHeadhunterId())) {
            // With no headhunter id, null or empty, the company chat button replaces the
            // headhunter block; with an id, the block shows the headhunter's avatar and name and
            // the company chat button is hidden.
            ibCompanyChat.setVisibility(View.VISIBLE);
            hunterLL.setVisibility(View.GONE);
        } else {
            ibCompanyChat.setVisibility(View.GONE);
            hunterLL.setVisibility(View.VISIBLE);
            GlideUtil.display_circle(holder.getView(R.id.iv_hunter_avatar), "https://cdn.example/" + item.getHeadhunterIdHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            holder.setText(R.id.tv_hunter_name, item.getHeadhunterName() + "");
        }

        //面试时间
        if (TextUtils.isEmpty(item.getInterviewTime())) {
            tvInterviewTime.setVisibility(View.GONE);
        } else {
            tvInterviewTime.setVisibility(View.VISIBLE);
            // Each hyphen becomes a dot, so a dash-separated date is shown with dots.
            tvInterviewTime.setText("面试时间：" + item.getInterviewTime().replace("-", "."));
        }

        //担保期
        if (item.getResidueGuaranteeDay() == null || item.getResidueGuaranteeDay() <= -1) {
            // A missing or negative remaining-guarantee count hides the guarantee frame and shows
            // the status-details line when it has text; with no text the line is hidden and also
            // cleared, so a reused row shows nothing stale.
            frameLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getStatusDetails())) {
                reason.setVisibility(View.GONE);
                reason.setText("");
            } else {
                // Status 4 gets the color_fe6 background and every other status color_5eb; the
                // button logic below still treats 4 like any status above 3.
                if (item.getStatus() == 4) {
                    reason.setBackgroundResource(R.color.color_fe6);
                } else {
                    reason.setBackgroundResource(R.color.color_5eb);
                }
                reason.setVisibility(View.VISIBLE);
                reason.setText(item.getStatusDetails());
            }
        } else {
            frameLayout.setVisibility(View.VISIBLE);
            reason.setVisibility(View.GONE);
            // Reached only when the count is zero or more, and the number shown is one higher than
            // stored: a stored 0 displays as 1, a stored 6 as 7.
            holder.setText(R.id.tv_day, (item.getResidueGuaranteeDay() + 1) + "");
        }


        // Statuses 0, 1 and 2 each pair a grey refusal button with a blue confirmation button, 3
        // is handled on its own, and every other value, 4 included, gets the appeal plus
        // delete-record pair.
        if (item.getStatus() == 0) {
            //待确认接受
            btnAppeal.setText("拒绝接收");
            btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
            btnAppeal.setVisibility(View.VISIBLE);
            btnOperation.setText("确认接收");
            btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
            btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
            btnOperation.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 1) {
            //面试中
            btnAppeal.setText("没有面试");
            btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
            btnAppeal.setVisibility(View.VISIBLE);
            btnOperation.setText("确认面试");
            btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
            btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
            btnOperation.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 2) {
            //入职中
            btnAppeal.setText("没有入职");
            btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
            btnAppeal.setVisibility(View.VISIBLE);
            btnOperation.setText("确认入职");
            btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
            btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
            btnOperation.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 3) {
            //已入职
            btnAppeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
            btnAppeal.setTextColor(mContext.getResources().getColor(R.color.blue));
            btnAppeal.setText("申诉");
            btnAppeal.setVisibility(View.VISIBLE);
            //已入职，距离结束天数小于0 ，显示删除记录
            if (item.getResidueGuaranteeDay() != null && item.getResidueGuaranteeDay() < 0) {
                btnOperation.setBackgroundResource(R.drawable.bg_rect_5f6976_line_radian_12);
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnOperation.setText("删除记录");
                btnOperation.setVisibility(View.VISIBLE);
            } else {
                btnOperation.setVisibility(View.GONE);
            }

        } else {
            //已取消
            btnAppeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
            btnAppeal.setTextColor(mContext.getResources().getColor(R.color.blue));
            btnAppeal.setText("申诉");
            btnAppeal.setVisibility(View.VISIBLE);
            btnOperation.setText("删除记录");
            btnOperation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            btnOperation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
            btnOperation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates item_mine_person_reward; viewType is not consulted.
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_mine_person_reward));
    }

    /**
     * Taps are dropped when the tag is missing or no listener is registered. The view id selects
     * the callback, and ll_item or any other id falls through to itemClick. The tag, set as an int
     * position, is turned into text and parsed back.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null || this.onItemClickListener == null) {
            return;
        }
        if (R.id.ll_company == v.getId()) {
            this.onItemClickListener.companyClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.btn_operation == v.getId()) {
            this.onItemClickListener.operationClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.btn_appeal == v.getId()) {
            this.onItemClickListener.appealClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.btn_company_chat == v.getId()) {
            this.onItemClickListener.companyChat(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.btn_hunter_chat == v.getId()) {
            this.onItemClickListener.hunterChat(Integer.parseInt(String.valueOf(v.getTag())));
        } else {
            this.onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
        }
    };

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each callback gets the adapter position of the tapped row; callers resolve it against their
     * own copy of the list data.
     */
    public interface OnItemClickListener {
        void itemClick(int position);

        void companyClick(int position);

        void operationClick(int position);

        void appealClick(int position);

        void companyChat(int position);

        void hunterChat(int position);
    }
}
