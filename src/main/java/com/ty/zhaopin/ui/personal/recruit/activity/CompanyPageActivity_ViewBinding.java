/*
 * Connects the activity's view fields to the views in its layout and routes clicks to its handler.
 * The constructor looks up each view by id, checks its type and assigns it to the matching field.
 * Six of those views also get a listener that calls onViewClicked, and they are kept so that
 * unbind can detach the listeners. unbind clears every field and listener, and it may run only
 * once.
 */
package com.ty.zhaopin.ui.personal.recruit.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ExpandableTextView;
import com.ty.zhaopin.widget.XCFlowLayout;

public class CompanyPageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private CompanyPageActivity target;

  /**
   * Views that carry click listeners, held only so that unbind can remove the listeners.
   */
  private View flMoreAddressBound;
  private View tvMoreDescBound;
  private View vCollectionBound;
  private View tvOnRecruitBound;
  private View vNavBound;
  private View llMoreInfoBound;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public CompanyPageActivity_ViewBinding(CompanyPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is bound from the given root, so any view that holds the whole layout works as the
   * source.
   */
  public CompanyPageActivity_ViewBinding(final CompanyPageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. Its lookup and cast are split so the same view can be stored
    // in the field, kept for unbind and given a listener.
    View view;
    // A required lookup fails with an exception naming the field when the id is missing or the
    // view has a different type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager2.class);
    target.ivCompanyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_company_avatar, "field 'ivCompanyAvatar'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tvCompanyInfo'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
    target.tvWorkEnd = Utils.findRequiredViewAsType(source, R.id.tv_work_end, "field 'tvWorkEnd'", TextView.class);
    target.flTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'flTag'", XCFlowLayout.class);
    target.tvCompanyDesc = Utils.findRequiredViewAsType(source, R.id.tv_company_desc, "field 'tvCompanyDesc'", ExpandableTextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.fl_more_address, "field 'flMoreAddress' and method 'onViewClicked'");
    // castView checks the found view against FrameLayout, so changing that element's type in the
    // layout makes binding fail here.
    target.flMoreAddress = Utils.castView(view, R.id.fl_more_address, "field 'flMoreAddress'", FrameLayout.class);
    flMoreAddressBound = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_more_address, "field 'tvMoreAddress'", TextView.class);
    target.tvCompanyName2 = Utils.findRequiredViewAsType(source, R.id.tv_company_name2, "field 'tvCompanyName2'", TextView.class);
    target.tvLegalName = Utils.findRequiredViewAsType(source, R.id.tv_legal_name, "field 'tvLegalName'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvRegisterMoney = Utils.findRequiredViewAsType(source, R.id.tv_register_money, "field 'tvRegisterMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_desc, "field 'tvMoreDesc' and method 'onViewClicked'");
    target.tvMoreDesc = Utils.castView(view, R.id.tv_more_desc, "field 'tvMoreDesc'", TextView.class);
    tvMoreDescBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vCollection and vNav are plain View fields, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.v_collection, "field 'vCollection' and method 'onViewClicked'");
    target.vCollection = view;
    vCollectionBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_on_recruit, "field 'tvOnRecruit' and method 'onViewClicked'");
    target.tvOnRecruit = Utils.castView(view, R.id.tv_on_recruit, "field 'tvOnRecruit'", TextView.class);
    tvOnRecruitBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_nav, "field 'vNav' and method 'onViewClicked'");
    target.vNav = view;
    vNavBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightBar = Utils.findRequiredViewAsType(source, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    target.tvCompanyState = Utils.findRequiredViewAsType(source, R.id.tv_company_state, "field 'tvCompanyState'", TextView.class);
    target.tvRegisterAddress = Utils.findRequiredViewAsType(source, R.id.tv_register_address, "field 'tvRegisterAddress'", TextView.class);
    target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tvCreditCode'", TextView.class);
    target.tvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'tvScope'", ExpandableTextView.class);
    // The details panel itself is clickable, which is how tapping it collapses it in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_more_info, "field 'llMoreInfo' and method 'onViewClicked'");
    target.llMoreInfo = Utils.castView(view, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
    llMoreInfoBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this runs, every bound field on the activity is null, so code that touches them later
   * sees null.
   */
  @Override
  public void unbind() {
    CompanyPageActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.scrollView = null;
    target.llBar = null;
    target.vp = null;
    target.ivCompanyAvatar = null;
    target.tvCompanyName = null;
    target.tvCompanyInfo = null;
    target.tvWorkTime = null;
    target.tvWorkEnd = null;
    target.flTag = null;
    target.tvCompanyDesc = null;
    target.mapView = null;
    target.flMoreAddress = null;
    target.tvMoreAddress = null;
    target.tvCompanyName2 = null;
    target.tvLegalName = null;
    target.tvRegisterDate = null;
    target.tvRegisterMoney = null;
    target.tvMoreDesc = null;
    target.vCollection = null;
    target.tvOnRecruit = null;
    target.vNav = null;
    target.tvRightBar = null;
    target.tvCompanyState = null;
    target.tvRegisterAddress = null;
    target.tvCreditCode = null;
    target.tvScope = null;
    target.llMoreInfo = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    flMoreAddressBound.setOnClickListener(null);
    flMoreAddressBound = null;
    tvMoreDescBound.setOnClickListener(null);
    tvMoreDescBound = null;
    vCollectionBound.setOnClickListener(null);
    vCollectionBound = null;
    tvOnRecruitBound.setOnClickListener(null);
    tvOnRecruitBound = null;
    vNavBound.setOnClickListener(null);
    vNavBound = null;
    llMoreInfoBound.setOnClickListener(null);
    llMoreInfoBound = null;
  }
}
