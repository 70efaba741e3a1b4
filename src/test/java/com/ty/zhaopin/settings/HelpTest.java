/*
 * Covers the help rows of the Mine tab: the About screen's update check and agreement link, the
 * feedback form with and without pictures, and the customer-service chat. Each test signs up its
 * own phone number with an identity, and fromMine builds the home screen that matches that
 * identity. The picture tests do not use a real picker. They answer the picker's request with
 * LocalMedia entries that point at temp files, then read back what the test server stored to see
 * how the upload went.
 */
package com.ty.zhaopin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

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

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** About and updates, feedback, the online customer service. */
public class HelpTest extends MineTest {

    @Test
    public void aboutChecksForUpdatesAndShowsTheAgreement() throws Exception {
        // The first check runs with nothing published and must report that the app is up to date.
        // After publishVersion, the same click must show an UpdateDialog, so the check asks the
        // server again on each tap.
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
        // Toasts are cleared before the commit, so the await below stops on the toast this commit
        // gives, whether it is success or refusal.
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
        // The content is two spaces only, and it is refused with the same prompt as an empty
        // field.
        FeedBackActivity feedback = feedback("  ");
        assertEquals("请输入您的问题或意见", lastToast());
    }

    /** The feedback screen with pictures picked from these files. */
    private FeedBackActivity feedbackWith(File... files) throws Exception {
        user = signUp("13700000604", StringConfig.PERSONAL);
        FeedBackActivity feedback = fromMine(R.id.tv_feedback, FeedBackActivity.class);
        RecyclerView pictures = feedback.findViewById(R.id.recycler);
        // Measuring and laying out the picture grid creates its first child. Tapping that child's
        // photo starts the picker for a result, which is answered below.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 1000, 1000);
        pictures.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        List<LocalMedia> picked = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            // Each picked file carries only a compress path, taken from the temp file.
            media.setCompressPath(file.getPath());
            picked.add(media);
        }
        // Answers the picker's pending request with RESULT_OK and the picker's own result intent,
        // as the picker would.
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(picked));
        return feedback;
    }

    @Test
    public void twoPicturesOfFeedbackAreKeptUnderNamesOfTheirOwn() throws Exception {
        File[] files = new File[2];
        // Both files get the same 8 leading bytes followed by byte n (1 or 2). The byte at index 8
        // therefore identifies each file after upload.
        for (byte n = 1; n <= 2; n++) {
            files[n - 1] = File.createTempFile("photo", ".png");
            Files.write(files[n - 1].toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', n});
        }
        FeedBackActivity feedback = feedbackWith(files);
        type(feedback, R.id.et_content, "附两张截图");
        click(feedback, R.id.tv_commit);
        await(() -> "反馈成功".equals(lastToast()));
        Set<Byte> stored = new HashSet<>();
        // opinionPicture holds the stored names separated by commas. Each one is fetched from the
        // server and its byte 8 collected. The set {1, 2} shows that both files were stored and
        // neither replaced the other.
        for (String name : server.opinions().get(0).get("opinionPicture").toString().split(",")) {
            try (InputStream in = new URL(server.url() + name).openStream()) {
                stored.add(in.readAllBytes()[8]);
            }
        }
        assertEquals(Set.of((byte) 1, (byte) 2), stored);
    }

    @Test
    public void aPictureThatFailsToUploadIsReported() throws Exception {
        File gone = File.createTempFile("photo", ".png");
        FeedBackActivity feedback = feedbackWith(gone);
        // The file is deleted after picking but before the commit, so the upload has nothing to
        // read. The test expects the failure toast, the dialog closed, and no opinion saved.
        gone.delete();
        type(feedback, R.id.et_content, "附一张截图");
        click(feedback, R.id.tv_commit);
        await(() -> "图片上传失败，请检查网络".equals(lastToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.opinions().isEmpty());
    }

    @Test
    public void customerServiceOpensTheServiceChat() throws Exception {
        user = signUp("13700000603", StringConfig.COMPANY);
        // The storage permission is granted before the row is tapped, and the chat screen is
        // expected to be the next activity started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MQConversationActivity chat = fromMine(R.id.tv_service, MQConversationActivity.class);
        Intent intent = chat.getIntent();
        // The chat is opened with the signed-in user's id as its customized id.
        assertEquals(user.getId(), intent.getStringExtra(MQConversationActivity.EXTRA_CUSTOMIZED_ID));
    }
}
