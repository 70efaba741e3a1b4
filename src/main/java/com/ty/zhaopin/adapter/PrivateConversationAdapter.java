/*
 * Supplies chat rows to a ListView-style widget from a list that updateData replaces as a whole.
 * getView inflates one text-conversation layout, caches its subviews in a TextViewHolder stored as
 * the row's tag, and on reuse takes that holder back instead of looking the views up again. Each
 * row hides the other party's block, writes the item as text into the own-side text view and loads
 * a fixed avatar address into the own-side avatar. The time label shows only on the first row.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class PrivateConversationAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;

    /**
     * The adapter owns this list. updateData copies the caller's items into it, so later additions
     * to or removals from the caller's list do not appear until updateData is called again.
     */
    private List<Object> mList = new ArrayList<>();

    public PrivateConversationAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Clearing before adding replaces the items rather than appending to them, and
     * notifyDataSetChanged makes the attached list ask again for the count and the rows.
     */
    public void updateData(List<Object> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same message gets a different id once items are
        // inserted ahead of it.
        return position;
    }

    private static final int VIEW_TYPE_COUNT = 3;

    /**
     * Caches the subviews of item_text_conversation. The other-party group and the own-side group
     * each pair a container with an avatar and a text view.
     */
    static class TextViewHolder {
        private TextView tvTime;
        /**
         * 客户
         */
        private LinearLayout llOtherText;
        private ImageView ivOtherAvatar;
        private TextView tvOtherText;
        /**
         * 我方
         */
        private LinearLayout llMineText;
        private ImageView ivMineAvatar;
        private TextView tvMineText;
    }

    static class VoiceViewHolder {

    }

    static class ImageViewHolder {
        private ImageView ivOtherAvatar;
        private TextView title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextViewHolder viewHolder;
        // A new row is inflated with attachToRoot false so that the list can add it itself, and
        // its views are looked up only once.
        if (convertView == null) {
            viewHolder = new TextViewHolder();
            convertView = inflater.inflate(R.layout.item_text_conversation, parent, false);
            viewHolder.tvTime = convertView.findViewById(R.id.tv_time);
            //客户
            viewHolder.llOtherText = convertView.findViewById(R.id.ll_other_text);
            viewHolder.ivOtherAvatar = convertView.findViewById(R.id.iv_other_avatar);
            viewHolder.tvOtherText = convertView.findViewById(R.id.tv_other_text);
            //我方
            viewHolder.llMineText = convertView.findViewById(R.id.ll_mine_text);
            viewHolder.ivMineAvatar = convertView.findViewById(R.id.iv_mine_avatar);
            viewHolder.tvMineText = convertView.findViewById(R.id.tv_mine_text);
            convertView.setTag(viewHolder);
        } else {
            // This cast holds because every row this adapter creates is tagged with a
            // TextViewHolder.
            viewHolder = (TextViewHolder) convertView.getTag();
        }

        // Only position 0 shows the time. In a list of three messages, rows 1 and 2 hide it with
        // GONE, so it takes no space there.
        viewHolder.tvTime.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        viewHolder.llOtherText.setVisibility(View.GONE);//TODO 判断消息是我发的还是客户发的，
        // Concatenating with "" shows any item type through its string form and shows a null item
        // as "null".
        viewHolder.tvMineText.setText("" + mList.get(position));//消息的文本内容
        GlideUtil.display_circle(viewHolder.ivMineAvatar, "https://images.example/image/avatar.jpg");//用户头像

        getItemViewType(position);

        return convertView;
    }
}
