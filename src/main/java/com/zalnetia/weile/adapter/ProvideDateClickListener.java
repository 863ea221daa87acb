/*
 * Handles a date picked in the provide date dialog. It reads the date from the clicked view's tag
 * and may compute a new effective date one month after it. It then sends the change request with
 * the owner's handler.
 */
package com.zalnetia.weile.adapter;

import android.view.View;
import android.widget.TextView;

import com.zalnetia.weile.net.request.RequestManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class ProvideDateClickListener implements View.OnClickListener {

    final CardTicketViewHolder owner;

    ProvideDateClickListener(CardTicketViewHolder ctvh){ this.owner = ctvh; }

    @Override
    public void onClick(View v) {
        // The clicked view must be a TextView whose tag is a date string in the format parsed
        // below.
        TextView selectedView = (TextView)v;
        String date = (String) selectedView.getTag();
        String effectiveDate = owner.ticketItem.getEffectiveDate();

        // With no effective date nothing is adjusted. A parse failure is printed and also skips
        // the adjustment, but the request is still sent.
        if (effectiveDate != null) {
            try{
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:SS");

                Date effectiveFormatedDate = sdf.parse(effectiveDate);
                Date selectedFormatedDate = sdf.parse(date);

                Calendar effectiveCal = Calendar.getInstance();
                effectiveCal.setTime(effectiveFormatedDate);

                Calendar selectedCal = Calendar.getInstance();
                selectedCal.setTime(selectedFormatedDate);

                // Effective date before the new provide end date: move it to one month after that date
                if(effectiveCal.before(selectedCal)){
                    selectedCal.add(Calendar.MONTH, 1);
                    // Kept on the holder so updateProvideDateEnd can apply it to the item after
                    // success.
                    owner.pendingEffectiveDate = sdf.format(selectedCal.getTime());
                }

            }catch(Exception e) {
                e.printStackTrace();
            }

        }

        // Sends the chosen date as the new provide end, along with the existing provide begin date
        // and the owner's current pendingEffectiveDate.
        RequestManager.getInstance().requestCardAction(owner.nameText.getContext(),
                owner.ticketItem.getCardType(),
                owner.ticketItem.getId(),
                owner.ticketItem.getName(),
                owner.ticketItem.getProvideDateBegin(),
                date,
                owner.pendingEffectiveDate,
                owner.handler );
    }
}
