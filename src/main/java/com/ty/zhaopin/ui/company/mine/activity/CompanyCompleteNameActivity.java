/*
 * Edits a company's full name. The screen opens with the text from the "name" extra and counts
 * characters as the user types. Tapping the right bar returns the trimmed text under the same key
 * and closes the screen.
 */
package com.ty.zhaopin.ui.company.mine.activity;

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

public class CompanyCompleteNameActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.et_company_name)
    ContainsEmojiEditText etCompanyName;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    /**
     * Holds the incoming name first, then is overwritten with the edited text on save.
     */
    private String name;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("企业全称");
        tvRightBar.setText("保存");
        name = getIntent().getStringExtra("name");
        etCompanyName.setHint("企业全称");
        // With no name passed in, the counter keeps its layout text until the first edit.
        if (!TextUtils.isEmpty(name)) {
            etCompanyName.requestFocus();
            etCompanyName.setText(name);
            // Puts the cursor after the last character, so typing continues at the end.
            etCompanyName.setSelection(name.length());
            showInput(etCompanyName);
            // For example, a 10-character name shows "10/46"; this line only displays the count
            // and does not cut the text.
            tvWordCount.setText(name.length() + "/46");
        }
        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvWordCount.setText(s.length() + "/46");
            }
        });
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        // Trimming turns "  Acme  " into "Acme", and input of only spaces becomes empty.
        name = etCompanyName.getText().toString().trim();
        // Empty input sets no result, so the caller gets the default canceled result, yet the
        // screen still closes.
        if (!TextUtils.isEmpty(name)) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("name", name));
        }
        finish();
    }
}
