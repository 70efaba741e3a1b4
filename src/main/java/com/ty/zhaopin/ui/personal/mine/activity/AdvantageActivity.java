/*
 * Lets the user edit a "personal advantage" text, shows a live character counter out of 140, and
 * saves on the right-bar button. It starts from the intent extras "type" and "advantage", and
 * prefills the editor when the old text is non-empty. On save, trimmed text that is empty or equal
 * to the old text just closes the screen. If "type" is set, the text goes back to the caller as an
 * activity result. Otherwise it is sent through the presenter, and editSuccess returns the
 * server's value to the caller.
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
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.personal.mine.interfaces.IUserEditView;
import com.ty.zhaopin.ui.personal.mine.presenter.PersonalMinePresenter;
import com.ty.zhaopin.vo.PersonalUserResp;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class AdvantageActivity extends BaseActivity implements IUserEditView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_bar)
    TextView tvRightBar;
    @BindView(R.id.et_advantage)
    ContainsEmojiEditText etAdvantage;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;

    /**
     * Created in initPresenter; used only to send the edit when no type extra is given.
     */
    private PersonalMinePresenter minePresenter;
    /**
     * type switches the save path (non-empty means return locally); advantage is the original
     * text, used for prefill and for the unchanged check.
     */
    private String type, advantage;
    /**
     * Read from UserCache; its token is the only user data put into the edit request.
     */
    private UserBean userBean;

    @Override
    protected void initPresenter() {
        minePresenter = new PersonalMinePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("个人优势");
        tvRightBar.setText("保存");
        type = getIntent().getStringExtra("type");
        advantage = getIntent().getStringExtra("advantage");
        userBean = UserCache.getUser();
        // Prefill only when there is old text: the cursor goes to the end, the keyboard opens and
        // the counter shows the starting length.
        if (!TextUtils.isEmpty(advantage)) {
            etAdvantage.requestFocus();
            etAdvantage.setText(advantage);
            etAdvantage.setSelection(advantage.length());
            showInput(etAdvantage);
            // For example, 12 characters of old text show "12/140"; the 140 is used only in this
            // label here.
            tvWordCount.setText(advantage.length() + "/" + 140);
        }
        etAdvantage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text including spaces, so "  ab" shows "4/140" even though save
                // trims it to "ab".
                tvWordCount.setText(s.length() + "/" + 140);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advantage;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @OnClick(R.id.tv_right_bar)
    public void onViewClicked() {
        // Trimmed before the checks, so text that differs from the old value only by outer spaces
        // counts as unchanged.
        String content = etAdvantage.getText().toString().trim();
        // Empty text after trimming closes the screen without saving, so this path cannot clear
        // the stored advantage.
        if (!TextUtils.isEmpty(content)) {
            if (content.equals(advantage)) {
                finish();
                return;
            }
            if (!TextUtils.isEmpty(type)) {
                // Caller-side save: the trimmed text is returned under the "advantage" extra and
                // nothing is sent to the server.
                setResult(Activity.RESULT_OK, new Intent().putExtra("advantage", content));
                finish();
            } else {
                // Only the token and the new text are filled in; the six fields between them are
                // null.
                minePresenter.userEdit(this, new PersonalUserResp(userBean.getToken(), null, null, null, null, null, null, content, "var"));
            }
        } else {
            finish();
        }
    }

    @Override
    public void editSuccess(PersonalUserResp resp) {
        // Returns the advantage from the server's response, not the locally typed text.
        setResult(Activity.RESULT_OK, new Intent().putExtra("advantage", resp.getAdvantage()));
        finish();
    }
}
