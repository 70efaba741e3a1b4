/*
 * Binds the profile-edit activity's views by id into its fields and attaches six debounced click
 * listeners. The save button calls the no-arg onViewClicked(), and the other five rows call
 * onViewClicked(View), which switches on the view id. Each clickable view is also kept in a
 * private field, so unbind() can detach its listener after nulling the activity's fields. unbind()
 * may run only once.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null to reject a second call.
   */
  private PersonalActivity target;

  /**
   * These six fields hold the clickable views so unbind() can remove their listeners. The birth,
   * job-date and advantage rows have no activity field of their own.
   */
  private View tvRightBarView;

  private View ivAvatarView;

  private View llGenderView;

  private View llBitrhView;

  private View llJobDateView;

  private View llAdvantageView;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Searches ids from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up once and then cast, so the same view serves both as the activity field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
    target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
    tvRightBarView = view;
    // Routes to the no-arg overload, which starts the save, rather than the row handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // Debouncing drops fast repeat taps, so a double tap opens the picker or dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", ContainsEmojiEditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", ContainsEmojiEditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gender, "field 'llGender' and method 'onViewClicked'");
    target.llGender = Utils.castView(view, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
    llGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvJobDate = Utils.findRequiredViewAsType(source, R.id.tv_job_date, "field 'tvJobDate'", TextView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    // Bound for its click only; the activity keeps no field for this row.
    view = Utils.findRequiredView(source, R.id.ll_bitrh, "method 'onViewClicked'");
    llBitrhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_date, "method 'onViewClicked'");
    llJobDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advantage, "method 'onViewClicked'");
    llAdvantageView = view;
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
    PersonalActivity target = this.target;
    // Fails fast on a second unbind instead of clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightBar = null;
    target.ivAvatar = null;
    target.etNickname = null;
    target.etWechat = null;
    target.tvGender = null;
    target.llGender = null;
    target.tvBirth = null;
    target.tvJobDate = null;
    target.tvAdvantage = null;

    // Listeners are removed so the views stop referencing the activity through the anonymous
    // listeners.
    tvRightBarView.setOnClickListener(null);
    tvRightBarView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    llGenderView.setOnClickListener(null);
    llGenderView = null;
    llBitrhView.setOnClickListener(null);
    llBitrhView = null;
    llJobDateView.setOnClickListener(null);
    llJobDateView = null;
    llAdvantageView.setOnClickListener(null);
    llAdvantageView = null;
  }
}
