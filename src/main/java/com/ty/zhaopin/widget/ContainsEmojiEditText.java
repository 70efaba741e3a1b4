package com.ty.zhaopin.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 禁止输入表情的输入框. Emoji typed or pasted are dropped by an InputFilter; the rest of the input
 * is kept. Filters from XML (e.g. maxLength) stay in place, this one is appended to them.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = EMOJI_FILTER;
        setFilters(filters);
    }

    /**
     * Returns null (accept as is) when the new text has no emoji, otherwise the text without them.
     */
    private static final InputFilter EMOJI_FILTER = (source, start, end, dest, dstart, dend) -> {
        SpannableStringBuilder out = null;
        // Walk backwards so deleting a range does not move the ones still to check.
        int i = end;
        while (i > start) {
            int cp = Character.codePointBefore(source, i);
            int len = Character.charCount(cp);
            if (isEmoji(cp)) {
                if (out == null) {
                    out = new SpannableStringBuilder(source, start, end);
                }
                out.delete(i - len - start, i - start);
            }
            i -= len;
        }
        return out;
    };

    /**
     * 表情及其修饰符 (变体选择符、零宽连接符、肤色、国旗、键帽) 的码位范围. CJK text and punctuation pass.
     */
    private static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF)     // 表情、符号、国旗
                || (cp >= 0x2600 && cp <= 0x27BF)   // 杂项符号、装饰符号
                || (cp >= 0x2300 && cp <= 0x23FF)   // ⌚ ⏰ 等
                || (cp >= 0x2B00 && cp <= 0x2BFF)   // ⭐ ⬆ 等
                || (cp >= 0xFE00 && cp <= 0xFE0F)   // 变体选择符
                || (cp >= 0xE0020 && cp <= 0xE007F) // 标签字符
                || cp == 0x200D || cp == 0x20E3     // 零宽连接符、键帽
                || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299
                || Character.getType(cp) == Character.SURROGATE
                || Character.getType(cp) == Character.PRIVATE_USE;
    }
}
