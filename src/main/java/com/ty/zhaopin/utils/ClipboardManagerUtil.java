/*
 * Puts text on the system clipboard from the UI thread and returns -1 for a null activity, empty
 * text or a caught exception, otherwise 0.
 */
package com.ty.zhaopin.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.socks.library.KLog;

public class ClipboardManagerUtil {

    public static int copyToClipboard(final FragmentActivity activity, final String copyText) {
        int ret = -1;//-1:失败; 0:成功
        if (activity == null || TextUtils.isEmpty(copyText)) {
            return ret;
        }
        try {
            // Off the UI thread the copy is only posted, so 0 means it was scheduled, and errors
            // inside it are not caught by this try.
            activity.runOnUiThread(() -> {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Copied Text", copyText));
            });
        } catch (Exception e) {
            System.out.println(0);
            KLog.d("cocos2dx", "copyToClipboard error");
            e.printStackTrace();
            return ret;
        }
        System.out.println(0);
        return 0;
    }

}
