/*
 * Builds bindings for BindAlipayActivity: either constructor fills its title and account fields
 * and sends confirm taps to onViewClicked, and unbind later clears the fields and the listener.
 * Unbind works only once per binding.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

/**
 * Binds BindAlipayActivity's views and wires the confirm button.
 */
public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  /**
   * Kept so unbind can remove the click listener and drop the view.
   */
  private View tvConfirmView;

  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here, named by the description string.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    // The debouncing listener keeps a double tap from saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindAlipayActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etAccount = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
