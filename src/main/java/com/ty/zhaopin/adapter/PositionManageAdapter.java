/*
 * Fills each row of a position-management list from a PositionBean. A status of "1" greys out the
 * text and marks the row closed. Rows with a service title show that title, the company location
 * and a creation time. Other rows show the occupation name, with location, experience and
 * education as labels. Clicking the row or a label calls itemClick with the row position, so the
 * listener must be set before any click.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.PositionBean;
import com.ty.zhaopin.utils.TextEmptyUtil;
import com.ty.zhaopin.widget.LabelsView;

public class PositionManageAdapter extends BaseRecyclerViewAdapter<PositionBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * These fields are filled by PositionManageAdapter_ViewBinding; the row binding below reads
     * its views through the holder instead.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_state)
    TextView tvState;

    public PositionManageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder viewHolder, final int position, final PositionBean data) {
        final LabelsView labelsView = viewHolder.getView(R.id.v_tag);
        // Clears labels from a recycled row, since the occupation branch adds new ones.
        labelsView.removeAllViews();

        // Status is compared as a string. The else branch restores normal colors and clears the
        // state text, because recycled rows may have been greyed out.
        if ("1".equals(data.getStatus())) {
            viewHolder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_979da5));
            viewHolder.setTextColor(R.id.tv_info, mContext.getResources().getColor(R.color.color_979da5));
            viewHolder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color_979da5));
            labelsView.setLabelTextColor(mContext.getResources().getColor(R.color.color_979da5));
            viewHolder.setText(R.id.tv_state, "已关闭");
        } else {
            viewHolder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_333333));
            viewHolder.setTextColor(R.id.tv_info, mContext.getResources().getColor(R.color.color_333333));
            viewHolder.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.color_333333));
            labelsView.setLabelTextColor(mContext.getResources().getColor(R.color.color_5f6976));
            viewHolder.setText(R.id.tv_state, "");
        }

        if (!TextUtils.isEmpty(data.getServeTitle())){
            viewHolder.setText(R.id.tv_title, data.getServeTitle());
            // The reward icon appears at the end of the title only when the reward total is
            // non-zero; the total must not be null.
            viewHolder.setDrawable(R.id.tv_title, null, null,  data.getRewardTotal().doubleValue() == 0 ? null :
                    mContext.getDrawable(R.drawable.ico_mine_reward2), null);
            viewHolder.setText(R.id.tv_info, data.getCompanyName() + " · " + data.getCompanyCity() + " " + data.getCompanyArea());
            // Keeps the first 16 characters, so "2020-05-01 10:30:00" becomes "2020-05-01 10:30".
            viewHolder.setText(R.id.tv_time, data.getCreateTime().substring(0, 16));
            viewHolder.setVisible(R.id.tv_time, true);
        }else {
            viewHolder.setText(R.id.tv_title, data.getOccupationName());
            viewHolder.setDrawable(R.id.tv_title, null, null, data.getRewardTotal().doubleValue() == 0 ? null :
                    mContext.getDrawable(R.drawable.ico_mine_reward2), null);
            // An empty city gives a nationwide label at index 0; otherwise the label is city plus
            // area.
            if (TextUtils.isEmpty(data.getCompanyCity())) labelsView.addLabel("全国", 0);
            else labelsView.addLabel(data.getCompanyCity() + data.getCompanyArea(), 0);
            // In the info line, "市" is stripped from the city name.
            viewHolder.setText(R.id.tv_info, data.getCompanyName() + " · " + (TextUtils.isEmpty(data.getCompanyCity()) ? "" : data.getCompanyCity().replace("市", "")) + " " + data.getCompanyArea());
            labelsView.addLabel("" + TextEmptyUtil.Exp(data.getExperience()), 1);
            labelsView.addLabel("" + TextEmptyUtil.Edu(data.getEducation()), 2);
            // Occupation rows have no time, so the recycled time view is hidden.
            viewHolder.setVisible(R.id.tv_time, false);
        }

        labelsView.setOnLabelClickListener((textView, o, i) -> onItemClickListener.itemClick(position));
        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_position_manage));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface  OnItemClickListener {
        void itemClick(int i);
    }
}
