/*
 * Shows the signed-in user's online resume and sends edits to separate editor screens. initView
 * reads the cached user, sets up three lists, then asks the presenter for the resume.
 * getResumeSuccess stores the returned ResumeBean on the cached user and fills the header texts
 * and the lists. Row taps and section clicks open editors for a result. When an editor returns
 * RESULT_OK, onActivityResult requests the whole resume again, except after the advantage editor,
 * whose returned text is written straight into its view. userBean is the shared state: getData
 * reads its token and id, and onViewClicked does nothing until a resume has been stored on it.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.EducationAdapter;
import com.ty.zhaopin.adapter.ProjectAdapter;
import com.ty.zhaopin.adapter.WorkInfoAdapter;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.ResumeBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.interfaces.IOnlineResumeView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.vo.ResumeResp;
import com.ty.zhaopin.widget.FakeBoldTextView;

public class OnLineResumeActivity extends BaseActivity implements IOnlineResumeView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    FakeBoldTextView tvName;
    @BindView(R.id.tv_online_resume)
    TextView tvOnlineResume;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.ll_advantage)
    LinearLayout llAdvantage;
    @BindView(R.id.tv_job_expect)
    FakeBoldTextView tvJobExpect;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.recycler_expectation)
    RecyclerView recyclerExpectation;

    @BindView(R.id.recycler_project)
    RecyclerView recyclerProject;

    @BindView(R.id.recycler_education)
    RecyclerView recyclerEducation;

    /**
     * Created in initPresenter; getData calls it, so it must exist before initView runs.
     */
    private LoginPresenter loginPresenter;

    /**
     * Read once in initView. It supplies the token and id for every request and receives each
     * loaded ResumeBean, which is what enables the section clicks.
     */
    private UserBean userBean;

    /**
     * Built in initRecyclerView before the first request and refilled on each load; their rows
     * also supply the Parcelable handed to the edit screens.
     */
    private WorkInfoAdapter workInfoAdapter;
    private ProjectAdapter projectAdapter;
    private EducationAdapter educationAdapter;

    @Override
    protected void initPresenter() {
        loginPresenter = new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_resume;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("在线简历");
        // Must be read before getData, because the request is built from this user's token and id.
        userBean = UserCache.getUser();
        // The adapters have to exist before any response arrives, since getResumeSuccess calls
        // updateData on all three.
        initRecyclerView();
        getData();
    }

    private void getData() {
        // The answer comes back in getResumeSuccess. The same call runs after every successful
        // edit, so a change reloads the full resume rather than patching one section.
        loginPresenter.onLineResume(this, new ResumeResp(userBean.getToken(), userBean.getId(), null));
    }

    private void initRecyclerView() {
        //工作经历
        workInfoAdapter = new WorkInfoAdapter(mActivity);
        // Despite its name, this recycler lists work-experience entries through workInfoAdapter.
        recyclerExpectation.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerExpectation.setAdapter(workInfoAdapter);
        // A row tap sends that row's bean under "workBean" with the edit request code. The add
        // path sends no bean and uses addWotkInfo, so the two cases stay distinct.
        workInfoAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("workBean", workInfoAdapter.getItem(position));
            openActivityForResult(WorkExpActivity.class, StringConfig.editWotkInfo, bundle);
        });

        //项目经历
        projectAdapter = new ProjectAdapter(mActivity);
        recyclerProject.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerProject.setAdapter(projectAdapter);
        // Same pattern as work experience: the tapped bean goes under "projectBean" with
        // editProjectExp.
        projectAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("projectBean", projectAdapter.getItem(position));
            openActivityForResult(ProjectExpActivity.class, StringConfig.editProjectExp, bundle);
        });

        //教育经历
        educationAdapter = new EducationAdapter(mActivity);
        recyclerEducation.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerEducation.setAdapter(educationAdapter);
        // The tapped bean goes under "educationBean" with editEducationExp.
        educationAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("educationBean", educationAdapter.getItem(position));
            openActivityForResult(EducationExpActivity.class, StringConfig.editEducationExp, bundle);
        });
    }

    @OnClick({R.id.fl_user, R.id.ll_advantage, R.id.ll_job_expect, R.id.ll_job_experience, R.id.ll_project_experience, R.id.ll_education_experience})
    public void onViewClicked(View view) {
        // Until a resume has been loaded, every click here is ignored, including those that never
        // read the resume.
        if(userBean == null || userBean.getResumeBean() == null) return;
        switch (view.getId()) {
            case R.id.fl_user:
                // 177 is the request code for this screen; onActivityResult checks the same
                // literal to trigger a reload.
                openActivityForResult(PersonalActivity.class, 177);
                break;
            case R.id.ll_advantage:
                Bundle bundle = new Bundle();
                // Sends the text currently shown, so the editor starts from whatever
                // onActivityResult or the last load put there.
                bundle.putString("advantage", tvAdvantage.getText().toString());
                openActivityForResult(AdvantageActivity.class, StringConfig.EditAdvantage, bundle);
                break;

            case R.id.ll_job_expect:

                Bundle bundle1 = new Bundle();
                // The whole loaded ResumeBean goes along with the expectation request code.
                bundle1.putParcelable("resumeBean", userBean.getResumeBean());
                openActivityForResult(WorkExpectActivity.class, StringConfig.JobExpect, bundle1);

                break;
            case R.id.ll_job_experience:
                // Unlike a row tap, no bean is passed, and the add request code is used.
                openActivityForResult(WorkExpActivity.class, StringConfig.addWotkInfo);
                break;
            case R.id.ll_project_experience:
                openActivityForResult(ProjectExpActivity.class, StringConfig.addProjectExp);
                break;
            case R.id.ll_education_experience:
                openActivityForResult(EducationExpActivity.class, StringConfig.addEducationExp);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return leaves the screen unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // These editors save on their own, so this screen simply refetches. For example, an OK
        // return from WorkExpActivity with addWotkInfo reruns getData and redraws every section.
        if (requestCode == 177
                || requestCode == StringConfig.JobExpect
                || requestCode == StringConfig.addWotkInfo
                || requestCode == StringConfig.editWotkInfo
                || requestCode == StringConfig.addProjectExp
                || requestCode == StringConfig.editProjectExp
                || requestCode == StringConfig.addEducationExp
                || requestCode == StringConfig.editEducationExp) {

            getData();

        } else if (requestCode == StringConfig.EditAdvantage) {
            // The advantage editor returns its text in the result Intent, so only that view
            // changes and no reload happens; a null or empty value shows blank.
            String advantage = data.getStringExtra("advantage");
            tvAdvantage.setText(TextUtils.isEmpty(advantage) ? "" : advantage);
        }
    }

    /**
     * 获取简历成功
     * @param bean
     */
    @Override
    public void getResumeSuccess(ResumeBean bean) {
        // Stored first; this enables onViewClicked and supplies the bean later passed to the
        // job-expectation editor.
        userBean.setResumeBean(bean);

        tvName.setText(TextUtils.isEmpty(bean.getNickName()) ? "" : bean.getNickName());
        // The avatar URL is the stored head image path plus resize and format parameters, and it
        // is shown as a circle.
        GlideUtil.display_circle(ivAvatar, "https://oss.example/" + bean.getHeadImage()
                + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250/format,png");
        tvAdvantage.setText((TextUtils.isEmpty(bean.getAdvantage()) ? "" : bean.getAdvantage()));

        // Experience comes first, followed by at most one of age or education, joined by " · ",
        // with age taking priority. For example, experience "3 years" with age "25" gives "3 years
        // · 25". With no experience and no age, only the education shows; if all three are empty,
        // the line is blank.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getWorkExperience())) {
            sb.append(bean.getWorkExperience());
            if (!TextUtils.isEmpty(bean.getAge())) {
                sb.append(" · " + bean.getAge());
            } else if (!TextUtils.isEmpty(bean.getEducation())) {
                sb.append(" · " + bean.getEducation());
            }
        } else {
            if (!TextUtils.isEmpty(bean.getAge())) {
                sb.append(bean.getAge());
            } else if (!TextUtils.isEmpty(bean.getEducation())) {
                sb.append(bean.getEducation());
            }
        }
        tvOnlineResume.setText(sb);

        StringBuffer sbJobExpect = new StringBuffer();
        // The occupation appears only when both its name and id are present, and the id is kept as
        // the view's tag. Salary follows after a space or stands alone. For example, "Android"
        // with "10-15K" gives "Android 10-15K".
        if (!TextUtils.isEmpty(bean.getLookOccupation()) && !TextUtils.isEmpty(bean.getLookOccupationId())) {
            tvJobExpect.setTag(bean.getLookOccupationId());
            sbJobExpect.append(bean.getLookOccupation());
            if (!TextUtils.isEmpty(bean.getCompensation())) {
                sbJobExpect.append(" " + bean.getCompensation());
            }
        } else {
            if (!TextUtils.isEmpty(bean.getCompensation())) {
                sbJobExpect.append(bean.getCompensation());
            }
        }
        tvJobExpect.setText(sbJobExpect);

        StringBuffer sbCity = new StringBuffer();
        // The city also needs both name and id, but here the tag holds the city name rather than
        // the id. An industry of "不限" is shown as "行业不限", so a city with that industry reads
        // "<city> 行业不限".
        if (!TextUtils.isEmpty(bean.getJobCity()) && !TextUtils.isEmpty(bean.getJobCityId())) {
            tvCity.setTag(bean.getJobCity());
            sbCity.append(bean.getJobCity());
            if (!TextUtils.isEmpty(bean.getIndustry())) {
                sbCity.append(" " + ("不限".equals(bean.getIndustry()) ? "行业不限" : bean.getIndustry()));
            }
        } else {
            if (!TextUtils.isEmpty(bean.getIndustry())) {
                sbCity.append(("不限".equals(bean.getIndustry()) ? "行业不限" : bean.getIndustry()));
            }
        }
        tvCity.setText(sbCity);

        //工作、项目、教育经历
        workInfoAdapter.updateData(bean.getSingletonExperienceDtos());
        // All three lists are refilled from this response on every load, including reloads after
        // an edit.
        projectAdapter.updateData(bean.getSingletonItemsDtos());
        educationAdapter.updateData(bean.getSingletonEducationEntities());
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
