/*
 * Binds the result screen's views into CompanyInfoResultActivity's fields and routes taps on its
 * two clickable views, the right bar and the go button, to the activity's onViewClicked through
 * ButterKnife's debouncing listener. Construction does the binding. unbind later drops the field
 * references and listeners, and it may be called only once.
 */
package com.ty.zhaopin.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class CompanyInfoResultActivity_ViewBinding implements Unbinder {
  private CompanyInfoResultActivity target;

  private View tvRightBarView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view has to be set
   * before this is built.
   */
  public CompanyInfoResultActivity_ViewBinding(CompanyInfoResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInfoResultActivity_ViewBinding(final CompanyInfoResultActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    // The View is also kept here so that unbind can detach its listener after the activity's field
    // has been set to null.
    tvRightBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vResult = Utils.findRequiredView(source, R.id.v_result, "field 'vResult'");
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyInfoResultActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.vResult = null;
    target.tvResult = null;
    target.tvGo = null;

    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
  }

  private View tvGoView;
}
