/*
 * Lists messages from a MessageEntity. Each row gets the receive date, the content and a
 * payment-status label looked up by message type. setMessages replaces the data and redraws the
 * list. Rows are inflated only when none is recycled, and their views are found through
 * ViewHolderUtils on every bind.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.MessageEntity;
import com.zalnetia.weile.uitl.ScreenUtils;
import com.zalnetia.weile.uitl.ViewHolderUtils;

import java.util.HashMap;

/**
 * 
 * 消息适配器
 */
public class MessageAdapter extends BaseAdapter {
	/**
	 * Maps a message type to a payment-status label. Only types 0 and 1 have entries, and the
	 * labels begin with a space.
	 */
	private static HashMap<Integer, String> payStatusMap = new HashMap<Integer, String>();

	static {
		payStatusMap.put(0, " 付款未完成");
		payStatusMap.put(1, " 付款完成");
	}

	private Context context;
	private MessageEntity messages;
	private LayoutInflater inflater;
	/**
	 * 12dp converted to pixels, computed once at construction.
	 */
	private int margin = 0;

	public MessageAdapter(Context context, MessageEntity messages) {
		this.context = context;
		this.messages = messages;
		this.margin = ScreenUtils.dpToPxInt(context, 12.0f);
	}

	public void setMessages(MessageEntity messages) {
		this.messages = messages;
		notifyDataSetChanged();
	}

	public int getCount() {
		// A null list counts as empty. The messages object itself must not be null.
		return messages.getList() == null ? 0 : messages.getList().size();
	}

	/**
	 * Returns the position, not the message.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// TODO 没优化
			if (inflater == null) {
				inflater = LayoutInflater.from(context);
			}
			convertView = LayoutInflater.from(context).inflate(R.layout.mr_list_item_message, parent, false);
		}

		TextView payDate = ViewHolderUtils.get(convertView, R.id.mr_list_item_TextView_payDate);
		TextView payContent = ViewHolderUtils.get(convertView, R.id.mr_list_item_TextView_payContent);
		TextView payStatus = ViewHolderUtils.get(convertView, R.id.mr_list_item_TextView_payStatus);
		TextView payDetail = ViewHolderUtils.get(convertView, R.id.mr_list_item_TextView_payDetail);
		MessageEntity.MessageConten message = messages.getList().get(position);

		payDate.setText(message.getReceiveDate());
		payContent.setText(message.getContent());

		// A message type other than 0 or 1 gets null from the map.
		payStatus.setText(payStatusMap.get(message.getMessageType()));
		// The tag lets code that holds the status view get the bound message back.
		payStatus.setTag(message);
		return convertView;
	}
}
