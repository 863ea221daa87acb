/*
 * Stand-in for the wheel-picker library the app was built with, which can't be had here (own
 * code, only the members the app calls): a dialog with one wheel of options that hands the
 * chosen index to a b_2 listener.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import java.util.ArrayList;

public class a_2<T> {

    private final Context context;
    private ArrayList<T> items = new ArrayList<T>();
    private boolean cyclic;
    private int selected;
    private b_2 listener;
    AlertDialog dialog;

    public a_2(Context context) {
        this.context = context;
    }

    /** The options, shown as their text. */
    public void a(ArrayList<T> options) {
        items = options;
    }

    /** Whether the wheel wraps around. */
    public void a(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** The option selected when the dialog opens. */
    public void a(int option) {
        selected = option;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Shows the picker; 确定 hands the chosen index to the listener. */
    public void d() {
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
                            listener.a(selected, 0, 0);
                        }
                    }
                })
                .create();
        dialog.show();
    }
}
