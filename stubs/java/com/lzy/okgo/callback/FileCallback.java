/* Stand-in for OkGo's FileCallback: saves the response body to destDir/destName, posting progress on the main looper. */
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback implements Callback<File> {

    private final String destDir;
    private final String destName;

    /**
     * Both arguments must be non-null here, since a null one fails in convertResponse, whereas
     * OkGo falls back to a default folder and a name taken from the response.
     */
    public FileCallback(String destDir, String destName) {
        this.destDir = destDir;
        this.destName = destName;
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }

    @Override
    public void onError(Response<File> response) {
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws IOException {
        File dir = new File(destDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destName);
        Handler main = new Handler(Looper.getMainLooper());
        ResponseBody body = response.body();
        long total = body.contentLength();
        long done = 0;
        long lastPost = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                if (SystemClock.uptimeMillis() - lastPost >= 100) {
                    lastPost = SystemClock.uptimeMillis();
                    Progress p = new Progress(done, total);
                    main.post(() -> downloadProgress(p));
                }
            }
        }
        Progress last = new Progress(done, total < 0 ? done : total);
        main.post(() -> downloadProgress(last));
        return file;
    }
}
