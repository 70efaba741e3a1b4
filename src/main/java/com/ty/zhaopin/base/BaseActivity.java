/*
 * Gives every screen the same start-up order: an optional transition, the recreated-process check,
 * then layout, ButterKnife binding, initPresenter and initView, so initView can already use bound
 * views and the presenter. It also implements the IBaseView calls a presenter uses (lifecycle
 * binding, context and one shared loading dialog). It offers helpers to start activities, show or
 * hide the keyboard, set the status bar text colour and register with EventBus. onDestroy releases
 * the dialog and the bindings that onCreate made.
 */
package com.ty.zhaopin.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.MyApplication;
import com.ty.zhaopin.widget.dialog.WaitDialog;

import org.greenrobot.eventbus.EventBus;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * Base for activities that show one layout, after BaseFragment's pattern: bind the views, make the
 * presenter, then set up the screen.
 */
public abstract class BaseActivity extends RxFragmentActivity implements IBaseView {
    public FragmentActivity mActivity;
    protected final String TAG = this.getClass().getSimpleName();
    private Unbinder mUnbinder;
    private WaitDialog waitDialog;

    public enum TransitionMode {
        LEFT
    }

    /**
     * 绑定布局
     */
    protected abstract int getLayoutId();

    /**
     * 初始化P
     */
    protected abstract void initPresenter();

    /**
     * 初始化View
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * The opening animation, or null for the default.
     */
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getOverridePendingTransitionMode() == TransitionMode.LEFT) {
            // With LEFT the right_in and left_out animations replace the system transition; null,
            // the default, keeps the system one.
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
        super.onCreate(savedInstanceState);
        mActivity = this;
        if (MyApplication.APP_STATUS == MyApplication.APP_STATUS_KILLED) {
            // The process was recreated without the splash screen: start the app again.
            MyApplication.reInitApp();
            // Returning before setContentView leaves mUnbinder null, which is why onDestroy checks
            // it.
            finish();
            return;
        }
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        initPresenter();
        initView(savedInstanceState);
    }

    @Override
    public <T> LifecycleTransformer<T> bind() {
        // RxLifecycle's bindToLifecycle ends a stream at the lifecycle event opposite to the one
        // in which it was subscribed; for example, a stream subscribed in onResume stops at
        // onPause.
        return this.bindToLifecycle();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies AndroidAutoSize's density to the global resources each time the screen comes
        // back to the front.
        AutoSizeCompat.autoConvertDensityOfGlobal(this.getResources());
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving its window.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 打开一个新的Activity
     */
    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void openActivity(Class<?> cls, int flags) {
        Intent intent = new Intent(this, cls);
        // setFlags replaces every flag already on the intent rather than adding to them, and this
        // path passes no extras.
        intent.setFlags(flags);
        startActivity(intent);
    }

    protected void openActivityForResult(Class<?> cls, int requestCode) {
        openActivityForResult(cls, requestCode, null);
    }

    protected void openActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            // Without a focused view there is no window token to hide the keyboard from, so
            // nothing happens.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 弹出软键盘
     */
    protected void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because the input method serves only the focused view;
        // SHOW_IMPLICIT is a soft request that the system may ignore.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 状态栏文字：true 深色，false 浅色
     */
    protected void setStatusBarMode(boolean dark) {
        // The light-status-bar flag makes the bar draw dark content; passing 0 clears that flag
        // and every other system UI flag on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    protected void registerEventBus() {
        // EventBus throws if the same subscriber registers twice, so a repeat call is skipped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused; the isShowing check keeps repeated calls from
        // showing it again.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this);
        }
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    @Override
    public void showLoading(String title) {
        // The title is not passed on, so the same dialog appears as with showLoading().
        showLoading();
    }

    @Override
    public void dismissLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
