/*
 * Binds ChatMoreView's gridLayout by id and clears it on unbind. The one-argument constructor
 * searches the view itself, and a second unbind throws.
 */
package com.ty.zhaopin.widget.im;

import android.view.View;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class ChatMoreView_ViewBinding implements Unbinder {
  private ChatMoreView target;

  public ChatMoreView_ViewBinding(ChatMoreView target) {
    this(target, target);
  }

  public ChatMoreView_ViewBinding(ChatMoreView target, View source) {
    this.target = target;

    // Fails if no GridLayout with this id exists under source.
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
  }

  @Override
  public void unbind() {
    ChatMoreView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridLayout = null;
  }
}
