/*
 * Connects a MapDialog to its layout. Each of the three map rows is looked up once, cast to
 * TextView and stored in the dialog's field. The same view also gets a debouncing listener that
 * calls onViewClicked, while the cancel view gets only the listener. All four views are kept here
 * so unbind can detach their listeners after clearing the dialog's fields, and a second unbind
 * throws.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

/**
 * Binds the three map entries and wires them and cancel to onViewClicked.
 */
public class MapDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it to tell whether the bindings are
   * still live.
   */
  private MapDialog target;

  private View viewTvGaode;

  private View viewTvBaidu;

  private View viewTvTencent;

  private View viewTvCancel;

  @UiThread
  public MapDialog_ViewBinding(MapDialog target) {
    // The window's decor view is the lookup root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapDialog_ViewBinding(final MapDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener. The description names both uses, so
    // an error for a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_gaode, "field 'tvGaode' and method 'onViewClicked'");
    // Throws if the view at this id is not a TextView.
    target.tvGaode = Utils.castView(view, R.id.tv_gaode, "field 'tvGaode'", TextView.class);
    viewTvGaode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baidu, "field 'tvBaidu' and method 'onViewClicked'");
    target.tvBaidu = Utils.castView(view, R.id.tv_baidu, "field 'tvBaidu'", TextView.class);
    viewTvBaidu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tencent, "field 'tvTencent' and method 'onViewClicked'");
    target.tvTencent = Utils.castView(view, R.id.tv_tencent, "field 'tvTencent'", TextView.class);
    viewTvTencent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The dialog has no field for cancel, so only its listener is set.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGaode = null;
    target.tvBaidu = null;
    target.tvTencent = null;

    // Each listener captured the dialog, so without this a later click would still call
    // onViewClicked on a dialog whose row fields are now null.
    viewTvGaode.setOnClickListener(null);
    viewTvGaode = null;
    viewTvBaidu.setOnClickListener(null);
    viewTvBaidu = null;
    viewTvTencent.setOnClickListener(null);
    viewTvTencent = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
