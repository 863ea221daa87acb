/*
 * Maps the type codes "1", "2" and "5" to card background drawable resource ids, filling all three
 * entries in its constructor.
 */
package com.zalnetia.weile.adapter;

import java.util.HashMap;
import com.zalnetia.weile.R;

final class TransactionRecordsAdapter$1 extends HashMap<String, Integer> {
    TransactionRecordsAdapter$1() {
        this.put("1", Integer.valueOf(R.drawable.card_bg_preferential));
        this.put("2", Integer.valueOf(R.drawable.card_bg_voucher));
        this.put("5", Integer.valueOf(R.drawable.card_bg_member));
    }
}
