/*
 * Full-screen image viewer that pages through images passed as one comma-separated intent extra,
 * starting at a given index. initView splits the string into the images array and installs an
 * inner adapter that builds a PhotoView for each page, picks a loader from the form of the path,
 * and removes the view when the pager discards the page.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.utils.GlideUtil;
import com.ty.zhaopin.widget.ImageOriginPager;
import com.ty.zhaopin.widget.PhotoView;

public class PhotoViewActivity extends BaseActivity {
    private String[] images;
    private String strs;
    private int index=0;
    @BindView(R.id.viewPager)
    ImageOriginPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photoview;
    }

    @Override
    protected void initView(Bundle state) {
        // Example: "a.jpg,b.jpg" with index 1 gives two images and opens on b.jpg; String.split
        // drops trailing empty parts, so "a.jpg," gives one page.
        strs=getIntent().getStringExtra("strs");
        index=getIntent().getIntExtra("index",0);
        // An empty or absent extra leaves the pager without an adapter, so images stays null and
        // nothing is shown.
        if(TextUtils.isEmpty(strs))return ;
        images=strs.split(",");
        viewPager.setAdapter(new SamplePagerAdapter());
        // ViewPager clamps an out-of-range index to the first or last page.
        viewPager.setCurrentItem(index);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    private class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is the PhotoView itself, as returned from instantiateItem.
            return view == o;
        }


        @SuppressLint("CheckResult")
        @Override
        public View instantiateItem(final ViewGroup container, final int position) {
            final PhotoView photoView = new PhotoView(true, container.getContext());
            if(images[position].contains("drawable://")||images[position].contains("file://"))
                GlideUtil.display_withDur(photoView,images[position],200);
            else
                Glide.with(mActivity)
                        .asDrawable()
                        .load((images[position].contains("easemob") ? "" : "https://media-bucket.example/") + images[position])
                        .into(new SimpleTarget<Drawable>() {
                                  @Override
                                  public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                      // The drawable is set by hand because the load goes into a
                                      // SimpleTarget, not straight into the view.
                                      photoView.setImageDrawable(resource);
                                  }
                              })
                ;


            // The page must be added to the container before it is returned, as PagerAdapter
            // expects.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the PhotoView that instantiateItem returned for this position.
            container.removeView((View) object);
        }

    }
}
