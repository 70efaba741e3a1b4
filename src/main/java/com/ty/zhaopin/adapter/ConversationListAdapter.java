package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sellario.base.utils.DateUtil;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.tb.emoji.EmojiUtil;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseRecyclerViewAdapter;
import com.ty.zhaopin.base.BaseRecyclerViewHolder;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.utils.GlideUtil;

/**
 * 聊天 会话列表
 */
public class ConversationListAdapter extends BaseRecyclerViewAdapter<EMConversation, BaseRecyclerViewHolder> {

    private String mUserId;

    public ConversationListAdapter(Context context) {
        super(context);
        // The current user id is read once here. A later account change needs a new adapter.
        mUserId = UserCache.getUser().getId();
    }

    /**
     * Picks the m* attributes when taUserId names the current user, otherwise the ta* ones.
     * Returns "" when taUserId is absent.
     */
    private String itemAvatar(int position) {
        // Every conversation in the list must have a last message, since it is dereferenced
        // directly.
        EMMessage emMessage = getItem(position).getLastMessage();
        String taUserId = emMessage.getStringAttribute("taUserId", "");

        if (TextUtils.isEmpty(taUserId)) return "";

        if (mUserId.equals(taUserId)) {
            //自己

            return emMessage.getStringAttribute("mAvatar", "");

        } else {
            //ta

            return emMessage.getStringAttribute("taAvatar", "");
        }
    }

    private String itemName(int position) {
        EMMessage emMessage = getItem(position).getLastMessage();
        String taUserId = emMessage.getStringAttribute("taUserId", "");

        if (TextUtils.isEmpty(taUserId)) return "";

        if (mUserId.equals(taUserId)) {
            //自己

            return emMessage.getStringAttribute("mNickName", "");

        } else {
            //ta

            return emMessage.getStringAttribute("taNickName", "");
        }
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewHolder holder, int position, EMConversation bean) {

        final TextView bUnread = holder.getView(R.id.tv_unread);
        final EMMessage emMessage = bean.getLastMessage();
        //头像
        ImageView view = holder.getView(R.id.iv_avatar);
        // Conversation avatars request a 120 px width, smaller than the 250 px used elsewhere.
        GlideUtil.display_circle(view, "https://media.example/" + itemAvatar(position) + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_120/format,png");
        holder.setText(R.id.tv_nickname, itemName(position));
        //创建时间
        holder.setText(R.id.tv_create_time, DateUtil.formatToHanRemind(emMessage.getMsgTime()));

        final TextView bContent = holder.getView(R.id.tv_content);
        String sendChatUserName = emMessage.getStringAttribute("sendChatUserName", "");
        //消息类型判断
        if (getItemViewType(position) == 0) {
            EMTextMessageBody textMessageBody = (EMTextMessageBody) emMessage.getBody();
            bContent.setText("" + textMessageBody.getMessage());
            // Emoji parsing runs only when both brackets appear, so plain text skips it.
            if (textMessageBody.getMessage().contains("[") && textMessageBody.getMessage().contains("]")) {
                bContent.setText(EmojiUtil.handlerEmojiText(bContent.getText().toString(), mContext));
            }
        } else if (getItemViewType(position) == 1) {
            bContent.setText("[图片]");
        } else if (getItemViewType(position) == 2) {
            bContent.setText("[语音]");
        } else {
            final SpannableStringBuilder sb = new SpannableStringBuilder();
            EMCustomMessageBody body = (EMCustomMessageBody) emMessage.getBody();
            // Refusal events are prefixed with the sender name from the sendChatUserName
            // attribute.
            if ("refuse_resume_success".equals(body.event())
                    || "refuse_phone_success".equals(body.event())
                    || "refuse_wechat_success".equals(body.event())) {

                if ("refuse_resume_success".equals(body.event())) {
                    sb.append(sendChatUserName + "拒绝了您的简历请求");
                } else if ("refuse_phone_success".equals(body.event())) {
                    sb.append(sendChatUserName + "拒绝了您的电话号码请求");
                } else if ("refuse_wechat_success".equals(body.event())) {
                    sb.append(sendChatUserName + "拒绝了您的微信号请求");
                }

            } else {
                if ("send_resume_success".equals(body.event())) {
                    sb.append("已收到 对方的简历");
                } else if ("need_resume".equals(body.event())) {
                    sb.append("我想要一份您的简历，您是否同意？");
                } else if ("need_phone".equals(body.event())) {
                    sb.append("我想要您的联系手机号，您是否同意？");
                } else {
                    sb.append("我想要您的微信号，您是否同意？");
                }
            }


            bContent.setText(sb);
        }

        final int unreadMsgCount = bean.getUnreadMsgCount();

        if (unreadMsgCount > 0) {

            bUnread.setVisibility(View.VISIBLE);

            // Counts above 99 are capped for display, so 150 shows "99+".
            if (unreadMsgCount > 99) {
                bUnread.setText("99+");
            } else {
                bUnread.setText("" + unreadMsgCount);
            }
        } else {
            // The text is cleared and the badge made INVISIBLE, not GONE, so the row layout keeps
            // the same space.
            bUnread.setText("");
            bUnread.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener = v -> {
        if (v.getTag() == null) return;

        this.onItemClickListener.itemClick(Integer.parseInt(String.valueOf(v.getTag())));
    };

    @Override
    public int getItemViewType(int position) {

        // Maps the last message type to 0 to 3. Other types fall back to the base adapter's value.
        if (getItem(position).getLastMessage().getType() == EMMessage.Type.TXT) {
            return 0;
        } else if (getItem(position).getLastMessage().getType() == EMMessage.Type.IMAGE) {
            return 1;

        } else if (getItem(position).getLastMessage().getType() == EMMessage.Type.VOICE) {
            return 2;
        } else if (getItem(position).getLastMessage().getType() == EMMessage.Type.CUSTOM) {
            //自定义消息
            return 3;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All view types share one layout. The type only selects the preview text in
        // bindDataToItemView.
        return new BaseRecyclerViewHolder(inflateItemView(parent, R.layout.item_conversation));
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

}
