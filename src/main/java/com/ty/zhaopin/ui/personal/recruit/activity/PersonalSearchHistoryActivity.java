/*
 * Search start page: shows stored past keywords and server-fed hot words as tappable labels. Each
 * path, the keyboard search action or a tap on either label group, opens
 * PersonalSearchResultActivity with a keyword extra and finishes this page. Past keywords are read
 * from Hawk under person_keywords and the section hides when none exist; the clear button deletes
 * that key. Hot words are requested from the presenter in initView and arrive through
 * getHotWordSuccess.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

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

public class PersonalSearchHistoryActivity extends BaseActivity implements ISearchHotWordView {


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

    private LoginPresenter presenter;
    private UserBean userBean;
    /**
     * Past keywords loaded from Hawk; null when nothing is stored.
     */
    private List<String> keywords;
    /**
     * Hot-word labels, built on the first response and then emptied and refilled on each later
     * one.
     */
    private List<String> founds;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userBean = UserCache.getUser();
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions, and a search with only blanks, return false so the keyboard
            // keeps its default handling and nothing opens.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    return false;
                }
                Bundle bundle = new Bundle();
                bundle.putString("keyword", keyword);
                openActivity(PersonalSearchResultActivity.class, bundle);
                // The page finishes after starting the result page, so going back does not return
                // here.
                finish();
                return true;
            }
            return false;
        });
        vTag1.setOnLabelClickListener((label, data, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", data);
            openActivity(PersonalSearchResultActivity.class, bundle);
            finish();
        });
        vTag2.setOnLabelClickListener((label, data, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", data);
            openActivity(PersonalSearchResultActivity.class, bundle);
            finish();
        });
        // Hawk returns null when the key is absent, so both null and an empty list hide the
        // history section.
        keywords = Hawk.get("person_keywords");
        if (keywords != null && keywords.size() > 0) {
            llHistory.setVisibility(View.VISIBLE);
            vTag1.setLabels(keywords);
        } else {
            llHistory.setVisibility(View.GONE);
        }

        getData(true);
    }

    private void getData(boolean isRefresh) {
        SearchRecommendResp resp = new SearchRecommendResp(userBean.getToken());
        resp.setType("0");
        presenter.hotKeyWordList(this, resp);
    }


    @OnClick({R.id.tv_cancel, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_clear:
                // The stored key is removed as well as the labels, so the history stays empty the
                // next time the page opens.
                Hawk.delete("person_keywords");
                vTag1.removeAllViews();
                llHistory.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getHotWordSuccess(List<HotWordBean> beans) {
        if (founds == null) {
            founds = new ArrayList<>();
        } else {
            founds.clear();
        }
        for (int i = 0; i < beans.size(); i++) {
            // Concatenating with an empty string turns each keyword into a String for the label
            // view.
            founds.add(beans.get(i).getKeyWord() + "");
        }
        // Old labels are removed before the new list is set, so a repeated response replaces them
        // rather than adding to them.
        vTag2.removeAllViews();
        vTag2.setLabels(founds);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode(){
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_search_history;
    }
}
