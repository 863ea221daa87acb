/*
 * Turns a stock number typed into the count dialog into an increase or decrease request for the
 * owner's item, and sends it with the owner's handler.
 */
package com.zalnetia.weile.adapter;

import android.view.View;
import android.widget.EditText;

import com.zalnetia.weile.net.request.RequestManager;

class StockCountClickListener implements View.OnClickListener {

    final CardTicketViewHolder owner;

    StockCountClickListener(CardTicketViewHolder ctvh){ this.owner = ctvh; }

    @Override
    public void onClick(View v) {
        EditText et = (EditText)v;

        // Ignores empty or non-numeric input.
        int modifyCount;
        try {
            modifyCount = Integer.parseInt(et.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Writes back the parsed form, so input such as 007 is shown as 7.
        et.setText(String.valueOf(modifyCount));

        // The stored stock count must be a plain integer string, or parseInt throws.
        int currentCount = Integer.parseInt(owner.ticketItem.getStockCount());
        // Example: stock 10 and entry 7 send action type 0, count 3 and target 7; entry 15 sends
        // type 1, count 5 and target 15. An unchanged value sends nothing.
        if(modifyCount != currentCount){
            String actionType = modifyCount > currentCount ? "1" : "0";
            String actionCount = String.valueOf(Math.abs(modifyCount - currentCount));

            RequestManager.getInstance().requestCardOperation(owner.nameText.getContext(),
                    owner.ticketItem.getCardType(),
                    owner.ticketItem.getId(),
                    actionType,
                    actionCount,
                    String.valueOf(modifyCount),
                    owner.handler);
        }
    }
}
