/*
 * Fills the five @BindView fields of PositionSearchActivity from a view tree and clears them again
 * in unbind. Each lookup is required, so a missing id or a view of another type fails while
 * binding rather than later.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class PositionSearchActivity_ViewBinding implements Unbinder {
  private PositionSearchActivity target;

  /**
   * Binds against the activity's whole window decor view, so the layout must already be set.
   */
  public PositionSearchActivity_ViewBinding(PositionSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PositionSearchActivity_ViewBinding(PositionSearchActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", ContainsEmojiEditText.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PositionSearchActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.etKey = null;
    target.lyRefresh = null;
  }
}
