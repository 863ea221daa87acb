/*
 * Shows withdrawal records as list rows. getView gives each newly inflated row a
 * DrawMoneyViewHolder kept as the view's tag, and bindItem then clears all five fields and fills
 * those whose source value is non-empty. The amount goes through Arith.divString with "1000" and a
 * two-decimal format and gets a yen sign; the submit time is formatted by TimeUtils. Status codes
 * map to a colored label and the account group to a private or company label.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.ProductDrawMoney;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.TimeUtils;

import java.util.ArrayList;

public class ProductDrawMoneyAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<ProductDrawMoney> items;

	public ProductDrawMoneyAdapter(Context context, ArrayList<ProductDrawMoney> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Each field is set only when non-empty. Otherwise the field is shown empty.
	 */
	public void bindItem(DrawMoneyViewHolder viewHolder, ProductDrawMoney item) {
		// Rows are recycled, so clearing first stops a reused row from keeping the previous
		// record's text in fields that are empty for this one.
		viewHolder.nameView.setText("");
		viewHolder.amountView.setText("");
		viewHolder.timeView.setText("");
		viewHolder.statusView.setText("");
		viewHolder.accountGroupView.setText("");
		if (!TextUtils.isEmpty(item.getName())) {
			viewHolder.nameView.setText(item.getName());
		}
		if (!TextUtils.isEmpty(item.getDrawMoney())) {
			viewHolder.amountView.setText("\u00a5" + Arith.divString(item.getDrawMoney(), "1000", 2, "%.2f"));
		}
		if (!TextUtils.isEmpty(item.getDrawSubmitTime())) {
			viewHolder.timeView.setText(TimeUtils.getTime(item.getDrawSubmitTime()));
		}
		if (!TextUtils.isEmpty(item.getDrawStatus())) {
			// Status "0", "1" and "2" set both text and color. Any other value shows no status
			// text.
			if ("0".equals(item.getDrawStatus())) {
				viewHolder.statusView.setText("\u5f85\u5ba1\u6838");//待审核
				viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.c_666666));
			} else if ("1".equals(item.getDrawStatus())) {
				viewHolder.statusView.setText("\u5df2\u652f\u4ed8");//已支付
				viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.c_f2a55a));
			} else if ("2".equals(item.getDrawStatus())) {
				viewHolder.statusView.setText("\u672a\u901a\u8fc7");//未通过
				viewHolder.statusView.setTextColor(context.getResources().getColor(R.color.c_ff6f0a));
			}
		}
		if (!TextUtils.isEmpty(item.getDrawAccountGroup())) {
			// "1" means a private account; any other non-empty value is shown as a company
			// account.
			if ("1".equals(item.getDrawAccountGroup())) {
				viewHolder.accountGroupView.setText("(\u79c1\u4eba\u8d26\u6237)");//私人账户
			} else {
				viewHolder.accountGroupView.setText("(\u516c\u53f8\u8d26\u6237)");//公司账户
			}
		}
	}

	@Override
	public int getCount() {
		// items must be non-null.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductDrawMoney item = items.get(position);
		if (convertView == null) {
			DrawMoneyViewHolder viewHolder = new DrawMoneyViewHolder(this);
			// Inflated with no parent, so the XML root's layout params are not applied against the
			// list.
			convertView = LayoutInflater.from(context).inflate(R.layout.draw_money_list_item, null);
			viewHolder.accountGroupView = (TextView) convertView.findViewById(R.id.account_group_type);
			viewHolder.amountView = (TextView) convertView.findViewById(R.id.amount_view);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.draw_time);
			viewHolder.statusView = (TextView) convertView.findViewById(R.id.draw_status);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.draw_account);
			convertView.setTag(viewHolder);
		}
		// The tag is always present here: set just above for a new row, or set when a recycled row
		// was first inflated.
		bindItem((DrawMoneyViewHolder) convertView.getTag(), item);
		return convertView;
	}
}
