/*
 * Runs a one-to-one chat screen on the Hyphenate IM SDK between the signed-in user and the peer
 * described by the launching intent. The conversation loads on a single background thread, merging
 * server history with the local database into mList, which the main-thread handler pushes into the
 * ConversationAdapter. Each outgoing text, voice, image or custom message is appended to mList and
 * tagged with both users' profile attributes, and sendIndex marks it so the SDK status callbacks
 * can redraw its row. Depending on whether the local user is personal, company or another
 * identity, and on the peer's taIdentity, it loads position and resume details, adds a top action
 * bar and a header card, and turns server replies into custom request events such as "need_phone".
 * The bottom area switches between a keyboard-height placeholder, an emoji panel and a "more"
 * panel.
 */
package com.ty.zhaopin.ui.message.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sellario.base.utils.DateUtil;
import cn.sellario.base.utils.GsonUtil;
import cn.sellario.base.utils.ScreenUtil;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.socks.library.KLog;
import com.tb.emoji.Emoji;
import com.tb.emoji.FaceFragment;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.ConversationAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.MessageEvent;
import com.ty.zhaopin.bean.PositionDetailBean;
import com.ty.zhaopin.bean.ResumeBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.company.mine.activity.AppointInterViewActivity;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.login.interfaces.IOnlineResumeView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.interfaces.ICommunicateView;
import com.ty.zhaopin.ui.message.interfaces.IResumeOperateView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.ui.personal.mine.activity.PhotoViewActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.RecruitDetailActivity;
import com.ty.zhaopin.ui.personal.recruit.interfaces.IPositionDetailView;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;
import com.ty.zhaopin.utils.FileChooseUtil;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.utils.SoftKeyBoardListener;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.PositionDetailResp;
import com.ty.zhaopin.vo.ResumeResp;
import com.ty.zhaopin.vo.SaveSendResp;
import com.ty.zhaopin.vo.SendCommunicateResp;
import com.ty.zhaopin.vo.SendResumeResp;
import com.ty.zhaopin.widget.ChatPositionView;
import com.ty.zhaopin.widget.ChatResumeView;
import com.ty.zhaopin.widget.im.ChatMoreView;
import com.ty.zhaopin.widget.im.MyCallBack;
import com.ty.zhaopin.widget.im.MyInputView;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天界面
 */
public class PrivateChatActivity extends BaseActivity implements MyCallBack, EMCallBack, SoftKeyBoardListener.OnSoftKeyBoardChangeListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, IPositionDetailView, IOnlineResumeView, ICommunicateView, IResumeOperateView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.fl_top)
    FrameLayout flTop;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    @BindView(R.id.v_input)
    MyInputView vInput;
    /**
     * Placeholder that keyBoardShow resizes to the reported keyboard height and shows while the
     * keyboard is open.
     */
    @BindView(R.id.fl_soft)
    FrameLayout flSoft;
    /**
     * Container for the emoji FaceFragment, which showEmojiView adds into R.id.fl_vp the first
     * time it runs.
     */
    @BindView(R.id.fl_vp)
    FrameLayout flVp;
    /**
     * Holds the ChatMoreView panel; showMoreView sets its height from the stored keyboard height.
     */
    @BindView(R.id.fl_more)
    FrameLayout flMore;
    /**
     * Made visible whenever a bottom panel opens; clicking it runs hideBottomAllView through
     * onViewClicked.
     */
    @BindView(R.id.v_side)
    View vSide;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_chat;
    }

    /**
     * Peer data from the intent; taChatUserName is the IM user name used both as the conversation
     * id and as every outgoing message's recipient, and taIdentity selects which data is loaded
     * and which request ids are filled.
     */
    private String taNickName, taAvatar, taUserId, taIdentity, taCompanyName, taChatUserName;

    /**
     * A non-empty recommendUserId replaces taUserId as the resume owner and is sent as the job
     * seeker id by non-personal users; a non-empty acceptReward makes getData send an opening
     * text.
     */
    private String recommendUserId, recommendIdentity, acceptReward;

    private String positionId, serviceId;//显示的职位id,服务id

    private LoginPresenter presenter;
    private MessagePresenter messagePresenter;
    private ConversationAdapter conversationAdapter;

    private ChatMoreView chatMoreView;
    private UserBean userBean;
    /**
     * Both stay null until getDetailSuccess or getResumeSuccess stores them; the company top bar
     * buttons do nothing while either one is missing.
     */
    private PositionDetailBean detailBean;
    private ResumeBean resumeBean;

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
        messagePresenter = new MessagePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        acceptReward = intent.getStringExtra("acceptReward");
        taNickName = intent.getStringExtra("nickName");
        taChatUserName = intent.getStringExtra("chatUserName");
        taAvatar = intent.getStringExtra("avatar");
        taUserId = intent.getStringExtra("userId");
        taIdentity = intent.getStringExtra("identity");
        taCompanyName = intent.getStringExtra("companyName");
        recommendUserId = intent.getStringExtra("recommendUserId");
        recommendIdentity = intent.getStringExtra("recommendIdentity");
        positionId = intent.getStringExtra("positionId");
        serviceId = intent.getStringExtra("serviceId");

        // Both values are needed to title the screen and to open the conversation, so without them
        // the method returns before the adapter, fetchQueue or the EventBus registration exist;
        // onDestroy's null checks cover that state.
        if (TextUtils.isEmpty(taNickName) || TextUtils.isEmpty(taChatUserName)) {
            return;
        }
        tvName.setText(taNickName);
        // Only a peer with identity "1" shows a company-name line.
        if ("1".equals(taIdentity)) {
            tvCompanyName.setText("" + taCompanyName);
            tvCompanyName.setVisibility(View.VISIBLE);
        } else {
            tvCompanyName.setVisibility(View.GONE);
        }
        userBean = UserCache.getUser();
        // Cleared first so at most one top bar is added.
        flTop.removeAllViews();
        // Chooses the top bar and the detail requests. Example: a personal user with positionId
        // set and taIdentity "1" gets top bar 0 plus a position request; a company user with
        // taIdentity "0" gets top bar 1 plus resume and position requests; any other local
        // identity with taIdentity "1" gets top bar 2 plus both requests.
        if (!TextUtils.isEmpty(positionId) || !TextUtils.isEmpty(serviceId)) {
            if (IdentityUtil.isPersonal()) {
                if (!TextUtils.isEmpty(positionId)) {
                    if ("1".equals(taIdentity)) {
                        flTop.addView(getTopView(0));
                    }
                    //职位详情
                    presenter.positionDetail(this, new PositionDetailResp(userBean.getToken(), positionId));
                }
            } else if (IdentityUtil.isCompany()) {
                // A company user loads both details for a peer with identity "0" or "2", but only
                // "0" gets the company top bar.
                if (!TextUtils.isEmpty(positionId) && ("0".equals(taIdentity) || "2".equals(taIdentity))) {
                    if ("0".equals(taIdentity)) {
                        flTop.addView(getTopView(1));
                    }
                    //简历详情
                    presenter.onLineResume(this, new ResumeResp(userBean.getToken(), TextUtils.isEmpty(recommendUserId) ? taUserId : recommendUserId, userBean.getId()));
                    //职位详情
                    presenter.positionDetail(this, new PositionDetailResp(userBean.getToken(), positionId));
                }
            } else {
                if ("0".equals(taIdentity)) {
                    if (!TextUtils.isEmpty(positionId)) {
                        presenter.onLineResume(this, new ResumeResp(userBean.getToken(), TextUtils.isEmpty(recommendUserId) ? taUserId : recommendUserId, userBean.getId()));
                        presenter.positionDetail(this, new PositionDetailResp(userBean.getToken(), positionId));
                    }
                } else if ("1".equals(taIdentity) && !TextUtils.isEmpty(positionId)) {
                    flTop.addView(getTopView(2));
                    presenter.onLineResume(this, new ResumeResp(userBean.getToken(), TextUtils.isEmpty(recommendUserId) ? taUserId : recommendUserId, userBean.getId()));
                    presenter.positionDetail(this, new PositionDetailResp(userBean.getToken(), positionId));
                }
            }
        }
        // Pull-to-refresh and load-more are off, since onConversationInit loads the messages in
        // one pass.
        lyRefresh.setEnableRefresh(false);
        lyRefresh.setEnableLoadMore(false);

        // Must come before getData, because sendText calls conversationAdapter.updateData without
        // a null check; fetchQueue is likewise created just below, before onConversationInit
        // submits work to it.
        initRecyclerView();

        //设置input
        vInput.setCallBack(this);
        //软键盘监听
        SoftKeyBoardListener.setListener(mActivity, this);
        //拉取消息的线程
        fetchQueue = Executors.newSingleThreadExecutor();
        //获取数据
        onConversationInit();
        //获取表情Icon
        List<Integer> iconRes = new ArrayList<>();
        iconRes.add(R.drawable.ico_emoji);
        //注册EventBus
        registerEventBus();

        // Runs last so any reward acceptance text goes out after the adapter, the input callback
        // and the conversation are ready.
        getData();
    }

    private void initRecyclerView() {
        // Item callbacks receive the adapter position, which indexes the adapter's message list
        // directly.
        conversationAdapter = new ConversationAdapter(mActivity);
        listView.setAdapter(conversationAdapter);
        conversationAdapter.setOnItemClickLinsetner(new ConversationAdapter.OnItemClickLinsetner() {
            @Override
            public void itemImageClick(int position) {
                try {
                    // The cast assumes an image message; the surrounding catch prints any failure,
                    // including a ClassCastException, and nothing opens.
                    EMImageMessageBody imageMessageBody = (EMImageMessageBody) conversationAdapter.getItem(position).getBody();
                    if (!TextUtils.isEmpty(imageMessageBody.getThumbnailUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("strs", imageMessageBody.getThumbnailUrl());
                        bundle.putInt("index", 0);
                        openActivity(PhotoViewActivity.class, bundle);
                    } else if (!TextUtils.isEmpty(imageMessageBody.getLocalUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("strs", "file://" + imageMessageBody.getLocalUrl());
                        bundle.putInt("index", 0);
                        openActivity(PhotoViewActivity.class, bundle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void itemVoiceClick(int position) {
                // Plays the file stored locally for the voice message; unlike the image callback,
                // no exception is caught here.
                EMVoiceMessageBody voiceBody = (EMVoiceMessageBody) conversationAdapter.getItem(position).getBody();
                notifyAndPlay(position, voiceBody.getLocalUrl());
            }

            @Override
            public void itemConfirmClick(int position) {
                // Answers the peer's request event: "need_phone" sends the local mobile as text,
                // "need_wechat" sends the WeChat id or shows a toast when none is set, and
                // "need_resume" asks the server to deliver the resume.
                EMCustomMessageBody customBody = (EMCustomMessageBody) conversationAdapter.getItem(position).getBody();
                if ("need_phone".equals(customBody.event())) {
                    sendText(userBean.getMobile());
                } else if ("need_wechat".equals(customBody.event())) {
                    if (TextUtils.isEmpty(userBean.getNoBindWechat())) {
                        ToastUtil.showToast("您还没有填写微信");
                    } else {
                        sendText(userBean.getNoBindWechat());
                    }
                } else if ("need_resume".equals(customBody.event())) {
                    // All three ids are needed to build the resume request; otherwise the tap does
                    // nothing.
                    if (!TextUtils.isEmpty(positionId) && !TextUtils.isEmpty(taUserId) && !TextUtils.isEmpty(taIdentity)) {
                        SendResumeResp resp = new SendResumeResp(userBean.getToken());
                        // taIdentity "1" fills the company field and "2" the headhunter field; any
                        // other value leaves both unset.
                        if ("1".equals(taIdentity)) {
                            resp.setCompanyAppUserId(taUserId);
                        } else if ("2".equals(taIdentity)) {
                            resp.setHeadhunterAppUserId(taUserId);
                        }
                        // A personal user sends their own id as the job seeker; other users send
                        // recommendUserId.
                        if (IdentityUtil.isPersonal()) {
                            resp.setSingletonAppUserId(userBean.getId());
                        } else {
                            resp.setSingletonAppUserId(recommendUserId);
                        }
                        resp.setCompanyOccupationId(positionId);
                        // On success sendResumeSuccess posts the "send_resume_success" custom
                        // event.
                        messagePresenter.sendResume(PrivateChatActivity.this, resp);
                    }
                }
            }

            @Override
            public void itemRefuseClick(int position) {
                // Replies to a request with the matching refuse_*_success custom event; other
                // event names are ignored.
                EMCustomMessageBody customBody = (EMCustomMessageBody) conversationAdapter.getItem(position).getBody();
                if ("need_phone".equals(customBody.event())) {
                    sendCustom("refuse_phone_success");
                } else if ("need_wechat".equals(customBody.event())) {
                    sendCustom("refuse_wechat_success");
                } else if ("need_resume".equals(customBody.event())) {
                    sendCustom("refuse_resume_success");
                }
            }
        });
    }

    //需显示到界面上的数据
    private List<EMMessage> mList = new ArrayList<>();
    //会话目标者
    protected EMConversation conversation;
    //pageNum,pageSize,用于获取更多数据
    private int pageNum = 1;
    /**
     * Number of messages fetched from the server per load and the upper limit for the local
     * database fill.
     */
    protected int pageSize = 20;
    //开启的线程，用于拉取消息
    private ExecutorService fetchQueue;

    //初始化会话窗口(显示所有数据)
    protected void onConversationInit() {
        //会话:会话目标者，单聊(chat)
        conversation = EMClient.getInstance().chatManager().getConversation(taChatUserName, EMConversation.EMConversationType.Chat, true);
        //全部标识为已读
        conversation.markAllMessagesAsRead();

        //开启异步线程
        fetchQueue.execute(() -> {
            // Runs on fetchQueue, a single thread, so the blocking server fetch stays off the main
            // thread and repeated reloads run one after another.
            try {
                //从服务器获取最新会话消息
                EMClient.getInstance().chatManager().fetchHistoryMessages(taChatUserName, EMConversation.EMConversationType.Chat, pageSize, "");

                // Example: mList empty, 50 messages in the conversation, pageSize 20 gives a
                // database load of 20; with 5 messages already listed it loads 15 more.
                int totalSize = 0;
                if (mList != null) {
                    totalSize = mList.size();
                }
                //如果列表中的消息少于会话的总数且不足一页，从本地数据库补足
                if (totalSize < conversation.getAllMsgCount() && totalSize < pageSize) {
                    //如果本地列表非空，则开始位置设置为列表第一条消息的id
                    String msgId = null;
                    // A null msgId makes the database load start from the newest message;
                    // otherwise it continues before the first listed message.
                    if (mList != null && mList.size() > 0) {
                        msgId = mList.get(0).getMsgId();
                    }
                    conversation.loadMoreMsgFromDB(msgId, pageSize - totalSize);
                }
                // mList is rebuilt from every message the conversation now holds in memory, so
                // fetched and database messages both show. The rebuild runs on the main thread,
                // where sends add to mList and the adapter reads it.
                runOnUiThread(() -> {
                    mList.clear();
                    mList.addAll(conversation.getAllMessages());

                    if (handler == null) {
                        handler = new Handler(getMainLooper());
                    } else {
                        // Dropping pending messages keeps a single refresh queued, but it also
                        // cancels a SendSuccess or SendFailed posted less than 200 ms earlier.
                        handler.removeCallbacksAndMessages(null);
                    }
                    // The main-thread handler hands mList to the adapter 100 ms later.
                    handler.sendEmptyMessageDelayed(3, 100);
                });
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Index in mList of the most recently sent message; every send overwrites it, so only the
     * latest in-flight message is tracked, and handler messages 1 and 2 reset it to -1.
     */
    private int sendIndex;
    /**
     * Handler codes: 2 follows a send error and 1 a send success; code 3 is the list refresh from
     * onConversationInit.
     */
    private int SendFailed = 2;
    private int SendSuccess = 1;

    private void getData() {
        // Sends the fixed acceptance text once when the screen is opened with acceptReward.
        if (!TextUtils.isEmpty(acceptReward)) {
            sendText("我接受了您发起的悬赏...");
        }
    }

    /**
     * 0:个人端在招聘界面的聊天
     * 1:企业端在简历界面的聊天
     * 2:猎头端在招聘界面的聊天
     */
    private View getTopView(int from) {
        // Layouts 0 and 2 share the seeker bar, whose buttons send the user's own contact details
        // or resume directly; layout 1 is the company bar, whose buttons first record the request
        // on the server.
        if (0 == from || 2 == from) {
            View topView = LayoutInflater.from(mActivity).inflate(R.layout.view_chat_top_personal, null);
            TextView tvTell = topView.findViewById(R.id.tv_tell);
            TextView tvWechat = topView.findViewById(R.id.tv_wechat);
            TextView tvResume = topView.findViewById(R.id.tv_resume);

            //电话
            tvTell.setOnClickListener(v -> sendText(userBean.getMobile()));
            //微信
            tvWechat.setOnClickListener(v -> {
                // A missing WeChat id shows a toast instead of sending an empty text.
                if (TextUtils.isEmpty(userBean.getNoBindWechat())) {
                    ToastUtil.showToast("您还没有绑定微信号");
                } else {
                    sendText(userBean.getNoBindWechat());
                }
            });
            //简历
            tvResume.setOnClickListener(v -> {
                // Same guard and request as the "need_resume" confirm path in initRecyclerView.
                if (TextUtils.isEmpty(positionId) || TextUtils.isEmpty(taUserId) || TextUtils.isEmpty(taIdentity)) {
                    return;
                }
                SendResumeResp resp = new SendResumeResp(userBean.getToken());
                if ("1".equals(taIdentity)) {
                    resp.setCompanyAppUserId(taUserId);
                } else if ("2".equals(taIdentity)) {
                    resp.setHeadhunterAppUserId(taUserId);
                }
                if (IdentityUtil.isPersonal()) {
                    resp.setSingletonAppUserId(userBean.getId());
                } else {
                    resp.setSingletonAppUserId(recommendUserId);
                }
                resp.setCompanyOccupationId(positionId);
                messagePresenter.sendResume(PrivateChatActivity.this, resp);
            });
            return topView;
        } else {
            View topView = LayoutInflater.from(mActivity).inflate(R.layout.view_chat_top_company, null);
            TextView tvTell = topView.findViewById(R.id.tv_tell);
            TextView tvResume = topView.findViewById(R.id.tv_resume);
            TextView tvWechat = topView.findViewById(R.id.tv_wechat);
            TextView tvInterview = topView.findViewById(R.id.tv_interview);

            //电话
            tvTell.setOnClickListener(v -> {
                // The request carries the seeker id from resumeBean and the company id from
                // detailBean, so both must be loaded and a position chosen.
                if (TextUtils.isEmpty(positionId)) {
                    return;
                }
                if (resumeBean == null) {
                    return;
                }
                if (detailBean == null) {
                    return;
                }
                SaveSendResp resp = new SaveSendResp(userBean.getToken());
                resp.setCompanyOccupationId(positionId);
                // Only one flag is set per request; saveSendSuccess reads the flags back to choose
                // the custom event to send.
                resp.setIsPhone("1");
                resp.setSingletonAppUserId(resumeBean.getAppUserId());
                resp.setCompanyAppUserId(detailBean.getAppUserId());
                messagePresenter.companySaveIsSend(PrivateChatActivity.this, resp);
            });
            //微信
            tvWechat.setOnClickListener(v -> {
                if (TextUtils.isEmpty(positionId)) {
                    return;
                }
                if (resumeBean == null) {
                    return;
                }
                if (detailBean == null) {
                    return;
                }
                SaveSendResp resp = new SaveSendResp(userBean.getToken());
                resp.setCompanyOccupationId(positionId);
                resp.setIsWechat("1");
                resp.setSingletonAppUserId(resumeBean.getAppUserId());
                resp.setCompanyAppUserId(detailBean.getAppUserId());
                messagePresenter.companySaveIsSend(PrivateChatActivity.this, resp);
            });
            //简历
            tvResume.setOnClickListener(v -> {
                if (TextUtils.isEmpty(positionId)) {
                    return;
                }
                if (resumeBean == null) {
                    return;
                }
                if (detailBean == null) {
                    return;
                }
                SaveSendResp resp = new SaveSendResp(userBean.getToken());
                resp.setCompanyOccupationId(positionId);
                resp.setIsVitae("1");
                resp.setSingletonAppUserId(resumeBean.getAppUserId());
                resp.setCompanyAppUserId(detailBean.getAppUserId());
                messagePresenter.companySaveIsSend(PrivateChatActivity.this, resp);
            });
            //约面试
            tvInterview.setOnClickListener(v -> {
                // Only the resume is required; positionId is passed even when it is empty.
                if (resumeBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("positionId", positionId);
                bundle.putString("taUserId", resumeBean.getAppUserId());
                bundle.putString("taUserName", resumeBean.getNickName());
                openActivity(AppointInterViewActivity.class, bundle);
            });
            return topView;
        }
    }

    @Override
    public void sendText(String content) {
        // Empty content is ignored, which also covers a user whose mobile is not set.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        //隐藏键盘
        hideKeyboard();
        //创建EMMessage,发送文字消息
        EMMessage textMessage = EMMessage.createTxtSendMessage(content, taChatUserName);
        // The message is listed in CREATE state right away, and onSuccess later switches it to
        // SUCCESS through sendIndex.
        textMessage.setStatus(EMMessage.Status.CREATE);
        //加入需要显示的列表
        mList.add(textMessage);
        // Must be read after the add so it points at the new last entry.
        sendIndex = mList.size() - 1;
        //更新数据到视图
        conversationAdapter.updateData(mList);
        //滑动到底部
        listView.smoothScrollToPosition(conversationAdapter.getCount());
        //设置扩展属性
        addExtra(textMessage);

        //设置状态监听
        textMessage.setMessageStatusCallback(this);
        //发送
        EMClient.getInstance().chatManager().sendMessage(textMessage);

    }

    @Override
    public void sendVoice(String filePath, long length) {
        //创建语音消息
        //length ：时长（单位：毫秒）
        EMMessage voiceSendMessage = EMMessage.createVoiceSendMessage(Uri.parse(filePath), (int) (length / 1000), taChatUserName);
        //设置状态
        voiceSendMessage.setStatus(EMMessage.Status.CREATE);
        //加入到显示列表显示的集合
        mList.add(voiceSendMessage);
        sendIndex = mList.size() - 1;
        //更新数据
        conversationAdapter.updateData(mList);
        //滑到列表最下面
        listView.smoothScrollToPosition(conversationAdapter.getCount());

        //拓展属性
        addExtra(voiceSendMessage);

        //设置回调
        voiceSendMessage.setMessageStatusCallback(this);

        //发送消息
        EMClient.getInstance().chatManager().sendMessage(voiceSendMessage);
    }

    @Override
    public void sendPhoto(String filePath) {
        // false asks the SDK not to send the original full-size image.
        EMMessage imageSendMessage = EMMessage.createImageSendMessage(filePath, false, taChatUserName);
        imageSendMessage.setStatus(EMMessage.Status.CREATE);
        mList.add(imageSendMessage);
        sendIndex = mList.size() - 1;
        conversationAdapter.updateData(mList);
        listView.smoothScrollToPosition(conversationAdapter.getCount());

        addExtra(imageSendMessage);
        imageSendMessage.setMessageStatusCallback(this);
        EMClient.getInstance().chatManager().sendMessage(imageSendMessage);
    }

    @Override
    public void sendCustom(String event) {
        // The body carries only the event string; createSendMessage takes no recipient, so setTo
        // supplies taChatUserName.
        EMMessage customSendMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody messageBody = new EMCustomMessageBody(event);
        customSendMessage.addBody(messageBody);
        addExtra(customSendMessage);
        customSendMessage.setTo(taChatUserName);
        customSendMessage.setStatus(EMMessage.Status.CREATE);
        mList.add(customSendMessage);
        sendIndex = mList.size() - 1;
        conversationAdapter.updateData(mList);
        //滑到列表最下面
        listView.smoothScrollToPosition(conversationAdapter.getCount());

        addExtra(customSendMessage);
        customSendMessage.setMessageStatusCallback(this);
        EMClient.getInstance().chatManager().sendMessage(customSendMessage);
    }

    /**
     * ta* keys describe the peer as this user sees them and m* keys describe this user from
     * IdentityUtil, so both sides' names and avatars travel with every message.
     */
    private void addExtra(EMMessage message) {
        if (message != null) {
            message.setAttribute("taIdentity", taIdentity);
            message.setAttribute("taUserId", taUserId);
            message.setAttribute("taAvatar", taAvatar);
            message.setAttribute("taNickName", taNickName);
            message.setAttribute("taCompanyName", taCompanyName);
            message.setAttribute("mIdentity", IdentityUtil.identity());
            message.setAttribute("mUserId", IdentityUtil.userId());
            message.setAttribute("mAvatar", IdentityUtil.avatar());
            message.setAttribute("mNickName", IdentityUtil.nickName());
            message.setAttribute("mCompanyName", IdentityUtil.companyName());
            message.setAttribute("sendChatUserName", IdentityUtil.chatUserName());

            // The em_apns_ext object holds the push settings attached to the message: channel id,
            // app name as the title and a fixed content line.
            JSONObject object = new JSONObject();
            try {
                object.put("em_push_channel_id", "Chat_Message");
                object.put("em_push_name", getString(R.string.app_name));
                object.put("em_push_content", "您有一条新消息");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            message.setAttribute("em_apns_ext", object);

            // Optional ids are attached only when non-empty, so the receiver sees no key rather
            // than an empty value.
            if (!TextUtils.isEmpty(positionId)) {
                message.setAttribute("positionId", positionId);
            }
            if (!TextUtils.isEmpty(serviceId)) {
                message.setAttribute("serviceId", serviceId);
            }
            if (!TextUtils.isEmpty(recommendUserId)) {
                message.setAttribute("recommendUserId", recommendUserId);
            }
            if (!TextUtils.isEmpty(recommendIdentity)) {
                message.setAttribute("recommendIdentity", recommendIdentity);
            }
        }
    }


    @Override
    public void askPermission() {
        // requestEach emits one result per permission, in any order.
        Observable<Permission> mObservable = new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);

        // An array lets the lambda keep state across results: slot 0 is read storage and slot 1 is
        // record audio, and write storage is never checked. Example: if RECORD_AUDIO is denied,
        // askResultSuccess is never called.
        boolean[] permission = {false, false};
        mObservable.subscribe(permissionResult -> {
            if (permissionResult.granted) {
                //允许
                KLog.d(TAG, permissionResult.name + " is granted.");
                if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissionResult.name)) {
                    permission[0] = true;
                }
                if (Manifest.permission.RECORD_AUDIO.equals(permissionResult.name)) {
                    permission[1] = true;
                }
                if (permission[0] && permission[1]) {
                    vInput.askResultSuccess();
                }
            } else if (permissionResult.shouldShowRequestPermissionRationale) {
                //拒绝
                KLog.d(TAG, permissionResult.name + " is denied. More info should be provided.");
            } else {
                //禁止了，需要到设置中去开启
                KLog.d(TAG, permissionResult.name + " is denied.");
            }
        });
    }

    private FaceFragment faceFragment;

    @Override
    public void showEmojiView() {
        //设置语音按钮状态
        vInput.initVoiceBtn();
        //隐藏键盘
        hideKeyboard();
        // The fragment is created and added only once; later calls just switch the panel
        // containers' visibility.
        if (faceFragment == null) {
            faceFragment = FaceFragment.Instance();
            faceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
                @Override
                public void onEmojiDelete() {
                    vInput.deleteEmoji();
                }

                @Override
                public void onEmojiClick(Emoji emoji) {
                    vInput.setSpan(emoji);
                }
            });
            //添加
            getSupportFragmentManager().beginTransaction().add(R.id.fl_vp, faceFragment).commit();
        }

        // The keyboard placeholder and the more panel are closed so only the emoji panel occupies
        // the bottom area.
        if (flSoft != null && flSoft.getVisibility() == View.VISIBLE) {
            flSoft.setVisibility(View.GONE);
            vInput.initVoiceBtn();
        }

        if (flVp != null && flVp.getVisibility() == View.GONE) {
            flVp.setVisibility(View.VISIBLE);
        }

        if (flMore != null && flMore.getVisibility() == View.VISIBLE) {
            flMore.setVisibility(View.GONE);
            vInput.initMoreBtn(false);
        }

        //滑动到底部
        listView.smoothScrollToPosition(conversationAdapter.getCount());

        if (vSide != null && vSide.getVisibility() == View.GONE) {
            vSide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEmojiView() {
        // Acts only while the emoji panel is showing; showInput then focuses the text field and
        // opens the keyboard.
        if (flVp.getVisibility() == View.VISIBLE) {
            flVp.setVisibility(View.GONE);
            flVp.setVisibility(View.VISIBLE);
            showInput(vInput.etInput);
        }
    }

    @Override
    public void showMoreView() {
        //隐藏键盘
        hideKeyboard();
        //隐藏/显示相关View
        flMore.setVisibility(View.VISIBLE);
        //初始化相关View
        if (flMore.getChildCount() == 0) {
            // Runs only while the panel is still empty, so the height and ChatMoreView are set up
            // once.
            flMore.removeAllViews();
            FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) flMore.getLayoutParams();
            // keyBoardShow stores "softHeight"; before the keyboard has ever opened, the 242 dp
            // fallback from ScreenUtil.toPx is used.
            lps.height = Hawk.get("softHeight") == null ? ScreenUtil.toPx(242) : (int) Hawk.get("softHeight");
            flMore.setLayoutParams(lps);
            //添加MoreView
            if (chatMoreView == null) {
                chatMoreView = new ChatMoreView(mActivity);
                // Every item, whatever its position, opens the gallery; the chosen pictures come
                // back through onActivityResult.
                chatMoreView.setOnItemClickListener(position -> {
                    //打开文件选择器
                    FileChooseUtil.openGallery(mActivity, 9);
                });
                flMore.addView(chatMoreView);
            }
        }

        if (flSoft != null && flSoft.getVisibility() == View.VISIBLE) {
            flSoft.setVisibility(View.GONE);
            vInput.initVoiceBtn();
        }

        if (flVp != null && flVp.getVisibility() == View.VISIBLE) {
            flVp.setVisibility(View.GONE);
            vInput.initEmojiBtn();
        }

        if (vSide != null && vSide.getVisibility() == View.GONE) {
            vInput.initVoiceBtn();
            vSide.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void hideMoreView() {
        // While the keyboard placeholder or the emoji panel is visible, pressing "more" switches
        // to the more panel instead of closing the bottom area.
        if (flSoft.getVisibility() == View.VISIBLE || flVp.getVisibility() == View.VISIBLE) {
            vInput.initMoreBtn(true);
            vInput.initEmojiBtn();
            showMoreView();
        } else {
            vInput.initMoreBtn(false);
            hideBottomAllView(true);
        }
    }

    @Override
    public void hideBottomAllView(boolean refreshVoiceBtn) {
        //隐藏键盘
        hideKeyboard();
        flSoft.setVisibility(View.GONE);
        flVp.setVisibility(View.GONE);
        flMore.setVisibility(View.GONE);
        vSide.setVisibility(View.GONE);

        vInput.initEmojiBtn();

        vInput.initMoreBtn(false);

        if (refreshVoiceBtn) {
            vInput.initVoiceBtn();
        }
    }

    @Override
    public void keyBoardShow(int softHeight) {
        if (listView != null) {
            // ALWAYS_SCROLL keeps the list at its last row while the keyboard resizes the screen;
            // keyBoardHide restores NORMAL.
            listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        }
        if (flVp != null && flVp.getVisibility() == View.VISIBLE) {
            flVp.setVisibility(View.GONE);
        }
        if (flMore != null && flMore.getVisibility() == View.VISIBLE) {
            flMore.setVisibility(View.GONE);
        }
        // Stored so showMoreView can give the more panel the same height.
        Hawk.put("softHeight", softHeight);
        flSoft.removeAllViews();
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) flSoft.getLayoutParams();
        // The placeholder takes the exact keyboard height, replacing whichever emoji or more panel
        // was open.
        lps.height = softHeight;
        flSoft.setLayoutParams(lps);
        if (flSoft != null && flSoft.getVisibility() == View.GONE) {
            flSoft.setVisibility(View.VISIBLE);
        }
        //滑动到底部
        listView.smoothScrollToPosition(conversationAdapter.getCount());

        if (vSide != null && vSide.getVisibility() == View.GONE) {
            vSide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void keyBoardHide(int softHeight) {
        if (listView != null) {
            listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        }
        // When the emoji panel is open, the keyboard closing leaves the bottom layout alone;
        // otherwise the placeholder and vSide are hidden.
        if (flVp.getVisibility() == View.GONE) {
            vSide.setVisibility(View.GONE);
            if (flSoft.getVisibility() == View.VISIBLE) {
                flSoft.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getText(String content) {
    }

    private void notifyAndPlay(int playIndex, String path) {
        //刷新item（判断开始还是停止）
        conversationAdapter.playVoice(playIndex);

        play(path);
    }

    private MediaPlayer mMediaPlayer;

    /**
     * One MediaPlayer is created lazily and reused; reset clears the previous source before the
     * new file is set.
     */
    private void play(String voiceFile) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnPreparedListener(PrivateChatActivity.this);
            mMediaPlayer.setOnCompletionListener(PrivateChatActivity.this);
        }
        mMediaPlayer.reset();
        try {
            File file = new File(voiceFile);
            FileInputStream fis = new FileInputStream(file);
            mMediaPlayer.setDataSource(fis.getFD());
            // Playback itself starts in onPrepared; if the file cannot be opened, the IOException
            // is printed and nothing plays.
            mMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mMediaPlayer.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        //播放完成回到稳定布局
        conversationAdapter.playVoice(-1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; request code 188 carries the picture selector result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //相机相册的选择图片的返回
                case 188:
                    List<LocalMedia> selectImaList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection returns before the bottom panel is closed.
                    if (selectImaList.isEmpty()) {
                        return;
                    } else {
                        KLog.d(GsonUtil.GsonString(selectImaList));

                        for (int i = 0; i < selectImaList.size(); i++) {
                            // Each selected picture becomes its own image message; from Android Q
                            // on, the library's copied path is used instead of getPath.
                            sendPhoto(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? selectImaList.get(i)
                                    .getAndroidQToPath() : selectImaList.get(i).getPath());
                        }

                    }
                    //收起底部面板
                    hideBottomAllView(true);
            }
        }
    }

    @OnClick({R.id.v_side})
    public void onViewClicked() {
        hideBottomAllView(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, not only back, is consumed while the keyboard placeholder is up (it closes the
        // keyboard) or while the emoji panel is open (it hides the panel).
        if (flSoft.getVisibility() == View.VISIBLE) {
            hideKeyboard();
            return true;
        }
        if (flVp.getVisibility() == View.VISIBLE) {
            flVp.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses voice playback when the screen leaves the foreground; playback is not resumed
        // later.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
        }
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Codes 1 and 2 clear sendIndex and redraw so the row shows the message's new status;
            // code 3 hands the rebuilt mList to the adapter.
            switch (msg.what) {
                case 1:
                case 2:
                    sendIndex = -1;
                    if (conversationAdapter != null) {
                        conversationAdapter.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    if (conversationAdapter != null && mList != null) {
                        conversationAdapter.updateData(mList);
                    }
                    break;
            }
        }
    };

    @Override
    public void onSuccess() {
        //发起沟通
        if (detailBean != null && (resumeBean != null || IdentityUtil.isPersonal())) {
            // A communication record is requested only when the beans have loaded (the personal
            // side loads only the position and is the job seeker itself) and no record exists yet,
            // shown by an empty gtCreateTime. sendCommunicateSuccess fills that field in, so later
            // successful sends skip the request.
            if (IdentityUtil.isPersonal()) {
                // The personal side checks the position's gtCreateTime and requests a record with
                // the peer company ("1") or with the peer headhunter ("2"), in which case taUserId
                // is required.
                if (TextUtils.isEmpty(detailBean.getGtCreateTime())) {
                    if ("1".equals(taIdentity)) {
                        SendCommunicateResp resp = new SendCommunicateResp(userBean.getToken());
                        resp.setSingletonAppUserId(userBean.getId());
                        resp.setCompanyOccupationId(positionId);
                        messagePresenter.sendCommunicate(this, resp);
                    } else if ("2".equals(taIdentity)) {
                        if (!TextUtils.isEmpty(taUserId)) {
                            SendCommunicateResp resp = new SendCommunicateResp(userBean.getToken());
                            resp.setSingletonAppUserId(userBean.getId());
                            resp.setCompanyOccupationId(positionId);
                            resp.setHeadhunterAppUserId(taUserId);
                            messagePresenter.sendCommunicate(this, resp);
                        }
                    }
                }
            } else if (IdentityUtil.isCompany()) {
                // The company side checks the resume's gtCreateTime and uses the resume owner as
                // the job seeker.
                if (TextUtils.isEmpty(resumeBean.getGtCreateTime())) {
                    if ("0".equals(taIdentity)) {
                        SendCommunicateResp resp = new SendCommunicateResp(userBean.getToken());
                        resp.setSingletonAppUserId(resumeBean.getAppUserId());
                        resp.setCompanyOccupationId(positionId);
                        messagePresenter.sendCommunicate(this, resp);
                    } else if ("2".equals(taIdentity)) {
                        if (!TextUtils.isEmpty(taUserId)) {
                            SendCommunicateResp resp = new SendCommunicateResp(userBean.getToken());
                            resp.setSingletonAppUserId(resumeBean.getAppUserId());
                            resp.setCompanyOccupationId(positionId);
                            resp.setHeadhunterAppUserId(taUserId);
                            messagePresenter.sendCommunicate(this, resp);
                        }
                    }
                }
            } else {
                // For other identities, a "0" peer is checked through resumeBean and a "1" peer
                // through detailBean, and both requests send the resume owner's id.
                if ("0".equals(taIdentity)) {
                    if (TextUtils.isEmpty(resumeBean.getGtCreateTime())) {
                        SendCommunicateResp resp = new SendCommunicateResp(userBean.getToken());
                        resp.setSingletonAppUserId(resumeBean.getAppUserId());
                        resp.setCompanyOccupationId(positionId);
                        messagePresenter.sendCommunicate(this, resp);
                    }
                } else if ("1".equals(taIdentity)) {
                    if (TextUtils.isEmpty(detailBean.getGtCreateTime())) {
                        SendCommunicateResp resp = new SendCommunicateResp(userBean.getToken());
                        resp.setSingletonAppUserId(resumeBean.getAppUserId());
                        resp.setCompanyOccupationId(positionId);
                        messagePresenter.sendCommunicate(this, resp);
                    }
                }
            }
        }

        // The status change and redraw are skipped once the activity is destroyed.
        if (!this.isDestroyed()) {
            // The bounds check skips the update when sendIndex was already reset to -1 or mList
            // was rebuilt shorter.
            if (sendIndex > -1 && sendIndex < mList.size()) {
                //修改item的状态，成功
                mList.get(sendIndex).setStatus(EMMessage.Status.SUCCESS);
                if (handler == null) {
                    handler = new Handler(getMainLooper());
                } else {
                    handler.removeCallbacksAndMessages(null);
                }
                // The redraw runs 200 ms later through the SendSuccess code.
                handler.sendEmptyMessageDelayed(SendSuccess, 200);
            }
            KLog.d("-----IM:Message send success");
        }
    }

    @Override
    public void onError(int code, String error) {
        // Posts SendFailed, which clears sendIndex and redraws the list; the message's status is
        // left unchanged here.
        if (sendIndex > -1 && sendIndex < mList.size()) {
            if (handler == null) {
                handler = new Handler(getMainLooper());
            } else {
                handler.removeCallbacksAndMessages(null);
            }
            handler.sendEmptyMessageDelayed(SendFailed, 200);
        }
        KLog.d("-----IM:" + code + "(" + error + ")");
    }

    @Override
    public void getDetailSuccess(PositionDetailBean bean) {
        if (bean == null) {
            return;
        }
        // Stored for the company top bar buttons and onSuccess, and also given to the adapter for
        // its rows.
        detailBean = bean;
        if (conversationAdapter != null) {
            conversationAdapter.setDetailBean(detailBean);
            conversationAdapter.notifyDataSetChanged();
        }
        // The position header card appears for personal users and for hunters chatting with a "1"
        // peer.
        if (IdentityUtil.isPersonal() || (IdentityUtil.isHunter() && "1".equals(taIdentity))) {
            ChatPositionView chatPositionView = new ChatPositionView(mActivity);
            chatPositionView.setData(bean);
            chatPositionView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getCompanyOccupationId());
                bundle.putBoolean("isOver", true);
                // Example: a rewardDiscount of 5 opens RewardDetailActivity, while null or 0 opens
                // RecruitDetailActivity.
                if (bean.getRewardDiscount() != null && bean.getRewardDiscount() > 0) {
                    //悬赏
                    openActivity(RewardDetailActivity.class, bundle);
                } else {
                    openActivity(RecruitDetailActivity.class, bundle);
                }
            });
            listView.addHeaderView(chatPositionView);
        }
    }

    @Override
    public void getResumeSuccess(ResumeBean bean) {
        if (bean == null) {
            return;
        }
        // Stored for the company top bar, the interview button and onSuccess, and also given to
        // the adapter.
        resumeBean = bean;
        if (conversationAdapter != null) {
            conversationAdapter.setResumeBean(resumeBean);
            conversationAdapter.notifyDataSetChanged();
        }
        // The resume header card appears for company users and for hunters chatting with a "0"
        // peer.
        if (IdentityUtil.isCompany() || (IdentityUtil.isHunter() && "0".equals(taIdentity))) {
            ChatResumeView chatResumeView = new ChatResumeView(mActivity);
            chatResumeView.setData(bean);
            chatResumeView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("userId", bean.getAppUserId());
                bundle.putBoolean("isOver", true);
                openActivity(ResumeActivity.class, bundle);
            });
            listView.addHeaderView(chatResumeView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getExitResult(MessageEvent event) {
        if (event == null) {
            return;
        }
        String message = event.getMessage();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        switch (message) {
            // Reloads the conversation so mList is rebuilt from the SDK's messages; other event
            // strings are ignored.
            case "update_unread_count":
                onConversationInit();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the voice player before the screen's other resources are cleaned up.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        //注销EventBus
        unregisterEventBus();

        // Pending refresh and status messages are dropped, and handler is set to null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (fetchQueue != null && !fetchQueue.isShutdown()) {
            // shutdown lets a fetch that is already running finish but accepts no new work.
            fetchQueue.shutdown();
            fetchQueue = null;
        }

        super.onDestroy();
    }

    @Override
    public void requestResumeSuccess() {
    }

    @Override
    public void sendCommunicateSuccess(String time) {
        // Filling gtCreateTime on both beans makes later successful sends skip the communication
        // request in onSuccess.
        if (detailBean != null) {
            // When the server returns no time, the current time is used.
            detailBean.setGtCreateTime(TextUtils.isEmpty(time) ? DateUtil.getDateToString(System.currentTimeMillis()) : time);
        }
        if (resumeBean != null) {
            resumeBean.setGtCreateTime(TextUtils.isEmpty(time) ? DateUtil.getDateToString(System.currentTimeMillis()) : time);
        }
    }

    @Override
    public void saveSendSuccess(SaveSendResp resp) {
        if (resp == null) {
            return;
        }
        // Flags are checked in the order phone, WeChat, resume; a company button sets only one, so
        // one custom request event is sent.
        if (!TextUtils.isEmpty(resp.getIsPhone())) {
            sendCustom("need_phone");
        } else if (!TextUtils.isEmpty(resp.getIsWechat())) {
            sendCustom("need_wechat");
        } else if (!TextUtils.isEmpty(resp.getIsVitae())) {
            sendCustom("need_resume");
        }
    }

    @Override
    public void sendResumeSuccess() {
        // Tells the peer in the chat that the requested resume was delivered.
        sendCustom("send_resume_success");
    }
}
