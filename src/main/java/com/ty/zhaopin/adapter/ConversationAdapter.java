/*
 * Shows a chat conversation as list rows, one per EMMessage, picking a text, image, voice or
 * custom-event layout from the message type. updateData replaces the message list, getItemViewType
 * maps each message type to a number, and getView inflates or reuses a row for that number.
 * getView then decides which side the message belongs to and fills in the avatar, content, time
 * label and send progress. Clicks on voice bubbles, pictures and the confirm/refuse buttons of
 * request rows go through one shared listener. That listener reads the row position stored on the
 * clicked view and forwards it to the OnItemClickLinsetner set by the host. playVoice marks one
 * position as playing and redraws the list.
 */
package com.ty.zhaopin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sellario.base.utils.DateUtil;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.tb.emoji.EmojiUtil;
import com.ty.zhaopin.R;
import com.ty.zhaopin.bean.PositionDetailBean;
import com.ty.zhaopin.bean.ResumeBean;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.IdentityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：会话适配器
 */
public class ConversationAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Adapter's own list; updateData copies the given messages into it, so later changes to the
     * caller's list only show after the next updateData.
     */
    private List<EMMessage> mList = new ArrayList<>();
    /**
     * Send time of the first message, refreshed by updateData only when the new list is non-empty.
     */
    private long showsTime;
    private LayoutInflater inflater;
    private PositionDetailBean detailBean;
    /**
     * Position of the voice message drawn as playing; -1 matches no row because positions start at
     * 0.
     */
    private int voiceIndex = -1;
    /**
     * Current user's chat name and id, read once when the adapter is created; getView compares
     * message attributes against them to pick side, avatar and name.
     */
    private String mChatUserName = IdentityUtil.chatUserName();
    private String mUserId = IdentityUtil.userId();
    /**
     * When set, its nickname replaces the sender name in the other side's refusal and
     * resume-received notices.
     */
    private ResumeBean resumeBean;

    public ResumeBean getResumeBean() {
        return resumeBean;
    }

    public void setResumeBean(ResumeBean resumeBean) {
        this.resumeBean = resumeBean;
    }

    public PositionDetailBean getDetailBean() {
        return detailBean;
    }

    public void setDetailBean(PositionDetailBean detailBean) {
        this.detailBean = detailBean;
    }

    /**
     * The inflater cached here is used for every row inflation in getView.
     */
    public ConversationAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The old items are cleared before the new ones are added, so the list matches the argument
     * exactly. An empty argument leaves the adapter empty, and a null one throws after the old
     * items are gone.
     */
    public void updateData(List<EMMessage> list) {
        mList.clear();
        mList.addAll(list);
        // Guarded because getItem(0) would throw on an empty list.
        if (mList.size() > 0) {
            showsTime = getItem(0).getMsgTime();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public EMMessage getItem(int position) {
        // Throws for a position outside 0 to getCount() - 1, as List.get does.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an id does not stay with a message when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Send time as a decimal string, the form DateUtil.getTimeStateNew takes for the time
        // labels.
        String time = "" + getItem(position).getMsgTime();
        // Both attribute reads default to an empty string, so a message lacking the attribute
        // compares as not equal instead of failing.
        boolean isMine = getItem(position).getStringAttribute("sendChatUserName", "").equals(mChatUserName);
        boolean isUser = getItem(position).getStringAttribute("mUserId", "").equals(mUserId);
        String mAvatar;
        String mName;
        // The four branches reduce to one rule. When isMine and isUser agree, the avatar comes
        // from mAvatar and the name from taUserName; when they differ, from taAvatar and
        // mUserName. For example, a message whose sendChatUserName matches this user but whose
        // mUserId does not takes taAvatar and mUserName.
        if (isMine) {
            if (isUser) {
                mAvatar = getItem(position).getStringAttribute("mAvatar", "");
                mName = getItem(position).getStringAttribute("taUserName", "");
            } else {
                mAvatar = getItem(position).getStringAttribute("taAvatar", "");
                mName = getItem(position).getStringAttribute("mUserName", "");
            }
        } else {
            if (isUser) {
                mAvatar = getItem(position).getStringAttribute("taAvatar", "");
                mName = getItem(position).getStringAttribute("mUserName", "");
            } else {
                mAvatar = getItem(position).getStringAttribute("mAvatar", "");
                mName = getItem(position).getStringAttribute("taUserName", "");
            }
        }
        // getItemViewType is evaluated again for each branch test; types it does not recognise
        // come back as 0 and are handled here.
        if (getItemViewType(position) == 0) {
            TextHolder holder;
            // A recycled row may have been built for another message type, so it is reused only
            // when its tag is a TextHolder; otherwise a fresh text row is inflated and tagged.
            if (convertView != null && convertView.getTag() instanceof TextHolder) {
                holder = (TextHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.item_text_conversation, parent, false);
                holder = new TextHolder(convertView);
                convertView.setTag(holder);
            }
            // View type 0 covers TXT and every type getItemViewType does not recognise, so a
            // body that is not a text body is shown as empty text.
            EMTextMessageBody body = getItem(position).getBody() instanceof EMTextMessageBody
                    ? (EMTextMessageBody) getItem(position).getBody() : new EMTextMessageBody("");
            // Own messages show the mine bubble and hide the other side's; the other branch does
            // the reverse, since one layout holds both.
            if (isMine) {
                holder.llOtherText.setVisibility(View.GONE);
                holder.llMineText.setVisibility(View.VISIBLE);
                // The avatar attribute is placed between a fixed host prefix and an
                // image-processing query to form the URL that is loaded as a circle.
                GlideUtil.display_circle(holder.ivMineAvatar, "https://oss.example/" + mAvatar + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
                holder.tvTime.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                holder.tvMineText.setText("" + body.getMessage());
                //处理表情
                if (body.getMessage().contains("[") && body.getMessage().contains("]")) {
                    holder.tvMineText.setText(EmojiUtil.handlerEmojiText(holder.tvMineText.getText().toString(), mContext));
                }
                // SUCCESS and FAIL both hide the progress bar; any other status shows it.
                if (getItem(position).status().equals(EMMessage.Status.SUCCESS)) {
                    holder.processbar.setVisibility(View.GONE);
                } else if (getItem(position).status().equals(EMMessage.Status.FAIL)) {
                    holder.processbar.setVisibility(View.GONE);
                } else {
                    holder.processbar.setVisibility(View.VISIBLE);
                }
            } else {
                holder.llOtherText.setVisibility(View.VISIBLE);
                holder.llMineText.setVisibility(View.GONE);
                GlideUtil.display_circle(holder.ivOtherAvatar, "https://oss.example/" + mAvatar + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
                holder.tvTime.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                holder.tvOtherText.setText("" + body.getMessage());
                if (body.getMessage().contains("[") && body.getMessage().contains("]")) {
                    holder.tvOtherText.setText(EmojiUtil.handlerEmojiText(holder.tvOtherText.getText().toString(), mContext));
                }
            }
            holder.tvTime.setText(DateUtil.getTimeStateNew(time));
            holder.tvTime.setVisibility(View.VISIBLE);
        } else if (getItemViewType(position) == 1) {
            ImageHolder holder;
            if (convertView != null && convertView.getTag() instanceof ImageHolder) {
                holder = (ImageHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.item_image_conversation, parent, false);
                holder = new ImageHolder(convertView);
                convertView.setTag(holder);
            }
            // getItemViewType returns 1 only for IMAGE messages, so this body is an image body.
            EMImageMessageBody body = (EMImageMessageBody) getItem(position).getBody();
            if (isMine) {
                holder.llOtherImage.setVisibility(View.GONE);
                holder.llMineImage.setVisibility(View.VISIBLE);
                GlideUtil.display_circle(holder.ivMineAvatar, "https://oss.example/" + mAvatar + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
                if (!TextUtils.isEmpty(body.getThumbnailUrl())) {
                    GlideUtil.display(holder.minePictures, body.getThumbnailUrl());
                } else {
                    GlideUtil.display(holder.minePictures, "file://" + body.getLocalUrl());
                }
                // The position is stored under the IMAGE_TAG key, not the plain tag, and the
                // listener reads it back from that key for picture clicks.
                holder.minePictures.setTag(R.id.IMAGE_TAG, position);
                holder.minePictures.setOnClickListener(onClickListener);
            } else {
                holder.llOtherImage.setVisibility(View.VISIBLE);
                holder.llMineImage.setVisibility(View.GONE);
                GlideUtil.display_circle(holder.ivOtherAvatar, "https://oss.example/" + mAvatar + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
                if (!TextUtils.isEmpty(body.getThumbnailUrl())) {
                    GlideUtil.display(holder.otherPictures, body.getThumbnailUrl());
                } else {
                    GlideUtil.display(holder.otherPictures, "file://" + body.getLocalUrl());
                }
                holder.otherPictures.setTag(R.id.IMAGE_TAG, position);
                holder.otherPictures.setOnClickListener(onClickListener);
            }
            if (getItem(position).status() == EMMessage.Status.SUCCESS) {
                holder.processbar.setVisibility(View.GONE);
            } else if (getItem(position).status() == EMMessage.Status.FAIL) {
                holder.processbar.setVisibility(View.GONE);
            } else {
                holder.processbar.setVisibility(View.VISIBLE);
            }
            holder.tvTime.setText(DateUtil.getTimeStateNew(time));
            holder.tvTime.setVisibility(View.VISIBLE);
        } else if (getItemViewType(position) == 2) {
            VoiceHolder holder;
            if (convertView != null && convertView.getTag() instanceof VoiceHolder) {
                holder = (VoiceHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.item_voice_conversation, parent, false);
                holder = new VoiceHolder(convertView);
                convertView.setTag(holder);
            }
            // Type 2 only comes from VOICE messages, so the cast matches the body.
            EMVoiceMessageBody body = (EMVoiceMessageBody) getItem(position).getBody();
            if (isMine) {
                holder.llOtherVoice.setVisibility(View.GONE);
                holder.llMineVoice.setVisibility(View.VISIBLE);
                GlideUtil.display_circle(holder.ivMineAvatar, "https://oss.example/" + mAvatar + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
                // Only the row whose position equals voiceIndex, as set by playVoice, shows the
                // playing drawable; every other voice row shows idle.
                if (voiceIndex == position) {
                    GlideUtil.display(holder.ivMineAudio, "drawable://" + R.drawable.voice_mine_playing);
                } else {
                    GlideUtil.display(holder.ivMineAudio, "drawable://" + R.drawable.voice_mine_idle);
                }
                // The length is followed by two apostrophes, so a length of 12 reads 12''.
                holder.tvMineAudioTime.setText(body.getLength() + "''");
            } else {
                holder.llOtherVoice.setVisibility(View.VISIBLE);
                holder.llMineVoice.setVisibility(View.GONE);
                GlideUtil.display_circle(holder.ivOtherAvatar, "https://oss.example/" + mAvatar + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
                if (voiceIndex == position) {
                    GlideUtil.display(holder.ivOtherAudio, "drawable://" + R.drawable.voice_other_playing);
                } else {
                    GlideUtil.display(holder.ivOtherAudio, "drawable://" + R.drawable.voice_other_idle);
                }
                holder.tvOtherAudioTime.setText(body.getLength() + "''");
            }
            if (getItem(position).status().equals(EMMessage.Status.SUCCESS)) {
                holder.processbar.setVisibility(View.GONE);
            } else if (getItem(position).status().equals(EMMessage.Status.FAIL)) {
                holder.processbar.setVisibility(View.GONE);
            } else {
                holder.processbar.setVisibility(View.VISIBLE);
            }
            // Both bubbles get the position as plain tag and the shared listener, whichever one is
            // visible.
            holder.flMineAudio.setTag(position);
            holder.flMineAudio.setOnClickListener(onClickListener);

            holder.flOtherAudio.setTag(position);
            holder.flOtherAudio.setOnClickListener(onClickListener);
            holder.tvTime.setText(DateUtil.getTimeStateNew(time));
            holder.tvTime.setVisibility(View.VISIBLE);
        } else {
            // Custom rows are inflated fresh on every call and never reuse convertView. An event
            // that matches none of the branches below gets an empty view.
            EMCustomMessageBody body = (EMCustomMessageBody) getItem(position).getBody();
            //发送简历成功、拒绝消息
            if ("refuse_resume_success".equals(body.event())
                    || "refuse_phone_success".equals(body.event())
                    || "refuse_wechat_success".equals(body.event())) {
                // The three refusal events share one notice layout; the wording depends on the
                // event and on whether the current user sent it.
                convertView = inflater.inflate(R.layout.view_send_resume_success, parent, false);
                TextView tvSendSuccess = convertView.findViewById(R.id.tv_send_success);
                if ("refuse_resume_success".equals(body.event())) {
                    if (isMine) {
                        tvSendSuccess.setText("您已拒绝对方的简历请求");
                    } else {
                        // The other side's name comes from resumeBean's nickname when one is set,
                        // otherwise from mName as chosen above.
                        tvSendSuccess.setText((null != resumeBean ? resumeBean.getNickName() : mName) + "拒绝了您的简历请求");
                    }
                } else if ("refuse_phone_success".equals(body.event())) {
                    if (isMine) {
                        tvSendSuccess.setText("您已拒绝对方的电话号码请求");
                    } else {
                        tvSendSuccess.setText((null != resumeBean ? resumeBean.getNickName() : mName) + "拒绝了您的电话号码请求");
                    }
                } else if ("refuse_wechat_success".equals(body.event())) {
                    if (isMine) {
                        tvSendSuccess.setText("您已拒绝对方的微信号请求");
                    } else {
                        tvSendSuccess.setText((null != resumeBean ? resumeBean.getNickName() : mName) + "拒绝了您的微信号请求");
                    }
                }
            } else if ("send_resume_success".equals(body.event())) {
                // The resume-sent notice reuses the refusal notices' layout with its own text.
                convertView = inflater.inflate(R.layout.view_send_resume_success, parent, false);
                TextView tvSendSuccess = convertView.findViewById(R.id.tv_send_success);
                if (isMine) {
                    tvSendSuccess.setText("您的简历 已发送给对方");
                } else {
                    tvSendSuccess.setText("已收到 " + (null != resumeBean ? resumeBean.getNickName() : mName) + "的简历");
                }
            } else if ("need_phone".equals(body.event()) || "need_resume".equals(body.event()) || "need_wechat".equals(body.event())) {
                // Request rows look up their views directly instead of through a holder, because
                // this row is inflated anew on every call.
                convertView = inflater.inflate(R.layout.item_chat_need, parent, false);
                TextView tvTime = convertView.findViewById(R.id.tv_time);
                LinearLayout llOtherCustom = convertView.findViewById(R.id.ll_other_custom);
                LinearLayout llMineCustom = convertView.findViewById(R.id.ll_mine_custom);
                ProgressBar progressbar = convertView.findViewById(R.id.processbar);
                ImageView ivMineAvatar = convertView.findViewById(R.id.iv_mine_avatar);
                TextView tvMineContent = convertView.findViewById(R.id.tv_mine_content);
                ImageView ivOtherAvatar = convertView.findViewById(R.id.iv_other_avatar);
                TextView tvContent = convertView.findViewById(R.id.tv_content);
                TextView tvConfirm = convertView.findViewById(R.id.tv_confirm);
                TextView tvRefuse = convertView.findViewById(R.id.tv_refuse);
                tvTime.setText(DateUtil.getTimeStateNew(time));
                // The wording for own requests carries a line break, while the other side's has
                // the same words on one line. Any event reaching the final else here is
                // need_wechat.
                if (isMine) {
                    String mContentStr;
                    if ("need_resume".equals(body.event())) {
                        mContentStr = "我想要一份您的简历，\n您是否同意？";
                    } else if ("need_phone".equals(body.event())) {
                        mContentStr = "我想要您的联系手机\n号，您是否同意？";
                    } else {
                        mContentStr = "我想要您的微信号，\n您是否同意？";
                    }
                    llOtherCustom.setVisibility(View.GONE);
                    llMineCustom.setVisibility(View.VISIBLE);
                    // Unlike the other rows, this avatar URL carries no processing query.
                    GlideUtil.display_circle(ivMineAvatar, "https://oss.example/" + mAvatar);
                    tvMineContent.setText(mContentStr);
                } else {
                    String mContentStr;
                    if ("need_resume".equals(body.event())) {
                        mContentStr = "我想要一份您的简历，您是否同意？";
                    } else if ("need_phone".equals(body.event())) {
                        mContentStr = "我想要您的联系手机号，您是否同意？";
                    } else {
                        mContentStr = "我想要您的微信号，您是否同意？";
                    }
                    llOtherCustom.setVisibility(View.VISIBLE);
                    llMineCustom.setVisibility(View.GONE);
                    GlideUtil.display_circle(ivOtherAvatar, "https://oss.example/" + mAvatar);
                    tvContent.setText(mContentStr);
                }

                // Same progress rule as the other rows: only statuses other than SUCCESS and FAIL
                // show the bar.
                if (getItem(position).status().equals(EMMessage.Status.SUCCESS)) {
                    progressbar.setVisibility(View.GONE);
                } else if (getItem(position).status().equals(EMMessage.Status.FAIL)) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    progressbar.setVisibility(View.VISIBLE);
                }

                // Confirm and refuse both hold the position as plain tag; the listener tells them
                // apart by view id.
                tvRefuse.setTag(position);
                tvRefuse.setOnClickListener(onClickListener);

                tvConfirm.setTag(position);
                tvConfirm.setOnClickListener(onClickListener);
            } else {
                // An event matched by none of the branches gets a bare View, so the row still
                // occupies its position but shows no content.
                convertView = new View(mContext);
            }
        }
        return convertView;
    }

    /**
     * Any index that is not a voice row's position, such as -1, leaves every icon idle; the whole
     * list redraws either way.
     */
    public void playVoice(int index) {
        this.voiceIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Codes are TXT 0, IMAGE 1, VOICE 2 and CUSTOM 3; getView branches on the same numbers.
        if (getItem(position).getType() == EMMessage.Type.TXT) {
            return 0;
        } else if (getItem(position).getType() == EMMessage.Type.IMAGE) {
            return 1;
        } else if (getItem(position).getType() == EMMessage.Type.VOICE) {
            return 2;
        } else if (getItem(position).getType() == EMMessage.Type.CUSTOM) {
            return 3;
        }
        // BaseAdapter's default returns 0, so any other message type is drawn as a text row.
        return super.getItemViewType(position);
    }

    /**
     * One listener serves every clickable view in every row and routes the click by view id.
     */
    private View.OnClickListener onClickListener = view -> {
        // Nothing is reported when the view carries neither a plain tag nor an IMAGE_TAG value.
        if (view.getTag() == null && view.getTag(R.id.IMAGE_TAG) == null) {
            return;
        }
        // Clicks before setOnItemClickLinsetner, or after it is set to null, are dropped.
        if (this.onItemClickLinsetner == null) {
            return;
        }
        if (view.getId() == R.id.fl_mine_audio || view.getId() == R.id.fl_other_audio) {
            // The plain tag holds an Integer position; String.valueOf followed by parseInt turns
            // it back into an int, so a tag of 3 is reported as position 3.
            this.onItemClickLinsetner.itemVoiceClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (view.getId() == R.id.mine_pictures || view.getId() == R.id.other_pictures) {
            // Pictures keep their position under IMAGE_TAG, set in getView, so it is read from
            // that key.
            this.onItemClickLinsetner.itemImageClick((Integer) view.getTag(R.id.IMAGE_TAG));
        } else if (view.getId() == R.id.tv_confirm) {
            this.onItemClickLinsetner.itemConfirmClick(Integer.parseInt(String.valueOf(view.getTag())));
        } else if (view.getId() == R.id.tv_refuse) {
            this.onItemClickLinsetner.itemRefuseClick(Integer.parseInt(String.valueOf(view.getTag())));
        }
    };

    /**
     * Receives row positions as of the last bind; they index getItem correctly only while the list
     * is unchanged since that bind.
     */
    private OnItemClickLinsetner onItemClickLinsetner;

    public void setOnItemClickLinsetner(OnItemClickLinsetner onItemClickLinsetner) {
        this.onItemClickLinsetner = onItemClickLinsetner;
    }

    /**
     * Callbacks for the four click targets, each given the position of the clicked message.
     */
    public interface OnItemClickLinsetner {
        void itemVoiceClick(int position);

        void itemImageClick(int position);

        void itemConfirmClick(int position);

        void itemRefuseClick(int position);
    }

    /**
     * Views of the text row. The fields are assigned directly by the matching binding class, so
     * they must stay accessible to it.
     */
    static class TextHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_other_avatar)
        ImageView ivOtherAvatar;
        @BindView(R.id.tv_other_text)
        TextView tvOtherText;
        @BindView(R.id.ll_other_text)
        LinearLayout llOtherText;
        @BindView(R.id.tv_mine_text)
        TextView tvMineText;
        @BindView(R.id.iv_mine_avatar)
        ImageView ivMineAvatar;
        @BindView(R.id.ll_mine_text)
        LinearLayout llMineText;
        @BindView(R.id.processbar)
        ProgressBar processbar;

        /**
         * Binding happens in the constructor, so a holder is complete once created, and getView
         * stores it as the row's tag for reuse.
         */
        TextHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the image row; minePictures and otherPictures are the targets that report
     * itemImageClick.
     */
    static class ImageHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_other_avatar)
        ImageView ivOtherAvatar;
        @BindView(R.id.ll_other_image)
        LinearLayout llOtherImage;
        @BindView(R.id.iv_mine_avatar)
        ImageView ivMineAvatar;
        @BindView(R.id.ll_mine_image)
        LinearLayout llMineImage;
        @BindView(R.id.processbar)
        ProgressBar processbar;
        @BindView(R.id.mine_pictures)
        ImageView minePictures;
        @BindView(R.id.other_pictures)
        ImageView otherPictures;

        ImageHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the voice row; flMineAudio and flOtherAudio are the tap targets that report
     * itemVoiceClick.
     */
    static class VoiceHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_other_avatar)
        ImageView ivOtherAvatar;
        @BindView(R.id.iv_other_audio)
        ImageView ivOtherAudio;
        @BindView(R.id.tv_other_audio_time)
        TextView tvOtherAudioTime;
        @BindView(R.id.fl_other_audio)
        FrameLayout flOtherAudio;
        @BindView(R.id.ll_other_voice)
        LinearLayout llOtherVoice;
        @BindView(R.id.processbar)
        ProgressBar processbar;
        @BindView(R.id.iv_mine_audio)
        ImageView ivMineAudio;
        @BindView(R.id.tv_mine_audio_time)
        TextView tvMineAudioTime;
        @BindView(R.id.fl_mine_audio)
        FrameLayout flMineAudio;
        @BindView(R.id.iv_mine_avatar)
        ImageView ivMineAvatar;
        @BindView(R.id.ll_mine_voice)
        LinearLayout llMineVoice;

        /**
         * Binds on construction, as the other holders do, before getView tags the row with it.
         */
        VoiceHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
