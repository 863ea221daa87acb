/*
 * Lists member levels from a MemberTypeListEntity as single-choice rows. The choice is kept only
 * as an index in selectedPosition, set directly by setSelectedPosition or by selectLevel matching
 * a level number. getView paints that index with the checked background, white text and a visible
 * check icon, and every other row as unchecked. getSelectedLevelId reads the level id at that
 * index, so it relies on the index being valid for the current data.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.LeveL;
import com.zalnetia.weile.entity.MemberTypeListEntity;
import com.zalnetia.weile.uitl.StringUtils;

public class MemberLevelAdapter extends BaseAdapter {
	private Context context;
	private MemberTypeListEntity levelData;
	private LayoutInflater inflater;
	
	/**
	 * -1 means nothing is selected; getSelectedLevelId must not be called then, as the list lookup
	 * with -1 throws.
	 */
	private int selectedPosition = -1;
	
	public MemberLevelAdapter(Context context, MemberTypeListEntity levelData ) {
		this.context = context;
		this.levelData = levelData;
	}
	
	/**
	 * 获取当前选中项的参数
	 */
	public int getSelectedLevelId() {
		return levelData.getLevels().get(selectedPosition).getLevelId();
	}
	
	/**
	 * 设置选中项
	 * @param position 索引从0开始
	 */
	public void setSelectedPosition(int position) {
		// Does not refresh the list, so the caller must trigger a redraw for the new row to show
		// as checked.
		selectedPosition =  position;
	}
	
	public void setData(MemberTypeListEntity levelData) {
		this.levelData = levelData;
		notifyDataSetChanged();
	}
	
	/**
	 * Scans every level; with duplicate level numbers the last match wins, and with no match the
	 * old index stays. The passed data is not stored and the list is not refreshed.
	 */
	public void selectLevel(MemberTypeListEntity levelData, int selectedLevel) {
		for (int i = 0; i < levelData.getLevels().size(); i++) {
			if (levelData.getLevels().get(i).getLevel() == selectedLevel) {
				selectedPosition = i;
			}
		}
	}
	
	@Override
	public int getCount() {
		// Null data or a null level list gives an empty list.
		if (null != levelData && null != levelData.getLevels()) {
			return levelData.getLevels().size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the level entity.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LevelViewHolder holder;
		// A new row gets a LevelViewHolder stored as its tag; a recycled row reads it back.
		if (convertView == null) {
			if (inflater == null) {
				inflater = LayoutInflater.from(context);
			}
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fragment_member_type_select_item, parent, false);
			holder = new LevelViewHolder();
			holder.container = (RelativeLayout) convertView.findViewById(R.id.member_level_select_container);
			holder.checkIcon = (ImageView) convertView.findViewById(R.id.member_level_select_check);
			holder.levelNameView = (TextView) convertView.findViewById(R.id.member_level_select_name);
			convertView.setTag(holder);
		}else{
			holder = (LevelViewHolder) convertView.getTag();
		}
		LeveL levelItem  = levelData.getLevels().get(position);
		holder.levelNameView.setText(levelItem.getLevelName());
		if (selectedPosition == position) {
			holder.container.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_xml_radion_checked));
			// Recolors the whole name, from index 0 to its length, through StringUtils.
			StringUtils.setTextColor(holder.levelNameView, 0, holder.levelNameView.getText().toString().length(), context.getResources().getColor(R.color.white));
			holder.checkIcon.setVisibility(View.VISIBLE);
		}else{
			holder.container.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_xml_radion_uncheck));
			StringUtils.setTextColor(holder.levelNameView, 0, holder.levelNameView.getText().toString().length(), context.getResources().getColor(R.color.c_eeeeee));
			holder.checkIcon.setVisibility(View.INVISIBLE);
		}
		
		return convertView;
	}

}
