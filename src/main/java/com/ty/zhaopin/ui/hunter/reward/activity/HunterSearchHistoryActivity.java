/*
 * A search-entry screen for positions. It shows the keyword history saved under the Hawk key
 * "hunter_keywords" and a list of hot keywords fetched through the presenter. Any keyword the user
 * types, or picks from either list, opens HunterSearchResultActivity with that keyword under the
 * "keyword" extra and then closes this screen. initView sets up the listeners, shows or hides the
 * history section, and sends the hot-word request. The reply comes back later through
 * getHotWordSuccess, which fills the second label view.
 */
package com.ty.zhaopin.ui.hunter.reward.activity;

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

/**
 * @describe:    搜索历史页面
 */
public class HunterSearchHistoryActivity extends BaseActivity implements ISearchHotWordView {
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
     * History labels read from Hawk in initView; null when nothing has been stored under the key.
     */
    private List<String> keywords;
    /**
     * Hot-word texts, created on the first callback and then cleared and reused on later ones.
     */
    private List<String> founds;
    private LoginPresenter presenter;
    private UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_search_history;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {
        presenter=new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etSearch.setHint("请输入职位");
        // The cached user is read here because getData builds its request from this user's token.
        userBean = UserCache.getUser();
        // Returning true consumes the search action. When the trimmed text is empty, for example "
        // " trims to "", the listener returns false, so no result screen opens and the keyboard's
        // default handling still runs.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean dismiss = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    return dismiss;
                }
                Bundle bundle = new Bundle();
                bundle.putString("keyword", keyword);
                openActivity(HunterSearchResultActivity.class, bundle);
                // Finishing removes this screen from the back stack, so pressing back on the
                // result screen skips it.
                finish();
                dismiss = true;
            }
            return dismiss;
        });
        //搜索历史
        vTag1.setOnLabelClickListener((label, data, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", data);
            openActivity(HunterSearchResultActivity.class, bundle);
            finish();

        });
        // Hot-word labels take the same path as history labels: the label's data string becomes
        // the keyword.
        vTag2.setOnLabelClickListener((label, data, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", data);
            openActivity(HunterSearchResultActivity.class, bundle);
            finish();

        });
        // Both a missing key (null) and an empty list hide the whole history block, so no empty
        // heading is shown.
        keywords = Hawk.get("hunter_keywords");
        if (keywords != null && keywords.size() > 0) {
            llHistory.setVisibility(View.VISIBLE);
            vTag1.setLabels(keywords);
        } else {
            llHistory.setVisibility(View.GONE);
        }
        getData(true);
    }
    /**
     * The request is sent with type set to "2". The response arrives asynchronously in
     * getHotWordSuccess, not as a return value.
     */
    private void getData(boolean isRefresh) {
        SearchRecommendResp bean  = new SearchRecommendResp(userBean.getToken());
        bean.setType("2");
        presenter.hotKeyWordList(this,bean);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_clear:
                // Deleting the key clears the stored history, so the next initView finds null.
                // removeAllViews clears the labels already on screen.
                Hawk.delete("hunter_keywords");
                vTag1.removeAllViews();
                llHistory.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void getHotWordSuccess(List<HotWordBean> result) {
        // The list is reused across callbacks, and old entries are cleared first so repeated
        // responses do not pile up.
        if (founds == null) {
            founds = new ArrayList<>();
        }else {
            founds.clear();
        }
        for (int i = 0; i < result.size(); i++) {
            founds.add(result.get(i).getKeyWord() + "");
        }
        // Old labels are removed before the fresh list is set, so the view shows only the latest
        // response.
        vTag2.removeAllViews();
        vTag2.setLabels(founds);
    }
}
