/*
 * Shows the chat conversation list read from the Hyphenate EMClient chat manager, with a header
 * holding the system-notice unread count fetched through MessagePresenter. getData reloads
 * conversations into mList, and a delayed handler message then hands mList to the adapter;
 * onResume, pull-to-refresh and swipe-delete all go through getData. Loading drops conversations
 * without messages, sorts the rest newest first by last message time, and posts the total unread
 * count on EventBus. Tapping a row opens a private chat with details taken from the last message's
 * attributes. The contacts link opens a screen chosen by the user's identity.
 */
package com.ty.zhaopin.ui.message.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.ConversationListAdapter;
import com.ty.zhaopin.base.BaseFragment;
import com.ty.zhaopin.bean.MessageEvent;
import com.ty.zhaopin.bean.SystemUnReadCountBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.message.activity.ContactsCompanyActivity;
import com.ty.zhaopin.ui.message.activity.ContactsHunterActivity;
import com.ty.zhaopin.ui.message.activity.ContactsPersonalActivity;
import com.ty.zhaopin.ui.message.activity.NoticeActivity;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.message.interfaces.ISystemCountView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.utils.IdentityUtil;
import com.ty.zhaopin.vo.TokenResp;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseFragment implements ISystemCountView {
    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.fl_contacts)
    FrameLayout flContacts;
    @BindView(R.id.tv_contacts_unread)
    TextView tvContactsUnread;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;

    private View topView;
    private ConversationListAdapter conversationListAdapter;
    private TextView tvNoticeCount, tvNoticeTime;
    /**
     * Filled by getData and read by the handler when its delayed message runs, so the adapter
     * receives whatever the latest reload put here.
     */
    private List<EMConversation> mList = new ArrayList<>();
    private UserBean userBean;
    private MessagePresenter messagePresenter;

    @Override
    public void initPresenter() {
        messagePresenter = new MessagePresenter();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        userBean = UserCache.getUser();

        // Hunters see a different label and no contacts unread badge.
        if (IdentityUtil.isHunter()) {
            tvContacts.setText("人才库");
            flContacts.setVisibility(View.GONE);
        } else {
            tvContacts.setText("联系人");
            flContacts.setVisibility(View.VISIBLE);
        }

        initRecyclerView();

        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
            // Refresh reloads conversations and asks again for the system-notice count; the
            // one-second finish only stops the spinner.
            messagePresenter.systemNewsUnReadCount(this, new TokenResp(userBean.getToken()));
            refreshLayout.finishRefresh(1000);
        });

        // Load-more is off because each reload reads every conversation at once.
        lyRefresh.setEnableLoadMore(false);
        // First count request; its reply builds the header view.
        messagePresenter.systemNewsUnReadCount(this, new TokenResp(userBean.getToken()));
    }

    private void initRecyclerView() {
        //设置适配器
        conversationListAdapter = new ConversationListAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        //打开滑动按钮的功能
        recycler.setSwipeItemMenuEnabled(true);
        //设置滑动删除菜单
        recycler.setSwipeMenuCreator(menuCreator);
        //删除item监听
        recycler.setOnItemMenuClickListener((menuBridge, position) -> {
            // The conversation is found by the user name on its last message, and with no name
            // nothing is deleted. After deleting, the row is removed at once and getData reloads
            // the list and the unread total.
            String username = conversationListAdapter.getItem(position)
                    .getLastMessage()
                    .getUserName();
            //删除和该联系人的会话
            if (!TextUtils.isEmpty(username)) {
                EMClient.getInstance().chatManager().
                        deleteConversation(username, true);

                conversationListAdapter.remove(position);
                getData();
            }
        });
        recycler.setAdapter(conversationListAdapter);

        conversationListAdapter.setOnItemClickListener(position -> {
            EMMessage emMessage = conversationListAdapter.getItem(position)
                    .getLastMessage();
            Bundle bundle = new Bundle();
            bundle.putString("chatUserName", emMessage.getUserName());
            // When the message's taUserId equals the current user, the partner's details come from
            // the m-prefixed attributes, otherwise from the ta-prefixed ones. Absent attributes
            // become empty strings.
            if (emMessage.getStringAttribute("taUserId", "")
                    .equals(userBean.getId())) {
                bundle.putString("avatar",
                        emMessage.getStringAttribute("mAvatar", ""));
                bundle.putString("userId",
                        emMessage.getStringAttribute("mUserId", ""));
                bundle.putString("identity",
                        emMessage.getStringAttribute("mIdentity", ""));
                bundle.putString("nickName",
                        emMessage.getStringAttribute("mNickName", ""));
                bundle.putString("companyName",
                        emMessage.getStringAttribute("mCompanyName", ""));
            } else {
                bundle.putString("avatar",
                        emMessage.getStringAttribute("taAvatar", ""));
                bundle.putString("userId",
                        emMessage.getStringAttribute("taUserId", ""));
                bundle.putString("identity",
                        emMessage.getStringAttribute("taIdentity", ""));
                bundle.putString("nickName",
                        emMessage.getStringAttribute("taNickName", ""));
                bundle.putString("companyName",
                        emMessage.getStringAttribute("taCompanyName", ""));
            }
            // These ids are copied unchanged whichever side the partner is on.
            bundle.putString("positionId",
                    emMessage.getStringAttribute("positionId", ""));
            bundle.putString("resumeId",
                    emMessage.getStringAttribute("resumeId", ""));
            bundle.putString("serviceId",
                    emMessage.getStringAttribute("serviceId", ""));
            bundle.putString("recommendUserId",
                    emMessage.getStringAttribute("recommendUserId", ""));
            bundle.putString("recommendIdentity",
                    emMessage.getStringAttribute("recommendIdentity", ""));
            openActivity(PrivateChatActivity.class, bundle);
        });
    }

    /**
     * Adds a single delete item to the right swipe menu; its width and height are 169 millimetres
     * converted to pixels with the screen's display metrics.
     */
    private SwipeMenuCreator menuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                .setBackgroundColor(Color.parseColor("#FE6247"))
                .setImage(R.drawable.ico_swipe_del)
                .setTextColor(Color.WHITE)
                .setTextSize(16)
                .setWeight(1)
                .setHeight((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_MM, 169, getResources().getDisplayMetrics()))
                .setWidth((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_MM, 169, getResources().getDisplayMetrics()));
        swipeRightMenu.addMenuItem(deleteItem);
    };

    /**
     * Reloads synchronously but defers the adapter update: any pending update is dropped and a new
     * one is posted 200 ms later. Two calls within that window, such as onResume followed by a
     * delete, therefore give one update with the newest list.
     */
    public void getData() {
        mList.clear();
        mList.addAll(loadConversationList());

        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(1, 200);
    }

    /**
     * 设置联系人未读消息数
     */
    public void setUnReadContactsCount(int count) {
        // The badge view may not be bound, in which case the call does nothing.
        if (tvContactsUnread != null) {
            // Zero hides the badge, and counts above 99 are shown as "99+", so 150 reads "99+" and
            // 42 reads "42".
            if (count == 0) {
                tvContactsUnread.setText(count + "");
                tvContactsUnread.setVisibility(View.INVISIBLE);
            } else {
                if (count > 99) {
                    tvContactsUnread.setText("99+");
                } else {
                    tvContactsUnread.setText(count + "");
                }
                tvContactsUnread.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both message codes push mList to the adapter; getData only posts code 1.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                case 2:
                    if (conversationListAdapter != null) {
                        conversationListAdapter.updateData(mList);
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_message;
    }

    /**
     * 获取会话列表
     */
    protected List<EMConversation> loadConversationList() {
        // 获取所有会话
        Map<String, EMConversation> conversationMap =
                EMClient.getInstance()
                        .chatManager().getAllConversations();
        // 过滤掉messages size为0的conversation
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // Holds the map's monitor while iterating. Each conversation with loaded messages is
        // paired with its last message's time as the sort key.
        synchronized (conversationMap) {
            for (EMConversation conversation : conversationMap.values()) {
                List<EMMessage> emMessage = conversation.getAllMessages();
                if (emMessage.size() != 0) {
                    sortList.add(new Pair<>(conversation.getLastMessage()
                            .getMsgTime(), conversation));
                }
            }
        }
        // A sort failure is only printed, leaving the pairs in map order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        // Sums unread counts over the kept conversations and posts the total as an
        // update_unread_count event in its page field; with 3 and 5 unread the event carries 8.
        // This runs on every reload.
        int count = 0;
        for (int i = 0, len = list.size();
             i < len;
             i++) {
            count += list.get(i)
                    .getUnreadMsgCount();
        }
        MessageEvent event = new MessageEvent("update_unread_count");
        event.setPage(count);
        EventBus.getDefault()
                .post(event);
        return list;
    }

    /**
     * 根据最后一条消息的时间排序
     */
    private void sortConversationByLastChatTime(
            List<Pair<Long, EMConversation>> conversationList) {
        // Orders by descending time. For times 100 and 200, the comparator returns 1 when the
        // first holds 100, so the 200 conversation comes first. Equal times keep their order since
        // Collections.sort is stable.
        Collections.sort(conversationList,
                (con1, con2) -> {
                    if (con1.first.equals(con2.first)) {
                        return 0;
                    } else if (con2.first > con1.first) {
                        return 1;
                    } else {
                        return -1;
                    }
                });
    }

    @OnClick(R.id.tv_contacts)
    public void onViewClicked() {
        // Hunters, companies and everyone else each get their own contacts screen.
        if (IdentityUtil.isHunter()) {
            openActivity(ContactsHunterActivity.class);
        } else if (IdentityUtil.isCompany()) {
            openActivity(ContactsCompanyActivity.class);
        } else {
            openActivity(ContactsPersonalActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads, so the list reflects the conversations as they are
        // now.
        getData();
    }


    @Override
    public void onDestroy() {
        // Pending adapter updates are dropped before the handler is released.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    @Override
    public void getUnReadCount(SystemUnReadCountBean response) {
        // The header is built and added on the first reply; every reply sets its count and time.
        if (topView == null) {
            // Inflated with no parent; clicking the header opens the notice screen.
            topView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.view_notice, null, true);
            topView.setOnClickListener(view -> {
                openActivity(NoticeActivity.class);
            });

            tvNoticeCount = topView.findViewById(R.id.tv_notice_count);
            tvNoticeTime = topView.findViewById(R.id.tv_notice_time);

            // Added once, since later replies reuse topView.
            recycler.addHeaderView(topView);
        }
        // A positive count is spelled out; zero or less shows the no-unread text.
        if (response.getCount() > 0) {
            tvNoticeCount.setText("您有" + response.getCount() +
                    "条未读消息~");
        } else {
            tvNoticeCount.setText("暂无未读消息");
        }
        if (TextUtils.isEmpty(response.getCreateTime())) {
            tvNoticeTime.setText("");
        } else {
            // Drops the last three characters of the time and turns every '-' into '.'; an empty
            // time clears the label.
            tvNoticeTime.setText((response.getCreateTime() + "")
                    .substring(0, (response.getCreateTime() + "").length() - 3)
                    .replace("-", "."));
        }
    }
}
