/*
 * Lets the user edit a position description in an emoji-filtering field with a live character
 * count, pre-filled from the caller's extra. Saving trims the text and, unless it is empty,
 * returns it as the activity result and closes. Leaving by any other route sets no result.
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
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

/**
 * 职位描述: edits the position description from the "desc" extra and returns it under "desc".
 * ReleasePositionActivity and ReleaseResumeActivity start it with request code 157.
 */
public class PositionDescActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.et_desc)
    ContainsEmojiEditText etDesc;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    /**
     * Holds the incoming text at first, and after a save, the trimmed text being returned.
     */
    private String desc;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_position_desc;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("职位描述");
        tvRightBar.setText("保存");
        desc = getIntent().getStringExtra("desc");
        if (!TextUtils.isEmpty(desc)) {
            etDesc.setText(desc);
            // Places the cursor at the end of the pre-filled text.
            etDesc.setSelection(desc.length());
        }
        // Set once before the watcher is added, since the watcher fires only on later edits. For
        // example, a 12-character extra shows 12/1000.
        tvWordCount.setText(etDesc.getText().length() + "/1000");
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw length, including spaces that save will trim. For example, five
                // letters plus two trailing spaces show 7/1000.
                tvWordCount.setText(s.length() + "/1000");
            }
        });
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        // Trimmed so that whitespace-only input counts as empty in the check below.
        desc = etDesc.getText().toString().trim();
        // An empty description is refused and no result is set, so the caller keeps its text.
        if (TextUtils.isEmpty(desc)) {
            ToastUtil.showToast("请输入职位描述");
            return;
        }
        // The result uses the same "desc" key the caller sent.
        setResult(Activity.RESULT_OK, new Intent().putExtra("desc", desc));
        finish();
    }
}
