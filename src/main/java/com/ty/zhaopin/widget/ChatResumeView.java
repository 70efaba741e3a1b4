/*
 * Card shown in a chat that displays a candidate's resume summary from a ResumeBean. Construction
 * inflates the resume layout into this view and binds the annotated fields through
 * ChatResumeView_ViewBinding. setData then fills in the avatar, the name, an info line, a line for
 * the first work experience entry, the tags, the advantage text, the chat start time and the
 * position being viewed.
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
import com.ty.zhaopin.bean.ResumeBean;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;

public class ChatResumeView extends LinearLayout {
    public ChatResumeView(Context context) {
        this(context,null);
    }

    public ChatResumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @BindView(R.id.tv_name)
    FakeBoldTextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.v_tag)
    LabelsView vTag;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_look_position)
    FakeBoldTextView tvLookPosition;
    @BindView(R.id.tv_experience)
    TextView tvExperience;

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_resume, this, true);
        ButterKnife.bind(this, view);
    }
    /**
     * bean must not be null, because its getters are called right away without a check.
     */
    public void setData(ResumeBean bean) {
        GlideUtil.display_circle(ivAvatar, "https://images.example/" + bean.getHeadImage()
                + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        tvName.setText("" + bean.getNickName());
        // Work experience, education and compensation are joined with spaced vertical bars, and
        // the age text follows compensation directly with no separator.
        tvInfo.setText(TextEmptyUtil.Exp(bean.getWorkExperience()) + "  |  " + TextEmptyUtil.Exp(bean.getEducation()) + "  |  " + bean.getCompensation()+ TextEmptyUtil.Age(bean.getAge()));
        // The experience row is hidden when the list is null or empty; otherwise only the list's
        // first entry is used.
        if (bean.getSingletonExperienceDtos() == null || bean.getSingletonExperienceDtos().size() == 0) {
            tvExperience.setVisibility(View.GONE);
        } else {
            tvExperience.setVisibility(View.VISIBLE);
            // Clearing first means that a missing date, a date with no dash, or a parse failure
            // leaves the row visible but blank, rather than showing the previous bean's text.
            tvExperience.setText("");
            // Both the start and end dates must be non-empty for any text to be written.
            if (!TextUtils.isEmpty(bean.getSingletonExperienceDtos().get(0).getEndTime()) && !TextUtils.isEmpty(bean.getSingletonExperienceDtos().get(0).getStartTime())) {
                String startTime = bean.getSingletonExperienceDtos().get(0).getStartTime();
                String endTime = bean.getSingletonExperienceDtos().get(0).getEndTime();
                // Times are expected as year-month with a dash, such as "2018-03". Entries with
                // fewer than two parts are skipped, and non-numeric parts are caught below,
                // leaving the experience text empty.
                String[] start = startTime.split("-");
                String[] end = endTime.split("-");
                try {
                    if (start.length > 1 && end.length > 1) {
                        int[] startI = {Integer.parseInt(start[0]), Integer.parseInt(start[1])};
                        int[] endI = {Integer.parseInt(end[0]), Integer.parseInt(end[1])};
                        // Example: start 2018-03 and end 2020-01 give month -2 and year 2. The
                        // borrow below makes month 10 and year 1, and since 10 is over 4 a year is
                        // added, giving 2.
                        int month = endI[1] - startI[1];
                        int year = endI[0] - startI[0];
                        // 不足一年的部分超过4个月按一年计
                        if (month < 0) {
                            month += 12;
                            year -= 1;
                            if (month > 4) {
                                year += 1;
                            }
                        } else {
                            // Example: 2018-01 to 2019-06 gives month 5 and year 1, which rounds
                            // up to 2. A remainder of exactly 4 months does not round up.
                            if (month > 4) {
                                year += 1;
                            }
                        }
                        // A span under a year, such as 2019-01 to 2019-04, gives 0 and is shown as
                        // 1 year.
                        if (year == 0)
                            year = 1;
                        String workExperience = year + "年";
                        // The line shows the company, the occupation and the computed years,
                        // joined by middle dots.
                        tvExperience.setText(bean.getSingletonExperienceDtos().get(0).getCompanyName() + " · " + bean.getSingletonExperienceDtos().get(0).getOccupation() + " · " + workExperience);
                    }
                } catch (Exception e) {
                    // Only the stack trace is printed, and the row keeps the empty text set above.
                    e.printStackTrace();
                }
            }
        }

        // Old tags are removed first. The tag row then shows the comma-separated parts of the
        // label, or is hidden when the label is empty or null.
        vTag.removeAllViews();
        if (!TextUtils.isEmpty(bean.getLabel())) {
            String[] split = bean.getLabel().split(",");
            vTag.setVisibility(View.VISIBLE);
            vTag.setLabels(split);
        } else
            vTag.setVisibility(View.GONE);
        // A missing advantage shows a fixed placeholder saying that no personal advantage was
        // filled in.
        tvAdvantage.setText(TextUtils.isEmpty(bean.getAdvantage()) ? "未填写个人优势" : bean.getAdvantage());
        // Hidden when no creation time is present; otherwise the time is shown with a label saying
        // the chat was started then.
        if (TextUtils.isEmpty(bean.getGtCreateTime())) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(bean.getGtCreateTime() + "  发起的沟通");
        }
        // Concatenation shows a null lookOccupation as the word null.
        tvLookPosition.setText("" + bean.getLookOccupation());
    }
}
