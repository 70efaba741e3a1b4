/*
 * Binds rows of a reward list in a RecyclerView and sends taps on each row and its two buttons
 * back to a caller. The row text is fixed apart from the position appended to the order number and
 * the position title, and the item passed in is never read. The type and childType strings set
 * through setType decide whether the interview time shows and what text, colour and background the
 * two buttons get. Every clickable view carries its adapter position as a tag, and one shared
 * listener turns a tap into an itemClick, operationClick or appealClick call on the registered
 * OnItemClickListener.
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
import com.ty.zhaopin.utils.GlideUtil;

public class MineHunterRewardAdapter extends BaseRecyclerViewAdapter<Object, BaseRecyclerViewHolder> {
    /**
     * Category string compared against "入职快", "求职快" and "面试快"; any other value, including null,
     * takes the last branch in bindDataToItemView and hides the interview time.
     */
    private String type;
    /**
     * Sub-state string checked inside each category. "已取消" gives the appeal plus delete-record
     * pair in all three categories, and a value no branch names, including null, falls to the
     * contact-job-seeker and contact-company pair.
     */
    private String childType;

    public MineHunterRewardAdapter(Context context) {
        super(context);

    }

    /**
     * Only stores the two strings and does not ask the list to redraw, so rows already on screen
     * keep their old buttons until they are bound again; call it before the data is shown or
     * refresh afterwards.
     */
    public void setType(String type, String childType) {
        this.type = type;
        this.childType = childType;
    }

    /**
     * Runs for every row shown, including reused holders. Each branch therefore sets visibility on
     * both buttons and on the interview line; a branch that skipped one would let a recycled row
     * keep the previous row's state.
     */
    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, Object item) {
        GlideUtil.display_circle(holder.getView(R.id.iv_avatar),
                "https://images.example/image/u%3D1605724722%2C453129618%26fm%3D11%26gp%3D0.jpg");
        holder.setText(R.id.tv_inter_name, "李华·行政专员");
        holder.setText(R.id.tv_inter_info, "2年   |   本科   |   15-20K");
        // The position is appended as text rather than added as a number, so position 3 gives
        // "服务单号：119827263" and position 12 gives "服务单号：1198272612".
        holder.setText(R.id.tv_no, "服务单号：11982726" + position);
        holder.setText(R.id.tv_time, "2019.12.12 11:00");
        holder.setText(R.id.tv_position_name, "人事专员" + position);
        holder.setText(R.id.tv_interview_time, "面试时间：2019.12.12 11:00");
        holder.setText(R.id.tv_reward_amount, "悬赏金额：¥180.00");

        TextView tvInterviewTime = holder.getView(R.id.tv_interview_time);
        Button btnAppeal = holder.getView(R.id.btn_appeal);
        Button btnOperation = holder.getView(R.id.btn_operation);

        // "入职快" and "求职快" share one rule set: the interview time shows, and only here does "已入职"
        // hide the appeal button, leaving the grey delete-record button alone.
        if ("入职快".equals(type) || "求职快".equals(type)) {
            tvInterviewTime.setVisibility(View.VISIBLE);
            if ("已取消".equals(childType)) {
                btnAppeal.setText("申诉");
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.blue));
                btnAppeal.setVisibility(View.VISIBLE);
                ((TextView) (btnOperation)).setText("删除记录");
                ((TextView) (btnOperation)).setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else if ("已入职".equals(childType)) {
                // Hidden without resetting its text or colours; every branch that shows it again
                // sets text, background and colour before making it visible.
                btnAppeal.setVisibility(View.GONE);
                ((TextView) (btnOperation)).setText("删除记录");
                ((TextView) (btnOperation)).setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else {
                btnAppeal.setText("联系求职者");
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.blue));
                btnAppeal.setVisibility(View.VISIBLE);
                ((TextView) (btnOperation)).setText("联系企业");
                ((TextView) (btnOperation)).setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            }
        } else if ("面试快".equals(type)) {
            tvInterviewTime.setVisibility(View.VISIBLE);
            if ("已取消".equals(childType)) {
                btnAppeal.setText("申诉");
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.blue));
                btnAppeal.setVisibility(View.VISIBLE);
                ((TextView) (btnOperation)).setText("删除记录");
                ((TextView) (btnOperation)).setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else if ("已完成".equals(childType)) {
                btnAppeal.setText("删除记录");
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnAppeal.setVisibility(View.VISIBLE);
                ((TextView) (btnOperation)).setText("直接聊天");
                ((TextView) (btnOperation)).setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else {
                btnAppeal.setText("联系求职者");
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.blue));
                btnAppeal.setVisibility(View.VISIBLE);
                ((TextView) (btnOperation)).setText("联系企业");
                ((TextView) (btnOperation)).setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            }
        } else {
            tvInterviewTime.setVisibility(View.GONE);
            if ("已取消".equals(childType)) {
                btnAppeal.setText("申诉");
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.blue));
                btnAppeal.setVisibility(View.VISIBLE);
                ((TextView) (btnOperation)).setText("删除记录");
                ((TextView) (btnOperation)).setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else if ("已确认".equals(childType)) {
                btnAppeal.setText("删除记录");
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.color_5f6976));
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_gray_line_radian_12);
                btnAppeal.setVisibility(View.VISIBLE);
                ((TextView) (btnOperation)).setText("直接聊天");
                ((TextView) (btnOperation)).setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            } else {
                btnAppeal.setText("联系求职者");
                btnAppeal.setBackgroundResource(R.drawable.bg_rect_blue_line_radian_12);
                btnAppeal.setTextColor(mContext.getResources().getColor(R.color.blue));
                btnAppeal.setVisibility(View.VISIBLE);
                ((TextView) (btnOperation)).setText("联系企业");
                ((TextView) (btnOperation)).setTextColor(mContext.getResources().getColor(R.color.white));
                btnOperation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
                btnOperation.setVisibility(View.VISIBLE);
            }
        }

        // Tags are rewritten on every bind, so a recycled holder reports the position it shows
        // now. The listener reads the tag back as a string and parses it to an int.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
        btnAppeal.setTag(position);
        btnAppeal.setOnClickListener(onClickListener);
        btnOperation.setTag(position);
        btnOperation.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, item_mine_hunter_person_reward; viewType is not
        // consulted.
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_mine_hunter_person_reward));
    }

    /**
     * One listener serves the row and both buttons and tells them apart by view id; any id other
     * than the two buttons counts as a tap on the whole row. onItemClickListener is read when the
     * tap happens, so a listener registered after binding is still the one called.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;
        if (R.id.btn_operation == v.getId()) {
            this.onItemClickListener.operationClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.btn_appeal == v.getId()) {
            this.onItemClickListener.appealClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else {
            this.onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));

        }
    };

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks receive the adapter position taken from the tapped view's tag, not an item;
     * callers look up their own data by that index.
     */
    public interface OnItemClickListener {
        void itemClick(int position);

        void operationClick(int position);

        void appealClick(int position);
    }
}
