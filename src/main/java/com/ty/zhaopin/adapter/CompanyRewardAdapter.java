/*
 * Binds reward-bearing job posts, one per row. Each row shows the recruiter avatar, position,
 * salary, reward amount, company name, three tags and the recruiter's name. Row taps and tag taps
 * both report the row position through OnItemClickListener.itemClick. The position is carried in
 * the item view's tag and read back by the shared click listener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.CompanyPositionBean;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;
import com.ty.zhaopin.widget.LabelsView;

/**
 * 公司悬赏列表
 */
public class CompanyRewardAdapter extends BaseRecyclerViewAdapter<CompanyPositionBean, BaseRecyclerViewHolder> {

    public CompanyRewardAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CompanyPositionBean bean) {

        //头像
        ImageView view = holder.getView(R.id.iv_avatar);
        GlideUtil.display_circle(view, "https://media.example/" + bean.getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");

        //岗位
        TextView tPosition = holder.getView(R.id.tv_position);
        //薪酬
        TextView tSalary = holder.getView(R.id.tv_salary);
        //悬赏金额
        TextView tReward = holder.getView(R.id.tv_reward_amount);

        tPosition.setText("" + bean.getOccupationName());
        tPosition.getPaint().setFakeBoldText(true);

        //薪资
        tSalary.setText("" + bean.getCompensation());
        tSalary.getPaint().setFakeBoldText(true);

        //悬赏金额
        if (bean.getRewardDiscount() == null) {
            // A missing reward discount is shown as a zero amount rather than left blank.
            tReward.setText("悬赏 ¥" + "0.00");
        } else {
            // Non-null rewards are converted to double and formatted to two decimal places by
            // BigDecimalUtil before the currency prefix is added.
            String s = BigDecimalUtil.roundHalfUpString(bean.getRewardDiscount().doubleValue(), 2);
            tReward.setText("悬赏 ¥" + s);
        }

        tReward.getPaint().setFakeBoldText(true);

        //公司名字
        holder.setText(R.id.tv_company_name, "" + bean.getCompanyName());
        final LabelsView labelsView = holder.getView(R.id.v_tag);
        // The tags are rebuilt on every bind because holders are recycled. Index 0 holds city and
        // area, index 1 the experience text and index 2 the education text.
        labelsView.removeAllViews();
        labelsView.addLabel(bean.getCompanyCity() + " " + bean.getCompanyArea(), 0);//地区
        labelsView.addLabel("" + TextEmptyUtil.Exp(bean.getExperience()), 1);//经验
        labelsView.addLabel("" + TextEmptyUtil.Edu(bean.getEducation()), 2);//学历
        // A tag tap behaves like a tap on the row, opening the same post.
        labelsView.setOnLabelClickListener((label, data, position1) -> onItemClickListener.itemClick(position));

        //招聘者的信息
        holder.setText(R.id.tv_recruiter_name, "" + bean.getNickName());


        // The position is stored here so the shared listener below can recover which row was
        // tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * Parses the tagged position and reports it to itemClick. Untagged views are ignored.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;
        this.onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
    };

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_reward));
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
