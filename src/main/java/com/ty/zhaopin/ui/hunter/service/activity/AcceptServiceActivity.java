/*
 * Lets the user type a service description, shows a running character count, and returns the text
 * to the caller. Tapping the right title-bar action reads the text. A non-empty text is sent back
 * as the "desc" extra with RESULT_OK. Otherwise the screen closes without setting a result, so the
 * caller gets Android's default RESULT_CANCELED.
 */
package com.ty.zhaopin.ui.hunter.service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class AcceptServiceActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.et_desc)
    ContainsEmojiEditText etDesc;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    private String content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidder_service;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("服务详情");
        tvRightBar.setText("保存");
        content = getIntent().getStringExtra("content");

        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label is recomputed from the whole text after every edit, so 12 typed
                // characters show "12/800". This watcher only updates the label and does not limit
                // input.
                tvWordCount.setText(s.length() + "/800");
            }
        });

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        content = etDesc.getText().toString();
        // An empty description sets no result, so BidderServiceDetailActivity's onActivityResult
        // returns early on the non-OK code and submits nothing.
        if (!TextUtils.isEmpty(content)) {
            setResult(RESULT_OK, new Intent().putExtra("desc", content));
        }

        // Runs in both cases, so saving empty text still closes the screen.
        finish();
    }
}
