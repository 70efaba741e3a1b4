/*
 * Covers publishing and managing a company's posts: free positions (type 0), hire rewards (type 3)
 * and services (type 4). Each is filled in through a release form and checked against the
 * company's list on the server, as read by positions. fill enters the shared position fields in a
 * fixed order: it answers the type picker's result by hand, and the description comes back from
 * its own screen before the form is released. Posts made from the manage screen go through the
 * type chooser while the manage screen is paused and stopped under Robolectric's controller.
 * backOnManage then restarts and resumes it and waits for the new post in its list.
 */
package com.ty.zhaopin.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.company.mine.activity.PositionDescActivity;
import com.ty.zhaopin.ui.company.mine.activity.PositionManageActivity;
import com.ty.zhaopin.ui.company.mine.activity.ReleasePositionActivity;
import com.ty.zhaopin.ui.company.mine.activity.ReleaseResumeActivity;
import com.ty.zhaopin.ui.company.mine.activity.ReleaseServiceActivity;
import com.ty.zhaopin.ui.company.mine.activity.ReleaseTypeChooseActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PayRewardActivity;
import com.ty.zhaopin.ui.personal.mine.activity.ApplyRewardSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CompanyPositionTest extends CompanyAppTest {

    /** Fills the position form as the user does: name, type (from the type picker), conditions and description. */
    private static void fill(Activity form, String name) throws Exception {
        type(form, R.id.et_position_name, name);
        click(form, R.id.ll_position_choose);
        // The type picker is never shown. Its launch intent is taken and answered with RESULT_OK,
        // carrying the chosen name and id.
        Intent picker = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("name", "Android开发工程师").putExtra("id", "10201"));
        // Experience, education and salary are text views, filled by typing rather than through
        // their pickers.
        type(form, R.id.tv_exp, "1-3年");
        type(form, R.id.tv_edu, "本科");
        type(form, R.id.tv_salary, "10-20K");
        click(form, R.id.ll_position_desc);
        PositionDescActivity desc = next(form, PositionDescActivity.class);
        type(desc, R.id.et_desc, "负责安卓应用开发");
        click(desc, R.id.tv_right_bar);
        // The description screen's result is handed back to the form, so the text reaches the
        // post.
        returnResult(form, desc);
    }

    /**
     * Reads the company's posts of one type from the server. Each test has at most one post of the
     * type it reads, so index 0 is that post.
     */
    private JsonArray positions(UserBean company, String type) {
        return api("GET app/companyOccupation/listByUser", "token", company.getToken(), "type", type)
                .getAsJsonObject().getAsJsonArray("records");
    }

    @Test
    public void aPositionIsPostedFromTheEmptyRecruitTab() throws Exception {
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        CompanyMainActivity home = home();
        // With no posts yet, the recruit tab shows the empty view, and its release button starts
        // the flow.
        await(() -> home.findViewById(R.id.fl_empty).getVisibility() == View.VISIBLE);
        click(home, R.id.tv_release);
        ReleasePositionActivity release = next(home, ReleasePositionActivity.class);
        fill(release, "安卓工程师");
        click(release, R.id.tv_release);
        next(release, ApplyRewardSuccessActivity.class);
        JsonObject posted = positions(company, "0").get(0).getAsJsonObject();
        assertEquals("安卓工程师", posted.get("occupationName").getAsString());
        assertEquals("Android开发工程师", posted.get("occupation").getAsString());
        assertEquals("负责安卓应用开发", posted.get("occupationContent").getAsString());
        // Address and city id are never entered in the form, so these values come from the company
        // account created by signUp.
        assertEquals("科技园1号", posted.get("address").getAsString());
        assertEquals("440300", posted.get("companyCityId").getAsString());
    }

    /**
     * 我的 → 悬赏 (职位管理, showing the company's free position) → 发布: the manage screen, left
     * for the type chooser that it opened.
     */
    private ActivityController<PositionManageActivity> releaseFromManage(UserBean company) throws Exception {
        // A free position is posted first so the manage list shows a known entry before the screen
        // is left.
        post(company, "0", "安卓工程师");
        CompanyMainActivity home = home();
        tab(home, 3);
        click(home, R.id.tv_reward);
        // The manage screen is built through a controller from the intent that home started. This
        // lets the test pause, stop and later restart it.
        ActivityController<PositionManageActivity> manage = Robolectric.buildActivity(PositionManageActivity.class,
                started(home, PositionManageActivity.class)).setup();
        await(() -> texts(manage.get()).contains("安卓工程师|"));
        click(manage.get(), R.id.tv_right_bar);
        // The screen is paused and stopped as if covered by the type chooser it just opened. The
        // caller picks that chooser up with next.
        manage.pause().stop();
        return manage;
    }

    /** 我的 → 悬赏: the manage screen. */
    private PositionManageActivity manage() throws Exception {
        CompanyMainActivity home = home();
        tab(home, 3);
        click(home, R.id.tv_reward);
        return next(home, PositionManageActivity.class);
    }

    /** Back on the manage screen, its tab shows the new post. */
    private static void backOnManage(ActivityController<PositionManageActivity> manage, String posted) {
        // Restarting and resuming brings the screen back to the foreground, after which the new
        // post's name is awaited in its list.
        manage.restart().resume();
        await(() -> texts(manage.get()).contains(posted + "|"));
    }

    /**
     * A hire reward of 1500 per person for 2 persons totals 1500 × 2 = 3000. The form, the payment
     * intent and the saved post must all carry that total, and the 30 days do not enter it.
     */
    @Test
    public void aHireRewardPositionGoesToPaymentOfRewardTimesPersons() throws Exception {
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        ActivityController<PositionManageActivity> manage = releaseFromManage(company);
        ReleaseTypeChooseActivity types = next(manage.get(), ReleaseTypeChooseActivity.class);
        click(types, R.id.v_entry);
        ReleaseResumeActivity release = next(types, ReleaseResumeActivity.class);
        fill(release, "销售经理");
        type(release, R.id.et_amount, "1500");
        type(release, R.id.et_reward_num, "2");
        type(release, R.id.et_duration_num, "30");
        assertTrue(texts(release).contains("共需支付 ¥3000.0|"));
        click(release, R.id.tv_release);
        // Release opens payment with the amount as the string 3000.0 and the order id equal to the
        // new post's sn.
        Intent pay = started(release, PayRewardActivity.class);
        assertEquals("3000.0", pay.getStringExtra("amount"));
        JsonObject posted = positions(company, "3").get(0).getAsJsonObject();
        assertEquals(posted.get("sn").getAsString(), pay.getStringExtra("orderId"));
        assertEquals(3000, posted.get("rewardTotal").getAsDouble(), 0);
        backOnManage(manage, "销售经理");
    }

    /**
     * A service of 2000 goes to payment for 2000.0 with its post's sn. The manage list then shows
     * the service with the company name and area.
     */
    @Test
    public void aServiceGoesToPaymentOfItsAmount() throws Exception {
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        ActivityController<PositionManageActivity> manage = releaseFromManage(company);
        ReleaseTypeChooseActivity types = next(manage.get(), ReleaseTypeChooseActivity.class);
        click(types, R.id.v_service);
        ReleaseServiceActivity release = next(types, ReleaseServiceActivity.class);
        type(release, R.id.et_title, "代招销售团队");
        type(release, R.id.et_content, "三个月内招满十人");
        type(release, R.id.et_recording, "2000");
        click(release, R.id.tv_release);
        Intent pay = started(release, PayRewardActivity.class);
        assertEquals("2000.0", pay.getStringExtra("amount"));
        JsonObject posted = positions(company, "4").get(0).getAsJsonObject();
        assertEquals("代招销售团队", posted.get("serveTitle").getAsString());
        assertEquals(posted.get("sn").getAsString(), pay.getStringExtra("orderId"));
        backOnManage(manage, "代招销售团队");
        // The service entry is labelled with 公司 + COMPANY and the company's city and district.
        assertTrue(texts(manage.get()).contains("公司" + COMPANY + " · 深圳市 南山区|"));
    }

    /**
     * A free position is edited, then closed, then deleted, each time through the edit screen.
     * returnResult refreshes the manage list after each step.
     */
    @Test
    public void aPositionIsEditedClosedAndDeletedFromTheManageList() throws Exception {
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        post(company, "0", "安卓工程师");
        // A reward post is also present, so the manage list has two entries. Waiting for 销售经理
        // means the list has loaded.
        post(company, "3", "销售经理", "reward", "1500", "rewardPerson", "3", "guaranteeDay", "30");
        PositionManageActivity manage = manage();
        await(() -> texts(manage).contains("销售经理|"));
        tap(manage, "安卓工程师");
        ReleasePositionActivity edit = next(manage, ReleasePositionActivity.class);
        // Seeing the description 负责安卓工程师 means the edit screen has loaded the stored post before
        // any field is changed.
        await(() -> texts(edit).contains("负责安卓工程师|"));
        type(edit, R.id.tv_exp, "3-5年");
        click(edit, R.id.tv_position_save);
        await(() -> "修改成功".equals(lastToast()));
        returnResult(manage, edit);
        await(() -> texts(manage).contains("3-5年"));

        tap(manage, "安卓工程师");
        ReleasePositionActivity close = next(manage, ReleasePositionActivity.class);
        await(() -> texts(close).contains("负责安卓工程师|"));
        // The state button closes the position. Its label turning to 重新开启 confirms the close, and
        // the list then marks the position 已关闭.
        click(close, R.id.tv_position_state);
        await(() -> texts(close).contains("重新开启"));
        click(close, R.id.v_back);
        returnResult(manage, close);
        await(() -> texts(manage).contains("已关闭"));

        tap(manage, "安卓工程师");
        ReleasePositionActivity delete = next(manage, ReleasePositionActivity.class);
        await(() -> texts(delete).contains("重新开启"));
        // The right bar button deletes the post; afterwards the server holds no type 0 post.
        click(delete, R.id.tv_right_bar);
        await(() -> "删除成功".equals(lastToast()));
        returnResult(manage, delete);
        await(() -> !texts(manage).contains("安卓工程师"));
        assertEquals(0, positions(company, "0").size());
    }

    /**
     * Editing a reward post must keep the place it was posted with, 前海2号 at 22.52 and 113.9,
     * rather than the company's address.
     */
    @Test
    public void anEditedRewardPositionKeepsItsOwnPlace() throws Exception {
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        post(company, "3", "销售经理", "reward", "1500", "rewardPerson", "3", "guaranteeDay", "30",
                "address", "前海2号", "lat", "22.52", "lng", "113.9");
        PositionManageActivity manage = manage();
        await(() -> texts(manage).contains("销售经理|"));
        tap(manage, "销售经理");
        ReleaseResumeActivity edit = next(manage, ReleaseResumeActivity.class);
        await(() -> texts(edit).contains("负责销售经理|"));
        type(edit, R.id.tv_exp, "3-5年");
        click(edit, R.id.tv_position_save);
        // The reward edit screen reports 编辑完成, where the position edit screen reports 修改成功.
        await(() -> "编辑完成".equals(lastToast()));
        JsonObject saved = api("GET app/companyOccupation/occupationDetails", "token", company.getToken(),
                "id", positions(company, "3").get(0).getAsJsonObject().get("id").getAsString()).getAsJsonObject();
        assertEquals("3-5年", saved.get("experience").getAsString());
        assertEquals(22.52, saved.get("lat").getAsDouble(), 0);
        assertEquals(113.9, saved.get("lng").getAsDouble(), 0);
    }

    /**
     * A paid service is closed, reopened and closed again. The server must end at status 1 and the
     * button must read 重新开启, as after the first close.
     */
    @Test
    public void aReopenedServiceCanBeClosedAgain() throws Exception {
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        pay(company.getToken(), post(company, "4", "代招销售团队", "serveTitle", "代招销售团队",
                "serveContent", "三个月内招满十人", "reward", "2000"));
        PositionManageActivity manage = manage();
        await(() -> texts(manage).contains("代招销售团队|"));
        tap(manage, "代招销售团队");
        ReleaseServiceActivity service = next(manage, ReleaseServiceActivity.class);
        await(() -> texts(service).contains("关闭服务|"));
        click(service, R.id.tv_state_do);
        await(() -> texts(service).contains("重新开启|"));
        // settle() after each click lets the state change finish before the next click, so the
        // three clicks go close, reopen, close.
        click(service, R.id.tv_state_do);
        settle();
        click(service, R.id.tv_state_do);
        settle();
        assertEquals("1", positions(company, "4").get(0).getAsJsonObject().get("status").getAsString());
        assertTrue(texts(service).contains("重新开启|"));
    }

    /**
     * Each release form refuses an incomplete entry with its own toast, and the message changes as
     * fields are filled in.
     */
    @Test
    public void incompleteFormsAreRefusedWithTheirMessages() throws Exception {
        signUp(COMPANY, StringConfig.COMPANY);
        // One chooser is kept and clicked again for each form, so all three forms open from it.
        ReleaseTypeChooseActivity types = Robolectric.buildActivity(ReleaseTypeChooseActivity.class).setup().get();
        click(types, R.id.v_position);
        ReleasePositionActivity position = next(types, ReleasePositionActivity.class);
        type(position, R.id.et_position_name, "安卓工程师");
        click(position, R.id.tv_release);
        assertEquals("请完善发布职位信息", lastToast());

        click(types, R.id.v_interview);
        ReleaseResumeActivity reward = next(types, ReleaseResumeActivity.class);
        fill(reward, "销售经理");
        // A lone dot is not a usable amount and is treated as no amount.
        type(reward, R.id.et_amount, ".");
        click(reward, R.id.tv_release);
        assertEquals("请输入悬赏金额", lastToast());
        type(reward, R.id.et_amount, "12.5");
        type(reward, R.id.et_reward_num, "3");
        // The total shown is 12.5 × 3 = 37.5.
        assertTrue(texts(reward).contains("共需支付 ¥37.5|"));
        // With the count cleared and a valid amount entered, the missing count is what gets
        // reported.
        type(reward, R.id.et_reward_num, "");
        type(reward, R.id.et_amount, "100");
        click(reward, R.id.tv_release);
        assertEquals("请输入悬赏人数", lastToast());

        click(types, R.id.v_service);
        ReleaseServiceActivity service = next(types, ReleaseServiceActivity.class);
        type(service, R.id.et_title, "代招销售团队");
        click(service, R.id.tv_release);
        assertEquals("请完善服务信息", lastToast());
        // With content added but no amount, the message moves on to the amount.
        type(service, R.id.et_content, "三个月内招满十人");
        click(service, R.id.tv_release);
        assertEquals("请输入服务金额", lastToast());
    }
}
