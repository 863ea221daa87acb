package com.zalnetia.weile.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;

/**
 * Builds the app's bottom action sheet.
 */
public class WeileDialogFactory {

    public static WeileActionSheetDialog createActionSheet(Context context, String cancelText, String... items) {
        return new WeileActionSheetDialog(context, cancelText, items);
    }

    /** Rows for the items, then a cancel row; a tap closes the sheet and reports the item's index. */
    public static class WeileActionSheetDialog extends Dialog {

        public interface onItemClickListener {
            void itemClick(int position);
        }

        private onItemClickListener listener;

        WeileActionSheetDialog(Context context, String cancelText, String[] items) {
            super(context, R.style.ActionSheetDialogStyle);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundResource(R.color.common_bg_color);
            for (int i = 0; i < items.length; i++) {
                final int position = i;
                addRow(layout, items[i], 1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener != null) listener.itemClick(position);
                    }
                });
            }
            addRow(layout, cancelText, 8).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            setContentView(layout);
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        private TextView addRow(LinearLayout layout, String text, int topMarginDp) {
            float density = getContext().getResources().getDisplayMetrics().density;
            TextView row = new TextView(getContext());
            row.setText(text);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(16);
            row.setBackgroundResource(R.color.white);
            row.setPadding(0, (int) (14 * density), 0, (int) (14 * density));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = (int) (topMarginDp * density);
            layout.addView(row, lp);
            return row;
        }

        public void setListener(onItemClickListener listener) {
            this.listener = listener;
        }
    }
}
