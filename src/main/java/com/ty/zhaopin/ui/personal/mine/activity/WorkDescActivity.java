/*
 * Edits a free-text work description and returns it to the caller. initView preloads the "desc"
 * extra, moves the cursor to its end, opens the keyboard and keeps a live character counter shown
 * against 1600. Saving returns the text as "desc" with RESULT_OK; empty text finishes without a
 * result.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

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

/**
 * @Description 工作内容
 */
public class WorkDescActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.et_desc)
    ContainsEmojiEditText etDesc;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    /**
     * Holds the incoming text at first, then the edited text when saving.
     */
    private String desc;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_desc;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("工作内容");
        tvRightBar.setText("保存");
        desc = getIntent().getStringExtra("desc");
        if (!TextUtils.isEmpty(desc)) {
            etDesc.requestFocus();
            etDesc.setText(desc);
            // The cursor goes after the last character so typing appends, e.g. a 12-character text
            // gives selection 12 and counter "12/1600".
            etDesc.setSelection(desc.length());
            showInput(etDesc);
            tvWordCount.setText(desc.length() + "/1600");
        }
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounted after every edit, so pasted and deleted text are reflected too.
                tvWordCount.setText(s.length() + "/1600");
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        desc = etDesc.getText().toString();
        // Empty text sets no result, so the caller gets the canceled code; WorkExpActivity then
        // keeps its old description.
        if (!TextUtils.isEmpty(desc)) {
            setResult(RESULT_OK, new Intent().putExtra("desc", desc));
        }
        finish();
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
