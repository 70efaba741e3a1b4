/*
 * Connects EducationExpActivity's annotated fields and its click handler to views in a layout, and
 * later undoes those links. The constructor looks up each required view by id. Nine views are
 * assigned to fields. Seven views get a debouncing listener that forwards the clicked view to
 * onViewClicked(View), which branches on the view's id. tv_right_bar and tv_del are both fields
 * and click targets, while the five row containers are click targets only. unbind reverses all of
 * it once and throws on a second call.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class EducationExpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; cleared by unbind, which then rejects further calls.
   */
  private EducationExpActivity target;

  /**
   * The save view, kept so unbind can detach its listener.
   */
  private View view7f090480;

  /**
   * The delete view, kept for the same reason.
   */
  private View view7f0903e0;

  /**
   * The education level row, a click target with no matching field.
   */
  private View view7f090200;

  /**
   * The major row, kept only to remove its listener later.
   */
  private View view7f090233;

  /**
   * The school years row, kept only to remove its listener later.
   */
  private View view7f090231;

  /**
   * The description row, kept only to remove its listener later.
   */
  private View view7f090232;

  /**
   * The school name row, kept only to remove its listener later.
   */
  private View view7f090234;

  public EducationExpActivity_ViewBinding(EducationExpActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with its quoted description if the layout lacks that id, so the
   * layout must contain every id named here.
   */
  public EducationExpActivity_ViewBinding(final EducationExpActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up once and used both as the tvRightBar field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    view7f090480 = view;
    // Every listener passes the clicked view on, so the single onViewClicked(View) can tell save,
    // delete and the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvEducationLevel = Utils.findRequiredViewAsType(source, R.id.tv_education_level, "field 'tvEducationLevel'", TextView.class);
    target.tvSchoolMajor = Utils.findRequiredViewAsType(source, R.id.tv_school_major, "field 'tvSchoolMajor'", TextView.class);
    target.tvSchoolDate = Utils.findRequiredViewAsType(source, R.id.tv_school_date, "field 'tvSchoolDate'", TextView.class);
    target.tvSchoolDesc = Utils.findRequiredViewAsType(source, R.id.tv_school_desc, "field 'tvSchoolDesc'", TextView.class);
    // Like the save view, the delete view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view7f0903e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flDel = Utils.findRequiredViewAsType(source, R.id.fl_del, "field 'flDel'", FrameLayout.class);
    // From here on, views are click targets only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.ll_education_level, "method 'onViewClicked'");
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school_major, "method 'onViewClicked'");
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school_date, "method 'onViewClicked'");
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school_desc, "method 'onViewClicked'");
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school_name, "method 'onViewClicked'");
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EducationExpActivity target = this.target;
    // Nulling target first makes any later unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.tvSchoolName = null;
    target.tvEducationLevel = null;
    target.tvSchoolMajor = null;
    target.tvSchoolDate = null;
    target.tvSchoolDesc = null;
    target.tvDel = null;
    target.flDel = null;

    // Listeners are removed from all seven stored views so none can call back into the released
    // activity.
    view7f090480.setOnClickListener(null);
    view7f090480 = null;
    view7f0903e0.setOnClickListener(null);
    view7f0903e0 = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
  }
}
