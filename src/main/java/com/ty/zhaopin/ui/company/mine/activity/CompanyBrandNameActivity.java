/*
 * Edits a brand name. The field is prefilled from the "name" intent extra, and a live counter
 * shows the length against 46. Saving trims the text and, only when it is non-empty, returns it as
 * the "name" extra with RESULT_OK. Otherwise the activity finishes without setting a result, so
 * the caller gets the default cancelled result.
 */
package com.ty.zhaopin.ui.company.mine.activity;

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

public class CompanyBrandNameActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.et_company_name)
    ContainsEmojiEditText etCompanyName;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_name;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("品牌名称");
        tvRightBar.setText("保存");
        name = getIntent().getStringExtra("name");
        etCompanyName.setHint("品牌名称");
        // Prefill happens only for a non-empty name; the cursor moves to the end and the keyboard
        // is shown.
        if (!TextUtils.isEmpty(name)) {
            etCompanyName.requestFocus();
            etCompanyName.setText(name);
            etCompanyName.setSelection(name.length());
            showInput(etCompanyName);
            // Set by hand because the watcher is added after setText, so that call does not update
            // the counter.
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
        // Whitespace-only input trims to empty, so no result is set before finishing.
        name = etCompanyName.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            setResult(RESULT_OK, new Intent().putExtra("name", name));
        }
        finish();
    }
}
