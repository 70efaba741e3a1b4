/*
 * Turns an HTML string into styled text, using legacy-mode fromHtml on API 24 and up and the older
 * overload below, without image getter or tag handler.
 */
package com.ty.zhaopin.utils;

import android.os.Build;
import android.text.Html;

public class HtmlUtil {

    public static CharSequence setHtmlTxt(String html) {
        CharSequence cs;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cs = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, null);
        } else {
            cs = Html.fromHtml(html, null, null);
        }
        return cs;
    }
}
