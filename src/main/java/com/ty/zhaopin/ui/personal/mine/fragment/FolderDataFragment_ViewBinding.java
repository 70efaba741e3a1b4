/*
 * Connects FolderDataFragment to its views with ButterKnife: the constructor finds the rv_doc
 * RecyclerView and the tv_empty TextView in the given root view and stores them in the fragment's
 * fields, and unbind clears both fields again, so a second unbind throws IllegalStateException.
 */
package com.ty.zhaopin.ui.personal.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class FolderDataFragment_ViewBinding implements Unbinder {
  private FolderDataFragment target;

  public FolderDataFragment_ViewBinding(FolderDataFragment target, View source) {
    this.target = target;

    target.rvDoc = Utils.findRequiredViewAsType(source, R.id.rv_doc, "field 'rvDoc'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FolderDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDoc = null;
    target.tvEmpty = null;
  }
}
