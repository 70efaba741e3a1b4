/*
 * Abstract base for fragments that act as the view layer through IBaseView: it supplies the Rx
 * lifecycle binding and a loading dialog. onCreateView inflates the layout only once and keeps it
 * in mRootView. It then binds ButterKnife, calls initPresenter and then init, and restores the
 * hidden state saved by onSaveInstanceState. onDestroyView detaches the cached root, dismisses the
 * dialog and unbinds, so the next onCreateView can return the same view. Helper methods start
 * activities through mActivity, which is set in onCreate.
 */
package com.ty.zhaopin.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.dialog.WaitDialog;
import com.ty.zhaopin.widget.skeleton.Skeleton;
import com.ty.zhaopin.widget.skeleton.SkeletonScreen;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseFragment extends RxFragment implements IBaseView {
    /**
     * A new Unbinder is created on each onCreateView and released in onDestroyView.
     */
    private Unbinder mUnbinder;
    /**
     * Set in onCreate, and the openActivity helpers use it, so they work only after onCreate.
     */
    public FragmentActivity mActivity;
    public View mRootView;

    private static final String STATE_SAVE_IS_HIDDEN = "onSavedInstance";

    protected final String TAG = this.getClass().getSimpleName();

    /**
     * 绑定布局
     */
    public abstract int getLayoutResId();

    /**
     * 初始化View
     */
    public abstract void init(Bundle savedInstanceState);

    /**
     * 初始化P
     */
    public abstract void initPresenter();

    private WaitDialog waitDialog;

    @Override
    public <T> LifecycleTransformer<T> bind() {
        return this.bindToLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //避免多次从xml初始化view
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutResId(), container, false);
        }
        // Binding runs on every onCreateView, even when the root is reused, because onDestroyView
        // unbinds each time.
        mUnbinder = ButterKnife.bind(this, mRootView);
        // The presenter is created before init so that init can use it.
        initPresenter();
        init(savedInstanceState);
        // Example: the fragment is hidden when state is saved, so true is stored; after recreation
        // ft.hide(this) hides it again. commitAllowingStateLoss does not throw if state has
        // already been saved.
        if (savedInstanceState != null) {
            //恢复fragment的隐藏状态
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commitAllowingStateLoss();
        }
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }



    private SkeletonScreen skeletonScreen;

    /**
     * 开启骨架屏
     */
    public SkeletonScreen getSkeletonScreen(View view, int show_number) {
        // With 0 nothing new is bound. It returns the screen from the last non-zero call, or null
        // if there has been none.
        if (show_number == 0) {
            return skeletonScreen;
        } else {
            // Any other count binds a new skeleton to the view and replaces the stored one.
            return skeletonScreen = Skeleton.bind(view).load(show_number).
                    duration(1000)
                    .color(R.color.shimmer_color)
                    .angle(0)
                    .show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //直接把fragment是否隐藏的状态保存到Bundle即可
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        if (mRootView != null) {
            // The cached root is removed from its old parent so it can be attached again when
            // onCreateView returns it next time.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        mUnbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies AutoSize density on every resume so sizes stay on AutoSize's scale after
        // coming back to this screen.
        AutoSizeCompat.autoConvertDensityOfGlobal(this.getResources());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 打开一个新的Activity
     */
    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * A null bundle means the intent carries no extras.
     */
    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(mActivity, cls);
        mActivity.startActivity(intent);
    }

    /**
     * setFlags replaces all flags on the intent with the given value.
     */
    protected void openActivity(Class<?> cls, int flags) {
        Intent intent = new Intent();
        intent.setFlags(flags);
        intent.setClass(mActivity, cls);
        mActivity.startActivity(intent);
    }

    protected void openActivityForResult(Class<?> cls, int requestCode) {
        openActivityForResult(cls, requestCode, null);
    }

    protected void openActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setClass(mActivity, cls);
        // The activity is started from the host activity, so the result goes to the activity's
        // onActivityResult, not to this fragment's.
        getActivity().startActivityForResult(intent, requestCode);
    }


    @Override
    public void showLoading() {
        // Creates one WaitDialog per fragment on first use and reuses it later; if it is already
        // showing, nothing happens.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity());
        }
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    @Override
    public void showLoading(String title) {
        // Uses the same lazy creation and showing check as showLoading().
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity());
        }
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Does nothing when the dialog was never created or is not showing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
