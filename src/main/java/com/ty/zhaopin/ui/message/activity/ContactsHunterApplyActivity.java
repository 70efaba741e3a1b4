package com.ty.zhaopin.ui.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.ui.message.fragment.ContactHunterChildApplyFragment;

/**
 * The hunter's pending contact requests for one library, chosen by the "type" extra ("求职者" for
 * the talent library, anything else for the company library). The list, with accept and refuse,
 * is ContactHunterChildApplyFragment.
 */
public class ContactsHunterApplyActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts_hunter_apply;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("联系申请");
        String type = getIntent().getStringExtra("type");
        // Without a type there is nothing to list, so no page is added.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // After recreation the manager restores the page itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, ContactHunterChildApplyFragment.newInstance(type))
                    .commit();
        }
    }
}
