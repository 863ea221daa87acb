package com.zalnetia.weile.widget;

import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.weile.activity.MemberDetail;

/**
 * Picks the level to adjust to: marks it in the grid, allows OK and names the change in
 * tv_comment.
 */
class MemberLevelItemClickListener implements AdapterView.OnItemClickListener {

	final AdjustmentLevelDialog dialog;

	MemberLevelItemClickListener(AdjustmentLevelDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dialog.gridViewAdapter.setSelectedPosition(position);
		dialog.gridViewAdapter.notifyDataSetChanged();
		dialog.click = true;
		if (dialog.mContext instanceof MemberDetail) {
			dialog.tv_comment.setText("将该会员等级 【" + ((MemberDetail) dialog.mContext).getDetailEntity().getLevelName()
					+ "】 调整成 【" + dialog.memberTypeListEntity.getLevels().get(position).getLevelName() + "】");
		}
	}
}
