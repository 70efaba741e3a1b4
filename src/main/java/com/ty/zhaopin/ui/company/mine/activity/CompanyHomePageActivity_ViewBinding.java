/*
 * Binds views of CompanyHomePageActivity's layout into its fields and routes seven click targets
 * to its onViewClicked(View); unbind undoes both. Views that carry a listener are also kept here
 * so unbind can detach them. Unbind must be called only once, and afterwards the activity's bound
 * fields are null.
 */
package com.ty.zhaopin.ui.company.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.XCFlowLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds CompanyHomePageActivity's fields and sends its seven click targets to onViewClicked.
 */
public class CompanyHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; it also acts as the check that makes a second unbind throw.
   */
  private CompanyHomePageActivity target;

  /**
   * This and the six view fields below keep the clickable views only so that unbind can remove
   * their listeners.
   */
  private View ivAvatarView;

  private View tvBrandNameView;

  private View tvCompleteNameView;

  private View tvCommitView;

  private View llIndustryView;

  private View llScaleView;

  private View llDescView;

  public CompanyHomePageActivity_ViewBinding(CompanyHomePageActivity target) {
    // Binds against the whole window's decor view, so the content layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyHomePageActivity_ViewBinding(final CompanyHomePageActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an IllegalStateException naming the field when the id is absent.
    // The cast throws when the view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A click disables
    // the flag and re-enables it by posting to the view, so any tap on these targets before that
    // post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName' and method 'onViewClicked'");
    target.tvBrandName = Utils.castView(view, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    tvBrandNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_name, "field 'tvCompleteName' and method 'onViewClicked'");
    target.tvCompleteName = Utils.castView(view, R.id.tv_complete_name, "field 'tvCompleteName'", TextView.class);
    tvCompleteNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four fields have no listener, so no view is kept for them.
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", XCFlowLayout.class);
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photo_recycler, "field 'photoRecycler'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // Debounced, so a double tap submits the homepage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three rows below are click targets only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.ll_industry, "method 'onViewClicked'");
    llIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scale, "method 'onViewClicked'");
    llScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_desc, "method 'onViewClicked'");
    llDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyHomePageActivity target = this.target;
    // A second unbind throws here rather than running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to its views first; the listeners are then removed from the
    // kept views.
    target.tvTitle = null;
    target.ivAvatar = null;
    target.tvBrandName = null;
    target.tvCompleteName = null;
    target.tvIndustry = null;
    target.tvScale = null;
    target.tvDesc = null;
    target.flTag = null;
    target.photoRecycler = null;
    target.tvCommit = null;

    // Removing each listener drops its reference to the target activity along with the view
    // reference kept here.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvBrandNameView.setOnClickListener(null);
    tvBrandNameView = null;
    tvCompleteNameView.setOnClickListener(null);
    tvCompleteNameView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llIndustryView.setOnClickListener(null);
    llIndustryView = null;
    llScaleView.setOnClickListener(null);
    llScaleView = null;
    llDescView.setOnClickListener(null);
    llDescView = null;
  }
}
