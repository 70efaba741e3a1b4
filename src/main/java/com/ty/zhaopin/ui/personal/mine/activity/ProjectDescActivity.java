/*
 * Edits a project description and hands it back to the caller. Any incoming "desc" extra is
 * prefilled with the cursor at its end and the keyboard shown, and a counter shows the length
 * against 1600 on every change. Saving returns the text as the "desc" extra with RESULT_OK only
 * when it is non-empty; otherwise the screen closes with no result set, which the caller sees as
 * cancelled.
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

public class ProjectDescActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.et_desc)
    ContainsEmojiEditText etDesc;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    private String desc;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("项目描述");
        tvRightBar.setText("保存");

        desc = getIntent().getStringExtra("desc");
        if (!TextUtils.isEmpty(desc)){
            etDesc.requestFocus();
            etDesc.setText(desc);
            etDesc.setSelection(desc.length());
            showInput(etDesc);
            tvWordCount.setText(desc.length()+"/1600");
        }

        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length counts the chars of the whole text; this class only shows the count and
                // sets no limit at 1600.
                tvWordCount.setText(editable.length()+"/1600");
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_desc;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        desc = etDesc.getText().toString();
        // Empty text sets no result, so the caller keeps its previous description.
        if (!TextUtils.isEmpty(desc)){
            setResult(RESULT_OK,new Intent().putExtra("desc",desc));
        }
        finish();
    }
}
