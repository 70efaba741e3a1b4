/*
 * Checks the company's mine tab and the screens it leads to. Each test seeds state through direct
 * API calls, such as resume sends, collections, bids and order status, and then walks the UI from
 * the company home as a user would. Results are checked on screen through the visible texts and
 * again through API queries, so a step only passes once the server state agrees. Screens opened
 * from one another are picked up in order with next, and edits made in child screens reach their
 * parent through returnResult before the parent saves.
 */
package com.ty.zhaopin.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyBrandNameActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyDescActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyHomePageActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyInfoActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyReleaseRewardActivity;
import com.ty.zhaopin.ui.company.mine.activity.MineCompanyCollectionActivity;
import com.ty.zhaopin.ui.company.mine.activity.ResumeListActivity;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;
import com.ty.zhaopin.ui.login.activity.AliCompanySearchActivity;
import com.ty.zhaopin.ui.personal.mine.activity.BidderDetailActivity;
import com.ty.zhaopin.ui.personal.mine.activity.MineServiceDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CompanyMineTest extends CompanyAppTest {

    /**
     * A resume the seeker sends through the API must be counted, listed under the position with
     * the seeker's job title, and open into the full resume. Once deleted by swipe, it must vanish
     * from both the list and the server.
     */
    @Test
    public void receivedResumesAreListedByPositionOpenedAndDeleted() throws Exception {
        UserBean seeker = seeker("13800000001", "本科", "1-3年");
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        String position = post(company, "0", "安卓工程师");
        api("POST app/company/sendVitae", "token", seeker.getToken(), "companyAppUserId", company.getId(),
                "companyOccupationId", position, "singletonAppUserId", seeker.getId());
        CompanyMainActivity home = home();
        tab(home, 3);
        await(() -> "1".equals(((TextView) home.findViewById(R.id.tv_resume_num)).getText().toString()));
        click(home, R.id.ll_resume);
        ResumeListActivity list = next(home, ResumeListActivity.class);
        // The row joins the seeker's name with the job title from the seeker's own profile,
        // Android开发工程师. The company's position name, 安卓工程师, is checked separately.
        await(() -> texts(list).contains("求职者13800000001 · Android开发工程师|"));
        assertTrue(texts(list).contains("安卓工程师|"));
        tap(list, "求职者13800000001 · Android开发工程师");
        ResumeActivity resume = next(list, ResumeActivity.class);
        await(() -> texts(resume).contains("熟悉Kotlin"));

        // The delete action is the first child of the row's swipe menu. Clicking it directly skips
        // the swipe gesture.
        ViewGroup menu = row(list.getWindow().getDecorView(), R.id.recycler, 0).findViewById(R.id.swipe_right);
        menu.getChildAt(0).performClick();
        await(() -> !texts(list).contains("求职者13800000001"));
        // total counts the company's received resumes on the server; it is 0 after the only one is
        // deleted.
        assertEquals(0, api("GET app/company/vitae", "token", company.getToken()).getAsJsonObject().get("total").getAsInt());
    }

    /**
     * The brand name and description are edited in their own screens, passed back to the homepage
     * and saved. Afterwards the server holds both values.
     */
    @Test
    public void theHomepageBrandIsEditedAndSaved() throws Exception {
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        CompanyMainActivity home = home();
        tab(home, 3);
        click(home, R.id.tv_company_home);
        CompanyHomePageActivity page = next(home, CompanyHomePageActivity.class);
        // The brand starts as 品牌 plus the COMPANY number; seeing it shows that the account's
        // homepage has loaded.
        await(() -> texts(page).contains("品牌13900000001|"));
        click(page, R.id.tv_brand_name);
        CompanyBrandNameActivity brand = next(page, CompanyBrandNameActivity.class);
        type(brand, R.id.et_company_name, "极客招聘");
        click(brand, R.id.tv_right_bar);
        returnResult(page, brand);
        click(page, R.id.ll_desc);
        CompanyDescActivity desc = next(page, CompanyDescActivity.class);
        // The counter shows the stored description's length against the 1600 limit. It reads 4
        // before typing and 5 after typing 公司介绍。, which has five characters, so typing replaces
        // the text rather than appending to it.
        assertTrue(texts(desc).contains("4/1600|"));
        type(desc, R.id.et_desc, "公司介绍。");
        assertTrue(texts(desc).contains("5/1600|"));
        click(desc, R.id.tv_right_bar);
        returnResult(page, desc);
        click(page, R.id.tv_commit);
        // Committing finishes the homepage screen, and the saved values are only read after that.
        await(page::isFinishing);
        JsonObject saved = api("GET app/company/homepage", "token", company.getToken()).getAsJsonObject();
        assertEquals("极客招聘", saved.get("brandName").getAsString());
        assertEquals("公司介绍。", saved.get("recommend").getAsString());
    }

    /**
     * A seeker collected through the API raises the collection count to 1 and opens into a resume
     * from the collection list. The user area then leads to the company info, with its address.
     */
    @Test
    public void theMineTabCountsCollectionsListsThemAndShowsTheCompanyInfo() throws Exception {
        UserBean seeker = seeker("13800000001", "本科", "1-3年");
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        api("POST app/company/saveEnshrine", "token", company.getToken(), "singletonAppUserId", seeker.getId());
        CompanyMainActivity home = home();
        tab(home, 3);
        await(() -> "1".equals(((TextView) home.findViewById(R.id.tv_collection_num)).getText().toString()));
        assertTrue(texts(home).contains("公司13900000001|"));
        click(home, R.id.ll_collection);
        MineCompanyCollectionActivity collection = next(home, MineCompanyCollectionActivity.class);
        await(() -> texts(collection).contains("求职者13800000001|"));
        tap(collection, "求职者13800000001");
        next(collection, ResumeActivity.class);

        // Back on home, the user area opens the company's own info screen.
        click(home, R.id.fl_user);
        CompanyInfoActivity info = next(home, CompanyInfoActivity.class);
        await(() -> texts(info).contains("广东省深圳市南山区"));
        assertTrue(texts(info).contains("公司13900000001|"));
    }

    /**
     * A paid service gets one hunter's bid. The company sees the bid count, opens the bidder and
     * confirms, after which one of its published services has status 7.
     */
    @Test
    public void aBidderIsChosenForAPublishedService() throws Exception {
        UserBean hunter = signUp("13700000001", StringConfig.HUNTER);
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        // The save call returns an order number, which pay settles, so the service is published
        // before the hunter bids.
        pay(company.getToken(), api("POST app/companyOccupation/save", "token", company.getToken(), "type", "4",
                "serveTitle", "代招销售团队", "serveContent", "三个月内招满十人", "reward", "2000").getAsString());
        // The service id is read back from the company's type 4 list, where records[0] is the only
        // entry.
        String service = api("GET app/companyOccupation/listByUser", "token", company.getToken(), "type", "4")
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
        api("POST app/order/accept", "token", hunter.getToken(), "huntsmanAppUserId", hunter.getId(),
                "companyOccupationId", service, "serverAdvantage", "十年销售招聘经验");
        CompanyReleaseRewardActivity published = publishedRewards();
        tap(published, "找服务");
        await(() -> texts(published).contains("已有1人参与竞标|"));
        tap(published, "查看竞标者");
        MineServiceDetailActivity detail = next(published, MineServiceDetailActivity.class);
        await(() -> texts(detail).contains("十年销售招聘经验|") && texts(detail).contains("悬赏 ¥2000.00|"));
        tap(detail, "猎头13700000001");
        BidderDetailActivity bidder = next(detail, BidderDetailActivity.class);
        click(bidder, R.id.tv_confirm);
        // Confirming the bidder opens a dialog, and its 确定 must also be tapped before the toast
        // 已确认 appears.
        tap(dialog(R.id.tv_confirm), "确定");
        await(() -> "已确认".equals(lastToast()));
        assertEquals(1, api("GET app/order/companyPublishServer", "token", company.getToken(), "status", "7")
                .getAsJsonObject().get("total").getAsInt());
    }

    @Test
    public void anInterviewRewardOrderNamesTheSeekerAndIsDoneOnceInterviewed() throws Exception {
        UserBean seeker = seeker("13800000001", "本科", "1-3年");
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        // takenReward returns the order sn that links the seeker to a type 2 reward of 300 for 2
        // persons. That sn is what orderStatus moves to status 2.
        String sn = takenReward(company, seeker, "2", "测试组长", "reward", "300", "rewardPerson", "2");
        api("POST app/order/orderStatus", "token", company.getToken(), "sn", sn, "status", "2");
        CompanyReleaseRewardActivity published = publishedRewards();
        tap(published, "面试快");
        // Each tab of the published screen is a fragment, and the resumed one is the 面试快 tab just
        // chosen. Its view scopes the taps below, so labels with the same text on other tabs are
        // not hit.
        View interviews = published.getSupportFragmentManager().getFragments().stream().filter(Fragment::isResumed)
                .findFirst().get().requireView();
        tap(interviews, "待面试");
        await(() -> texts(interviews).contains("求职者13800000001 · 测试组长|"));
        tap(interviews, "确认面试");
        // Once confirmed, the order leaves 待面试 and its confirm button goes away. It then shows
        // again under 已完成.
        await(() -> !texts(interviews).contains("确认面试|"));
        tap(interviews, "已完成");
        await(() -> texts(interviews).contains("求职者13800000001 · 测试组长|"));
    }

    /**
     * With two companies registered, searching by one company's number lists only its name.
     * Tapping the name returns it as the name extra.
     */
    @Test
    public void theRegisteredCompanyNameIsLookedUp() throws Exception {
        signUp("13900000002", StringConfig.COMPANY);
        signUp(COMPANY, StringConfig.COMPANY);
        AliCompanySearchActivity lookup = Robolectric.buildActivity(AliCompanySearchActivity.class).setup().get();
        search(lookup, "13900000002");
        await(() -> texts(lookup).contains("公司13900000002|"));
        assertFalse(texts(lookup).contains("公司13900000001|"));
        tap(lookup, "公司13900000002");
        assertEquals("公司13900000002", shadowOf(lookup).getResultIntent().getStringExtra("name"));
    }
}
