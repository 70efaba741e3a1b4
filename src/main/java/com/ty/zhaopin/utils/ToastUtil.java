/*
 * Shows centred, short toasts with a custom layout in two styles: text only, and text with an icon
 * that can be hidden. Each style inflates its view once on first use and builds one Toast, keeping
 * both in static fields. Later calls only change the text and call show on the same Toast. Both
 * styles use MyApplication.sContext, which must be set before the first call.
 */
package com.ty.zhaopin.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ty.zhaopin.R;
import com.ty.zhaopin.app.MyApplication;

public class ToastUtil {
    /**
     * Shared by every caller; it is created by the first showToast(String) call and reused
     * afterwards.
     */
    private static Toast singleToast;
    private static Toast mulToast;
    private static View singleView;
    private static View mulView;
    private static TextView tvSingleMessage;
    private static TextView tvMulMessage;
    private static View ivIcon;

    public static void initSingleToast() {
        singleView = LayoutInflater.from(MyApplication.sContext).inflate(R.layout.view_toast_single, null);
        tvSingleMessage = singleView.findViewById(R.id.tv_message);
    }

    public static void initMulToast() {
        mulView = LayoutInflater.from(MyApplication.sContext).inflate(R.layout.view_toast, null);
        tvMulMessage = mulView.findViewById(R.id.tv_message);
        ivIcon = mulView.findViewById(R.id.iv_icon);
    }

    public static void showToast(String msg) {
        if (singleView == null) {
            initSingleToast();
        }
        // Concatenating with "" turns any value, null included, into text before it is set.
        tvSingleMessage.setText("" + msg);
        if (singleToast == null) {
            singleToast = new Toast(MyApplication.sContext);
            singleToast.setGravity(Gravity.CENTER, 0, 0);
            singleToast.setDuration(Toast.LENGTH_SHORT);
            singleToast.setView(singleView);
        }
        singleToast.show();

    }

    public static void showToast(String msg, boolean showIcon) {
        if (mulView == null) {
            initMulToast();
        }
        tvMulMessage.setText(msg);
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the layout.
        ivIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        // The view is attached only when the Toast is first built, so later calls rely on the text
        // and icon updates above.
        if (mulToast == null) {
            mulToast = new Toast(MyApplication.sContext);
            mulToast.setGravity(Gravity.CENTER, 0, 0);
            mulToast.setDuration(Toast.LENGTH_SHORT);
            mulToast.setView(mulView);
        }
        mulToast.show();

    }
}
