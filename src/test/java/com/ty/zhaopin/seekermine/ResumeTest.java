/*
 * Exercises the online resume: a hub screen opened from Mine, and its editors for work, education
 * and project experience, basic info with an avatar, the advantage, and the job expectation. Each
 * editor is opened from a hub row and filled through small input screens, typed fields or pickers.
 * It is then saved with the right bar button, and its finished result is handed back to the hub
 * before the hub or the server is checked.
 */
package com.ty.zhaopin.seekermine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ty.zhaopin.R;
import com.ty.zhaopin.ui.personal.mine.activity.AdvantageActivity;
import com.ty.zhaopin.ui.personal.mine.activity.CompanyNameActivity;
import com.ty.zhaopin.ui.personal.mine.activity.EducationActivity;
import com.ty.zhaopin.ui.personal.mine.activity.EducationExpActivity;
import com.ty.zhaopin.ui.personal.mine.activity.EducationNameActivity;
import com.ty.zhaopin.ui.personal.mine.activity.OnLineResumeActivity;
import com.ty.zhaopin.ui.personal.mine.activity.PersonalActivity;
import com.ty.zhaopin.ui.personal.mine.activity.ProjectDescActivity;
import com.ty.zhaopin.ui.personal.mine.activity.ProjectExpActivity;
import com.ty.zhaopin.ui.personal.mine.activity.ProjectNameActivity;
import com.ty.zhaopin.ui.personal.mine.activity.ProjectPositionActivity;
import com.ty.zhaopin.ui.personal.mine.activity.WorkDescActivity;
import com.ty.zhaopin.ui.personal.mine.activity.WorkExpActivity;
import com.ty.zhaopin.ui.personal.mine.activity.WorkExpectActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The online resume and its editors.
 */
public class ResumeTest extends SeekerMineTest {

    /**
     * The hub loads the resume after it opens; the job expectation text is the sign that the load
     * is done.
     */
    private OnLineResumeActivity hub() throws Exception {
        OnLineResumeActivity hub = openFromMine(openMine(), R.id.fl_user, OnLineResumeActivity.class);
        // Every test that starts from hub relies on this wait before it reads or taps anything.
        await(() -> !text(hub, R.id.tv_job_expect).isEmpty());
        return hub;
    }

    /**
     * Clicks the row and returns the screen started from it, failing in next if that screen is of
     * another class.
     */
    private <T extends Activity> T open(Activity from, int id, Class<T> expected) throws Exception {
        click(from, id);
        return next(from, expected);
    }

    @Test
    public void theHubShowsTheResumeTheServerHolds() throws Exception {
        OnLineResumeActivity hub = hub();
        assertText("求职者13900000001", hub, R.id.tv_name);
        assertText("Android开发工程师 10K-15K", hub, R.id.tv_job_expect);
        assertText("深圳", hub, R.id.tv_city);
    }

    /** Fills an editor's field through the small screen its row opens. */
    private void enter(Activity editor, int row, Class<? extends Activity> screen, int field, String text) throws Exception {
        Activity input = open(editor, row, screen);
        type(input, field, text);
        click(input, R.id.tv_right_bar);
        // The editor only receives the typed value once the input screen's result is handed back
        // to it.
        finished(editor, input);
    }

    /**
     * Company and description go through their own input screens, the dates are typed straight
     * into the editor, and the job name comes from a picker answered with a name and id pair.
     */
    private void fillWork(WorkExpActivity editor, String company, String start, String end) throws Exception {
        enter(editor, R.id.ll_company_name, CompanyNameActivity.class, R.id.et_company_name, company);
        enter(editor, R.id.ll_job_desc, WorkDescActivity.class, R.id.et_desc, "负责客户端开发");
        type(editor, R.id.tv_start_date, start);
        type(editor, R.id.tv_end_date, end);
        click(editor, R.id.ll_job_name);
        // The picker is started by the click above and answered here instead of being driven
        // through its own screens.
        answer(editor, "name", "Android开发工程师", "id", "10201");
    }

    @Test
    public void addingEditingAndDeletingAWorkExperienceChangesTheResume() throws Exception {
        OnLineResumeActivity hub = hub();
        RecyclerView jobs = hub.findViewById(R.id.recycler_expectation);
        WorkExpActivity add = open(hub, R.id.ll_job_experience, WorkExpActivity.class);
        fillWork(add, "星辰科技", "2018.03", "2020.06");
        // Saving closes the editor, and its result must reach the hub before the list is read.
        click(add, R.id.tv_right_bar);
        finished(hub, add);
        assertEquals("添加成功", lastToast());
        assertEquals("星辰科技", text(row(jobs, 1, 0), R.id.tv_company_name));

        // Tapping an existing row opens the same editor class, now holding that entry.
        row(jobs, 1, 0).performClick();
        WorkExpActivity edit = next(hub, WorkExpActivity.class);
        // Only the company name changes, so the dates checked below are the ones saved when the
        // entry was added.
        type(edit, R.id.tv_company_name, "月亮科技");
        click(edit, R.id.tv_right_bar);
        finished(hub, edit);
        await(() -> "月亮科技".equals(text(row(jobs, 1, 0), R.id.tv_company_name)));
        // The start and end dates are joined with a dash, giving 2018.03-2020.06.
        assertEquals("2018.03-2020.06", text(row(jobs, 1, 0), R.id.tv_date));

        row(jobs, 1, 0).performClick();
        WorkExpActivity delete = next(hub, WorkExpActivity.class);
        // Deleting goes through its own button and needs no further save.
        click(delete, R.id.tv_del);
        finished(hub, delete);
        row(jobs, 0, 0);
        assertEquals("删除成功", lastToast());
    }

    @Test
    public void anEndBeforeTheStartIsRefused() throws Exception {
        WorkExpActivity add = open(hub(), R.id.ll_job_experience, WorkExpActivity.class);
        // An end of 2017.12 comes before a start of 2018.03, which the editor refuses on save.
        fillWork(add, "星辰科技", "2018.03", "2017.12");
        click(add, R.id.tv_right_bar);
        // On refusal the editor stays open, so there is nothing to hand back to the hub.
        assertEquals("结束时间不能早于开始时间", lastToast());
    }

    @Test
    public void basicInfoAndANewAvatarAreSaved() throws Exception {
        OnLineResumeActivity hub = hub();
        PersonalActivity personal = open(hub, R.id.fl_user, PersonalActivity.class);
        // A temporary file gives the picked media a real path to upload from.
        File png = File.createTempFile("avatar", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia picked = new LocalMedia();
        // The picked media gives its file through the cut path.
        picked.setCutPath(png.getPath());
        click(personal, R.id.iv_avatar);
        // The avatar click starts a picker for a result, which is answered directly with the one
        // picked media item.
        shadowOf(personal).receiveResult(shadowOf(personal).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        type(personal, R.id.et_nickname, "王小明");
        type(personal, R.id.et_wechat, "wang_xm");
        click(personal, R.id.tv_right_bar);
        // The save result must reach the hub before its name is read.
        finished(hub, personal);
        assertEquals("编辑完成", lastToast());
        await(() -> "王小明".equals(text(hub, R.id.tv_name)));
        JsonObject user = api("GET app/user/userInfo", "token", seeker.getToken()).getAsJsonObject();
        // The server stores the avatar under a path that starts with Avatar/ and the seeker's id.
        assertTrue(user.get("headImage").getAsString().startsWith("Avatar/" + seeker.getId() + "/"));
        // The WeChat field comes back from the server as noBindWechat.
        assertEquals("wang_xm", user.get("noBindWechat").getAsString());
    }

    @Test
    public void theAdvantageIsSavedAndShown() throws Exception {
        OnLineResumeActivity hub = hub();
        AdvantageActivity editor = open(hub, R.id.ll_advantage, AdvantageActivity.class);
        type(editor, R.id.et_advantage, "五年安卓开发经验");
        click(editor, R.id.tv_right_bar);
        finished(hub, editor);
        assertText("五年安卓开发经验", hub, R.id.tv_advantage);
        // The check reads the server as well as the hub, so a value shown only on screen would not
        // pass.
        assertEquals("五年安卓开发经验", api("GET app/singleton/information", "token", seeker.getToken())
                .getAsJsonObject().get("advantage").getAsString());
    }

    @Test
    public void anEducationAndAProjectAreAdded() throws Exception {
        OnLineResumeActivity hub = hub();
        EducationExpActivity school = open(hub, R.id.ll_education_experience, EducationExpActivity.class);
        enter(school, R.id.ll_school_name, EducationNameActivity.class, R.id.et_name, "深圳大学");
        enter(school, R.id.ll_school_major, EducationActivity.class, R.id.et_name, "计算机科学");
        // The school period is typed straight into the editor rather than entered through an input
        // screen.
        type(school, R.id.tv_school_date, "2013-2017");
        click(school, R.id.ll_education_level);
        // The education level dialog is confirmed without a choice, and the server check at the
        // end expects 初中 from this.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(school, R.id.tv_right_bar);
        finished(hub, school);
        assertEquals("深圳大学", text(row(hub.findViewById(R.id.recycler_education), 1, 0), R.id.tv_school_name));

        ProjectExpActivity project = open(hub, R.id.ll_project_experience, ProjectExpActivity.class);
        enter(project, R.id.ll_project_name, ProjectNameActivity.class, R.id.et_name, "招聘App");
        enter(project, R.id.ll_position_name, ProjectPositionActivity.class, R.id.et_name, "客户端负责人");
        enter(project, R.id.ll_project_desc, ProjectDescActivity.class, R.id.et_desc, "从零搭建");
        type(project, R.id.tv_start_date, "2019.01");
        type(project, R.id.tv_end_date, "2019.12");
        click(project, R.id.tv_right_bar);
        finished(hub, project);
        // Each kind of experience fills its own list on the hub, so the project row is read from
        // the project list.
        assertEquals("招聘App", text(row(hub.findViewById(R.id.recycler_project), 1, 0), R.id.tv_project_name));
        assertEquals("初中", api("GET app/singleton/information", "token", seeker.getToken())
                .getAsJsonObject().get("education").getAsString());
    }

    @Test
    public void theJobExpectationIsSaved() throws Exception {
        OnLineResumeActivity hub = hub();
        WorkExpectActivity expect = open(hub, R.id.ll_job_expect, WorkExpectActivity.class);
        click(expect, R.id.ll_post_expect);
        // The post picker is answered with a name and id pair, as in fillWork.
        answer(expect, "name", "iOS开发工程师", "id", "10202");
        click(expect, R.id.ll_industry_expect);
        // The industry is chosen from the dialog's second list; its label then shows beside the
        // city on the hub.
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_two), 2, 0).findViewById(R.id.tv_name));
        click(expect, R.id.tv_finish);
        finished(hub, expect);
        assertEquals("保存成功", lastToast());
        // The salary stays 10K-15K because only the post and industry were changed.
        await(() -> "iOS开发工程师 10K-15K".equals(text(hub, R.id.tv_job_expect)));
        assertText("深圳 互联网", hub, R.id.tv_city);
    }
}
