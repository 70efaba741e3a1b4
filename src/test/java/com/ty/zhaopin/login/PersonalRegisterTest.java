/*
 * Walks the job-seeker registration from the identity screen through steps one, two, three and
 * five, then checks the profile and resume the server stored. Three helpers keep the steps short:
 * edit opens a one-field editor for a result, types, saves and hands the result back; pickDefault
 * accepts a wheel dialog's first value; choosePosition picks the first category and then its first
 * position type. Every screen opened for a result has to be answered with returnResult before the
 * next one opens, because returnResult takes the opener's next pending for-result request in
 * launch order.
 */
package com.ty.zhaopin.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ty.zhaopin.R;
import com.ty.zhaopin.bean.LetterCity;
import com.ty.zhaopin.ui.MainActivity;
import com.ty.zhaopin.ui.login.activity.PersonalRegisterFiveActivity;
import com.ty.zhaopin.ui.login.activity.PersonalRegisterOneActivity;
import com.ty.zhaopin.ui.login.activity.PersonalRegisterThreeActivity;
import com.ty.zhaopin.ui.login.activity.PersonalRegisterTwoActivity;
import com.ty.zhaopin.ui.login.activity.SelectIdentityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PersonalRegisterTest extends LoginAppTest {

    /** Types into a one-field editor screen (company name, description, school…) and saves. */
    private static void edit(Activity from, int row, int field, String text) throws Exception {
        // openForResult takes the started intent and builds it as a live activity, so the editor's
        // own views can be typed into.
        Activity editor = openForResult(from, row);
        type(editor, field, text);
        // Saving through tv_right_bar sets the result code and intent that returnResult reads from
        // the editor.
        click(editor, R.id.tv_right_bar);
        returnResult(from, editor);
    }

    /** Opens the row's wheel dialog and confirms what it shows first. */
    private static void pickDefault(Activity screen, int row) {
        click(screen, row);
        // Confirming without scrolling keeps whatever value the wheel shows first.
        clickInDialog(R.id.tv_confirm);
    }

    /** Picks the first position type of the first category in PositionChooseActivity. */
    private static void choosePosition(Activity from, int row) throws Exception {
        Activity chooser = openForResult(from, row);
        // The first category row opens a dialog whose recycler_two lists position types; the first
        // of those is taken.
        clickRow(chooser.findViewById(R.id.recycler), 0);
        clickRow(inDialog(R.id.recycler_two), 0);
        returnResult(from, chooser);
    }

    @Test
    public void jobSeekerStepsReachTheHomeScreen() throws Exception {
        String token = newAccount("13800000011").getToken();
        SelectIdentityActivity select = Robolectric.buildActivity(SelectIdentityActivity.class).setup().get();
        click(select, R.id.ll_applicant);
        PersonalRegisterOneActivity one = next(select, PersonalRegisterOneActivity.class);
        type(one, R.id.et_nickname, "小王");
        pickDefault(one, R.id.ll_birth);
        pickDefault(one, R.id.ll_job_date);
        // Nickname, birth date and job start date are all the first step needs here.
        click(one, R.id.tv_next);

        PersonalRegisterTwoActivity two = next(one, PersonalRegisterTwoActivity.class);
        edit(two, R.id.ll_company_name, R.id.et_company_name, "星辰科技");
        pickDefault(two, R.id.ll_start_date);
        pickDefault(two, R.id.ll_end_date);
        choosePosition(two, R.id.ll_job_name);
        edit(two, R.id.ll_job_desc, R.id.et_desc, "负责后端开发");
        click(two, R.id.tv_next);

        PersonalRegisterThreeActivity three = next(two, PersonalRegisterThreeActivity.class);
        edit(three, R.id.ll_school_name, R.id.et_name, "深圳大学");
        edit(three, R.id.ll_school_major, R.id.et_name, "计算机");
        pickDefault(three, R.id.ll_school_date);
        pickDefault(three, R.id.ll_education_level);
        click(three, R.id.tv_next);

        // After step three, the flow is expected to open PersonalRegisterFiveActivity directly.
        PersonalRegisterFiveActivity five = next(three, PersonalRegisterFiveActivity.class);
        click(five, R.id.ll_job_state);
        // rb_month is chosen as the job state in the dialog that ll_job_state opens.
        clickInDialog(R.id.rb_month);
        choosePosition(five, R.id.ll_post_expect);
        click(five, R.id.ll_industry_expect);
        clickRow(inDialog(R.id.recycler_two), 0);
        // Location permissions are granted before the city picker opens, so the located city can
        // be listed first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Activity picker = openForResult(five, R.id.ll_city);
        ListView cities = picker.findViewById(R.id.listView);
        // With location allowed the located city comes first; the hot cities follow.
        await(() -> cities.getAdapter().getCount() > 2 && "定位城市".equals(((LetterCity) cities.getAdapter().getItem(0)).getFirstLetter()));
        // Row 0 is the located city and row 1 holds the hot cities in its own recycler; getView
        // builds that row off-screen, and clickRow measures and lays it out before tapping its
        // first city.
        clickRow(cities.getAdapter().getView(1, null, cities).findViewById(R.id.recycler), 0);
        returnResult(five, picker);
        pickDefault(five, R.id.ll_salary);
        click(five, R.id.tv_finish);
        next(five, MainActivity.class);

        JsonObject profile = api("GET app/user/registerOne", "token", token).getAsJsonObject();
        assertEquals("小王", profile.get("nickName").getAsString());
        JsonObject resume = api("GET app/singleton/information", "token", token).getAsJsonObject();
        assertEquals("星辰科技", resume.getAsJsonArray("singletonExperienceDtos").get(0).getAsJsonObject().get("companyName").getAsString());
        assertEquals("深圳大学", resume.getAsJsonArray("singletonEducationEntities").get(0).getAsJsonObject().get("schoolName").getAsString());
        // The city is compared with what the screen shows, so the test does not depend on which
        // hot city came first.
        assertEquals(text(five, R.id.tv_city), profile.get("jobCity").getAsString());
    }

    @Test
    public void seekerWithoutLabelsAddsATagInStepOne() throws Exception {
        String token = newAccount("13800000012").getToken();
        // Step one was left half done: the profile exists but has no labels.
        api("POST app/user/singleRegister", "token", token, "nickName", "小李", "industryId", "101");
        SelectIdentityActivity select = Robolectric.buildActivity(SelectIdentityActivity.class).setup().get();
        click(select, R.id.ll_applicant);
        PersonalRegisterOneActivity one = next(select, PersonalRegisterOneActivity.class);
        ViewGroup tags = one.findViewById(R.id.fl_tag);
        // With no labels, fl_tag holds a single cell; tapping it opens the tag dialog.
        assertEquals("cells in fl_tag", 1, tags.getChildCount());
        tags.getChildAt(0).performClick();
        ((TextView) inDialog(R.id.et_tag)).setText("沟通能力");
        // Confirming saves the typed tag, and the server later returns it as the profile's label.
        clickInDialog(R.id.tv_confirm);
        pickDefault(one, R.id.ll_birth);
        pickDefault(one, R.id.ll_job_date);
        click(one, R.id.tv_next);
        next(one, PersonalRegisterTwoActivity.class);

        assertEquals("沟通能力", api("GET app/user/registerOne", "token", token).getAsJsonObject().get("label").getAsString());
    }
}
