/*
 * Renders bidders as rows with a status marker, circular avatar, nickname and an
 * ExpandableTextView holding the bidder's stated advantage. The row and the text view both carry
 * the position tag and share one handler that forwards it to itemClick. setChoose stores a chosen
 * position and refreshes the list.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.bean.ServeJoinerBean;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.widget.ExpandableTextView;

public class BidderAdapter extends BaseRecyclerViewAdapter<ServeJoinerBean, BaseRecyclerViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Stays -1 until setChoose is first called.
     */
    int index = -1;

    private View.OnClickListener onClickListener = view -> {
        if (view.getTag() == null) {
            return;
        }
        onItemClickListener.itemClick(Integer.parseInt(String.valueOf(view.getTag())));
    };
    public BidderAdapter(Context context) {
        super(context);
    }

    public void setChoose(int position){
        index = position;
        // notifyDataSetChanged rebinds every visible row rather than only the old and new choice.
        this.notifyDataSetChanged();
    }
    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, ServeJoinerBean contacts) {
        // The marker is visible only when status equals 7; any other status hides it, which also
        // clears it on recycled rows.
        holder.setVisible(R.id.v_state, contacts.getStatus() ==7);
        GlideUtil.display_circle(holder.getView(R.id.iv_avatar), "https://image-bucket.oss.example/" + contacts.getHeadImage() + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        holder.setText(R.id.tv_name, contacts.getNickName() + "");

        ExpandableTextView tvRefuse = holder.getView(R.id.tv_reason);
        tvRefuse.setText(contacts.getServerAdvantage()+"");
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
        // Tagging the expandable text as well means a tap on it reports the same position as a tap
        // on the row.
        tvRefuse.setTag(position);
        tvRefuse.setOnClickListener(onClickListener);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_bidder));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
