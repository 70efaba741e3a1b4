/*
 * Fills each headhunter service-order row with the headhunter avatar, service number, a trimmed
 * creation time, title, headhunter name, reward amount, bidder count and a status note. The status
 * chooses the buttons. Status 0 shows close-service and view-bidders and hides the headhunter
 * block, and status 7 shows only a private-chat button. Status 8 shows not-finished and
 * confirm-finished, and any other status shows only delete-record. The chat button, both action
 * buttons and the ll_item container are tagged with the position. One click listener maps the
 * clicked view's id to the matching OnItemClickListener callback and does nothing when no listener
 * is set.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.Html;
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
import com.ty.zhaopin.bean.ServiceBean;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;

// 猎头已接取

public class CompanyAcceptServiceAdapter extends BaseRecyclerViewAdapter<ServiceBean, BaseRecyclerViewHolder> {
    /**
     * Optional receiver of position callbacks; while it is null, clicks are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public CompanyAcceptServiceAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, final int position, ServiceBean bean) {
        ImageView avatar = holder.getView(R.id.iv_avatar);
        // The avatar address is a fixed host prefix, then the portrait key, then a processing
        // query that asks for auto-orientation, a fit resize to width 250 and PNG output.
        GlideUtil.display_circle(avatar, "https://images.example/" + bean.getHeadhunterIdHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_no, "服务单号：" + bean.getOrderSn());
        String str = bean.getCreateTime() + "";
        // The last three characters are dropped and dashes become dots, so a time ending
        // "12:30:45" shows as "12:30". A value shorter than three characters makes substring
        // throw.
        holder.setText(R.id.tv_time, str.substring(0, str.length() - 3).replace("-", "."));
        holder.setText(R.id.tv_title, bean.getServeTitle() + "");
        holder.setText(R.id.tv_name, bean.getHeadhunterName());
        TextView tv_entry_num = holder.getView(R.id.tv_entry_num);
        // It is made visible here, and the bidder-count check below decides its final state.
        tv_entry_num.setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_reward_amount, "悬赏金额：¥" + BigDecimalUtil.roundHalfUpString(bean.getReward(), 2));

        FrameLayout fl_hunter = holder.getView(R.id.fl_hunter);
        // The headhunter block is shown on every bind so that a recycled row hidden by status 0
        // comes back. Only the status 0 branch hides it again.
        fl_hunter.setVisibility(View.VISIBLE);
        Button btn_appeal = holder.getView(R.id.btn_appeal);
        Button btn_operation = holder.getView(R.id.btn_operation);

        // A null or zero bidder count hides the line. Otherwise the count appears in blue between
        // grey text, so 3 reads "已有3人参与竞标".
        if (bean.getServePerson() == null || bean.getServePerson() == 0) {
            tv_entry_num.setVisibility(View.GONE);
        } else {
            tv_entry_num.setText(Html.fromHtml("<font color= '#5F6976'>已有</font><font color= '#1787FB'>" + bean.getServePerson() + "人</font><font color= '#5F6976'>参与竞标</font>"));
            tv_entry_num.setVisibility(View.VISIBLE);
        }

        TextView tv_reason = holder.getView(R.id.tv_reason);
        // For status 6 with no details, the default note "已中标" is written into the bean itself, so
        // it stays in the data list and appears on later binds as well.
        if (bean.getStatus() == 6) {
            if (TextUtils.isEmpty(bean.getStatusDetails())) {
                bean.setStatusDetails("已中标");
            }
        }
        if (TextUtils.isEmpty(bean.getStatusDetails())) {
            tv_reason.setVisibility(View.GONE);
            tv_reason.setText("");
        } else {
            // Status 4 gets a color_fe6 note background, and every other status gets color_5eb.
            if (bean.getStatus() == 4) {
                tv_reason.setBackgroundResource(R.color.color_fe6);
            } else {
                tv_reason.setBackgroundResource(R.color.color_5eb);
            }
            tv_reason.setVisibility(View.VISIBLE);
            tv_reason.setText(bean.getStatusDetails());
        }

        int status = bean.getStatus();
        if (status == 0) {
            btn_appeal.setText("关闭服务");
            btn_appeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            btn_appeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
            btn_appeal.setVisibility(View.VISIBLE);

            btn_operation.setText("查看竞标者");
            btn_operation.setTextColor(mContext.getResources().getColor(R.color.white));
            btn_operation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
            btn_operation.setVisibility(View.VISIBLE);

            fl_hunter.setVisibility(View.GONE);
        } else if (status == 7) {
            btn_appeal.setVisibility(View.GONE);

            btn_operation.setText("私聊TA");
            btn_operation.setTextColor(mContext.getResources().getColor(R.color.white));
            btn_operation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
            btn_operation.setVisibility(View.VISIBLE);
        } else if (status == 8) {
            btn_appeal.setText("未完成");
            btn_appeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            btn_appeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
            btn_appeal.setVisibility(View.VISIBLE);

            btn_operation.setText("确认完成");
            btn_operation.setTextColor(mContext.getResources().getColor(R.color.white));
            btn_operation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
            btn_operation.setVisibility(View.VISIBLE);
        } else {
            btn_appeal.setVisibility(View.GONE);

            btn_operation.setText("删除记录");
            btn_operation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            btn_operation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
            btn_operation.setVisibility(View.VISIBLE);
        }

        // The chat button is tagged and wired on every status, and it reports through chatClick.
        ImageButton chat = holder.getView(R.id.btn_chat);
        chat.setTag(position);
        chat.setOnClickListener(onClickListener);

        btn_appeal.setTag(position);
        btn_appeal.setOnClickListener(onClickListener);

        btn_operation.setTag(position);
        btn_operation.setOnClickListener(onClickListener);

        // The row click target is the ll_item container rather than itemView, and the listener
        // recognises it by that id.
        LinearLayout linearLayout = holder.getView(R.id.ll_item);
        linearLayout.setTag(position);
        linearLayout.setOnClickListener(onClickListener);


    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company_reward_service));
    }

    /**
     * Untagged views are ignored. Tagged views whose id matches none of the four known ids do
     * nothing.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null){
            return;
        }
        if (onItemClickListener != null){
            if (R.id.btn_chat == view.getId()) {
                onItemClickListener.chatClick(Integer.parseInt(String.valueOf(view.getTag())));
            } else if (R.id.btn_appeal == view.getId()) {
                onItemClickListener.appealClick(Integer.parseInt(String.valueOf(view.getTag())));
            } else if (R.id.btn_operation == view.getId()) {
                onItemClickListener.operationClick(Integer.parseInt(String.valueOf(view.getTag())));
            }else if (R.id.ll_item == view.getId()){
                onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
            }
        }
    };


    /**
     * Can be left unset, because the click handler checks for null first.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void chatClick(int position);
        void appealClick(int position);
        void operationClick(int position);
        void itemClick(int position);

    }
}
