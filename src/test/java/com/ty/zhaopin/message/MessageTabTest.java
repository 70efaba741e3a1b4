/*
 * Checks the message tab's list on the company and seeker home screens: conversations built from
 * chat messages and the header row that counts unread system notices. Messages are sent through
 * the chat server as the seeker while the company is signed in on the device. Row 0 of the tab's
 * list is always the notice header, so conversations start at position 1. Deleting a conversation
 * is done through its swipe menu and checked again after signing in and reopening the tab.
 */
package com.ty.zhaopin.message;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.message.activity.NoticeActivity;
import com.ty.zhaopin.ui.message.activity.NoticeDetailActivity;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.junit.Test;

/** M1 and M4: the message tab's conversations and the system notices. */
public class MessageTabTest extends MessageTest {

    /** The job seeker writes from their own phone: the message goes through the chat server. */
    private void write(UserBean seeker, UserBean company, String id, String text) {
        // The message JSON carries a distinct msgId per call, so two sends count as two unread
        // messages; ext gives the company's user id as taUserId and the nickname 小李 that the
        // conversation row shows.
        api("POST im/send", "username", seeker.getHxSingletonUsername(), "password", seeker.getHxPassword(), "message",
                "{\"msgId\":\"" + id + "\",\"to\":\"" + company.getHxCompanyUsername() + "\",\"type\":\"TXT\",\"time\":"
                        + System.currentTimeMillis() + ",\"text\":\"" + text + "\",\"ext\":{\"taUserId\":\""
                        + company.getId() + "\",\"mNickName\":\"小李\"}}");
    }

    /**
     * Depth-first search of the view tree for the first SwipeMenuView, returning that view's first
     * child, the menu item tapped to delete; null when the tree holds none.
     */
    private static View swipeMenu(View view) {
        if (view instanceof SwipeMenuView) return ((ViewGroup) view).getChildAt(0);
        // The ViewGroup test in the loop condition makes a leaf view skip the loop and return
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = swipeMenu(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void messagesThatArriveShowWithTheirUnreadCountAndADeletedConversationIsGone() {
        UserBean seeker = signUp("13900000001", StringConfig.PERSONAL);
        UserBean company = company("13900000002");
        signIn(company, StringConfig.COMPANY);
        openMessages(CompanyMainActivity.class);
        RecyclerView list = tab.findViewById(R.id.recycler);
        // Before any message the list holds only the notice header, which reads 暂无未读消息 with no
        // notices.
        assertText("暂无未读消息", row(list, 1, 0), R.id.tv_notice_count);
        assertText("联系人", tab, R.id.tv_contacts);

        write(seeker, company, "1", "在吗");
        write(seeker, company, "2", "想了解一下职位");
        // Two messages to the same company make one conversation, at position 1 below the header,
        // showing the latest text and an unread count of 2.
        View conversation = row(list, 2, 1);
        assertText("小李", conversation, R.id.tv_nickname);
        assertText("想了解一下职位", conversation, R.id.tv_content);
        assertText("2", conversation, R.id.tv_unread);

        tap(swipeMenu(conversation));
        // The list is back to just the header once the conversation is deleted.
        row(list, 1, 0);
        // Signing in again reloads the IM conversations, and the reopened tab must still list only
        // the header, so the deletion outlasts a reload.
        signIn(company, StringConfig.COMPANY);
        openMessages(CompanyMainActivity.class);
        row(tab.findViewById(R.id.recycler), 1, 0);
    }

    @Test
    public void aNoticeShowsInTheListAndIsReadOnceItsDetailIsOpened() throws Exception {
        // The notice is pushed before the seeker exists, yet the seeker's header still counts it
        // as one unread notice.
        server.pushNotice("系统升级", "今晚十点系统升级");
        UserBean seeker = user("13900000001", StringConfig.PERSONAL);
        FragmentActivity home = openMessages(MainActivity.class);
        View header = row(tab.findViewById(R.id.recycler), 1, 0);
        assertText("您有1条未读消息~", header, R.id.tv_notice_count);
        tap(header);
        NoticeActivity notices = next(home, NoticeActivity.class);
        View notice = row(notices.findViewById(R.id.recycler), 1, 0);
        assertText("系统升级", notice, R.id.tv_title);
        // An unread notice shows its read-state marker.
        assertEquals(View.VISIBLE, notice.findViewById(R.id.v_read_state).getVisibility());
        tap(notice);
        NoticeDetailActivity detail = next(notices, NoticeDetailActivity.class);
        until(() -> "今晚十点系统升级".equals(text(detail, R.id.tv_news_content)));
        // Opening the detail marks the notice read on the server, whose count drops to 0.
        assertEquals(0, api("GET app/user/pushContentCount", "token", seeker.getToken()).getAsJsonObject().get("count").getAsInt());
        View refresh = tab.findViewById(R.id.ly_refresh);
        // A drag from y 0 down to y 500 on the refresh layout, down then up, starts a pull to
        // refresh.
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 500, 0));
        // The header view captured earlier is polled, as the refresh is expected to update that
        // same row view.
        until(() -> "暂无未读消息".equals(text(header, R.id.tv_notice_count)));
    }
}
