/*
 * Shows the address book as rows for either a company contact or an individual, chosen by whether
 * the item has a singleton user id. Each bind tags the row with its position, and also tags the
 * chat and delete buttons when they are shown. One shared click listener reads the tag and uses
 * the view id to pick chatClick, delClick or itemClick, and does nothing if no listener is set.
 * The hideButton flag must be set before binding to take effect on the rows.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.utils.GlideUtil;

/**
 * 描    述：我的通讯录 adapter
 */

public class HunterContactsAdapter extends BaseRecyclerViewAdapter<ContactsBean, BaseRecyclerViewHolder> {
    public interface OnItemClickListener {
        void itemClick(int position);
        void delClick(int position);
        void chatClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Buttons and rows share this handler, so the id checks must come before the itemClick
     * fallback.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null || onItemClickListener == null) return;
        if (R.id.btn_chat == view.getId()) {
            onItemClickListener.chatClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (R.id.btn_del == view.getId()) {
            onItemClickListener.delClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else {
            onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
        }
    };

    private boolean hideButton;

    public void setHideButton(boolean hideButton) {
        this.hideButton = hideButton;
    }

    public HunterContactsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ContactsBean item) {
        // An empty singleton user id means a company contact, shown by company name with the
        // company nickname below. Otherwise the individual's nickname and sought occupation are
        // shown. Both cases load the avatar from the head portrait key.
        if (TextUtils.isEmpty(item.getSingletonAppUserId())) {//公司
            GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://oss.example/" + item.getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            holder.setText(R.id.tv_company_name, item.getCompanyName() + "");
            holder.setText(R.id.tv_name, item.getCompanyNickName() + "");
        } else {//个人
            GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://oss.example/" + item.getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
            holder.setText(R.id.tv_company_name, item.getSingletonNickName() + "");
            holder.setText(R.id.tv_name, item.getLookOccupation() + "");
        }
        ImageButton chat = holder.getView(R.id.btn_chat);
        ImageButton del = holder.getView(R.id.btn_del);
        // With buttons hidden, only the row tap remains. The row is tagged and wired after either
        // branch, so itemClick works in both modes.
        if (hideButton) {
            chat.setVisibility(View.GONE);
            del.setVisibility(View.GONE);
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(onClickListener);
        } else {
            chat.setVisibility(View.VISIBLE);
            del.setVisibility(View.VISIBLE);
            // The chat and delete buttons carry the same position tag and are told apart only by
            // their ids in the click listener.
            chat.setTag(position);
            chat.setOnClickListener(onClickListener);
            del.setTag(position);
            del.setOnClickListener(onClickListener);
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_hunter_contact));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
