/*
 * Connects MyEmojiFaceView's five view fields to ids under a root view. Clicks on face_recent and
 * face_first_set go to onViewClicked through debouncing listeners. The two clickable views are
 * kept in fields so that unbind can remove their listeners after clearing the target's fields. The
 * one-argument constructor searches the view itself.
 */
package com.ty.zhaopin.widget.im;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tb.emoji.EmojiIndicatorView;
import com.ty.zhaopin.R;

public class MyEmojiFaceView_ViewBinding implements Unbinder {
  private MyEmojiFaceView target;

  private View view2131296593;

  private View view2131296590;

  public MyEmojiFaceView_ViewBinding(MyEmojiFaceView target) {
    this(target, target);
  }

  public MyEmojiFaceView_ViewBinding(final MyEmojiFaceView target, View source) {
    this.target = target;

    target.faceViewPager = Utils.findRequiredViewAsType(source, R.id.face_viewPager, "field 'faceViewPager'", ViewPager.class);
    target.faceIndicator = Utils.findRequiredViewAsType(source, R.id.face_indicator, "field 'faceIndicator'", EmojiIndicatorView.class);
    View view;
    // findRequiredView and castView look the view up only once, so the same instance gets both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.face_recent, "field 'faceRecent' and method 'onViewClicked'");
    target.faceRecent = Utils.castView(view, R.id.face_recent, "field 'faceRecent'", TextView.class);
    view2131296593 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_first_set, "field 'faceFirstSet' and method 'onViewClicked'");
    target.faceFirstSet = Utils.castView(view, R.id.face_first_set, "field 'faceFirstSet'", TextView.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // fillView is bound as a plain View, so no type check applies.
    target.fillView = Utils.findRequiredView(source, R.id.fill_view, "field 'fillView'");
  }

  @Override
  public void unbind() {
    MyEmojiFaceView target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faceViewPager = null;
    target.faceIndicator = null;
    target.faceRecent = null;
    target.faceFirstSet = null;
    target.fillView = null;

    // Removing the listeners drops the anonymous classes' references to target.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
  }
}
