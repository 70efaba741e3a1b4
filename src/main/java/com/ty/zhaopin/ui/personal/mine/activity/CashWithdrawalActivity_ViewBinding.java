/*
 * Connects CashWithdrawalActivity to its layout through ButterKnife. The constructor finds each
 * view by id, stores it in the activity's fields and attaches click listeners that forward to
 * onViewClicked. unbind undoes all of this. view7f0903af, view7f0903d4 and view7f0901f1 keep the
 * clickable views so that unbind can detach their listeners. The target field also serves as the
 * flag that the binding is still live.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class CashWithdrawalActivity_ViewBinding implements Unbinder {
  private CashWithdrawalActivity target;

  private View view7f0903af;

  private View view7f0903d4;

  private View view7f0901f1;

  @UiThread
  public CashWithdrawalActivity_ViewBinding(CashWithdrawalActivity target) {
    // Uses the window's decor view as the root, so every bound id has to be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashWithdrawalActivity_ViewBinding(final CashWithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or has another type, so a layout that drops one
    // of these views fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal' and method 'onViewClicked'");
    target.tvAllWithdrawal = Utils.castView(view, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal'", TextView.class);
    view7f0903af = view;
    // DebouncingOnClickListener drops repeat clicks that come in before the previous one is
    // handled. All three listeners call the same onViewClicked, which picks its branch by the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCashWithdrawalProportion = Utils.findRequiredViewAsType(source, R.id.tv_cash_withdrawal_proportion, "field 'tvCashWithdrawalProportion'", TextView.class);
    target.tvCashWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_cash_withdrawal, "field 'tvCashWithdrawal'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    // ll_bind has a click handler but no field, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_bind, "method 'onViewClicked'");
    view7f0901f1 = view;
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
    CashWithdrawalActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etAmount = null;
    target.tvAllWithdrawal = null;
    target.tvConfirm = null;
    target.tvCashWithdrawalProportion = null;
    target.tvCashWithdrawal = null;
    target.tvBind = null;

    // Removing the listeners stops these views from holding the activity through them.
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0901f1.setOnClickListener(null);
    view7f0901f1 = null;
  }
}
