/*
 * Fills each apply-list row from a ContactsBean, showing person fields when getSingletonAppUserId
 * is non-empty and company fields otherwise. Refuse, confirm and the row itself share one click
 * handler. Each bind stores the row position in those views' tags, and the handler reads it back
 * before calling the matching OnItemClickListener method. Clicks do nothing until
 * setOnItemClickListener has supplied a listener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.utils.GlideUtil;

public class HunterContactsApplyAdapter extends BaseRecyclerViewAdapter<ContactsBean, BaseRecyclerViewHolder> {

    private HunterContactsApplyAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void refuse(int position);

        void confirm(int position);

        void itemClick(int position);
    }

    public void setOnItemClickListener(HunterContactsApplyAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HunterContactsApplyAdapter(Context context) {
        super(context);
    }

    /**
     * A click on a view with no tag is ignored, and so is any click while no listener is set. The
     * tag holds the Integer position from bind; it is turned into text and parsed back. Any tagged
     * view other than tv_refuse or tv_confirm goes to itemClick, and holder.itemView is such a
     * view.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        if (null != onItemClickListener) {
            if (R.id.tv_refuse == view.getId()) {
                //拒绝
                onItemClickListener.refuse(Integer.parseInt(String.valueOf(view.getTag())));
            } else if (R.id.tv_confirm == view.getId()) {
                //确认
                onItemClickListener.confirm(Integer.parseInt(String.valueOf(view.getTag())));
            } else {
                //item
                onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
            }
        }
    };

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ContactsBean bean) {
        // Both null and empty user ids fall to the company branch. Both branches load the avatar
        // from getHeadPortrait and differ only in the two text fields.
        if (!TextUtils.isEmpty(bean.getSingletonAppUserId())) {
            //自然人
            GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://media.example/" + bean.getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            // Prefixing "" turns any getter result, null included, into text before setText.
            holder.setText(R.id.tv_company_name, "" + bean.getSingletonNickName());
            holder.setText(R.id.tv_name, "" + bean.getLookOccupation());
        } else {
            //企业
            GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://media.example/" + bean.getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            holder.setText(R.id.tv_company_name, "" + bean.getCompanyName());
            holder.setText(R.id.tv_name, "" + bean.getCompanyNickName());
        }
        TextView mTvRefuse = holder.getView(R.id.tv_refuse);
        TextView mTvConfirm = holder.getView(R.id.tv_confirm);

        // The tags and listeners are set again on every bind because holders are recycled. The
        // stored position is the one at bind time, so it only stays right while the row is rebound
        // after inserts or removals.
        mTvRefuse.setTag(position);
        mTvRefuse.setOnClickListener(onClickListener);

        mTvConfirm.setTag(position);
        mTvConfirm.setOnClickListener(onClickListener);

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, whatever the viewType.
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_hunter_contact_apply));
    }
}
