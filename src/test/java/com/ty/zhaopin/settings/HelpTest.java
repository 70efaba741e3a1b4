package com.ty.zhaopin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.ui.login.activity.HtmlActivity;
import com.ty.zhaopin.ui.personal.mine.activity.AboutActivity;
import com.ty.zhaopin.ui.personal.mine.activity.FeedBackActivity;
import com.ty.zhaopin.widget.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** W10-W12: about and updates, feedback, the online customer service. */
public class HelpTest extends MineTest {

    @Test
    public void aboutChecksForUpdatesAndShowsTheAgreement() throws Exception {
        user = signUp("13700000601", StringConfig.HUNTER);
        AboutActivity about = fromMine(R.id.tv_about, AboutActivity.class);
        click(about, R.id.tv_version);
        await(() -> lastToast().equals("已是最新版本"));
        server.publishVersion(12, "1.0.8", server.url() + "zhaopin-1.0.8.apk", "新版本");
        click(about, R.id.tv_version);
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(about, R.id.tv_agreement);
        HtmlActivity agreement = next(about, HtmlActivity.class);
        assertEquals("用户协议", text(agreement, R.id.tv_title));
    }

    private FeedBackActivity feedback(String opinion) throws Exception {
        user = signUp("13700000602", StringConfig.PERSONAL);
        FeedBackActivity feedback = fromMine(R.id.tv_feedback, FeedBackActivity.class);
        type(feedback, R.id.et_content, opinion);
        ShadowToast.reset();
        click(feedback, R.id.tv_commit);
        await(() -> !lastToast().isEmpty());
        return feedback;
    }

    @Test
    public void feedbackIsSent() throws Exception {
        FeedBackActivity feedback = feedback("希望增加夜间模式");
        assertEquals("反馈成功", lastToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackNeedsAText() throws Exception {
        FeedBackActivity feedback = feedback("  ");
        assertEquals("请输入您的问题或意见", lastToast());
    }

    @Test
    public void customerServiceOpensTheServiceChat() throws Exception {
        user = signUp("13700000603", StringConfig.COMPANY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MQConversationActivity chat = fromMine(R.id.tv_service, MQConversationActivity.class);
        Intent intent = chat.getIntent();
        assertEquals(user.getId(), intent.getStringExtra(MQConversationActivity.EXTRA_CUSTOMIZED_ID));
    }
}
