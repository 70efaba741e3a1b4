/*
 * Shows one remote image, whose address arrives as the "strs" intent extra, in a zoomable
 * PhotoView inside the frame layout. initView loads the drawable through Glide on an IO thread and
 * passes it to the main thread. There the frame's children are replaced by a new PhotoView holding
 * it, and any load error shows a toast instead. bind() ties the subscription to the activity
 * lifecycle.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ty.zhaopin.R;
import com.ty.zhaopin.base.BaseActivity;
import com.ty.zhaopin.utils.ToastUtil;
import com.ty.zhaopin.widget.PhotoView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 附件简历图片预览
 */
public class OffLineResumePhotoViewActivity extends BaseActivity {
    @BindView(R.id.fl_photo)
    FrameLayout flPhoto;
    /**
     * Image address read from the intent; when it is missing or empty, no load starts and the
     * frame stays as the layout left it.
     */
    private String strs;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_resume_photoview;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("附件简历");
        strs = getIntent().getStringExtra("strs");
        if (!TextUtils.isEmpty(strs)) {
            // submit().get() blocks until Glide finishes, which is why this runs on
            // Schedulers.io(). An error reaches onError only while the subscriber is still
            // attached, and the early return keeps onNext from firing after it.
            Observable.create((ObservableOnSubscribe<Drawable>) e -> {
                Drawable drawable = null;
                try {
                    drawable = Glide.with(mActivity).asDrawable().load(strs).submit().get();  //图片地址
                } catch (Exception e1) {
                    e1.printStackTrace();
                    if (!e.isDisposed()) {
                        e.onError(e1);
                    }
                    return;
                }
                e.onNext(drawable);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bind())
                    .subscribe(drawable -> {
                        // Skipping a destroyed activity avoids adding views to a finished screen;
                        // removeAllViews keeps at most one PhotoView in the frame.
                        if (!mActivity.isDestroyed()) {
                            flPhoto.removeAllViews();
                            PhotoView imageView = new PhotoView(true, mActivity);
                            imageView.setImageDrawable(drawable);
                            flPhoto.addView(imageView);
                        }
                    }, throwable -> ToastUtil.showToast("图片加载失败"));
        }


    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
