/*
 * Caps an EditText at maxLen characters and refreshes the activity's counter label after each
 * edit. onTextChanged cuts overlong text and restores the cursor. afterTextChanged then shows the
 * current length of the activity's description field over 500.
 */
package com.zalnetia.weile.activity;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 监听输入字数的变化
 */
public class MaxLengthWatcher implements TextWatcher
{
	final ShopDescriptionActivity activity;
	private int		maxLen		= 0;
	private EditText	editText	= null;

	public MaxLengthWatcher(ShopDescriptionActivity activity, int maxLen, EditText editText)
	{
		this.activity=activity;
		this.maxLen = maxLen;
		this.editText = editText;
	}

	@Override
	public void afterTextChanged(Editable arg0)
	{

		activity.text_number.setText(activity.et_desc.getText().toString().length() + "/500");
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{

		// Setting the cut text fires this watcher again, and that second pass sees len equal to
		// maxLen and stops. With maxLen 500, pasting 5 characters into 498 gives 503, which is cut
		// to 500, and a cursor at 503 is clamped to 500.
		Editable editable = editText.getText();
		int len = editable.length();

		if (len > maxLen)
		{
			int selEndIndex = Selection.getSelectionEnd(editable);
			String str = editable.toString();
			editText.setText(str.substring(0, maxLen));
			editable = editText.getText();
			int newLen = editable.length();
			// 超出后强制设置光标位置到最后
			if (selEndIndex > newLen)
			{
				selEndIndex = editable.length();
			}
			Selection.setSelection(editable, selEndIndex);

		}
	}
}
