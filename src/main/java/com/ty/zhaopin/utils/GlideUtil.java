package com.ty.zhaopin.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ty.zhaopin.R;

public class GlideUtil {

	private static final String FILE = "file://";
	private static final String DRAWABLE = "drawable://";

	/**
	 * Has no checks of its own; a null target throws at startsWith, so the display methods guard
	 * before calling it.
	 */
	public static RequestBuilder<Drawable> GlideWithLoad(Context context, String target){
        RequestBuilder<Drawable> tRequestBuilder;
        // Glide.with(context) ties the request to that context's lifecycle.
        RequestManager with = Glide.with(context);
        if (target.startsWith(DRAWABLE)){
            Integer resId = Integer.parseInt(target.substring(DRAWABLE.length()));
            tRequestBuilder = with.load(resId);
        }else if (target.startsWith(FILE)){
           target = target.substring(FILE.length());
            tRequestBuilder = with.load(target);
        }else {
            tRequestBuilder = with.load(target);
        }
        return tRequestBuilder;
    }

    public static void display(Context context, ImageView imageView, String target) {
        if (TextUtils.isEmpty(target) || imageView == null || context == null) {
            return;
        }
        GlideWithLoad(context, target).transition(DrawableTransitionOptions.withCrossFade(300)).into(imageView);
    }

    public static void display_withDur(ImageView imageView, String target, final int duration) {
        if (TextUtils.isEmpty(target) || imageView == null) {
            return;
        }
        // The fade length comes from the caller, in milliseconds, instead of the fixed 300.
        GlideWithLoad(imageView.getContext(), target).transition(DrawableTransitionOptions.withCrossFade(duration)).into(imageView);
    }

    public static void display_circle(ImageView imageView, String target) {
        if (TextUtils.isEmpty(target) || imageView == null || imageView.getContext() == null) {
            return;
        }
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        // The gray circle shows while loading and also when the load fails, so a missing image
        // still looks round.
        GlideWithLoad(imageView.getContext(), target).apply(options).placeholder(R.drawable.bg_circle_gray).error(R.drawable.bg_circle_gray).transition(DrawableTransitionOptions.withCrossFade(300)).into(imageView);
    }

    public static void display(Context context, ImageView imageView, Bitmap bitmap) {
        if (bitmap == null || imageView == null || context == null) {
            return;
        }
        Glide.with(context).load(bitmap).transition(DrawableTransitionOptions.withCrossFade(300)).into(imageView);
    }

    public static void display(Context context, ImageView imageView, Drawable drawable) {
        if (drawable == null || imageView == null || context == null) {
            return;
        }
        Glide.with(context).load(drawable).transition(DrawableTransitionOptions.withCrossFade(300)).into(imageView);
    }

    public static void display(Context context, ImageView imageView, final String target, final int width, final int height) {
        if (TextUtils.isEmpty(target) || imageView == null || context == null) {
            return;
        }
        // The image is decoded at width by height pixels instead of the view's size.
        GlideWithLoad(context, target).apply(RequestOptions.overrideOf(width, height)).transition(DrawableTransitionOptions.withCrossFade(300)).into(imageView);
    }

    public static void display_circle(Context context, ImageView imageView, String target, int width, int height) {
        if (TextUtils.isEmpty(target) || imageView == null || context == null) {
            return;
        }
        RequestOptions options = RequestOptions
                .bitmapTransform(new CircleCrop()).override(width, height);
        // Unlike the other display_circle, this sets no placeholder or error image.
        GlideWithLoad(context, target).apply(options).transition(DrawableTransitionOptions.withCrossFade(300)).into(imageView);
    }

    public static void display(ImageView imageView, String target) {
        if (TextUtils.isEmpty(target) || imageView == null || imageView.getContext() == null) {
            return;
        }
        GlideWithLoad(imageView.getContext(), target).transition(DrawableTransitionOptions.withCrossFade(300)).into(imageView);
    }

    public static void display_factory(ImageView imageView, String target) {
        if (TextUtils.isEmpty(target) || imageView == null || imageView.getContext() == null) {
            return;
        }
        // Loads with no transition, so the image appears without a fade.
        GlideWithLoad(imageView.getContext(), target).into(imageView);
    }
}
