package com.ty.zhaopin.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field in a valid decimal form: at most `decimalDigits` digits after the point,
 * a leading "." becomes "0." and a leading zero before another digit is dropped ("05" -> "5").
 * The caller adds it with addTextChangedListener; every change is also passed on to the
 * InputTextWatcher once the text is valid.
 */
public class NumberDecimalTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int decimalDigits;
    private final InputTextWatcher watcher;

    public NumberDecimalTextWatcher(EditText editText, int decimalDigits, InputTextWatcher watcher) {
        this.editText = editText;
        this.decimalDigits = decimalDigits;
        this.watcher = watcher;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (watcher != null) {
            watcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (watcher != null) {
            watcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each fix edits s, which runs this method again for the fixed text; that inner call
        // passes it on, so the outer one returns.
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot >= 0 && (decimalDigits <= 0 || text.length() - dot - 1 > decimalDigits)) {
            s.delete(decimalDigits <= 0 ? dot : dot + decimalDigits + 1, s.length());
            editText.setSelection(s.length());
            return;
        }
        if (text.startsWith(".")) {
            s.insert(0, "0");
            editText.setSelection(s.length());
            return;
        }
        if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            s.delete(0, 1);
            editText.setSelection(s.length());
            return;
        }
        if (watcher != null) {
            watcher.afterTextChanged(s);
        }
    }

    public interface InputTextWatcher {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
