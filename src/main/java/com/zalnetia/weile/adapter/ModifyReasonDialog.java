/*
 * Shows an item's modification reason and, from viewActionInit, starts the merge activity for that
 * item's card type. The activity gets a new entity with source 1 and the item's numeric id as
 * source id.
 */
package com.zalnetia.weile.adapter;

import android.app.Activity;
import android.content.Context;

import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.CardCouponMergeActivity;
import com.zalnetia.weile.activity.CardVipMergeActivity;
import com.zalnetia.weile.activity.CardVoucherMergeActivity;
import com.zalnetia.weile.entity.CardCouponInfoEntity;
import com.zalnetia.weile.entity.CardTicketItem;
import com.zalnetia.weile.entity.CardVipInfoEntity;
import com.zalnetia.weile.entity.CardVoucherInfoEntity;
import com.zalnetia.weile.widget.UiAlertViewDialog;

public final class ModifyReasonDialog extends UiAlertViewDialog {

    private Context context;
    private CardTicketItem ticketItem;

    public ModifyReasonDialog(Context context, String message, CardTicketItem ticketItem) {
        super(context, "整改原因", message, R.layout.dialog_modify_reason);
        this.context = context;
        this.ticketItem = ticketItem;
    }

    @Override
    public void viewActionInit() {

        // getCardType() must not be null, since equals is called on it; types other than the three
        // handled start nothing.
        String cardType = ticketItem.getCardType();

        if(cardType.equals("1")){
            CardVoucherInfoEntity voucher = new CardVoucherInfoEntity();
            voucher.setSource(1);
            voucher.setSourceId(ticketItem.getIdAsInt());
            // context is cast to Activity for launchForResult, so the dialog must be built with an
            // Activity context; every branch uses request code 2.
            CardVoucherMergeActivity.launchForResult((Activity)context, 2, voucher);
        } else if(cardType.equals("2")){
            CardCouponInfoEntity coupon = new CardCouponInfoEntity();
            coupon.setSource(1);
            coupon.setSourceId(ticketItem.getIdAsInt());
            CardCouponMergeActivity.launchForResult((Activity)context, 2, coupon);
        } else if(cardType.equals("5")){
            CardVipInfoEntity vip = new CardVipInfoEntity();
            vip.setSource(1);
            vip.setSourceId(ticketItem.getIdAsInt());
            CardVipMergeActivity.launchForResult((Activity)context, 2, vip);
        }
    }
}
