/*
 * ButterKnife binding for CompanyShieldActivity. The constructor looks up five views into the
 * activity's fields and wires tv_add's click to onViewClicked; unbind reverses both. It keeps the
 * target and the tv_add view so unbind can clear them, and unbind may run only once.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CompanyShieldActivity_ViewBinding implements Unbinder {
  private CompanyShieldActivity target;

  /**
   * Held only so unbind can remove the click listener set on tv_add.
   */
  private View view2131297194;

  public CompanyShieldActivity_ViewBinding(CompanyShieldActivity target) {
    // With no root given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyShieldActivity_ViewBinding(final CompanyShieldActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightBar = Utils.findRequiredViewAsType(source, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131297194 = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyShieldActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;

    view2131297194.setOnClickListener(null);
    view2131297194 = null;
  }
}
