/*
 * Renders SystemNewsBean notices into item_notice rows with an optional thumbnail, a title,
 * content, a creation time and an unread marker, and passes a row tap on as its position to the
 * listener given to setOnItemClickListener.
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
import com.ty.zhaopin.bean.SystemNewsBean;
import com.ty.zhaopin.utils.GlideUtil;

public class NoticeAdapter extends BaseRecyclerViewAdapter<SystemNewsBean, BaseRecyclerViewHolder> {

    private OnItemClickListener onItemClickListener;

    public NoticeAdapter(Context _context) {
        super(_context);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, SystemNewsBean itemData) {
        ImageView ivThumb = holder.getView(R.id.iv_thumb);
        // An empty or null image path hides the thumbnail; otherwise GlideUtil loads it from a URL
        // built from the media host, the stored path and a resize style suffix.
        if (TextUtils.isEmpty(itemData.getImage())) {
            ivThumb.setVisibility(View.GONE);
        } else {
            ivThumb.setVisibility(View.VISIBLE);
            GlideUtil.display(ivThumb, "https://media.example/" + itemData.getImage() + "?x-oss-process=style/width_size");
        }
        holder.setText(R.id.tv_title, itemData.getTitle() + "");
        holder.setText(R.id.tv_content, itemData.getContent() + "");
        holder.setText(R.id.tv_create_time, itemData.getCreateTime() + "");
        // The unread marker is visible only when isRead equals 0; any other value hides it.
        holder.setVisible(R.id.v_read_state, itemData.getIsRead() == 0);
        // The position is stored on the row so the shared listener can report which notice was
        // tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_notice));
    }

    /**
     * Calls the listener without a null check, so setOnItemClickListener must be called before the
     * first tap; views without a tag are ignored.
     */
    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) {
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
    };

    /**
     * 监听
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
