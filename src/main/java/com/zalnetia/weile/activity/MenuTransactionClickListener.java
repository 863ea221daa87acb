/*
 * Click handler that disables the transaction screen's text button, then opens
 * ManagementGoodsActivity through MenuTransaction's startActivity(Class) helper.
 */
package com.zalnetia.weile.activity;

import android.view.View;

class MenuTransactionClickListener implements View.OnClickListener {

    final MenuTransaction transaction;

    MenuTransactionClickListener(MenuTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public void onClick(View v) {
        transaction.text_btn.setClickable(false);
        transaction.startActivity(ManagementGoodsActivity.class);
    }
}
