/*
 * A search entry screen for the company side, backed by a stored keyword history and a server list
 * of hot words. initView shows the saved keywords from the Hawk key "company_keywords" in vTag1
 * and asks the presenter for hot words, which later arrive in getHotWordSuccess and fill vTag2. A
 * search typed on the keyboard and a tap on any label both lead to the same place. Each opens
 * ResumeSearchActivity with the text under the "keyword" extra and then finishes this screen. The
 * clear button deletes only the stored history.
 */
package com.ty.zhaopin.ui.company.recruit.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.HotWordBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.personal.recruit.interfaces.ISearchHotWordView;
import com.ty.zhaopin.vo.SearchRecommendResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class CompanySearchHistoryActivity extends BaseActivity implements ISearchHotWordView {
    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.tv_history1)
    TextView tvHistory1;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.v_tag1)
    LabelsView vTag1;
    @BindView(R.id.tv_history2)
    TextView tvHistory2;
    @BindView(R.id.v_tag2)
    LabelsView vTag2;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Created in initPresenter and used by getData, so it must exist before initView runs.
     */
    private LoginPresenter presenter;
    private UserBean userBean;
    private List<String> keywords;
    /**
     * Reused between hot-word callbacks: it is created on the first one and cleared on later ones.
     */
    private List<String> founds;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        // This screen reuses the personal search-history layout, so it must hold every id bound
        // here.
        return R.layout.activity_personal_search_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etSearch.setHint("请输入职位");
        userBean = UserCache.getUser();

        // Only the IME search action navigates, and only when the trimmed text is non-empty. For "
        // " the trimmed key is "", so false is returned and the keyboard handles the action as
        // usual.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    return false;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("keyword", key);
                    openActivity(ResumeSearchActivity.class, bundle);
                    // Finishing right after opening results keeps this screen off the back stack,
                    // so Back from the results skips it.
                    finish();
                    return true;
                }

            }
            return false;
        });

        // Label taps behave like a typed search, with the label text used as the keyword.
        vTag1.setOnLabelClickListener((view, data, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", data);
            openActivity(ResumeSearchActivity.class, bundle);
            finish();
        });

        vTag2.setOnLabelClickListener((view, data, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", data);
            openActivity(ResumeSearchActivity.class, bundle);
            finish();
        });


        // Hawk.get yields null when nothing was ever saved, so the history section is hidden both
        // for null and for an empty list.
        keywords = Hawk.get("company_keywords");
        if (keywords != null && keywords.size() > 0) {
            llHistory.setVisibility(View.VISIBLE);
            vTag1.setLabels(keywords);
        } else {
            llHistory.setVisibility(View.GONE);
        }
        // The hot words are requested on every creation, and the answer is delivered
        // asynchronously to getHotWordSuccess.
        getData(true);
    }

    private void getData(boolean isInit) {
        // userBean comes from UserCache in initView, which runs first, and its token authorises
        // the request.
        SearchRecommendResp resp = new SearchRecommendResp(userBean.getToken());
        // The request type is fixed to "1" for this screen.
        resp.setType("1");
        presenter.hotKeyWordList(this, resp);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_clear:
                // Deleting the key means the next visit also finds no history; the hot-word labels
                // in vTag2 are left untouched.
                Hawk.delete("company_keywords");
                vTag1.removeAllViews();
                llHistory.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getHotWordSuccess(List<HotWordBean> list) {
        if (founds == null) {
            founds = new ArrayList<>();
        } else {
            founds.clear();
        }

        for (int i = 0; i < list.size(); i++) {
            // Concatenating with "" turns a null keyword into the text "null" rather than a null
            // entry.
            founds.add(list.get(i).getKeyWord() + "");
        }

        // Old hot-word labels are dropped before the new list is shown.
        vTag2.removeAllViews();
        vTag2.setLabels(founds);
    }
}
