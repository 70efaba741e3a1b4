package com.ty.zhaopin.factory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sellario.base.app.URLs;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传：puts the local file on the image host (URLs.IMAGE_URL) under a new name of its own below
 * the caller's prefix (prefix + "/" + a random UUID), and hands that name back on the main thread.
 */
public class OSSUpload {
    private static final OSSUpload UPLOAD = new OSSUpload();

    public static OSSUpload getUpload() {
        return UPLOAD;
    }

    /**
     * The image host takes plain uploads, so there is nothing to set up.
     */
    public void init(Context context) {
    }

    public void request(String objectKey, String localPath, OnOSSUploadCallbac callback) {
        String name = objectKey + "/" + UUID.randomUUID();
        File file = new File(localPath);
        Handler handler = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder()
                .url(URLs.IMAGE_URL + name)
                .put(RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        ServiceFactory.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(callback::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                response.close();
                long size = file.length();
                handler.post(() -> {
                    if (ok) {
                        callback.onProgress(size, size, 100);
                        callback.onSuccess(name);
                    } else {
                        callback.onFailure();
                    }
                });
            }
        });
    }

    public interface OnOSSUploadCallbac {
        void onProgress(long currentSize, long totalSize, int percent);

        void onSuccess(String ossFileAddress);

        void onFailure();
    }
}
