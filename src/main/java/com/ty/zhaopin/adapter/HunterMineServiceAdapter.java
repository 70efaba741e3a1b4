/*
 * Binds a hunter's service orders, and each row reads either the individual fields or the
 * company-prefixed fields of the same bean, depending on whether the individual order number is
 * empty. After the header is filled, the status decides the status note and which buttons are
 * shown. The chat, appeal and operation buttons and the row are tagged with the position and share
 * one lambda. That lambda forwards clicks to OnItemClickListener by view id and skips them while
 * no listener is set.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.HunterServiceBean;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;

/**
 * 猎头 - 我的服务列表 adapter
 */
public class HunterMineServiceAdapter extends BaseRecyclerViewAdapter<HunterServiceBean, BaseRecyclerViewHolder> {

    private String childType;
    /**
     * Set through setOnItemClickListener; until then it is null, and the lambda drops clicks.
     */
    private OnItemClickListener onItemClickListener;
    public HunterMineServiceAdapter(Context context) {
        super(context);
    }


    public void setType(String childType){
        this.childType = childType;
    }
    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, HunterServiceBean bean) {
        // A non-empty sn marks an individual order; otherwise the order number, time, title,
        // reward and name all come from the company getters.
        if(!TextUtils.isEmpty(bean.getSn())){
            //单身
            GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://oss.example/" + bean.getSingletonHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            holder.setText(R.id.tv_no, "服务单号：" + bean.getSn());
            String create_time = "" + bean.getCreateTime();
            // Cuts the final three characters and swaps dashes for dots, so yyyy-MM-dd HH:mm:ss
            // shows as yyyy.MM.dd HH:mm.
            holder.setText(R.id.tv_time, create_time.substring(0, create_time.length() - 3).replace("-", "."));
            holder.setText(R.id.tv_title, "" + bean.getServeTitle());
            // A null individual discount is replaced by 0.00 before it is rounded to two places.
            holder.setText(R.id.tv_reward_amount, "悬赏金额：¥" + BigDecimalUtil.roundHalfUpString(bean.getRewardDiscount()==null?0.00d:bean.getRewardDiscount(),2));
            holder.setText(R.id.tv_name, "" + bean.getSingletonNickName());
        }else{
            //企业
            GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://oss.example/" + bean.getCompanyHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            holder.setText(R.id.tv_no, "服务单号：" + bean.getCompanySn());
            String create_time = "" + bean.getCompanyCrateTime();
            holder.setText(R.id.tv_time, create_time.substring(0, create_time.length() - 3).replace("-", "."));
            holder.setText(R.id.tv_title, "" + bean.getCompanyServeTitle());
            holder.setText(R.id.tv_reward_amount, "悬赏金额：¥" + BigDecimalUtil.roundHalfUpString(bean.getCompanyRewardDiscount(),2));
            holder.setText(R.id.tv_name, "" + bean.getCompanyNickName());
        }
        // Writes the default note into the bean itself, so the status-6 text stays on the model
        // for later bindings and for any other reader of the list.
        if(bean.getStatus()==6&&TextUtils.isEmpty(bean.getStatusDetails())){
            bean.setStatusDetails("已中标");
        }


        TextView tv_reason = holder.getView(R.id.tv_reason);

        // Both visibility states are set on every bind because row views are reused between
        // positions.
        if (TextUtils.isEmpty(bean.getStatusDetails())) {
            tv_reason.setVisibility(View.GONE);
            tv_reason.setText("");
        } else {
            if (bean.getStatus() == 4) {
                tv_reason.setBackgroundResource(R.color.color_fe6);
            } else {
                tv_reason.setBackgroundResource(R.color.color_5eb);
            }
            tv_reason.setVisibility(View.VISIBLE);
            tv_reason.setText(bean.getStatusDetails());
        }

        Button btn_appeal = holder.getView(R.id.btn_appeal);
        Button btn_operation = holder.getView(R.id.btn_operation);


        // Statuses 0 and 8 hide appeal and turn the operation button into a private chat action,
        // which is still delivered as operation(position).
        if (0 == bean.getStatus() || 8 == bean.getStatus()) {
            btn_appeal.setVisibility(View.GONE);
            btn_operation.setText("私聊TA");
            btn_operation.setTextColor(mContext.getResources().getColor(R.color.white));
            btn_operation.setBackgroundResource(R.drawable.bg_rect_blue_radian_12);
            btn_operation.setVisibility(View.VISIBLE);
        } else if (7 == bean.getStatus()) {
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


        ImageButton btn_chat = holder.getView(R.id.btn_chat);
        btn_chat.setTag(position);
        btn_chat.setOnClickListener(onClickListener);
        btn_appeal.setTag(position);
        btn_appeal.setOnClickListener(onClickListener);
        btn_operation.setTag(position);
        btn_operation.setOnClickListener(onClickListener);

        LinearLayout ll_item = holder.getView(R.id.ll_item);
        ll_item.setTag(position);
        ll_item.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_hunter_reward_service));
    }
    public interface OnItemClickListener {
        void itemClick(int position);

        void chatClick(int position);

        void appealClick(int position);


        void operation(int position);

    }

    private View.OnClickListener onClickListener = v -> {
        // Clicks are ignored unless the view has a tag and a listener is registered; ll_item and
        // any unmatched id go to itemClick.
        if (null!= v.getTag()&&onItemClickListener!=null) {
            if (R.id.btn_chat == v.getId()) {
                onItemClickListener.chatClick(Integer.parseInt(String.valueOf(v.getTag())));
            } else if (R.id.btn_appeal == v.getId()) {
                onItemClickListener.appealClick(Integer.parseInt(String.valueOf(v.getTag())));
            } else if(R.id.btn_operation == v.getId()){
                onItemClickListener.operation(Integer.parseInt(String.valueOf(v.getTag())));
            }else {
                onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
            }
        }
    };

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }
}
