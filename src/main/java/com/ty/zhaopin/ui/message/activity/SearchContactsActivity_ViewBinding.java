/*
 * Assigns the search screen's five views, found by id in a root view, to the activity's fields,
 * and clears them again in unbind. No listeners are attached here, so unbind only nulls the
 * fields.
 */
package com.ty.zhaopin.ui.message.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class SearchContactsActivity_ViewBinding implements Unbinder {
  private SearchContactsActivity target;

  public SearchContactsActivity_ViewBinding(SearchContactsActivity target) {
    // Looking inside the decor view requires the activity's layout to be inflated already.
    this(target, target.getWindow().getDecorView());
  }

  public SearchContactsActivity_ViewBinding(SearchContactsActivity target, View view) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etKey = Utils.findRequiredViewAsType(view, R.id.et_key, "field 'etKey'", ContainsEmojiEditText.class);
    target.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(view, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchContactsActivity target = this.target;
    // unbind can run only once, and a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etKey = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
