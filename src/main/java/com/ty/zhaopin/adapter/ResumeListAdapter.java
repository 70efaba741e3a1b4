/*
 * Binds company-side resume entries to rows that show the candidate's avatar, name and sought
 * occupation, plus a summary of experience, education and pay. When a headhunter id is present, a
 * second avatar block with its own chat button appears. Three controls in each row (the row
 * itself, the person chat button and the headhunter chat button) carry the row position as their
 * tag and share one listener. That listener tells them apart by view id and calls itemClick,
 * personChatClick or hunterChatClick on the registered OnItemClickListener.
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
import com.ty.zhaopin.bean.CompanyResumeBean;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.TextEmptyUtil;

/**
 * 简历列表
 */
public class ResumeListAdapter extends BaseRecyclerViewAdapter<CompanyResumeBean, BaseRecyclerViewHolder> {

    public ResumeListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, CompanyResumeBean bean) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        // The avatar address joins the bean's image key with a query that asks the storage service
        // to auto-orient the image, fit it to 250 pixels wide and return it as PNG.
        GlideUtil.display_circle(ivAvatar, "https://oss.example/" + bean.getSingletonHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");

        // The nickname and the sought occupation are joined with a middle dot.
        holder.setText(R.id.tv_name,bean.getSingletonNickName() + " · " + bean.getLookOccupation());

        TextView tvInfo = holder.getView(R.id.tv_info);
        // Experience and education go through TextEmptyUtil's Exp and Edu helpers, and pay is
        // appended as it is. The three parts are separated by a vertical bar with spaces around
        // it.
        tvInfo.setText(TextEmptyUtil.Exp(bean.getExperience()) + "   |   " + TextEmptyUtil.Edu(bean.getEducation()) + "   |   " + bean.getCompensation());

        FrameLayout flHunter = holder.getView(R.id.fl_hunter);
        ImageButton ibPerson = holder.getView(R.id.btn_chat);
        ImageButton ibHunter = holder.getView(R.id.btn_hunter_chat);

        // Both branches set the visibility so that a recycled row that showed a headhunter hides
        // the block again for a candidate without one. A null or empty id counts as none.
        if(!TextUtils.isEmpty(bean.getHeadhunterAppUserId())){
            flHunter.setVisibility(View.VISIBLE);
            ImageView ivHunterAvatar = holder.getView(R.id.iv_hunter_avatar);
            GlideUtil.display_circle(ivHunterAvatar, "https://oss.example/" + bean.getHeadhunterIdHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        }else{
            flHunter.setVisibility(View.GONE);
        }

        // All three views get the same position, so the listener has to use the view id, not the
        // tag, to choose the callback.
        ibPerson.setTag(position);
        ibPerson.setOnClickListener(onClickListener);

        ibHunter.setTag(position);
        ibHunter.setOnClickListener(onClickListener);

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_resume));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;
        // Any clicked view other than the two buttons, which here means the row itself, falls
        // through to itemClick.
        if(R.id.btn_chat == v.getId()){
            onItemClickListener.personChatClick(Integer.parseInt(String.valueOf(v.getTag())));
        }else if(R.id.btn_hunter_chat == v.getId()){
            onItemClickListener.hunterChatClick(Integer.parseInt(String.valueOf(v.getTag())));
        }else{
            onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
        }
    };

    public interface OnItemClickListener {
        void itemClick(int index);

        void personChatClick(int index);

        void hunterChatClick(int index);
    }
}
