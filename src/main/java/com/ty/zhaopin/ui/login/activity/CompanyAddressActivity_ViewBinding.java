/*
 * Wires CompanyAddressActivity's views and click handlers. The constructor looks up each required
 * view under the source view and assigns it to the activity's fields. Clicks on the city label,
 * confirm button and locate button all go to onViewClicked, which tells them apart by view id.
 * unbind clears the fields and listeners and may run only once.
 */
package com.ty.zhaopin.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class CompanyAddressActivity_ViewBinding implements Unbinder {
  private CompanyAddressActivity target;

  private View tvCityView;

  private View tvRightBarView;

  private View btnLocView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  public CompanyAddressActivity_ViewBinding(CompanyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyAddressActivity_ViewBinding(final CompanyAddressActivity target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field when the view is missing or of the wrong
    // type, instead of leaving a null field.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    // The view is kept in a field so unbind can detach its listener later.
    tvCityView = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap cannot, for example,
    // open the city picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.vPoint = Utils.findRequiredView(source, R.id.v_point, "field 'vPoint'");
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loc, "method 'onViewClicked'");
    btnLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyAddressActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvTitle = null;
    target.tvCity = null;
    target.etSearch = null;
    target.recycler = null;
    target.vPoint = null;
    target.tvRightBar = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach the
    // activity.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
    btnLocView.setOnClickListener(null);
    btnLocView = null;
  }
}
