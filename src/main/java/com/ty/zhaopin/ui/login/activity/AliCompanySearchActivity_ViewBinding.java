/*
 * Assigns the activity's five annotated view fields from views looked up by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view. The two-argument one
 * calls Utils.findRequiredViewAsType for each id, passing a field description to use in its error
 * text.
 */
package com.ty.zhaopin.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class AliCompanySearchActivity_ViewBinding implements Unbinder {
  private AliCompanySearchActivity target;

  public AliCompanySearchActivity_ViewBinding(AliCompanySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AliCompanySearchActivity_ViewBinding(AliCompanySearchActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ContainsEmojiEditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AliCompanySearchActivity target = this.target;
    // target is set to null just below, so a second unbind call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views once the bindings are
    // released.
    target.tvTitle = null;
    target.etSearch = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
