/*
 * Loads one system notice by the id passed in the intent and shows its title, time, body and
 * images. initView checks the id, builds a NewsDetailResp with the cached user's token, and asks
 * MessagePresenter for the detail. The result comes back through getSuccess, which fills the text
 * views and rebuilds the image strip. Without an id, a toast is shown, no request is made and the
 * views stay as laid out.
 */
package com.ty.zhaopin.ui.message.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.bean.SystemNewsBean;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.cache.UserCache;
import com.ty.zhaopin.ui.message.interfaces.ISystemNewsDetailView;
import com.ty.zhaopin.ui.message.presenter.MessagePresenter;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.vo.NewsDetailResp;
import com.ty.zhaopin.widget.FakeBoldTextView;

/**
 * 通知消息详情
 */
public class NoticeDetailActivity extends BaseActivity implements ISystemNewsDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_news_title)
    FakeBoldTextView tvNewsTitle;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_news_content)
    TextView tvNewsContent;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    private UserBean userBean;
    private MessagePresenter messagePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    @Override
    protected void initPresenter() {
        messagePresenter = new MessagePresenter();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("消息详情");
        final String id = getIntent().getStringExtra("id");
        // Returns before the user is read or the presenter is called, so a missing or empty id
        // sends no request.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast( "传参异常" );
            return;
        }
        userBean = UserCache.getUser();
        NewsDetailResp searchEntity = new NewsDetailResp( userBean.getToken() );
        searchEntity.setId(id);
        messagePresenter.systemNewsDetail(this, searchEntity);
    }


    @Override
    public void getSuccess(SystemNewsBean newsBean) {
        // The empty-string prefix makes a null title print as "null" instead of throwing.
        tvNewsTitle.setText("" + newsBean.getTitle());
        // Drops the last three characters and turns dashes into dots; e.g. "aaaa-bb-cc dd:ee:ff"
        // becomes "aaaa.bb.cc dd:ee". The time text must be at least three characters long for
        // substring to succeed.
        tvCreateTime.setText(("" + newsBean.getCreateTime()).substring(0, ("" + newsBean.getCreateTime()).length() - 3).replace("-", "."));
        tvNewsContent.setText("" + newsBean.getContent());
        // Clears images from an earlier result so repeated calls do not stack rows.
        llImage.removeAllViews();
        if (!TextUtils.isEmpty(newsBean.getImage())) {
            // The image field is a comma-separated list of relative paths; each becomes one
            // inflated item_image row, prefixed with a fixed base address.
            String[] imageUrls = newsBean.getImage().split(",");
            for (int i = 0; i < imageUrls.length; i++) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_image, null);
                ImageView ivThumb = view.findViewById(R.id.iv_thumb);
                final String url = "https://images.example/" + imageUrls[i];
                // Glide loads into a SimpleTarget and the drawable is set only once it is ready,
                // while the row is added right away, so each image slot shows empty until its load
                // finishes.
                Glide.with(mActivity)
                        .asDrawable()
                        .load(url).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivThumb.setImageDrawable(resource);
                    }
                });
                // Rows are added in split order, so images keep the order of the server's list.
                llImage.addView(view);
            }
        }
    }
}
