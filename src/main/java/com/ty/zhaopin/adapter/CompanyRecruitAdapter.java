/*
 * Binds one candidate per row for a company's recruiting list, showing avatar, name, experience
 * and education summary, comma-separated tags, a work or education history line, personal
 * strengths and a contact-request state. The bind pass stores each row's position in the tag of
 * the add button and the item view. One shared click listener reads that tag back and routes it to
 * the host's OnItemClickListener. The type flag decides whether the add frame shows at all, and
 * each bean's isAdd decides whether the button or a status text appears.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.PersonPositionBean;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;
import com.ty.zhaopin.widget.LabelsView;

/**
 * 公司招聘人才
 */
public class CompanyRecruitAdapter extends BaseRecyclerViewAdapter<PersonPositionBean, BaseRecyclerViewHolder> {

    //为1时显示添加按钮
    private int type;

    /**
     * The value is read on every bind: 1 shows the fl_add frame and any other value hides it. Rows
     * already on screen keep their old visibility until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    public CompanyRecruitAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, PersonPositionBean bean) {

        final FrameLayout btnAdd = holder.getView(R.id.fl_add);

        // Both branches set visibility explicitly because holders are recycled and would otherwise
        // keep the previous row's state.
        if (type == 1) {
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.GONE);
        }

        //个人头像
        ImageView view = holder.getView(R.id.iv_avatar);
        // The stored image key is placed between the media host and a processing query that
        // auto-orients the image, fits it to width 250 and converts it to PNG.
        GlideUtil.display_circle(view, "https://media.example/" + bean.getHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");

        //用户名字
        holder.setText(R.id.tv_name, bean.getNickName());
        //经验 学历
        holder.setText(R.id.tv_info, TextEmptyUtil.Exp(bean.getWorkExperience()) + "   |   " +
                TextEmptyUtil.HighEdu(bean.getHighestEducation()) + bean.getCompensation() + TextEmptyUtil.Age(bean.getAge()));

        final LabelsView labelsView = holder.getView(R.id.v_tag);
        // Old labels are cleared first so a recycled view does not show the previous candidate's
        // tags next to the new ones.
        labelsView.removeAllViews();
        if (!TextUtils.isEmpty(bean.getLabel())) {
            labelsView.setVisibility(View.VISIBLE);

            // For example, a label of "Java,Android" becomes two tags, "Java" and "Android".
            String[] label = bean.getLabel().split(",");

            labelsView.setLabels(label);

            // Tapping any tag opens the whole item, using the row position captured when the row
            // was bound.
            labelsView.setOnLabelClickListener((label1, data, position1) -> onItemClickListener.itemClick(position));
        } else {
            labelsView.setVisibility(View.GONE);
        }

        // Work history takes precedence over education. With a company work duration, the line
        // reads company · occupation · duration beside the post icon. Otherwise it shows the
        // degree icon with school · specialty · years, or a placeholder when no school is filled
        // in.
        if (!TextUtils.isEmpty(bean.getCompanyWorkExperience())) {
            holder.setDrawable(R.id.tv_history, mContext.getResources().getDrawable(R.drawable.ico_mine_post_h), null, null, null);
            //公司名字 + 职位 + 工作时长
            holder.setText(R.id.tv_history, bean.getCompanyName() + " · " + bean.getOccupation() + " · " + bean.getCompanyWorkExperience());
        } else {
            holder.setDrawable(R.id.tv_history, mContext.getResources().getDrawable(R.drawable.ico_degree_h2), null, null, null);
            if (TextUtils.isEmpty(bean.getSchoolName())) {
                holder.setText(R.id.tv_history, "Ta还未填写教育信息");
            } else {
                holder.setText(R.id.tv_history, bean.getSchoolName() + " · " + bean.getSpecialty() + " · " + bean.getStartEndTime() + "年");
            }
        }

        //个人优势
        holder.setText(R.id.tv_duty, TextUtils.isEmpty(bean.getAdvantage()) ? "Ta还没有填写个人优势呢~" : bean.getAdvantage());

        final ImageButton add = holder.getView(R.id.btn_add);
        final TextView state = holder.getView(R.id.tv_state);

        // isAdd has three meaningful states: null or any value other than 0 or 1 shows the add
        // button, 1 shows "added" and 0 shows "waiting for the other side". The null check must
        // come first because the later == comparisons unbox the value.
        if (bean.getIsAdd() == null) {
            add.setVisibility(View.VISIBLE);
            state.setVisibility(View.GONE);

        }else {
            if (bean.getIsAdd() == 1) {
                add.setVisibility(View.GONE);
                state.setText("已添加");
                state.setVisibility(View.VISIBLE);
            }else if (bean.getIsAdd() == 0) {
                add.setVisibility(View.GONE);
                state.setText("待对方通过");
                state.setVisibility(View.VISIBLE);
            }else {
                state.setText("");
                add.setVisibility(View.VISIBLE);
                state.setVisibility(View.GONE);
            }
        }


        // The position travels in the tag because the shared listener has no other way to know
        // which row was clicked.
        add.setTag(position);
        add.setOnClickListener(onClickListener);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * Routes by view id: btn_add goes to addContacts and anything else, which here is the row
     * itself, goes to itemClick. Views without a tag, or clicks made while no listener is set, do
     * nothing.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;
        if (this.onItemClickListener != null) {
            if (v.getId() == R.id.btn_add) {
                this.onItemClickListener.addContacts(Integer.parseInt(String.valueOf(v.getTag())));
            } else {
                this.onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
            }
        }
    };

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_company_recruit));
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The host implements this to open a candidate, with itemClick, or send a contact request,
     * with addContacts. Both receive the adapter position.
     */
    public interface OnItemClickListener {
        void itemClick(int position);

        void addContacts(int position);
    }
}
