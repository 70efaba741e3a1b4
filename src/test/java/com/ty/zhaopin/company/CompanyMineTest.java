package com.ty.zhaopin.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.CompanyMainActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyBrandNameActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyHomePageActivity;
import com.ty.zhaopin.ui.company.mine.activity.CompanyInfoActivity;
import com.ty.zhaopin.ui.company.mine.activity.MineCompanyCollectionActivity;
import com.ty.zhaopin.ui.company.mine.activity.ResumeListActivity;
import com.ty.zhaopin.ui.hunter.reward.activity.ResumeActivity;

import org.junit.Test;

public class CompanyMineTest extends CompanyAppTest {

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
        await(() -> texts(list).contains("求职者13800000001 · Android开发工程师|"));
        assertTrue(texts(list).contains("安卓工程师|"));
        tap(list, "求职者13800000001 · Android开发工程师");
        ResumeActivity resume = next(list, ResumeActivity.class);
        await(() -> texts(resume).contains("熟悉Kotlin"));

        ViewGroup menu = row(list.getWindow().getDecorView(), R.id.recycler, 0).findViewById(R.id.swipe_right);
        menu.getChildAt(0).performClick();
        await(() -> !texts(list).contains("求职者13800000001"));
        assertEquals(0, api("GET app/company/vitae", "token", company.getToken()).getAsJsonObject().get("total").getAsInt());
    }

    @Test
    public void theHomepageBrandIsEditedAndSaved() throws Exception {
        UserBean company = signUp(COMPANY, StringConfig.COMPANY);
        CompanyMainActivity home = home();
        tab(home, 3);
        click(home, R.id.tv_company_home);
        CompanyHomePageActivity page = next(home, CompanyHomePageActivity.class);
        await(() -> texts(page).contains("品牌13900000001|"));
        click(page, R.id.tv_brand_name);
        CompanyBrandNameActivity brand = next(page, CompanyBrandNameActivity.class);
        type(brand, R.id.et_company_name, "极客招聘");
        click(brand, R.id.tv_right_bar);
        returnResult(page, brand);
        click(page, R.id.tv_commit);
        await(page::isFinishing);
        assertEquals("极客招聘", api("GET app/company/homepage", "token", company.getToken())
                .getAsJsonObject().get("brandName").getAsString());
    }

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

        click(home, R.id.fl_user);
        CompanyInfoActivity info = next(home, CompanyInfoActivity.class);
        await(() -> texts(info).contains("广东省深圳市南山区"));
        assertTrue(texts(info).contains("公司13900000001|"));
    }
}
