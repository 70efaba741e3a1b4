/*
 * Connects EditPhone2Activity's title, phone field, code field and its two buttons to the
 * activity's fields. Both buttons route clicks through a debouncing listener to the single
 * onViewClicked(View), which switches on the view id. unbind clears the fields and the listeners,
 * after which the binding cannot be used again.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class EditPhone2Activity_ViewBinding implements Unbinder {
  private EditPhone2Activity target;

  private View tvGetCodeView;
  private View tvNextView;

  @UiThread
  public EditPhone2Activity_ViewBinding(EditPhone2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhone2Activity_ViewBinding(final EditPhone2Activity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view;
    // The get-code view is both a field and a click target. It is looked up once, cast to TextView
    // for the field, and kept in tvGetCodeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can tell the two buttons apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPhone2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above, while the local copy
    // still lets this call reach the activity.
    this.target = null;

    target.tvTitle = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.tvNext = null;

    // Removing the listeners drops their references to the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
