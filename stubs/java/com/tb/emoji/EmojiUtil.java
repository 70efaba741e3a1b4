/*
 * Stand-in for the tb emoji module's EmojiUtil (the module and its pictures are not served here).
 * It knows a few emoji, drawn with platform drawables, and shows their [name] codes as images.
 */
package com.tb.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Codes missing from EMOJIS stay plain text, even those the real module would show as pictures.
 */
public final class EmojiUtil {

    static final List<Emoji> EMOJIS = Collections.unmodifiableList(Arrays.asList(
            new Emoji(android.R.drawable.star_on, "[微笑]"),
            new Emoji(android.R.drawable.btn_star_big_on, "[得意]"),
            new Emoji(android.R.drawable.star_off, "[难过]"),
            new Emoji(android.R.drawable.ic_menu_help, "[疑问]"),
            new Emoji(android.R.drawable.ic_dialog_alert, "[惊讶]"),
            new Emoji(android.R.drawable.ic_menu_call, "[电话]"),
            new Emoji(android.R.drawable.presence_online, "[在线]")));

    private EmojiUtil() {
    }

    public static CharSequence handlerEmojiText(String text, Context context) {
        if (text == null) {
            return "";
        }
        SpannableString result = new SpannableString(text);
        int size = toPx(context, 20);
        for (Emoji emoji : EMOJIS) {
            String code = emoji.getContent();
            for (int i = text.indexOf(code); i >= 0; i = text.indexOf(code, i + code.length())) {
                Drawable d = context.getDrawable(emoji.getImageUri());
                if (d != null) {
                    d.setBounds(0, 0, size, size);
                    result.setSpan(new ImageSpan(d), i, i + code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return result;
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static int toPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
