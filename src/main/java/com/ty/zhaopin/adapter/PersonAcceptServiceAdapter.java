/*
 * Binds ServiceBean service orders into item_company_reward_service rows. Each row shows the
 * headhunter avatar and name, the order number, a shortened creation time, the title, the reward
 * amount and a bidder count. The integer status sets the text and style of the two action buttons
 * and decides whether the headhunter block is shown. The chat button, both action buttons and the
 * item container are each tagged with their position. One shared listener then maps the view id to
 * chatClick, appealClick, operationClick or itemClick.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.Html;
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

public class PersonAcceptServiceAdapter extends BaseRecyclerViewAdapter<ServiceBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;

    public PersonAcceptServiceAdapter(Context _context) {
        super(_context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ServiceBean itemData) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        // The avatar is loaded as a circle from the media host plus the stored path and a resizing
        // suffix.
        GlideUtil.display_circle(ivAvatar, "https://media.example/" + itemData.getHeadhunterIdHeadPortrait()
                + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_no, "服务单号：" + itemData.getOrderSn());
        // Drops the last three characters and turns dashes into dots; for a value shaped
        // "yyyy-MM-dd HH:mm:ss" this gives "yyyy.MM.dd HH:mm".
        String time = itemData.getCreateTime() + "";
        holder.setText(R.id.tv_time, time.substring(0, time.length() - 3).replace("-", "."));
        holder.setText(R.id.tv_title, itemData.getServeTitle() + "");
        holder.setText(R.id.tv_name, itemData.getHeadhunterName());
        TextView tvEntryNum = holder.getView(R.id.tv_entry_num);
        // Made visible here, but the bidder check below decides the final visibility.
        tvEntryNum.setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_reward_amount, "悬赏金额：¥" + BigDecimalUtil.roundHalfUpString(itemData.getRewardDiscount(), 2));

        FrameLayout flHunter = holder.getView(R.id.fl_hunter);
        // Reset to visible on every bind because only status 0 hides it, and a recycled row could
        // otherwise keep it hidden.
        flHunter.setVisibility(View.VISIBLE);
        Button btnAppeal = holder.getView(R.id.btn_appeal);
        Button btnOperation = holder.getView(R.id.btn_operation);

        // A null or zero bidder count hides the line; otherwise an HTML string shows the count,
        // e.g. 3 bidders gives the "3人" segment in a different colour from the text around it.
        if (itemData.getServePerson() == null || itemData.getServePerson() == 0) {
            tvEntryNum.setVisibility(View.GONE);
        } else {
            tvEntryNum.setText(Html.fromHtml("<font color= '#5F6976'>已有</font><font color= '#1787FB'>" + itemData.getServePerson() + "人</font><font color= '#5F6976'>参与竞标</font>"));
            tvEntryNum.setVisibility(View.VISIBLE);
        }

        // Status 0 shows close-service and view-bidders and hides the headhunter block; 7 shows
        // only the private-chat button; 8 shows unfinished and confirm-completion; any other value
        // shows only delete-record. Every branch sets the visibility of both buttons so recycled
        // rows stay consistent.
        switch (itemData.getStatus()) {
            case 0:
                btnAppeal.setText("关闭服务");
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnAppeal.setVisibility(View.VISIBLE);
                btnOperation.setText("查看竞标者");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
                flHunter.setVisibility(View.GONE);
                break;
            case 7:
                btnAppeal.setVisibility(View.GONE);
                btnOperation.setText("私聊TA");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
                break;
            case 8:
                btnAppeal.setText("未完成");
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnAppeal.setVisibility(View.VISIBLE);
                btnOperation.setText("确认完成");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
                break;
            default:
                btnAppeal.setVisibility(View.GONE);
                btnOperation.setText("删除记录");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
                break;
        }

        // All four clickable views get fresh position tags on each bind so that recycled views
        // report the current item.
        ImageButton imageButton = holder.getView(R.id.btn_chat);
        imageButton.setTag(position);
        imageButton.setOnClickListener(onClickListener);
        btnAppeal.setTag(position);
        btnAppeal.setOnClickListener(onClickListener);
        btnOperation.setTag(position);
        btnOperation.setOnClickListener(onClickListener);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        llItem.setTag(position);
        llItem.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company_reward_service));
    }

    /**
     * Drops untagged views and taps made before a listener is set; a view whose id matches none of
     * the four ids is ignored, so only ll_item, not the row root, triggers itemClick.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) {
            return;
        }
        if (onItemClickListener == null) {
            return;
        }
        if (R.id.btn_chat == v.getId()) {
            onItemClickListener.chatClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.btn_appeal == v.getId()) {
            onItemClickListener.appealClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.btn_operation == v.getId()) {
            onItemClickListener.operationClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.ll_item == v.getId()) {
            onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
        }
    };

    /**
     * 监听
     */
    public interface OnItemClickListener {
        void itemClick(int position);

        void chatClick(int position);

        void operationClick(int position);

        void appealClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
