package com.ty.zhaopin.ui.personal.mine.activity;

import android.app.Activity;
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
 * 类描述: 担任职务.
 * Edits the role held in the project for ProjectExpActivity.
 * The text arrives and returns under the extra "name"; RESULT_OK is set only for non-blank
 * text.
 */
public class ProjectPositionActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.et_name)
    ContainsEmojiEditText etName;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;

    private String name;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("担任职务");
        tvRightBar.setText("保存");
        name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            // The prefill is set before the watcher is attached, so the counter is set by hand.
            etName.requestFocus();
            etName.setText(name);
            etName.setSelection(name.length());
            showInput(etName);
            tvWordCount.setText(name.length() + "/20");
        }
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvWordCount.setText(s.length() + "/20");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Same views and ids as the school name editor.
        return R.layout.activity_education_name;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        // Blank text finishes without a result, so the caller keeps its old value.
        name = etName.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("name", name));
        }
        finish();
    }
}
