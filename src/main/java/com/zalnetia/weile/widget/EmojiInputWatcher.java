package com.zalnetia.weile.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * ContainsEmojiEditText's watcher: input that adds an emoji is undone (the text before it and
 * the cursor come back) with a toast.
 */
class EmojiInputWatcher implements TextWatcher {

    final ContainsEmojiEditText editText;

    EmojiInputWatcher(ContainsEmojiEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!editText.resetText) {
            editText.cursorPos = editText.getSelectionEnd();
            editText.inputAfterText = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editText.resetText) {
            editText.resetText = false;
            return;
        }
        if (count > 0 && ContainsEmojiEditText.containsEmoji(s.subSequence(start, start + count).toString())) {
            editText.resetText = true;
            Toast.makeText(editText.getContext(), "不支持输入表情符号", Toast.LENGTH_SHORT).show();
            editText.setText(editText.inputAfterText);
            editText.setSelection(Math.min(editText.cursorPos, editText.getText().length()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
