/*
 * Opens TradingResults for a tapped transaction, passing its flowId and its card type, which
 * SafetyUitl.tryInt turns into an int.
 */
package com.zalnetia.weile.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.TradingResults;
import com.zalnetia.weile.entity.TransactionEntity.TransactionInfo;
import com.zalnetia.weile.uitl.SafetyUitl;

class TransactionItemClickListener implements AdapterView.OnItemClickListener {
    final TransactionFragment fragment;

    TransactionItemClickListener(TransactionFragment transactionFragment) {
        fragment = transactionFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 第0项是列表头部
        if (position == 0)
            return;
        // A missing or empty list ignores the tap.
        if (fragment.transactionEntity == null || fragment.transactionEntity.list == null || fragment.transactionEntity.list.size() == 0)
            return;
        // Row 0 is the header, so row 1 maps to the first record at index 0.
        TransactionInfo txr = fragment.transactionEntity.list.get(position - 1);
        Intent intent = new Intent(fragment.getActivity(), TradingResults.class);
        intent.putExtra("CardID", txr.flowId);
        intent.putExtra("CardType", SafetyUitl.tryInt(txr.cardType));

        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.silde_scare_big_out);
    }
}
