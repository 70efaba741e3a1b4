/*
 * Looks up, by id inside a root view, the nine views that MineServiceDetailActivity declares with
 * @BindView. Each is cast to its field's type (two are FakeBoldTextView) and stored on the
 * activity. unbind sets the same nine fields back to null. The one-argument constructor takes the
 * window decor view as the root, so it has to run after the content view is set. If an id is
 * missing from the layout, findRequiredViewAsType throws, and the quoted field name appears in its
 * message.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.FakeBoldTextView;

public class MineServiceDetailActivity_ViewBinding implements Unbinder {
  private MineServiceDetailActivity target;

  public MineServiceDetailActivity_ViewBinding(MineServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineServiceDetailActivity_ViewBinding(MineServiceDetailActivity target, View source) {
    // target is kept so that unbind can find the fields to clear, and so it can detect a second
    // call.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", FakeBoldTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRewardAmount = Utils.findRequiredViewAsType(source, R.id.tv_reward_amount, "field 'tvRewardAmount'", FakeBoldTextView.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.lyRefresh = Utils.findRequiredViewAsType(source, R.id.ly_refresh, "field 'lyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineServiceDetailActivity target = this.target;
    // The binding works once. After the first unbind, target is null and a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on these views.
    target.tvTitle = null;
    target.tvServiceTitle = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvRewardAmount = null;
    target.tvServiceContent = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.lyRefresh = null;
  }
}
