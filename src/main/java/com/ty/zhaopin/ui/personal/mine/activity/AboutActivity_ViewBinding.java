/*
 * Binds AboutActivity's views by resource ID. The constructor finds each required view, stores it
 * in the activity's fields and attaches a debounced click listener that forwards to onViewClicked.
 * It keeps its own references to the clicked views so unbind can remove those listeners and null
 * every field it set.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View tvVersionView;
  private View tvAgreementView;
  private View tvPrivateView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no source view given, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_private gets a click listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onViewClicked'");
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvVersion = null;
    target.tvAgreement = null;

    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
  }
}
