/*
 * Binds the input bar's views by resource id and routes four clickable views to onViewClicked.
 * Each clickable view is kept in a field so unbind can detach its listener. unbind clears the
 * target's fields and can run only once.
 */
package com.ty.zhaopin.widget.im;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class MyInputView_ViewBinding implements Unbinder {
  private MyInputView target;

  private View view7f0900a8;

  private View view7f0900a0;

  private View view7f0900a3;

  private View view7f090490;

  public MyInputView_ViewBinding(MyInputView target) {
    // With a single argument the target view itself is the root searched for child ids.
    this(target, target);
  }

  public MyInputView_ViewBinding(final MyInputView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the source.
    view = Utils.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'onViewClicked'");
    target.btnVoice = Utils.castView(view, R.id.btn_voice, "field 'btnVoice'", ImageButton.class);
    view7f0900a8 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the shared click
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnAudio and etInput get no click listener, so they are found and cast in one step.
    target.btnAudio = Utils.findRequiredViewAsType(source, R.id.btn_audio, "field 'btnAudio'", AudioRecorderButton.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_emoji, "field 'btnEmoji' and method 'onViewClicked'");
    target.btnEmoji = Utils.castView(view, R.id.btn_emoji, "field 'btnEmoji'", ImageButton.class);
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onViewClicked'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", ImageButton.class);
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view7f090490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInputView target = this.target;
    // A second unbind call throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnVoice = null;
    target.btnAudio = null;
    target.etInput = null;
    target.btnEmoji = null;
    target.btnMore = null;
    target.tvSend = null;

    // Listeners are removed from the cached views so they no longer reference the target.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f090490.setOnClickListener(null);
    view7f090490 = null;
  }
}
