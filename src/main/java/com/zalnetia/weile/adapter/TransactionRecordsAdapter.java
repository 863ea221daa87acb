/*
 * Feeds a list view with one row per transaction in a TransactionEntity. A row shows the member
 * nickname, the approval date, an amount, a card type badge and a cancelled or successful state.
 * The badge background comes from a static map keyed by card type, while the badge text and the
 * amount depend on the type. setEntity swaps the data and refreshes the list.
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
import com.zalnetia.weile.entity.TransactionEntity;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.SafetyUitl;
import com.zalnetia.weile.uitl.ViewHolderUtils;

import java.util.HashMap;

public class TransactionRecordsAdapter extends BaseAdapter {
    /**
     * Five card type keys, each mapped to a badge drawable; getView looks up the type of every row
     * here.
     */
    private static HashMap<String, Integer> cardTypeBackgrounds = new HashMap<String, Integer>(){
        {
            put("1", Integer.valueOf(R.drawable.background_cupid));
            put("2", Integer.valueOf(R.drawable.background_crorder));
            put("3", Integer.valueOf(R.drawable.background_cash));
            put("4", Integer.valueOf(R.drawable.background_weile));
            put("5", Integer.valueOf(R.drawable.background_vip));
        }
    };

    private Context context;
    private TransactionEntity entity;

    private LayoutInflater inflater;

    public TransactionRecordsAdapter(Context context, TransactionEntity entity){
        this.context = context;
        this.entity = entity;
    }

    public void setEntity(TransactionEntity entity){
        this.entity = entity;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null entity, a null list and an empty list all count as zero rows.
        if(entity == null || entity.list == null || entity.list.size() == 0)
            return 0;
        return entity.list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the transaction; callers index entity.list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; a new row is inflated only otherwise.
        if(convertView == null){
            if(inflater == null){
                inflater = LayoutInflater.from(context);
            }
            convertView = LayoutInflater.from(context).inflate(R.layout.item_transaction_records, parent, false);
        }
        TextView memberNickText = ViewHolderUtils.get(convertView, R.id.name_text);
        TextView consumeAmountText = ViewHolderUtils.get(convertView, R.id.text_consume_amount);
        TextView transactionDateText = ViewHolderUtils.get(convertView, R.id.text_transaction_date);
        TextView transactionStateText = ViewHolderUtils.get(convertView, R.id.text_transaction_state);
        TextView cardTypeText = ViewHolderUtils.get(convertView, R.id.text_card_type);

        TransactionEntity.TransactionInfo info = entity.list.get(position);
        // info.cardType must be one of the map's keys: an unknown or null type makes get return
        // null, and intValue then throws.
        cardTypeText.setBackgroundResource(cardTypeBackgrounds.get(info.cardType).intValue());
        memberNickText.setEllipsize(TextUtils.TruncateAt.END);
        transactionDateText.setText(info.approvalDate);
        memberNickText.setText(info.memberNick);
        double amount = SafetyUitl.trydouble(info.amount, 0);
        double amountCash = SafetyUitl.trydouble(info.amountCash, 0);
        // Default amount: amount plus amountCash, each parsed with 0 as fallback, divided by 1000
        // through Arith to two decimals. Type 1 rows overwrite it below.
        consumeAmountText.setText("+" + Arith.divString("" + (amount + amountCash), "1000", 2, "%.2f"));

        // Only types 1, 2 and 5 set badge text; other values leave the text view as it was.
        switch(SafetyUitl.tryInt(info.cardType)){
            case 1:
                if(!TextUtils.isEmpty(info.preferentialName)) {
                    cardTypeText.setText(info.preferentialName);
                    // A type 1 row with a preferential name shows a count of one instead of an
                    // amount.
                    consumeAmountText.setText("+1张");
                } else {
                    cardTypeText.setText("\u00A5" + Arith.customOutdivString(info.cardValue, "1000", 2));
                    // Without that name the badge shows the card value, and the amount uses amount
                    // alone, without amountCash.
                    consumeAmountText.setText("+" + Arith.divString(info.amount, "1000", 2, "%.2f"));
                }
                break;
            case 2:
                cardTypeText.setText("\u00A5" + Arith.customOutdivString(info.cardValue, "1000", 2));
                break;
            case 5:
                if(!TextUtils.isEmpty(info.levelName)) {
                    cardTypeText.setText(info.levelName);
                } else {
                    cardTypeText.setText("会员卡");
                }
                break;
        }
        // Only the exact string 0 counts as cancelled and is shown in red; any other value, null
        // included, is shown as successful in green.
        boolean result = "0".equals(info.approvalResult);
        transactionStateText.setText(result ? "交易取消" : "交易成功");
        transactionStateText.setTextColor(context.getResources().getColor(result ? R.color.red : R.color.green));
        return convertView;
    }
}
