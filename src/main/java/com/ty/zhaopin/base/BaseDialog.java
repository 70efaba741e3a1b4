/*
 * Base dialog that keeps the owning activity and its inflater. The constructors pick a theme, with
 * R.style.FullScreenDialog as the default. setContentView inflates a layout, sizes the window and
 * binds ButterKnife fields on the subclass. setAnimations and setGravity change the window
 * directly.
 */
package com.ty.zhaopin.base;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.ty.zhaopin.R;

/**
 * 自定义dialog基类
 */

public class BaseDialog extends Dialog {
    public LayoutInflater mInflater;
    public FragmentActivity mActivity;

    public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    public static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;


    public BaseDialog(FragmentActivity context , int themeResId) {
        super(context, themeResId);
        this.mActivity = context;
        this.mInflater = context.getLayoutInflater();

    }

    public BaseDialog(FragmentActivity context) {
        super(context, R.style.FullScreenDialog);
        this.mActivity = context;
        this.mInflater = context.getLayoutInflater();
    }


    /**
     * Same as the four-argument version, with cancel-on-outside-touch turned on.
     */
    public void setContentView(@LayoutRes int layoutResId, int width, int height) {
        setContentView(layoutResId, width, height, true);
    }

    public void setContentView(@LayoutRes int layoutResId, int width, int height, boolean isCanceledOnTouchOutside) {
        this.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        // The view is inflated with no parent, so its root layout params are dropped; the width
        // and height are applied to the window on the next lines.
        View contentView = mInflater.inflate(layoutResId, null);
        setContentView(contentView);
        final Window window = getWindow();
        window.setLayout(width, height);
        // Binding comes after the view is set, so the subclass's annotated fields stay null until
        // this method has run.
        ButterKnife.bind(this,contentView);
    }

    protected void setAnimations(int resId) {
        final Window window = getWindow();
        window.setWindowAnimations(resId);
    }

    protected void setGravity(int gravity) {
        final Window window = getWindow();
        window.setGravity(gravity);
    }

}
