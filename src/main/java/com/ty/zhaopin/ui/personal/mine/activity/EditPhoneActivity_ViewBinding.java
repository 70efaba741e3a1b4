/*
 * Binds EditPhoneActivity's views to its fields and routes clicks on the two tabs, the get-code
 * button and both next buttons to onViewClicked(View) through debouncing listeners. Views that are
 * not clickable, such as the tab underlines and the panels, are only looked up. Each clickable
 * view is also stored in its own field here so that unbind can detach its listener. unbind nulls
 * every bound field, removes all five listeners and clears target, so a second call throws.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class EditPhoneActivity_ViewBinding implements Unbinder {
  private EditPhoneActivity target;

  /**
   * The five clickable views are held only so that unbind can remove their listeners.
   */
  private View tvCodeView;
  private View tvPwdView;
  private View tvGetCodeView;
  private View tvNextView;
  private View tvNext2View;

  @UiThread
  public EditPhoneActivity_ViewBinding(EditPhoneActivity target) {
    // Lookups start from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPhoneActivity_ViewBinding(final EditPhoneActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCurPhone = Utils.findRequiredViewAsType(source, R.id.tv_cur_phone, "field 'tvCurPhone'", TextView.class);
    View view;
    // Each clickable view is looked up once as a plain View, cast to TextView for the activity's
    // field, and given a listener that passes the clicked view on, so onViewClicked can switch on
    // its id.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab underlines are bound as plain View because only their visibility changes.
    target.vCode = Utils.findRequiredView(source, R.id.v_code, "field 'vCode'");
    view = Utils.findRequiredView(source, R.id.tv_pwd, "field 'tvPwd' and method 'onViewClicked'");
    target.tvPwd = Utils.castView(view, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    tvPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vPwd = Utils.findRequiredView(source, R.id.v_pwd, "field 'vPwd'");
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flCode = Utils.findRequiredViewAsType(source, R.id.fl_code, "field 'flCode'", FrameLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next2, "field 'tvNext2' and method 'onViewClicked'");
    target.tvNext2 = Utils.castView(view, R.id.tv_next2, "field 'tvNext2'", TextView.class);
    tvNext2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A required id missing from the layout makes the lookup throw, so every id bound here must
    // exist in activity_edit_phone.
    target.flPwd = Utils.findRequiredViewAsType(source, R.id.fl_pwd, "field 'flPwd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EditPhoneActivity target = this.target;
    // Reading target into a local before clearing the field lets the rest of unbind still reach
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCurPhone = null;
    target.tvCode = null;
    target.vCode = null;
    target.tvPwd = null;
    target.vPwd = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvNext = null;
    target.flCode = null;
    target.etPwd = null;
    target.tvNext2 = null;
    target.flPwd = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvPwdView.setOnClickListener(null);
    tvPwdView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvNext2View.setOnClickListener(null);
    tvNext2View = null;
  }
}
