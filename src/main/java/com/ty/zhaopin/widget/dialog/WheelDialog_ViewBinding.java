/*
 * Fills WheelDialog's two wheel fields from its inflated view and clears them again on unbind.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.wheelview.Wheel3DView;
import com.ty.zhaopin.widget.wheelview.WheelView;

public class WheelDialog_ViewBinding implements Unbinder {
  private WheelDialog target;

  public WheelDialog_ViewBinding(WheelDialog target) {
    // Looks the views up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WheelDialog_ViewBinding(WheelDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type.
    target.wheel3d = Utils.findRequiredViewAsType(source, R.id.wheel3d, "field 'wheel3d'", Wheel3DView.class);
    target.wheel = Utils.findRequiredViewAsType(source, R.id.wheel, "field 'wheel'", WheelView.class);
  }

  @Override
  public void unbind() {
    WheelDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel3d = null;
    target.wheel = null;
  }
}
