/*
 * Lets the user type a company name and returns it to the caller. A name passed in the "name"
 * extra prefills the field. A live counter shows the typed length out of 46. Saving returns the
 * trimmed text as OK only when it is not blank.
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
 * 公司名称
 */

public class CompanyNameActivity extends BaseActivity {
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
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("公司名称");
        tvRightBar.setText("保存");
        // Prefills only when a name was passed; otherwise the counter keeps whatever text the
        // layout gives it.
        name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            etCompanyName.requestFocus();
            etCompanyName.setText(name);
            etCompanyName.setSelection(name.length());
            // Focus and the cursor at the end come first, so editing starts right after the
            // prefilled text.
            showInput(etCompanyName);
            String str = name.length() + "/46";
            tvWordCount.setText(str);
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
                // Counts the raw length including spaces, so "abc " shows 4/46 even though the
                // saved value is "abc".
                String str = s.length() + "/46";
                tvWordCount.setText(str);
            }
        });
    }

    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        name = etCompanyName.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            // -1 is RESULT_OK. A blank name finishes without setting a result, so the caller gets
            // the default cancelled result and no name.
            setResult(-1, new Intent().putExtra("name", name));
        }
        finish();
    }
}
