package com.ty.zhaopin.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.ui.login.interfaces.ITextView;
import com.ty.zhaopin.ui.login.presenter.LoginPresenter;
import com.ty.zhaopin.widget.X5WebView;

/**
 * Shows one of the rich-text pages the server holds. The "title" extra picks the page: "用户协议"
 * (user agreement), "隐私协议" (privacy policy) or "职位发布规则" (position posting rules).
 */
public class HtmlActivity extends BaseActivity implements ITextView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    X5WebView webView;

    private LoginPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    protected void initPresenter() {
        presenter = new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        if ("用户协议".equals(title)) {
            presenter.userAgreement(this);
        } else if ("隐私协议".equals(title)) {
            presenter.privacy(this);
        } else if ("职位发布规则".equals(title)) {
            presenter.occupation(this);
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void getHtmlSuccess(String content) {
        webView.loadDataWithBaseURL(null, TextUtils.isEmpty(content) ? "" : content, "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before the base class unbinds, which clears the field.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
