/*
 * Checks inviting through the hunter's invite code. A second account is registered through the API
 * with that code. The invite screen must then show the code, one invited row and a count of 1, and
 * the full list must hold the same one row. The share screen repeats the code and, with WeChat not
 * installed, ends on a toast.
 */
package com.ty.zhaopin.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.personal.mine.activity.Invite2Activity;
import com.ty.zhaopin.ui.personal.mine.activity.InviteActivity;
import com.ty.zhaopin.ui.personal.mine.activity.InviteListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Inviting friends with the invite code, and the list of those who registered with it. */
public class InviteTest extends MineTest {

    /**
     * Reads the row count of a list whose adapter is already set.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void friendsWhoRegisteredWithTheCodeAreListedAndTheCodeIsShared() throws Exception {
        user = signUp("13700000501", StringConfig.HUNTER);
        // getCode has the test server issue an SMS code, and smsCode reads it back for the
        // register call.
        api("GET app/user/getCode", "mobile", "13700000502");
        api("POST app/user/register", "mobile", "13700000502", "password", PASSWORD,
                "code", server.smsCode("13700000502"), "inviteCode", user.getUserInvitation());
        InviteActivity invite = fromMine(R.id.tv_invite, InviteActivity.class);
        assertEquals(user.getUserInvitation(), text(invite, R.id.tv_invite_code));
        await(() -> rows(invite.findViewById(R.id.recycler)) == 1);
        assertEquals("1", text(invite, R.id.tv_invite_num));

        click(invite, R.id.ll_invite_list);
        InviteListActivity list = next(invite, InviteListActivity.class);
        await(() -> rows(list.findViewById(R.id.recycler)) == 1);

        // Both storage permissions are granted before the share screen opens. After idling, its
        // share attempt gives the not-installed toast that the test checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(invite, R.id.tv_invite);
        Invite2Activity share = next(invite, Invite2Activity.class);
        assertEquals(user.getUserInvitation(), text(share, R.id.tv_invite_code));
        idleFor(2);
        assertEquals("9：请先安装微信", lastToast());
    }
}
