/*
 * Binds a contacts list in which every row shows an avatar, a nickname, a chat button and a delete
 * button. Both buttons carry the row position in their tag and share one click listener. That
 * listener tells them apart by view id and calls chatClick or delClick on the host's
 * OnItemClickListener.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.utils.GlideUtil;

public class ContactsAdapter extends BaseRecyclerViewAdapter<ContactsBean, BaseRecyclerViewHolder> {

    public ContactsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ContactsBean bean) {

        //头像
        ImageView view = holder.getView(R.id.iv_avatar);
        GlideUtil.display_circle(view, "https://media.example/" + bean.getHeadPortrait() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");

        //姓名
        holder.setText(R.id.tv_nickname, "" + bean.getNickName());

        ImageButton bChat = holder.getView(R.id.btn_chat);
        ImageButton bDel = holder.getView(R.id.btn_del);

        // Both buttons are made visible on every bind, so recycled rows always offer chat and
        // delete.
        bChat.setVisibility(View.VISIBLE);
        bDel.setVisibility(View.VISIBLE);

        // The tags are how the shared listener learns which contact was tapped.
        bChat.setTag(position);
        bChat.setOnClickListener(onClickListener);
        bDel.setTag(position);
        bDel.setOnClickListener(onClickListener);

    }

    /**
     * Dispatches by view id: btn_chat goes to chatClick and btn_del goes to delClick. Other ids
     * and untagged views trigger nothing.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;

        if (R.id.btn_chat == v.getId()) {
            this.onItemClickListener.chatClick(Integer.parseInt(String.valueOf(v.getTag())));
        } else if (R.id.btn_del == v.getId()) {
            this.onItemClickListener.delClick(Integer.parseInt(String.valueOf(v.getTag())));

        }
    };

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_contacts));
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The host implements this to start a chat with, or delete, the contact at the given adapter
     * position.
     */
    public interface OnItemClickListener {
        void delClick(int position);

        void chatClick(int position);
    }
}
