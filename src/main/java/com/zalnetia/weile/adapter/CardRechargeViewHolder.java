/*
 * Holds the two text views of a recharge row so that recycled rows can be refilled without calling
 * findViewById again.
 */
package com.zalnetia.weile.adapter;

import android.widget.TextView;

class CardRechargeViewHolder {
    final CardRechargeAdapter owner;
    CardRechargeViewHolder(CardRechargeAdapter owner) {
        this.owner = owner;
    }
    TextView indexLabel;
    TextView comboLabel;
}
