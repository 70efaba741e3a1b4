/*
 * Uploads an APK file to the server, publishes it as a new version, starts the app, taps update in
 * the dialog, then checks the install intent and the downloaded file's bytes.
 */
package com.ty.zhaopin.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.ty.zhaopin.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class SplashTest extends LoginAppTest {

    @Test
    public void updateDownloadsTheApkAndInstallsIt() throws Exception {
        byte[] apk = "PK new version".getBytes(StandardCharsets.UTF_8);
        // The file goes up with PUT, and a 200 is required before the version that points at its
        // URL is published.
        HttpURLConnection upload = (HttpURLConnection) new URL(server.url() + "apk/recruit-1.0.8.apk").openConnection();
        upload.setRequestMethod("PUT");
        upload.setDoOutput(true);
        upload.getOutputStream().write(apk);
        assertEquals(200, upload.getResponseCode());
        server.publishVersion(12, "1.0.8", server.url() + "apk/recruit-1.0.8.apk", "新版本");

        Activity splash = launch();
        // The update dialog appears only after the version check answers; inDialog throws
        // AssertionError until then, so each failed try is turned into false and retried.
        await(() -> {
            try {
                clickInDialog(R.id.tv_update);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        // The download runs in the background, so the looper is advanced until an activity start
        // is recorded.
        await(() -> {
            idleFor(1);
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed to the installer through a FileProvider URI under the app's authority.
        assertEquals("com.ty.zhaopin.fileProvider", install.getData().getAuthority());
        File downloads = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The file lies in a nested Download folder inside the app's external downloads directory.
        assertArrayEquals(apk, Files.readAllBytes(new File(downloads, "Download/recruit-1.0.8.apk").toPath()));
    }
}
