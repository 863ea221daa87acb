/*
 * Applies each transaction-list reply to its TransactionFragment. It stops the list animations and
 * settles pageIndex through ErrorHandler.pageAfter. Then, by msg.what, it shows a failure toast,
 * merges the rows into transactionEntity, or installs a retry listener and shows the load error.
 */
package com.zalnetia.weile.fragment;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.TransactionEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

class TransactionHandler extends Handler {
    final TransactionFragment fragment;

    TransactionHandler(TransactionFragment transactionFragment) {
        fragment = transactionFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.stopLoading();
        // Must come before the switch, because the page-1 test below reads the adjusted value.
        fragment.pageIndex = ErrorHandler.getInstance().pageAfter(msg, fragment.pageIndex);
        switch (msg.what) {
            case ConstantValues.GET_DATA_FAILURE:
                fragment.loadDataView.closed(LoadResponse.Fail);
                ToastUitl.showToast(fragment.getActivity(), (String) msg.obj);
                break;
            case ConstantValues.GET_DATA_SUCCESS: {
                fragment.loadDataView.closed(LoadResponse.Sucess);
                TransactionEntity mEntity = (TransactionEntity) msg.obj;
                LogUitl.SystemOut("mEntity = " + JSON.toJSONString(mEntity));
                // Load-more turns off on a single-page result or a short page: for status 0 with
                // pageSize 80, a reply of 50 rows turns it off.
                if ((mEntity.totalPage == 1) || (mEntity.list.size() < fragment.pageSize)) {
                    fragment.listView.setPullLoadEnable(false);
                }
                if (fragment.pageIndex == 1) {
                    // Page 1 takes the new entity whole, dropping earlier rows.
                    fragment.transactionEntity = mEntity;
                } else {
                    // Later pages keep the existing entity, update its count and totalPage, and
                    // append the new rows.
                    fragment.transactionEntity.count = mEntity.count;
                    fragment.transactionEntity.totalPage = mEntity.totalPage;
                    fragment.transactionEntity.list.addAll(mEntity.list);
                }
                fragment.adapter.setEntity(fragment.transactionEntity);
                break;
            }
            case ConstantValues.GET_DATA_NETFAILURE:
                // A retry goes through onRefresh and restarts from page 1; here msg.obj holds an
                // Integer error code.
                fragment.loadDataView.setOnResponseImageClickListener(new TransactionRetryListener(this));
                ErrorHandler.getInstance().handleLoadError(fragment.getActivity(), ((Integer) msg.obj).intValue(), fragment.loadDataView);
                break;
            default:
                break;
        }
    }
}
