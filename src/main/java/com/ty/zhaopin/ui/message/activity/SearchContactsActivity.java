/*
 * Lets the user search hunters by typing: edits are debounced through a Handler and become paged
 * searchHunterVague requests, and the presenter returns results to getSearchResult.
 * getSearchResult replaces the list for page 1 and appends for later pages. pageNum and loadedPage
 * are the state shared across requests: a refresh sets pageNum to 1, load-more sets it to
 * loadedPage + 1, and each response copies pageNum into loadedPage. The keyboard's action opens
 * SearchResultActivity with the typed "key", and tapping a row opens it with that row's "mobile".
 * The other IContactsView callbacks do nothing here.
 */
package com.ty.zhaopin.ui.message.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.SearchContactsAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.ContactsBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.message.interfaces.IContactsView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

import java.util.List;

/**
 * (搜索联系人)
 *
 */
public class SearchContactsActivity extends BaseActivity implements IContactsView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_key)
    ContainsEmojiEditText etKey;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    private UserBean userBean;
    private SearchContactsAdapter contactsAdapter;
    private MessagePresenter presenter;
    private MyHandle myHandle;

    @Override
    protected void initPresenter() {
        presenter = new MessagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_contacts;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("赏金猎人搜索");

        // The cached user is read once, and its token authorises every later search request.
        userBean = UserCache.getUser();
        initRecyclerView();
        // A pull to refresh searches again from page 1 with the trimmed text. The indicator is
        // also closed after 2000 ms, in case no response arrives.
        lyRefresh.setOnRefreshListener(refreshlayout -> {
            getData(true, etKey.getText().toString().trim());
            refreshlayout.finishRefresh(2000);
        })
                .setOnLoadMoreListener(refreshlayout -> {
                    // pageNum advances past the last loaded page before the request.
                    // getSearchResult reads it to choose between replacing and appending.
                    pageNum = loadedPage + 1;
                    getData(false, etKey.getText().toString().trim());
                    // The load-more indicator is closed after 500 ms whether or not results came
                    // back.
                    refreshlayout.finishLoadMore(500);
                });
        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // debounce: search 300ms after the last edit
                if (!TextUtils.isEmpty(s)) {
                    // The Handler is created lazily on the UI thread that runs this watcher, so
                    // its messages are handled on that same thread.
                    if (myHandle == null) {
                        myHandle = new MyHandle();
                    }
                    // Cancelling any pending search makes only the last edit count. For example,
                    // if "a" is typed at 0 ms and "ab" at 100 ms, the first message is removed and
                    // one search for "ab" runs at 400 ms.
                    myHandle.removeCallbacksAndMessages(null);
                    Message message = new Message();
                    message.obj = s.toString();
                    message.what = 1;
                    myHandle.sendMessageDelayed(message, 300);
                } else {
                    // Clearing the box cancels any queued search and empties the list, but tvEmpty
                    // keeps its current visibility.
                    if (myHandle != null) {
                        myHandle.removeCallbacksAndMessages(null);
                    }
                    contactsAdapter.clear();
                }
            }
        });
        // The keyboard is hidden only for the search action, but any editor action with non-empty
        // text opens the result screen. Returning true consumes the action.
        etKey.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
            }

            String key = etKey.getText().toString();
            if (TextUtils.isEmpty(key)) {
                return false;
            }
            Bundle bundle = new Bundle();
            bundle.putString("key", key);
            openActivity(SearchResultActivity.class, bundle);

            return true;
        });
    }

    private void initRecyclerView() {
        contactsAdapter = new SearchContactsAdapter(mActivity);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(contactsAdapter);
        // The tapped row's mobile is passed instead of the typed text, so the result screen
        // searches by that number.
        contactsAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", contactsAdapter.getItem(position).getMobile());
            openActivity(SearchResultActivity.class, bundle);
        });
    }

    /**
     * pageNum is the page the next request asks for, and 1 marks a refresh.
     */
    private int pageNum = 1;

    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage = 1;

    /**
     * A refresh resets pageNum even when the key is empty, and in that case no request is sent.
     * Each page holds 20 results.
     */
    private void getData(boolean isRefresh, String key) {
        if (isRefresh) pageNum = 1;
        if (TextUtils.isEmpty(key)) return;
        PageResp pageParam = new PageResp(userBean.getToken());
        pageParam.setCurrent(pageNum + "");
        pageParam.setSize("20");
        pageParam.setSearch(key + "");
        presenter.searchHunterVague(this, pageParam);
    }

    @Override
    public void getSearchResult(List<ContactsBean> data) {
        // A null response leaves the list and both page counters unchanged, so the timed finish is
        // what closes the indicator.
        if (data == null) {
            return;
        }
        // Recording the served page keeps load-more in step. After page 1 arrives, load-more asks
        // for page 2, its response sets loadedPage to 2, and the next load-more asks for page 3.
        loadedPage = pageNum;
        if (pageNum == 1) {//refresh
            lyRefresh.finishRefresh(true);
            if (data.size() == 0) {//无数据
                tvEmpty.setVisibility(View.VISIBLE);
                contactsAdapter.clear();
            } else {
                tvEmpty.setVisibility(View.GONE);
                contactsAdapter.updateData(data);
                // Load-more stays enabled only when the first page held a full page of 20 items.
                lyRefresh.setEnableLoadMore(data.size() == 20);
            }
        } else {//load more
            // An empty later page switches the layout to its no-more-data state instead of
            // appending.
            if (data.size() > 0) {
                lyRefresh.finishLoadMore(true);
                contactsAdapter.update(data);
            } else {
                lyRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Handles only messages with what 1 and a text payload, and runs each as a fresh page-1
     * search.
     */
    private class MyHandle extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && msg.obj != null) {
                String key = msg.obj + "";
                getData(true, key);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping queued messages keeps a delayed search from running after the activity is
        // destroyed.
        if (myHandle != null) {
            myHandle.removeCallbacksAndMessages(null);
            myHandle = null;
        }
        super.onDestroy();
    }

    /**
     * These callbacks exist only to satisfy IContactsView, and this screen does not use them.
     */
    @Override
    public void getPersonContactsSuccess(List<ContactsBean> data) {
    }

    @Override
    public void getCompanyContactsSuccess(List<ContactsBean> data) {
    }

    @Override
    public void getHunterContactsSuccess(List<ContactsBean> data) {
    }

    @Override
    public void delSuccess(String id) {
    }

    @Override
    public void addSuccess(String id) {
    }

    @Override
    public void commitSuccess(String id,String status) {
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

}
