package com.zalnetia.weile.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * FilterEditText's filter: typed or pasted text loses the characters ContainsEmojiEditText
 * treats as emoji.
 */
class InputCharFilter implements InputFilter {

    final FilterEditText editText;

    InputCharFilter(FilterEditText editText) {
        this.editText = editText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (ContainsEmojiEditText.containsEmoji(String.valueOf(c))) changed = true;
            else kept.append(c);
        }
        return changed ? kept : null;
    }
}
