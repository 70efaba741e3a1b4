/*
 * Tests the private chat between a job seeker and a recruiter about a position, from both sides.
 * seekerChat creates a company with an open position, then a seeker, and opens the chat from the
 * position's detail screen; it fills the company and seeker fields that openConversation and
 * recruiterChat later use to switch the signed-in user and reopen the same conversation from the
 * message tab. messages waits until the adapter holds exactly the expected number of messages, all
 * with SUCCESS status, and renders their rows, so every assertion sees delivered messages.
 * seekerChat must therefore run before anything that reads those fields.
 */
package com.ty.zhaopin.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.ConversationAdapter;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.MainTabActivity;
import com.ty.zhaopin.ui.company.mine.activity.AppointInterViewActivity;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.RecruitDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** M2 and M3: the private chat between a job seeker and a recruiter about a position. */
public class ChatTest extends MessageTest {

    /**
     * Set by seekerChat; null until it runs.
     */
    private UserBean company;
    private UserBean seeker;

    /**
     * A company with an open position, and a job seeker (signed in) in the chat about it, opened
     * from the position's detail screen.
     */
    private PrivateChatActivity seekerChat() throws ClassNotFoundException {
        company = company("13900000002");
        // The save call answers with the new position's id as a plain string, which is then passed
        // as the detail screen's "id" extra.
        String positionId = api("POST app/companyOccupation/save", "token", company.getToken(), "type", "0",
                "occupationName", "Android工程师", "occupationId", "10201", "experience", "1-3年", "education", "本科",
                "compensation", "10K-15K", "occupationContent", "职位描述", "address", "科技园1号",
                "companyProvinceId", "440000", "companyCityId", "440300", "companyAreaId", "440305",
                "companyStreetId", "440305001", "lat", "22.54", "lng", "113.95").getAsString();
        seeker = user("13900000001", StringConfig.PERSONAL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecruitDetailActivity.class).putExtra("id", positionId);
        RecruitDetailActivity detail = Robolectric.buildActivity(RecruitDetailActivity.class, intent).setup().get();
        // Waits for the position's company to load before tapping chat, so the chat opens with the
        // detail data in place.
        await(() -> !text(detail, R.id.tv_company).isEmpty());
        click(detail, R.id.tv_chat);
        return next(detail, PrivateChatActivity.class);
    }

    /** The user signs in and opens the one conversation on their message tab. */
    private PrivateChatActivity openConversation(UserBean user, String identity, Class<? extends MainTabActivity> home)
            throws ClassNotFoundException {
        signIn(user, identity);
        FragmentActivity activity = openMessages(home);
        tap(row(tab.findViewById(R.id.recycler), 2, 1));
        return next(activity, PrivateChatActivity.class);
    }

    /**
     * The recruiter's side of the chat, opened from the message tab once the job seeker has said
     * hello there, when it shows the hello (a reload of the history that a send overtakes is lost).
     */
    private PrivateChatActivity recruiterChat() throws ClassNotFoundException {
        PrivateChatActivity chat = seekerChat();
        send(chat, "您好");
        // The hello has to be sent before the recruiter opens the chat, so it is already in the
        // recruiter's history.
        messages(chat, 1);
        PrivateChatActivity recruiter = openConversation(company, StringConfig.COMPANY, CompanyMainActivity.class);
        // Both beans are waited for so that the screen's history reload cannot overtake a send
        // that comes next.
        until(() -> adapter(recruiter).getResumeBean() != null && adapter(recruiter).getDetailBean() != null);
        messages(recruiter, 1);
        return recruiter;
    }

    private static void send(PrivateChatActivity chat, String text) {
        type(chat, R.id.et_input, text);
        click(chat, R.id.tv_send);
    }

    private static ConversationAdapter adapter(PrivateChatActivity chat) {
        ListView list = chat.findViewById(R.id.listView);
        // A ListView wraps its adapter in HeaderViewListAdapter when headers or footers are added,
        // so the wrapper is removed to reach ConversationAdapter.
        return (ConversationAdapter) (list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter());
    }

    /** The message rows of the chat, once it shows this many and all are sent. */
    private static List<View> messages(PrivateChatActivity chat, int count) {
        ListView list = chat.findViewById(R.id.listView);
        ConversationAdapter a = adapter(chat);
        until(() -> {
            // The count must match exactly, so an extra or missing message keeps the wait from
            // finishing.
            if (a.getCount() != count) return false;
            for (int i = 0; i < count; i++) if (a.getItem(i).status() != EMMessage.Status.SUCCESS) return false;
            return true;
        });
        List<View> rows = new ArrayList<>();
        // getView with a null convertView builds fresh rows, independent of what the list has on
        // screen.
        for (int i = 0; i < count; i++) rows.add(a.getView(i, null, list));
        return rows;
    }

    /** The button of the chat's top bar that shows the word. */
    private static View topBar(PrivateChatActivity chat, String word) {
        // Every child of the bar is cast to TextView and matched on its text.
        ViewGroup bar = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.fl_top)).getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (word.equals(((TextView) bar.getChildAt(i)).getText().toString())) return bar.getChildAt(i);
        }
        throw new AssertionError("no " + word + " in the chat's top bar");
    }

    private static void touch(View view, int action) {
        // Both times are now and the touch lands at 10, 10 inside the view; idleFor(0) runs the
        // work the event queued.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0));
        idleFor(0);
    }

    @Test
    public void aSeekerSendsTextEmojiVoiceAndAPictureAndTheRecruiterReadsAndAnswers() throws Exception {
        PrivateChatActivity chat = seekerChat();
        // setText leaves the cursor at the start of the text, where the emoji goes.
        type(chat, R.id.et_input, "您好");
        click(chat, R.id.btn_emoji);
        // Taps the first emoji on the first emoji page; it goes in front of 您好, giving [微笑]您好.
        tap(((ViewGroup) ((ViewGroup) chat.findViewById(R.id.fl_vp)).getChildAt(0)).getChildAt(0));
        click(chat, R.id.tv_send);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Voice mode needs the audio and storage permissions granted just above.
        click(chat, R.id.btn_voice);
        View record = chat.findViewById(R.id.btn_audio);
        // Press, long click to start recording, let four seconds pass, then release; the resulting
        // row shows 3''.
        touch(record, MotionEvent.ACTION_DOWN);
        record.performLongClick();
        idleFor(4);
        touch(record, MotionEvent.ACTION_UP);

        click(chat, R.id.btn_more);
        // The first entry of the more panel opens the picture picker for a result, which is
        // answered directly with the picked file.
        tap(((ViewGroup) chat.findViewById(R.id.gridLayout)).getChildAt(0));
        File png = File.createTempFile("photo", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        LocalMedia picked = new LocalMedia();
        picked.setPath(png.getPath());
        picked.setAndroidQToPath(png.getPath());
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        // Three messages in order: the emoji text, the voice clip and the picture.
        List<View> sent = messages(chat, 3);
        assertText("[微笑]您好", sent.get(0), R.id.tv_mine_text);
        assertText("3''", sent.get(1), R.id.tv_mine_audio_time);
        // The seeker's communication total counts conversations, so it is 1 after three messages.
        until(() -> api("GET app/singleton/communication", "token", seeker.getToken()).getAsJsonObject().get("total").getAsInt() == 1);

        signIn(company, StringConfig.COMPANY);
        FragmentActivity home = openMessages(CompanyMainActivity.class);
        View conversation = row(tab.findViewById(R.id.recycler), 2, 1);
        assertText("求职者13900000001", conversation, R.id.tv_nickname);
        assertText("[图片]", conversation, R.id.tv_content);
        // All three of the seeker's messages are unread on the recruiter's side.
        assertText("3", conversation, R.id.tv_unread);
        tap(conversation);
        PrivateChatActivity reply = next(home, PrivateChatActivity.class);
        List<View> received = messages(reply, 3);
        assertText("[微笑]您好", received.get(0), R.id.tv_other_text);
        assertText("3''", received.get(1), R.id.tv_other_audio_time);
        // The picture arrives as the other side's image row, shown as visible.
        assertEquals(View.VISIBLE, received.get(2).findViewById(R.id.ll_other_image).getVisibility());
        until(() -> adapter(reply).getResumeBean() != null && adapter(reply).getDetailBean() != null);
        send(reply, "欢迎投递");
        // The recruiter's answer stays in the same conversation, so the total is still 1.
        until(() -> api("GET app/singleton/communication", "token", seeker.getToken()).getAsJsonObject().get("total").getAsInt() == 1);
    }

    @Test
    public void theRecruiterAsksForWechatAndResumeAndTheSeekerSendsTheResume() throws Exception {
        PrivateChatActivity recruiter = recruiterChat();
        // Each request adds one message: the WeChat request makes two and the resume request
        // three.
        click(recruiter, R.id.tv_wechat);
        messages(recruiter, 2);
        click(recruiter, R.id.tv_resume);
        messages(recruiter, 3);

        PrivateChatActivity answer = openConversation(seeker, StringConfig.PERSONAL, MainActivity.class);
        List<View> asked = messages(answer, 3);
        assertText("我想要您的微信号，您是否同意？", asked.get(1), R.id.tv_content);
        tap(asked.get(1).findViewById(R.id.tv_confirm));
        // With no WeChat filled in, agreeing only shows a toast; no message is added, so the
        // resume answer below becomes the fourth message.
        assertEquals("您还没有填写微信", lastToast());
        tap(asked.get(2).findViewById(R.id.tv_confirm));
        assertText("您的简历 已发送给对方", messages(answer, 4).get(3), R.id.tv_send_success);
        JsonObject delivered = api("GET app/singleton/alreadyVitae", "token", seeker.getToken()).getAsJsonObject();
        // The sent resume is recorded as delivered for the chat's position.
        assertEquals("Android工程师", delivered.getAsJsonArray("records").get(0).getAsJsonObject().get("occupationName").getAsString());
    }

    @Test
    public void theRecruiterAsksByTheTopBarsWordsAndTheSeekerAgreesByTheWord() throws Exception {
        PrivateChatActivity recruiter = recruiterChat();
        // The phone request adds one message, while booking an interview opens
        // AppointInterViewActivity and adds none, so the seeker sees two.
        tap(topBar(recruiter, "要电话号码"));
        messages(recruiter, 2);
        tap(topBar(recruiter, "约面试"));
        next(recruiter, AppointInterViewActivity.class);

        PrivateChatActivity answer = openConversation(seeker, StringConfig.PERSONAL, MainActivity.class);
        View asked = messages(answer, 2).get(1);
        assertText("拒绝", asked, R.id.tv_refuse);
        assertText("同意", asked, R.id.tv_confirm);
        tap(asked.findViewById(R.id.tv_confirm));
        // Agreeing sends the seeker's own phone number as a third message from their side.
        assertText(seeker.getMobile(), messages(answer, 3).get(2), R.id.tv_mine_text);
    }
}
