/*
 * Binds the advantage screen's title, save button, editor and word counter into the activity, and
 * wires the save button to onViewClicked(). The save button view is kept here so that unbind can
 * remove its listener. unbind clears all four fields once, and a second call throws.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;
import com.ty.zhaopin.widget.ContainsEmojiEditText;

public class AdvantageActivity_ViewBinding implements Unbinder {
    private AdvantageActivity target;

    /**
     * Kept only so that unbind can detach the click listener.
     */
    private View tvRightBarView;

    public AdvantageActivity_ViewBinding(AdvantageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AdvantageActivity_ViewBinding(final AdvantageActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // Throws if tv_right_bar is missing, because both a field and the click method need it.
        view = Utils.findRequiredView(source, R.id.tv_right_bar, "field 'tvRightBar' and method 'onViewClicked'");
        target.tvRightBar = Utils.castView(view, R.id.tv_right_bar, "field 'tvRightBar'", TextView.class);
        tvRightBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no arguments, so the clicked view is dropped.
                target.onViewClicked();
            }
        });
        target.etAdvantage = Utils.findRequiredViewAsType(source, R.id.et_advantage, "field 'etAdvantage'", ContainsEmojiEditText.class);
        target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    }

    @Override
    public void unbind() {
        AdvantageActivity target = this.target;
        // A second unbind fails here, before anything else is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRightBar = null;
        target.etAdvantage = null;
        target.tvWordCount = null;

        // Removing the listener drops the reference to the target held by the anonymous class.
        tvRightBarView.setOnClickListener(null);
        tvRightBarView = null;
    }
}
