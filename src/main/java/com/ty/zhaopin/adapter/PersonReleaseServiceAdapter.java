/*
 * Fills each row of a service-order list from a ServiceBean: the bidder's avatar, order number,
 * creation time, title, reward amount and bid count, plus a status banner and a pair of action
 * buttons chosen by the order status. Row views are recycled, so every branch sets the visibility
 * and text of the views it touches. The chat button, the two action buttons and the whole row each
 * carry the row position as their tag. They share one click listener, which reads the tag back and
 * calls the matching OnItemClickListener callback.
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

public class PersonReleaseServiceAdapter extends BaseRecyclerViewAdapter<ServiceBean, BaseRecyclerViewHolder> {
    /**
     * Receives every click from bound rows; while it is null, clicks are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public PersonReleaseServiceAdapter(Context context) {
        super(context);
    }


    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder viewHolder, final int position, final ServiceBean data) {
        // The avatar URL is a fixed base location, then the head-portrait key, then an
        // image-processing query string.
        GlideUtil.display_circle(viewHolder.getView(R.id.iv_avatar), "https://media-bucket.example/" + data.getHeadhunterIdHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        viewHolder.setText(R.id.tv_no, "服务单号：" + data.getOrderSn());
        String time = data.getCreateTime() + "";
        // Drops the last three characters and turns dashes into dots, so "2020-05-01 10:30:00"
        // shows as "2020.05.01 10:30"; the text must be at least three characters long.
        viewHolder.setText(R.id.tv_time, time.substring(0, time.length() - 3).replace("-", "."));
        viewHolder.setText(R.id.tv_title, data.getServeTitle() + "");
        viewHolder.setText(R.id.tv_name, data.getHeadhunterName());

        TextView tv_entry_num = viewHolder.getView(R.id.tv_entry_num);
        tv_entry_num.setVisibility(View.VISIBLE);
        // The reward is rounded half-up to two decimals, so 12.345 shows as 12.35.
        viewHolder.setText(R.id.tv_reward_amount, "悬赏金额：¥" + BigDecimalUtil.roundHalfUpString(data.getReward(), 2));

        FrameLayout flHunter = viewHolder.getView(R.id.fl_hunter);
        // Made visible before the status switch, because a recycled row may have had it hidden by
        // status 0.
        flHunter.setVisibility(View.VISIBLE);
        Button btn_appeal = viewHolder.getView(R.id.btn_appeal);
        Button btn_operation = viewHolder.getView(R.id.btn_operation);

        // A null or zero bidder count hides the line; otherwise the count is shown in blue between
        // gray text, for example 3 bidders.
        if (data.getServePerson() == null || data.getServePerson() == 0) {
            tv_entry_num.setVisibility(View.GONE);
        } else {
            tv_entry_num.setText(Html.fromHtml("<font color= '#5F6976'>已有</font><font color= '#1787FB'>" + data.getServePerson() + "人</font><font color= '#5F6976'>参与竞标</font>"));
            tv_entry_num.setVisibility(View.VISIBLE);
        }

        // Writes a default detail text into the bean itself, so later binds of the same item see
        // it as already set.
        if (data.getStatus() == 6 && TextUtils.isEmpty(data.getStatusDetails()))
            data.setStatusDetails("已中标");

        TextView tvReason = viewHolder.getView(R.id.tv_reason);
        // The text is cleared as well as hidden, so a recycled row does not keep an old reason.
        if (TextUtils.isEmpty(data.getStatusDetails())) {
            tvReason.setVisibility(View.GONE);
            tvReason.setText("");
        } else {
            // Status 4 gets one background color and every other status with details gets the
            // other.
            if (data.getStatus() == 4) {
                tvReason.setBackgroundResource(R.color.color_fe6);
            } else {
                tvReason.setBackgroundResource(R.color.color_5eb);
            }
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setText(data.getStatusDetails());
        }


        // Status 0 shows both buttons and hides the hunter frame, 7 shows only the operation
        // button, and 8 shows both. Any other status shows only a gray delete-record button.
        switch (data.getStatus()) {
            case 0:
                btn_appeal.setText("关闭服务");
                btn_appeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btn_appeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btn_appeal.setVisibility(View.VISIBLE);

                btn_operation.setText("查看竞标者");
                btn_operation.setTextColor(mContext.getResources().getColor(R.color.white));
                btn_operation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btn_operation.setVisibility(View.VISIBLE);
                flHunter.setVisibility(View.GONE);
                break;
            case 7:
                btn_appeal.setVisibility(View.GONE);

                btn_operation.setText("私聊TA");
                btn_operation.setTextColor(mContext.getResources().getColor(R.color.white));
                btn_operation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btn_operation.setVisibility(View.VISIBLE);
                break;
            case 8:
                btn_appeal.setText("未完成");
                btn_appeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btn_appeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btn_appeal.setVisibility(View.VISIBLE);

                btn_operation.setText("确认完成");
                btn_operation.setTextColor(mContext.getResources().getColor(R.color.white));
                btn_operation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btn_operation.setVisibility(View.VISIBLE);
                break;
            default:
                btn_appeal.setVisibility(View.GONE);
                btn_operation.setText("删除记录");
                btn_operation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btn_operation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btn_operation.setVisibility(View.VISIBLE);
                break;
        }

        ImageButton btn_chat = viewHolder.getView(R.id.btn_chat);
        // The row position is stored as a tag so the one shared listener can tell which item was
        // clicked.
        btn_chat.setTag(position);
        btn_chat.setOnClickListener(onClickListener);

        btn_appeal.setTag(position);
        btn_appeal.setOnClickListener(onClickListener);

        btn_operation.setTag(position);
        btn_operation.setOnClickListener(onClickListener);

        LinearLayout llItem = viewHolder.getView(R.id.ll_item);
        llItem.setTag(position);
        llItem.setOnClickListener(onClickListener);
    }

    /**
     * Dispatches on the clicked view's id, turning the tag back into an int through its string
     * form; views with no tag are ignored.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) return;
        if (onItemClickListener != null) {
            if (R.id.btn_chat == view.getId()) {
                onItemClickListener.chatClick(Integer.parseInt(String.valueOf(view.getTag())));
            } else if (R.id.btn_appeal == view.getId()) {
                onItemClickListener.appealClick(Integer.parseInt(String.valueOf(view.getTag())));
            } else if (R.id.btn_operation == view.getId()) {
                onItemClickListener.operationClick(Integer.parseInt(String.valueOf(view.getTag())));
            } else if (R.id.ll_item== view.getId()) {
                onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
            }
        }
    };



    /**
     * Every view type inflates the same item layout.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company_reward_service));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each callback receives the adapter position that was stored in the clicked view's tag.
     */
    public interface OnItemClickListener {
        void chatClick(int i);
        void appealClick(int i);
        void operationClick(int i);
        void itemClick(int i);
    }
}
