/*
 * Tests a position's detail screens as a seeker: the fields shown, the chat intent, applying to
 * and collecting positions, and a reward with no place left. Positions are posted through the
 * server as a company; the seeker home then opens the detail by the position's name. Some outcomes
 * are read back from the server: the last posted position's ids and the seeker's collection list.
 */
package com.ty.zhaopin.seeker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.message.activity.PrivateChatActivity;
import com.ty.zhaopin.ui.personal.recruit.activity.RecruitDetailActivity;
import com.ty.zhaopin.ui.personal.reward.activity.RewardDetailActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A position's detail, chatting about it, applying to a reward, collecting. */
public class PositionTest extends SeekerTest {

    @Test
    public void detailShowsThePositionAndChatGoesToTheRecruiter() throws Exception {
        String company = company("13900000001");
        post(company, "Android工程师", "0");
        MainActivity main = seekerHome();
        RecruitDetailActivity detail = open(main, "Android工程师", RecruitDetailActivity.class);
        // The company name, salary and description shown come from what post sent to the server.
        assertEquals("公司13900000001", texts(detail, R.id.tv_company).get(0));
        assertEquals("10K-15K", texts(detail, R.id.tv_salary).get(0));
        assertEquals("Android工程师的职位描述", texts(detail, R.id.tv_desc).get(0));

        click(detail, R.id.tv_chat);
        // The chat screen is not launched; its intent is only read for the target class and
        // extras.
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        JsonObject position = lastPosted(company);
        // The chat user is "hxc" followed by the poster's appUserId, taken from the last position
        // the company posted.
        assertEquals("hxc" + position.get("appUserId").getAsString(), chat.getStringExtra("chatUserName"));
        assertEquals(position.get("id").getAsString(), chat.getStringExtra("positionId"));
    }

    @Test
    public void applyingToARewardMakesTheDetailShowItTaken() throws Exception {
        String company = company("13900000001");
        // A reward position of type "1" with two places, so applying still leaves one open.
        post(company, "悬赏Android", "1", "reward", "500", "rewardPerson", "2");
        MainActivity main = seekerHome();
        tap(main, "悬赏");
        RewardDetailActivity detail = open(main, "悬赏Android", RewardDetailActivity.class);
        assertEquals("我要应聘", texts(detail, R.id.tv_chat).get(0));
        click(detail, R.id.tv_chat);
        // After applying, the button changes from 我要应聘 to 立即沟通, polled until the reply arrives.
        await(() -> texts(detail, R.id.tv_chat).equals(List.of("立即沟通")));
        assertEquals("投递成功", lastToast());
    }

    @Test
    public void collectingAndUncollectingChangeTheCollectionList() throws Exception {
        post(company("13900000001"), "Android工程师", "0");
        MainActivity main = seekerHome();
        RecruitDetailActivity detail = open(main, "Android工程师", RecruitDetailActivity.class);
        // The right bar button toggles collection, giving 收藏成功 on the first tap and 收藏已取消 on the
        // second.
        click(detail, R.id.tv_right_bar);
        await(() -> "收藏成功".equals(lastToast()));
        assertEquals(List.of("Android工程师"), collected());

        click(detail, R.id.tv_right_bar);
        await(() -> "收藏已取消".equals(lastToast()));
        assertEquals(List.of(), collected());
    }

    @Test
    public void aRewardWithNoPlaceLeftCannotBeApplied() throws Exception {
        String company = company("13900000001");
        // Only one place is offered, and another seeker accepts it before the home opens.
        post(company, "悬赏Android", "1", "reward", "500", "rewardPerson", "1");
        UserBean other = signUp("13800000002", StringConfig.PERSONAL);
        api("POST app/order/accept", "token", other.getToken(), "singletonAppUserId", other.getId(),
                "companyOccupationId", lastPosted(company).get("id").getAsString());
        MainActivity main = seekerHome();
        tap(main, "悬赏");
        RewardDetailActivity detail = open(main, "悬赏Android", RewardDetailActivity.class);
        assertEquals("已结束", texts(detail, R.id.tv_chat).get(0));
        // With no place left the button reads 已结束 and is disabled.
        assertFalse(detail.findViewById(R.id.tv_chat).isEnabled());
    }

    /**
     * Reads the collected position names from the server's list of the user signed in on the
     * device, in record order.
     */
    private List<String> collected() {
        List<String> names = new ArrayList<>();
        api("GET app/singleton/enshrineList", "token", UserCache.getUser().getToken()).getAsJsonObject()
                .getAsJsonArray("records").forEach(row -> names.add(row.getAsJsonObject().get("occupationName").getAsString()));
        return names;
    }
}
