/*
 * createQRCodeBitmap encodes text with ZXing into a bit matrix and paints it pixel by pixel into a
 * bitmap. saveImageToGallery writes such a bitmap as a PNG MediaStore entry and reports the
 * outcome as one of three int codes.
 */
package com.ty.zhaopin.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.ty.zhaopin.app.MyApplication;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成与保存到相册
 */
public class QRCodeUtil {
    // saveImageToGallery results; the callers treat only 2 as saved.
    private static final int SAVE_NO_BITMAP = 0;
    private static final int SAVE_FAILED = 1;
    public static final int SAVE_OK = 2;

    /**
     * Black-on-white QR code of the given size in px, or null for empty content or an encoding
     * error.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        // A zero or negative size also returns null here.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H recovers the most damaged modules, at the cost of a denser code.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // One module of quiet border instead of ZXing's default four leaves more of the bitmap for
        // the code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major fill: with width 200, the module at x 3, y 2 lands at index 2 *
                    // 200 + 3 = 403.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Adds the bitmap to the system gallery as a PNG through MediaStore.
     *
     * @return 2 when saved, 0 without a bitmap, 1 when writing failed
     */
    public static int saveImageToGallery(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return SAVE_NO_BITMAP;
        }
        ContentResolver resolver = MyApplication.sContext.getContentResolver();
        ContentValues values = new ContentValues();
        // The millisecond timestamp gives each save its own file name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "zhaopin_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists only from Android 10; earlier versions place the file wherever
        // MediaStore defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = null;
        try {
            // insert creates the entry before any bytes are written, and a null uri means the
            // provider refused it.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return SAVE_FAILED;
            }
            // try-with-resources closes the stream on both returns, so the write is finished
            // before SAVE_OK is returned.
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    // Deleting the new entry keeps an empty image out of the gallery when the
                    // stream or the compression fails.
                    resolver.delete(uri, null, null);
                    return SAVE_FAILED;
                }
            }
            return SAVE_OK;
        } catch (Exception e) {
            // Also covers a missing storage permission before Android 10.
            if (uri != null) {
                // The partly written entry is removed on any exception, including one thrown while
                // closing the stream.
                resolver.delete(uri, null, null);
            }
            return SAVE_FAILED;
        }
    }
}
