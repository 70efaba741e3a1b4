package com.ty.zhaopin.ui.personal.mine.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.widget.ImageOriginPager;
import com.ty.zhaopin.widget.PhotoView;

/**
 * @Description 简历查看界面
 */
public class ViewOfflineResumeImageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewPager)
    ImageOriginPager viewPager;
    private String url;
    /**
     * Filled by splitting url on commas, e.g. "a.jpg,b.jpg" gives two pages; it stays null when
     * the extra is empty, and no adapter is set then.
     */
    private String[] images;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_offline_resume;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("附件简历");
        url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast("参数异常");
            return;
        }
        // Empty items between commas stay in the array and become blank pages; trailing empty
        // items are dropped by String.split.
        images = url.split(",");
        viewPager.setAdapter(new SamplePagerAdapter());
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }


    /**
     * Pages are built when the pager asks for them and removed in destroyItem, so only the pages
     * the pager keeps exist at any one time.
     */
    private class SamplePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {

            final PhotoView photoView = new PhotoView(true, container.getContext());
            if (images[position].contains("drawable://") || images[position].contains("file://"))
                GlideUtil.display_withDur(photoView, images[position], 200);
            else {
                // Remote images go through a SimpleTarget, so the loaded drawable is set on the
                // PhotoView directly.
                Glide.with(mActivity)
                        .asDrawable()
                        .load(images[position])
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                photoView.setImageDrawable(resource);
                            }
                        });
            }

            // Now just add PhotoView to ViewPager and return it
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so a plain identity check
            // matches them.
            return view == object;
        }
    }
}
