/*
 * Seeds one chat, one delivery and one collection for a freshly signed-up seeker. It then checks
 * the counters on the Mine page and the single row that each of the three lists shows. A second
 * test writes a small PDF into external storage and picks it through the file chooser to upload it
 * as the offline resume. It then opens the viewer and checks both the shown file name and the
 * bytes of the copy the viewer saved.
 */
package com.ty.zhaopin.seekermine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.StringConfig;
import com.ty.zhaopin.bean.UserBean;
import com.ty.zhaopin.ui.personal.mine.activity.CommunicateActivity;
import com.ty.zhaopin.ui.personal.mine.activity.DeliveryActivity;
import com.ty.zhaopin.ui.personal.mine.activity.MediaStoreActivity;
import com.ty.zhaopin.ui.personal.mine.activity.MineCollectionListActivity;
import com.ty.zhaopin.ui.personal.mine.activity.OfflineResumeActivity;
import com.ty.zhaopin.ui.personal.mine.activity.ViewOfflineResumeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.SeekerListsApi;

/**
 * The lists under Mine and the offline resume.
 */
public class ListsTest extends SeekerMineTest {

    @Test
    public void chatsDeliveriesAndCollectionsListWhatWasRecorded() throws Exception {
        UserBean company = company();
        // Replaces the shared seeker with this sign-up, so the records below are tied to its id.
        seeker = signUp("13900000001", StringConfig.PERSONAL);
        // Each record uses a different position code, so each list can be checked by its own
        // position name rather than by a shared one.
        SeekerListsApi.record(server, "communications", seeker.getId(), company.getId(), "10201");
        SeekerListsApi.record(server, "deliveries", seeker.getId(), company.getId(), "10202");
        SeekerListsApi.record(server, "collections", seeker.getId(), company.getId(), "10101");
        FragmentActivity home = openMine();
        // Both counters arrive with the same Mine load, so the delivery count is read without a
        // further wait once the collection count shows.
        await(() -> "1".equals(text(mine, R.id.tv_collection_num)));
        assertEquals("1", text(mine, R.id.tv_delivery_num));
        CommunicateActivity chats = openFromMine(home, R.id.ll_communicate, CommunicateActivity.class);
        assertEquals("Android开发工程师", text(row(chats.findViewById(R.id.recycler), 1, 0), R.id.tv_position_name));
        DeliveryActivity delivered = openFromMine(home, R.id.ll_delivery, DeliveryActivity.class);
        assertEquals("iOS开发工程师", text(row(delivered.findViewById(R.id.recycler), 1, 0), R.id.tv_position_name));
        MineCollectionListActivity collected = openFromMine(home, R.id.ll_collection, MineCollectionListActivity.class);
        // Row and company are taken from one view so that both fields are checked on the same
        // collected entry.
        View row = row(collected.findViewById(R.id.recycler), 1, 0);
        assertEquals("Java开发工程师", text(row, R.id.tv_position_name));
        assertEquals("公司13900000002", text(row, R.id.tv_company_name));
    }

    @Test
    public void anUploadedOfflineResumeCanBeViewed() throws Exception {
        // The file chooser reads external storage and the viewer writes its copy there, so both
        // permissions are granted before either runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pdf = new File(Environment.getExternalStorageDirectory(), "Download/我的简历.pdf");
        // The Download folder may not exist in a fresh test environment, so it is created before
        // the write.
        pdf.getParentFile().mkdirs();
        // The content is compared byte for byte with the viewer's saved copy at the end.
        Files.write(pdf.toPath(), "%PDF-1.4 简历".getBytes(StandardCharsets.UTF_8));
        OfflineResumeActivity offline = openFromMine(openMine(), R.id.tv_offline_resume, OfflineResumeActivity.class);
        click(offline, R.id.tv_upload);
        MediaStoreActivity files = next(offline, MediaStoreActivity.class);
        ((ViewPager) files.findViewById(R.id.vp_file)).setCurrentItem(1);
        row(shownPage(files.getSupportFragmentManager()).getView().findViewById(R.id.rv_doc), 1, 0).performClick();
        // Handing the chooser's result back to the offline screen is what starts the upload.
        finished(offline, files);
        await(() -> "上传成功".equals(lastToast()));
        await(() -> offline.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);

        click(offline, R.id.tv_offline_resume);
        ViewOfflineResumeActivity viewer = next(offline, ViewOfflineResumeActivity.class);
        ViewGroup root = viewer.findViewById(R.id.rl_root);
        // The viewer shows the file under the seeker's name, not under the name it had when
        // picked.
        await(() -> "求职者13900000001的简历.pdf".equals(shown(root)));
        // The viewer saves its copy under download/document, a different folder from the Download
        // one the file was picked from.
        File saved = new File(Environment.getExternalStorageDirectory(), "download/document/求职者13900000001的简历.pdf");
        assertEquals("%PDF-1.4 简历", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    /** The text the document reader shows. */
    private static String shown(ViewGroup reader) {
        // An empty reader gives null, and the fallback below then turns that into an empty string
        // so that await keeps polling instead of throwing.
        View child = reader.getChildCount() == 0 ? null : ((ViewGroup) reader.getChildAt(0)).getChildAt(0);
        return child instanceof TextView ? ((TextView) child).getText().toString() : "";
    }
}
