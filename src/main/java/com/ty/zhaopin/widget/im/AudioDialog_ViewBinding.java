/*
 * Fills AudioDialog's four view fields by looking up each id under a root view, and clears them
 * again on unbind. Each lookup fails if the id is missing or the view is not of the requested
 * type.
 */
package com.ty.zhaopin.widget.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class AudioDialog_ViewBinding implements Unbinder {
  private AudioDialog target;

  public AudioDialog_ViewBinding(AudioDialog target) {
    // Uses the window's decor view as the root, so the dialog's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AudioDialog_ViewBinding(AudioDialog target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.recorder_dialog_icon, "field 'mIcon'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.recorder_dialog_ivVoice, "field 'ivVoice'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.recorder_dialog_time_tv, "field 'mTime'", TextView.class);
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.recorder_dialog_label, "field 'mLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioDialog target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.ivVoice = null;
    target.mTime = null;
    target.mLabel = null;
  }
}
