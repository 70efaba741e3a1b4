/*
 * Binds InputTagDialog's tag field and attaches debounced click listeners to the cancel button and
 * the confirm text, both calling onViewClicked. The two click views are kept in fields so unbind
 * can remove their listeners. unbind also nulls the text field and the target, and throws if it
 * has already run.
 */
package com.ty.zhaopin.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class InputTagDialog_ViewBinding implements Unbinder {
  private InputTagDialog target;

  private View view7f09009b;

  private View view7f0903d4;

  @UiThread
  public InputTagDialog_ViewBinding(InputTagDialog target) {
    // Searches from the decor view of the dialog's window, which needs its content in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputTagDialog_ViewBinding(final InputTagDialog target, View source) {
    this.target = target;

    View view;
    // Throws when et_tag is absent or is not a ContainsEmojiEditText.
    target.etTag = Utils.findRequiredViewAsType(source, R.id.et_tag, "field 'etTag'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view7f09009b = view;
    // The debounce suppresses rapid repeat taps, so one quick double tap cannot dismiss the dialog
    // and report the text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputTagDialog target = this.target;
    // A second call finds the target null and throws rather than touching listeners that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTag = null;

    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}
