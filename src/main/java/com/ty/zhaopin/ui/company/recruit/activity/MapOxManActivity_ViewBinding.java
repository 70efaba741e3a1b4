/*
 * Connects MapOxManActivity's title and map fields to views found by id under a root view. unbind
 * nulls both fields, and a second call throws.
 */
package com.ty.zhaopin.ui.company.recruit.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ty.zhaopin.R;

public class MapOxManActivity_ViewBinding implements Unbinder {
  private MapOxManActivity target;

  public MapOxManActivity_ViewBinding(MapOxManActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public MapOxManActivity_ViewBinding(MapOxManActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if no MapView has this id.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    MapOxManActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mapView = null;
  }
}
