/*
 * Binds the four views that Invite2Activity annotates, looking each one up by id in a source view,
 * and clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as the source. findRequiredViewAsType fails immediately when an id is missing or the
 * view has the wrong type.
 */
package com.ty.zhaopin.ui.personal.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ty.zhaopin.R;

public class Invite2Activity_ViewBinding implements Unbinder {


    private Invite2Activity target;

    public Invite2Activity_ViewBinding(Invite2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public Invite2Activity_ViewBinding(Invite2Activity target, View source) {
        this.target = target;

        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
        target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
        target.ivInviteCode = Utils.findRequiredViewAsType(source, R.id.iv_invite_code, "field 'ivInviteCode'", ImageView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Invite2Activity target = this.target;
        // unbind may run only once: target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInviteCode = null;
        target.tvInviteName = null;
        target.ivInviteCode = null;
        target.llRoot = null;
    }
}
