/*
 * Finds the title and map views by id in the activity's layout and assigns them to its fields;
 * unbind clears both fields and throws if it is called a second time.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ty.zhaopin.R;

public class MapCompanyActivity_ViewBinding implements Unbinder {
  private MapCompanyActivity target;

  public MapCompanyActivity_ViewBinding(MapCompanyActivity target) {
    // Without an explicit view, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MapCompanyActivity_ViewBinding(MapCompanyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    MapCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mapView = null;
  }
}
