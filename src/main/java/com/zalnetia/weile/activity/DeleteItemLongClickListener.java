/*
 * Builds and shows a delete confirmation for a long-pressed combo row. The dialog is stored in the
 * activity's deleteDialog field so that both button listeners and CardRechargeHandler can cancel
 * it.
 */
package com.zalnetia.weile.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.zalnetia.weile.R;

class DeleteItemLongClickListener implements AdapterView.OnItemLongClickListener {
	CardRechargeActivity activity;

	DeleteItemLongClickListener(CardRechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

		// Each long press creates a new Dialog that replaces the one stored earlier.
		activity.deleteDialog = new Dialog(activity, R.style.MyDialogStyle);
		View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_delete, null);
		activity.deleteDialog.setContentView(view1);
		TextView text = (TextView) view1.findViewById(R.id.dialog_text);
		Button btncancel = (Button) view1.findViewById(R.id.dialog_btn_left);
		Button btnaffirm = (Button) view1.findViewById(R.id.dialog_btn_right);
		text.setText("是否删除该套餐");
		// The confirm listener gets the raw adapter position, and DeleteConfirmClickListener does
		// the one-step index shift.
		btnaffirm.setOnClickListener(new DeleteConfirmClickListener(this, position));
		btncancel.setOnClickListener(new DeleteCancelClickListener(this));
		activity.deleteDialog.show();

		// Returning false leaves the long press unconsumed.
		return false;
	}

}
