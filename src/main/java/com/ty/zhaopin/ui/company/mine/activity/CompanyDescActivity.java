/*
 * Edits a company's introduction. Text from the "desc" extra is loaded into the input, and a
 * counter shows its length against 1600. Tapping the right bar returns the text under "desc" and
 * closes the screen. Unlike the full-name screen, the text is returned as typed, without trimming,
 * and no hint is set here.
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

public class CompanyDescActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.et_desc)
    ContainsEmojiEditText etDesc;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    /**
     * Starts as the passed-in text and is replaced by the edited text when saving.
     */
    private String desc;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_desc;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("公司介绍");
        tvRightBar.setText("保存");
        desc = getIntent().getStringExtra("desc");
        // With no text passed in, focus, keyboard and counter are not set up front.
        if (!TextUtils.isEmpty(desc)) {
            etDesc.requestFocus();
            etDesc.setText(desc);
            // Moves the cursor to the end of the loaded text.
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
                // Recomputed after each edit from the whole text. For example, 26 chars shows
                // "26/1600".
                tvWordCount.setText(s.length() + "/1600");
            }
        });
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        // There is no trim here, so input of two spaces has length 2, is not empty, and is
        // returned as is.
        desc = etDesc.getText().toString();
        // Empty text closes the screen without setting a result.
        if (!TextUtils.isEmpty(desc)) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("desc", desc));
        }
        finish();
    }
}
