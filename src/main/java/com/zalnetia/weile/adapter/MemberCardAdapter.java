/*
 * Shows member cards from a MemberCardListEntity. Each row gets the member name, with the member
 * number in parentheses when present, the card number, level, balance, the last-consumption day
 * and the card icon. setCards replaces the data and redraws the list. getView inflates a row only
 * when none is recycled and looks up its views through ViewHolderUtils on each bind. The card is
 * stored as the logo view's tag.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.MemberCardEntity;
import com.zalnetia.weile.entity.MemberCardListEntity;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.ScreenUtils;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.ViewHolderUtils;
import com.zalnetia.weile.widget.CricleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 
 * 会员卡包适配器
 */
public class MemberCardAdapter extends BaseAdapter {

	private Context context;
	private MemberCardListEntity cards;
	private LayoutInflater inflater;
	/**
	 * 12dp converted to pixels for this screen density, computed once at construction.
	 */
	private int margin = 0;

	public MemberCardAdapter(Context context, MemberCardListEntity cards) {
		this.context = context;
		this.cards = cards;
		this.margin = ScreenUtils.dpToPxInt(context, 12.0f);
	}
    /**
     * Parses with "yyyy-MM-dd" and formats the result again. DateFormat.parse(String) does not
     * have to consume the whole text, so a value with a time after the day part comes back as just
     * the day part. Text that cannot be parsed prints a stack trace and returns null.
     */
    public String formatDate(String datestr){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        String format1=null;
        try {
           format1=format.format(format.parse(datestr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format1;
    }
	public void setCards(MemberCardListEntity cards) {
		this.cards = cards;
		notifyDataSetChanged();
	}

	public int getCount() {
		// A null list counts as empty. The cards object itself must not be null.
		return cards.getList() == null ? 0 : cards.getList().size();
	}

	/**
	 * Returns the position, not the card.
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
			convertView = LayoutInflater.from(context).inflate(R.layout.mr_list_item_member_card, parent, false);
		}
		CricleImageView memberLogo = ViewHolderUtils.get(convertView, R.id.mr_list_item_CricleImageView_memberLogo);
		TextView memberName = ViewHolderUtils.get(convertView, R.id.mr_list_item_TextView_memberName);
		TextView level = ViewHolderUtils.get(convertView, R.id.mr_list_item_TextView_level);
		TextView cardNo = ViewHolderUtils.get(convertView, R.id.mr_list_item_TextView_cardNo);
		TextView balance = ViewHolderUtils.get(convertView, R.id.mr_list_item_TextView_balance);
		TextView lastConsume = ViewHolderUtils.get(convertView, R.id.mr_list_item_TextView_lastConsume);
		MemberCardEntity card = cards.getList().get(position);
		// An empty member number shows the name alone. Otherwise the name is followed by the
		// number in parentheses.
		if(StringUtils.isEmpty(card.getMemberNO())){
			memberName.setText(card.getMemberName());
		}else{
			memberName.setText(card.getMemberName()+"("+card.getMemberNO()+")");
		}
		cardNo.setText("卡号："+card.getNO());
		level.setText(card.getLevelName());
		// The stored amount is passed as a string to Arith.divString with "1000", a scale of 2 and
		// the format "%.2f". MerchantGoodsAdapter formats prices with the same call.
		balance.setText("余额：" + Arith.divString(String.valueOf(card.getAmount()), "1000", 2, "%.2f"));
		if(!StringUtils.isEmpty(card.getModifyTime())){
			// Both this sentinel text and an empty time lead to the same not-consumed label. Any
			// other value is run through formatDate.
			if(card.getModifyTime().equals("无消费")){
				lastConsume.setText("最新消费：未消费");
			}else{
				lastConsume.setText("最新消费："+formatDate(card.getModifyTime()));
			}
		}else{
			lastConsume.setText("最新消费：未消费");
		}
		// The icon is set from the URL when present, otherwise cleared.
		if (!StringUtils.isEmpty(card.getIconUrl())) {
			memberLogo.setImageURI(Uri.parse(card.getIconUrl()));
		} else {
			memberLogo.setImageURI((Uri) null);
		}
		// The tag lets code that holds the logo view get the bound card back.
		memberLogo.setTag(card);
		return convertView;
	}
}
