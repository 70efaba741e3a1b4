/*
 * Lets the user search positions by keyword and pick one. Typing schedules a search through a
 * Handler 500 ms after the last change; getData sends a paged request to the presenter, and
 * getSuccess fills, appends to or clears the adapter and turns load-more on or off. pageNum holds
 * the page of the latest request and loadedPage the last answered one, so paging relies on getData
 * running before its matching getSuccess. Tapping a result posts a "positionSelect" MessageEvent
 * carrying that item and closes the screen, while the keyboard's action key opens
 * SearchResultActivity with the typed text.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.SearchPositionAdapter;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.MessageEvent;
import com.ty.zhaopin.bean.SearchPositionBean;
import com.ty.zhaopin.ui.login.interfaces.ISearchPositionView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.ui.message.activity.SearchResultActivity;
import com.ty.zhaopin.vo.PageResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PositionSearchActivity extends BaseActivity implements ISearchPositionView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.et_key)
    ContainsEmojiEditText etKey;
    @BindView(R.id.ly_refresh)
    SmartRefreshLayout lyRefresh;
    /**
     * Page number sent by the latest getData call; refresh resets it to 1 and getSuccess reads it
     * to choose between replacing and appending.
     */
    private int pageNum=1;
    /**
     * Last page whose response arrived; load-more requests the page after it.
     */
    private int loadedPage=1;

    private SearchPositionAdapter positionAdapter;
    private LoginPresenter presenter;
    private MyHandle myHandle;

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("搜索职位");
        initRecyclerView();
        // Pull-to-refresh reloads page 1 for the trimmed keyword. Load-more sets the page past the
        // last loaded one before calling getData, so the request asks for the next page.
        lyRefresh.setOnRefreshListener(refreshLayout -> {
            getData(true,etKey.getText().toString().trim());
            refreshLayout.finishRefresh(2000);
        }).setOnLoadMoreListener(refreshLayout -> {
            pageNum=loadedPage+1;
            getData(false, etKey.getText().toString().trim());
            refreshLayout.finishLoadMore(500);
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
                if (!TextUtils.isEmpty(s)){
                    // debounce: search only after typing pauses for 500 ms
                    if (myHandle==null){
                        myHandle = new MyHandle();
                    }
                    // Dropping the pending message first means only the last edit in a burst is
                    // searched: typing "ja" then "jav" 300 ms apart removes the "ja" search and
                    // runs "jav" 500 ms after the second keystroke.
                    myHandle.removeCallbacksAndMessages(null);
                    Message message = new Message();
                    message.obj = s.toString();
                    message.what = 1;
                    myHandle.sendMessageDelayed(message, 500);
                }else {
                    // Clearing the text cancels any search still waiting, so no request goes out
                    // for the old keyword, and empties the list at once.
                    if (myHandle!=null){
                        myHandle.removeCallbacksAndMessages(null);
                    }
                    positionAdapter.clear();
                }
            }
        });

        // Any editor action with non-empty text opens the results screen with the untrimmed text;
        // the keyboard is hidden only for the search action. Returning false on empty text leaves
        // the action to the system's default handling.
        etKey.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i== EditorInfo.IME_ACTION_SEARCH){
                hideKeyboard();
            }
            String s = etKey.getText().toString();
            if (TextUtils.isEmpty(s)){
                return false;
            }
            Bundle bundle = new Bundle();
            bundle.putString("key", s);
            openActivity(SearchResultActivity.class, bundle);
            return true;
        });

        showInput(etKey);

    }

    private void initRecyclerView() {
        positionAdapter = new SearchPositionAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.setAdapter(positionAdapter);

        // The chosen bean reaches subscribers of MessageEvent on the default EventBus; no activity
        // result is set before finish.
        positionAdapter.setOnItemClickListener(position -> {
            MessageEvent messageEvent = new MessageEvent("positionSelect");
            messageEvent.setO(positionAdapter.getItem(position));
            EventBus.getDefault().post(messageEvent);
            finish();
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_position;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Removing pending messages keeps a queued debounced search from calling getData after the
        // activity is destroyed.
        if (myHandle!=null){
            myHandle.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }



    /**
     * Handler tied to the looper of the thread that creates it, the main thread here since
     * afterTextChanged runs there; what 1 with a non-null obj runs a refresh search for that text.
     */
    private class MyHandle extends Handler{
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                if (msg.obj!=null) {
                    getData(true, "" + msg.obj);
                }
            }
        }
    }

    private void getData(boolean isRefresh, String key){
        // Refresh resets the page before the empty check, so an empty key still leaves pageNum at
        // 1. Size "20" must match the 20 compared in getSuccess to detect a full page.
        if (isRefresh) pageNum =1;
        if (TextUtils.isEmpty(key))return;
        PageResp pageResp = new PageResp(null);
        pageResp.setCurrent(pageNum +"");
        pageResp.setSize("20");
        pageResp.setValue(key+"");
        presenter.blurryThree(this,pageResp);
    }

    @Override
    public void getSuccess(List<SearchPositionBean> list, String key) {
        // An empty echoed key clears the list. Otherwise loadedPage takes the requested page, so
        // the next load-more asks for the one after it. On page 1, exactly 20 items keeps
        // load-more on and fewer turns it off, e.g. 13 results means no further page; later pages
        // append when non-empty and stop paging when empty.
        if (TextUtils.isEmpty(key)){
            positionAdapter.clear();
        }else {
            positionAdapter.setKey(key);
            loadedPage=pageNum;
            if (pageNum==1){
                if (list==null||list.size()==0){
                    tvEmpty.setVisibility(View.VISIBLE);
                    positionAdapter.clear();
                }else {
                    tvEmpty.setVisibility(View.GONE);
                    positionAdapter.updateData(list);
                    lyRefresh.setEnableLoadMore(list.size()==20);
                }
            }else{
                if (list.size()>0){
                    lyRefresh.setEnableLoadMore(true);
                    positionAdapter.update(list);
                }else {
                    lyRefresh.setEnableLoadMore(false);

                }
            }
        }


    }

}
