/*
 * Stand-in for the wheel-picker library the app was built with, which can't be had here (own
 * code, only the members the app calls): a dialog with one wheel of options that hands the
 * chosen index to its OnOptionsSelectListener.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import java.util.ArrayList;

public class OptionsPickerView<T> {

    /** Told the chosen index of each wheel; a one-wheel picker passes 0 for the other two. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private ArrayList<T> items = new ArrayList<T>();
    private boolean cyclic;
    private int selected;
    private OnOptionsSelectListener listener;
    AlertDialog dialog;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    /** The options, shown as their text. */
    public void setPicker(ArrayList<T> options) {
        items = options;
    }

    /** Whether the wheel wraps around. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** The option selected when the dialog opens. */
    public void setSelectOptions(int option) {
        selected = option;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the picker; 确定 hands the chosen index to the listener. */
    public void show() {
        final NumberPicker wheel = new NumberPicker(context);
        String[] texts = new String[Math.max(items.size(), 1)];
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        if (items.isEmpty()) {
            texts[0] = "";
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dialog = new AlertDialog.Builder(context)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        selected = wheel.getValue();
                        if (listener != null && !items.isEmpty()) {
                            listener.onOptionsSelect(selected, 0, 0);
                        }
                    }
                })
                .create();
        dialog.show();
    }
}
