/*
 * ButterKnife binding for ConfirmDeleteAccountActivity. The constructor fills four view fields and
 * routes clicks on tv_get_code and tv_next to the single onViewClicked(View), which tells them
 * apart by id. tv_get_code is both a field and a click target, so it is found once and cast;
 * tv_next is only a click target. unbind clears the fields and both listeners and throws if called
 * twice.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class ConfirmDeleteAccountActivity_ViewBinding implements Unbinder {
  private ConfirmDeleteAccountActivity target;

  /**
   * The tv_get_code view, held so unbind can remove its listener.
   */
  private View view2131297279;

  /**
   * The tv_next view, held for the same reason.
   */
  private View view2131297349;

  public ConfirmDeleteAccountActivity_ViewBinding(ConfirmDeleteAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmDeleteAccountActivity_ViewBinding(final ConfirmDeleteAccountActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCurPhone = Utils.findRequiredViewAsType(source, R.id.tv_cur_phone, "field 'tvCurPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the field and the click; castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131297279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // tv_next has no field, so only its view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmDeleteAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCurPhone = null;
    target.etCode = null;
    target.tvGetCode = null;

    view2131297279.setOnClickListener(null);
    view2131297279 = null;
    view2131297349.setOnClickListener(null);
    view2131297349 = null;
  }
}
