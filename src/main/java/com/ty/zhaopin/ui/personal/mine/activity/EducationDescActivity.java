/*
 * Lets the user edit the free-text school experience description and returns it to the caller.
 * initView fills the editor from the "desc" extra and updates a counter against 300 on each
 * change. Save sends the text back under "desc" with RESULT_OK and closes. Unlike the name
 * editors, save does not trim, so spaces and line breaks come back exactly as typed.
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
 * 类描述: 在校经历说明
 */
public class EducationDescActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.et_desc)
    ContainsEmojiEditText etDesc;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;

    /**
     * Holds the incoming extra during setup, then the untrimmed editor text on save.
     */
    private String desc;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("在校经历");
        tvRightBar.setText("保存");
        desc = getIntent().getStringExtra("desc");
        // Prefill only for a non-empty description. A 120-character text puts the cursor at 120,
        // opens the keyboard and shows "120/300".
        if (!TextUtils.isEmpty(desc)) {
            etDesc.requestFocus();
            etDesc.setText(desc);
            etDesc.setSelection(desc.length());
            showInput(etDesc);
            tvWordCount.setText(desc.length() + "/300");
        }

        // Added after the prefill, so that setText does not fire it; the prefill branch sets the
        // counter itself for that reason.
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvWordCount.setText(s.length() + "/300");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_desc;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        // No trim here, so a box holding only spaces still counts as non-empty and is returned.
        // Only a fully empty box leaves the result unset.
        desc = etDesc.getText().toString();
        if (!TextUtils.isEmpty(desc)) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("desc", desc));
        }
        finish();
    }
}
