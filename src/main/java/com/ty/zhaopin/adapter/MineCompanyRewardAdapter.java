/*
 * Renders company-side reward rows into item_mine_company_reward. The labels and visibility of the
 * appeal button, the operation button and the interview-time text are chosen from the type and
 * childType pair stored by setType. Each row, and both of its buttons, carries its position as a
 * tag. A single listener routes their clicks by view id to the three OnItemClickListener
 * callbacks. Only the avatar is read from the bean; the other texts are constant strings, two of
 * them suffixed with the position.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.utils.GlideUtil;

/**
 * 企业我的悬赏
 */
public class MineCompanyRewardAdapter extends BaseRecyclerViewAdapter<PersonPositionBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Compared against 人才库 and 面试快. Any other value, null included, takes the final branch, which
     * covers interview and onboarding states.
     */
    private String type;
    /**
     * The sub-state within the category. Values no branch names, null included, fall to that
     * branch's default of 拒绝接收 and 确认接收.
     */
    private String childType;

    /**
     * Dispatches by view id: btn_operation goes to operationClick, btn_appeal goes to appealClick,
     * and anything else goes to itemClick. A button reaches its branch only when it carries this
     * listener and a position tag. In this class itemView and both buttons are registered.
     */
    private View.OnClickListener onClickListener = view -> {
        // Every callback needs the position, which is the Integer tag set during binding,
        // converted to a string and parsed back.
        if (view.getTag() == null) return;
        if (R.id.btn_operation == view.getId()) {
            onItemClickListener.operationClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (R.id.btn_appeal == view.getId()) {
            onItemClickListener.appealClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else {
            onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
        }
    };

    public MineCompanyRewardAdapter(Context context) {
        super(context);
    }

    /**
     * 设置类型
     *
     * @param type      大的类型，人才库、面试快
     * @param childType 子类型，如已确认，已取消
     */
    public void setType(String type, String childType) {
        // Only stores the two values and does not refresh anything. Rows already on screen keep
        // their old buttons until they are rebound.
        this.type = type;
        this.childType = childType;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, PersonPositionBean data) {

        GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://oss-bucket.example/" + data.getHeadImage());
        holder.setText(R.id.tv_inter_name, "张三·行政专员");
        holder.setText(R.id.tv_inter_info, "2年   |   本科   |   15-20K");
        // Service number and position name append the row position. For example, row 3 shows
        // 服务单号：119827263 and 人事专员3.
        holder.setText(R.id.tv_no, "服务单号：11982726" + position);
        holder.setText(R.id.tv_time, "2019.12.12 11:00");
        holder.setText(R.id.tv_position_name, "人事专员" + position);
        holder.setText(R.id.tv_reward_amount, "悬赏金额：¥180.00");
        // Every branch below sets the visibility of all three views, so a recycled row never keeps
        // the button layout of a different state.
        TextView tvInterTime = holder.getView(R.id.tv_interview_time);
        Button btnAppeal = holder.getView(R.id.btn_appeal);
        Button btnOperation = holder.getView(R.id.btn_operation);
        // 人才库 rows never show an interview time. 已取消 leaves only a gray 删除记录 operation button, 已确认
        // pairs 删除记录 with 直接聊天, and any other sub-state offers 拒绝接收 and 确认接收.
        if ("人才库".equals(type)) {
            tvInterTime.setVisibility(View.GONE);
            // The appeal button is hidden, so operationClick is the only button callback this
            // state can fire.
            if ("已取消".equals(childType)) {
                btnAppeal.setVisibility(View.GONE);
                btnOperation.setText("删除记录");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else if ("已确认".equals(childType)) {
                btnAppeal.setText("删除记录");
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnAppeal.setVisibility(View.VISIBLE);
                btnOperation.setText("直接聊天");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else {
                btnAppeal.setText("拒绝接收");
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnAppeal.setVisibility(View.VISIBLE);
                btnOperation.setText("确认接收");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            }
        } else if ("面试快".equals(type)) {
            tvInterTime.setVisibility(View.VISIBLE);
            tvInterTime.setText("面试时间：2019.12.12 11:00");
            if ("已取消".equals(childType)) {
                btnAppeal.setVisibility(View.GONE);
                btnOperation.setText("删除记录");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else if ("已完成".equals(childType)) {
                btnAppeal.setText("删除记录");
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnAppeal.setVisibility(View.VISIBLE);
                btnOperation.setText("直接聊天");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else if ("待面试".equals(childType)) {
                btnAppeal.setText("没有面试");
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnAppeal.setVisibility(View.VISIBLE);
                btnOperation.setText("确认面试");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else {
                btnAppeal.setText("拒绝接收");
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnAppeal.setVisibility(View.VISIBLE);
                btnOperation.setText("确认接收");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            }
        } else {
            tvInterTime.setVisibility(View.VISIBLE);
            tvInterTime.setText("面试时间：2019.12.12 11:00");
            if ("已取消".equals(childType)) {
                // This GONE comes after the VISIBLE set just above and is the state that remains.
                tvInterTime.setVisibility(View.GONE);
                btnAppeal.setVisibility(View.GONE);
                btnOperation.setText("删除记录");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else if ("已入职".equals(childType)) {
                tvInterTime.setVisibility(View.GONE);
                btnAppeal.setVisibility(View.GONE);
                btnOperation.setText("删除记录");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else if ("待入职".equals(childType)) {
                btnAppeal.setText("没有入职");
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnAppeal.setVisibility(View.VISIBLE);
                btnOperation.setText("确认入职");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else if ("待面试".equals(childType)) {
                btnAppeal.setText("没有面试");
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnAppeal.setVisibility(View.VISIBLE);
                btnOperation.setText("确认面试");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else {
                btnAppeal.setText("拒绝接收");
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnAppeal.setVisibility(View.VISIBLE);
                btnOperation.setText("确认接收");
                btnOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            }
        }
        // The row and both buttons share one listener and the same position tag. The listener
        // separates the buttons from the row by view id, so each button reports through its own
        // callback.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
        // Tag and listener are set even while the appeal button is GONE, so a rebind that shows it
        // again finds it wired.
        btnAppeal.setTag(position);
        btnAppeal.setOnClickListener(onClickListener);
        btnOperation.setTag(position);
        btnOperation.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_mine_company_reward));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callers implement all three callbacks. What operationClick and appealClick stand for follows
     * from the labels chosen from type and childType at bind time.
     */
    public interface OnItemClickListener {
        void itemClick(int position);

        void operationClick(int position);

        void appealClick(int position);
    }
}
