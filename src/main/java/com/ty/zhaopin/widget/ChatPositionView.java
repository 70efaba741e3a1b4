/*
 * Card shown in a chat that displays a job position taken from a PositionDetailBean. Construction
 * inflates the position layout into this view and lets ButterKnife fill the annotated fields
 * through ChatPositionView_ViewBinding. setData then copies the bean's values into those views, so
 * it relies on construction having bound them first.
 */
package com.ty.zhaopin.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ty.zhaopin.R;
import com.ty.zhaopin.bean.PositionDetailBean;
import com.ty.zhaopin.utils.GlideUtil;

public class ChatPositionView extends LinearLayout {
    public ChatPositionView(Context context) {
        this(context,null);
    }

    public ChatPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * These fields are package-private so that the binding class in the same package can assign
     * them.
     */
    @BindView(R.id.tv_position)
    FakeBoldTextView tvPosition;
    @BindView(R.id.tv_salary)
    FakeBoldTextView tvSalary;
    @BindView(R.id.v_tag)
    LabelsView vTag;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    FakeBoldTextView tvName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_reward_amount)
    FakeBoldTextView tvRewardAmount;

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_position, this, true);
        ButterKnife.bind(this, view);
    }

    public void setData(PositionDetailBean bean) {
        // A null bean returns at once and leaves whatever the views showed before.
        if (bean == null)
            return;
        // String concatenation turns each value into text, so a null getter result shows as the
        // word null.
        tvPosition.setText("" + bean.getOccupationName());
        tvSalary.setText("" + bean.getCompensation());
        // Clearing first keeps labels from piling up when setData is called again on a reused
        // card; city and area share the first label, separated by a space.
        vTag.removeAllViews();
        vTag.addLabel(bean.getCompanyCity() + " " + bean.getCompanyArea(), 0);
        vTag.addLabel("" + bean.getExperience(), 1);
        vTag.addLabel("" + bean.getEducation(), 2);
        vTag.setClickable(false);
        tvContent.setText("" + bean.getOccupationContent());

        // The avatar address is built from a fixed host prefix, the bean's image path, and query
        // parameters that ask for a resized PNG.
        GlideUtil.display_circle(ivAvatar, "https://images.example/" + bean.getHeadPortrait()
                + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        tvName.setText("" + bean.getNickName());
        tvCompanyName.setText("" + bean.getCompanyName());
        // The reward amount is hidden on this card whatever the bean holds.
        tvRewardAmount.setVisibility(View.GONE);
        // The time row appears only when a creation time is present, and the time is followed by a
        // fixed label saying the chat was started then.
        if (TextUtils.isEmpty(bean.getGtCreateTime())) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(bean.getGtCreateTime() + "  发起的沟通");
        }
    }
}
