/*
 * Connects HunterSearchResultActivity's search box, cancel text, tab strip and pager to its
 * fields, and sends cancel clicks to its onViewClicked. The constructors find every view at once.
 * unbind nulls the four fields, then removes the cancel listener, and a second unbind call throws.
 */
package com.ty.zhaopin.ui.message.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;
import com.ty.zhaopin.widget.tablayout.SlidingTabLayout;

public class HunterSearchResultActivity_ViewBinding implements Unbinder {
  private HunterSearchResultActivity target;

  /**
   * Saved so unbind can remove the listener after tvCancel has been nulled.
   */
  private View tvCancelView;

  @UiThread
  public HunterSearchResultActivity_ViewBinding(HunterSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HunterSearchResultActivity_ViewBinding(final HunterSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
    // The same lookup fills tvCancel and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // Debounced, so rapid repeat taps on cancel reach finish through a single handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HunterSearchResultActivity target = this.target;
    // Once target is null, any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.tabLayout = null;
    target.vp = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
