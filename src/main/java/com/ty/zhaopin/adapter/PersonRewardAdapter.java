/*
 * Fills each row of a candidate list from a PersonPositionBean: the avatar, name, a summary line,
 * comma-separated labels, a history line and the reward amount. Clicking the row or any of its
 * labels reports the row position through OnItemClickListener.itemClick. The listener is called
 * without a null check, so it must be set before any row can be clicked.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.utils.BigDecimalUtil;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;
import com.ty.zhaopin.widget.LabelsView;

public class PersonRewardAdapter extends BaseRecyclerViewAdapter<PersonPositionBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;
    private int type = 0;

    public PersonRewardAdapter(Context context) {
        super(context);
    }

    public void setType(int type){
        this.type = type;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder viewHolder, final int position, final PersonPositionBean data) {
        GlideUtil.display_circle(viewHolder.getView(R.id.iv_avatar), "https://media-bucket.example/" + data.getHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        viewHolder.setText(R.id.tv_name, data.getNickName() + "");
        // Joins the work experience and education, then the compensation with the age appended,
        // using " | " separators; experience and age are formatted by TextEmptyUtil.
        viewHolder.setText(R.id.tv_info, TextEmptyUtil.Exp(data.getWorkExperience()) + "   |   " + data.getHighestEducation() + "  |   " + data.getCompensation() + TextEmptyUtil.Age(data.getAge()));

        LabelsView labelsView = viewHolder.getView(R.id.v_tag);
        // Removes labels left over from a recycled row before new ones are added.
        labelsView.removeAllViews();
        if (!TextUtils.isEmpty(data.getLabel())) {
            labelsView.setVisibility(View.VISIBLE);
            // A label string such as "Java,Android" becomes two labels.
            labelsView.setLabels(data.getLabel().split(","));
            labelsView.setOnLabelClickListener((textView, o, i) -> onItemClickListener.itemClick(position));
        } else
            labelsView.setVisibility(View.GONE);

        // When there is company work experience, shows company, occupation and experience with a
        // work icon. Otherwise shows school, specialty and years with a degree icon.
        if (!TextUtils.isEmpty(data.getCompanyWorkExperience())) {
            viewHolder.setDrawable(R.id.tv_history, mContext.getResources().getDrawable(R.drawable.ico_mine_post_h), null, null, null);
            viewHolder.setText(R.id.tv_history, data.getCompanyName() + " · " + data.getOccupation() + " · " + data.getCompanyWorkExperience());
        } else {
            viewHolder.setDrawable(R.id.tv_history, mContext.getResources().getDrawable(R.drawable.ico_degree_h2), null, null, null);
            viewHolder.setText(R.id.tv_history, data.getSchoolName() + " · " + data.getSpecialty() + " · " + data.getStartEndTime() + "年");
        }

        viewHolder.setText(R.id.tv_duty, data.getAdvantage() + "");

        // A null discount shows as zero instead of being passed to the rounding helper.
        if (data.getRewardDiscount() == null){
            viewHolder.setText(R.id.tv_reward_amount, "悬赏 ¥0.00");
        }else {
            viewHolder.setText(R.id.tv_reward_amount, "悬赏 ¥" + BigDecimalUtil.roundHalfUpString(data.getRewardDiscount(), 2));
        }

        viewHolder.itemView.setTag(position);
        viewHolder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * Reads the position back from the row's tag.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) return;
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_hunter_reward));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int i);
    }
}
