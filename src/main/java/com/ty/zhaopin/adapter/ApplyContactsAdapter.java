/*
 * Binds contact requests to rows showing a circular avatar, the nickname, and refuse and confirm
 * buttons. The row and both buttons store the adapter position in their view tag. One shared click
 * handler reads that position back and routes it by view id to refuse, confirm or itemClick on the
 * listener set through setOnItemClickListener. Until a listener is set, clicks do nothing.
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
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.utils.GlideUtil;

public class ApplyContactsAdapter extends BaseRecyclerViewAdapter<ContactsBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Tag round trip: a tag of Integer 3 becomes the string "3" and parses back to 3. Views
     * without a tag are ignored.
     */
    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null || onItemClickListener == null) {
            return;
        }
        // Any id other than the two buttons, which here is the row itself, falls through to
        // itemClick.
        if (R.id.tv_refuse == view.getId()) {
            onItemClickListener.refuse(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (R.id.tv_confirm == view.getId()) {
            onItemClickListener.confirm(Integer.parseInt(String.valueOf(view.getTag())));
        } else {
            onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
        }
    };

    public ApplyContactsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ContactsBean contacts) {
        //bindDataToView
        GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://image-bucket.oss.example/" + contacts.getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        // Appending an empty string makes a null nickname display as the text null instead of
        // passing null.
        holder.setText(R.id.tv_nickname, contacts.getNickName() + "");
        TextView refuse = holder.getView(R.id.tv_refuse);
        TextView confirm = holder.getView(R.id.tv_confirm);
        //Listener
        refuse.setTag(position);
        // Tags are rewritten on every bind, so a recycled row reports its current position, not
        // the one it had before.
        refuse.setOnClickListener(onClickListener);
        confirm.setTag(position);
        confirm.setOnClickListener(onClickListener);
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_contacts_apply));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void refuse(int position);
        void confirm(int position);
        void itemClick(int position);
    }
}
