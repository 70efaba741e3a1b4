/*
 * Connects CompanyPositionListActivity's annotated fields and click handlers to the views in its
 * layout. The constructor looks up each view by id, failing if a required one is absent, and
 * assigns it to the activity field. It also attaches debouncing click listeners to the three
 * filter tabs and the overlay. unbind undoes all of this and can run only once per instance.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.CbTextView;

public class CompanyPositionListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private CompanyPositionListActivity target;

  /**
   * Each of these four fields keeps a clicked view so unbind can still remove its listener after
   * the activity's fields are nulled.
   */
  private View view7f0900b9;

  private View view7f0900b6;

  private View view7f0900bb;

  private View view7f090238;

  /**
   * Searches the window's decor view, so any view in the activity's content can be found.
   */
  public CompanyPositionListActivity_ViewBinding(CompanyPositionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyPositionListActivity_ViewBinding(final CompanyPositionListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_position, "field 'cbPosition' and method 'onViewClicked'");
    target.cbPosition = Utils.castView(view, R.id.cb_position, "field 'cbPosition'", CbTextView.class);
    view7f0900b9 = view;
    // All three tabs route to onViewClicked(View), which switches on the view id to pick the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_exp, "field 'cbExp' and method 'onViewClicked'");
    target.cbExp = Utils.castView(view, R.id.cb_exp, "field 'cbExp'", CbTextView.class);
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_salay, "field 'cbSalay' and method 'onViewClicked'");
    target.cbSalay = Utils.castView(view, R.id.cb_salay, "field 'cbSalay'", CbTextView.class);
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view7f090238 = view;
    // The overlay routes to the no-argument onViewClicked, which only closes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null; afterwards the
   * activity's view fields are null and all four listeners are detached.
   */
  @Override
  public void unbind() {
    CompanyPositionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
    target.cbPosition = null;
    target.cbExp = null;
    target.cbSalay = null;
    target.recyclerType = null;
    target.llType = null;

    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
  }
}
