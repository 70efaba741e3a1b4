/*
 * Lets the user edit a school name and returns it to the caller. initView fills the editor from
 * the "name" extra and keeps a counter against 35 updated on each change. The save action trims
 * the text. If anything remains, it sends the text back under the same "name" key with RESULT_OK,
 * and the screen closes in every case.
 */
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
 * 类描述: 学校名称
 */
public class EducationNameActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.et_name)
    ContainsEmojiEditText etName;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;

    /**
     * Holds the incoming extra during setup and the trimmed editor text on save.
     */
    private String name;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("学校名称");
        tvRightBar.setText("保存");
        name = getIntent().getStringExtra("name");
        // Prefills only a non-empty name. A 10-character name places the cursor after it, opens
        // the keyboard and shows "10/35"; otherwise the counter is left until the first edit.
        if (!TextUtils.isEmpty(name)) {
            etName.requestFocus();
            etName.setText(name);
            etName.setSelection(name.length());
            showInput(etName);
            tvWordCount.setText(name.length() + "/35");
        }
        // Attached after the prefill, so that setText does not trigger it; the prefill branch sets
        // the counter itself for that reason.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvWordCount.setText(s.length() + "/35");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_name;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        // A blank or whitespace-only name trims to empty, so no result is set and the caller
        // receives the default RESULT_CANCELED.
        name = etName.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("name", name));
        }
        finish();
    }
}
