/*
 * Looks up the chat screen's views inside a root view, assigns them to the activity's fields, and
 * routes clicks on the side view to the activity's onViewClicked. unbind undoes this by clearing
 * every field and detaching that click listener. The activity fields are only valid between
 * construction and unbind.
 */
package com.ty.zhaopin.ui.message.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.im.MyInputView;

public class PrivateChatActivity_ViewBinding implements Unbinder {
  private PrivateChatActivity target;

  private View vSideView;

  public PrivateChatActivity_ViewBinding(PrivateChatActivity target) {
    // Uses the window's decor view as the root, so this constructor only finds the views once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateChatActivity_ViewBinding(final PrivateChatActivity target, View view) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has another type, so a layout change shows up at bind time.
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(view, R.id.listView, "field 'listView'", ListView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(view, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
    target.flTop = Utils.findRequiredViewAsType(view, R.id.fl_top, "field 'flTop'", FrameLayout.class);
    target.vInput = Utils.findRequiredViewAsType(view, R.id.v_input, "field 'vInput'", MyInputView.class);
    target.flVp = Utils.findRequiredViewAsType(view, R.id.fl_vp, "field 'flVp'", FrameLayout.class);
    target.flSoft = Utils.findRequiredViewAsType(view, R.id.fl_soft, "field 'flSoft'", FrameLayout.class);
    target.flMore = Utils.findRequiredViewAsType(view, R.id.fl_more, "field 'flMore'", FrameLayout.class);
    // The parameter is reused to hold the side view, so every lookup in the root view must come
    // before this line.
    view = Utils.findRequiredView(view, R.id.v_side, "field 'vSide' and method 'onViewClicked'");
    target.vSide = view;
    // A separate reference is kept so unbind can still detach the listener after the activity's
    // field has been cleared.
    vSideView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrivateChatActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCompanyName = null;
    target.listView = null;
    target.lyRefresh = null;
    target.flTop = null;
    target.vInput = null;
    target.flVp = null;
    target.flSoft = null;
    target.flMore = null;
    target.vSide = null;

    // Removing the listener lets the side view stop holding the anonymous class that points back
    // to the activity.
    vSideView.setOnClickListener(null);
    vSideView = null;
  }
}
