/*
 * ButterKnife binding for CreateInvoiceActivity. The constructor fills nine view fields from the
 * layout and routes tv_commit clicks to onViewClicked; unbind nulls those fields and removes the
 * listener. tv_commit is looked up once and used both as the tvCommit field and as the click
 * target.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class CreateInvoiceActivity_ViewBinding implements Unbinder {
  private CreateInvoiceActivity target;

  /**
   * The tv_commit view, held so unbind can detach its listener.
   */
  private View view2131297223;

  public CreateInvoiceActivity_ViewBinding(CreateInvoiceActivity target) {
    // Binds against the window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public CreateInvoiceActivity_ViewBinding(final CreateInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // mismatch fails when the screen is bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHadAmount = Utils.findRequiredViewAsType(source, R.id.tv_had_amount, "field 'tvHadAmount'", TextView.class);
    target.etSingleAmount = Utils.findRequiredViewAsType(source, R.id.et_single_amount, "field 'etSingleAmount'", EditText.class);
    target.etInvoiceNum = Utils.findRequiredViewAsType(source, R.id.et_invoice_num, "field 'etInvoiceNum'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etIdentityCode = Utils.findRequiredViewAsType(source, R.id.et_identity_code, "field 'etIdentityCode'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    // castView throws if tv_commit is not a TextView.
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297223 = view;
    // The debouncing listener drops a click arriving right after another, which limits duplicate
    // invoice requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateInvoiceActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHadAmount = null;
    target.etSingleAmount = null;
    target.etInvoiceNum = null;
    target.etCompanyName = null;
    target.etIdentityCode = null;
    target.etEmail = null;
    target.llCompanyName = null;
    target.tvCommit = null;

    view2131297223.setOnClickListener(null);
    view2131297223 = null;
  }
}
