/*
 * Shows strings as a strip of joined tags: with several items the first gets the left-end shape,
 * the last the right-end shape and the rest the middle shape, while a lone item gets the full-tag
 * shape.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.uitl.ViewHolder;

import java.util.List;

public class TextItemAdapter extends CommonAdapter<String> {

	public TextItemAdapter(Context context, List<String> items) {
		super(context, items, R.layout.item_user_tag);

	}


	@Override
	public void convert(ViewHolder helper, String item) {
		TextView mTextView=(TextView) helper.getView(R.id.text_item_textview);
		if (items.size()>1) {
			// position is inherited from CommonAdapter; with three items, positions 0, 1 and 2 get
			// the left, middle and right shapes.
			if (position==0) {
				mTextView.setBackgroundResource(R.drawable.ic_shape_lift_tag);
			}else if (position==(items.size()-1)) {
				mTextView.setBackgroundResource(R.drawable.ic_shape_right_tag);
			}else {
				mTextView.setBackgroundResource(R.drawable.ic_shape_middle_tag);
			}
		}else {
			mTextView.setBackgroundResource(R.drawable.ic_shape_full_tag);
		}
		mTextView.setText(item);
	}


}
