/*
 * Applies each withdrawal-record reply to its ProductDrawMoneyFragment. A network failure goes to
 * ErrorHandler, and a success appends the rows and advances the page. Every other code, including
 * a request failure, shows the fail state with msg.obj as the toast text.
 */
package com.zalnetia.weile.fragment;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.ProductDrawMoneyList;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

class ProductDrawMoneyHandler extends Handler {
    final ProductDrawMoneyFragment fragment;

    ProductDrawMoneyHandler(ProductDrawMoneyFragment productDrawMoneyFragment) {
        fragment = productDrawMoneyFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.stopLoading();
        switch (msg.what) {
            case ConstantValues.GET_DATA_NETFAILURE:
                ErrorHandler.getInstance().handleLoadError(fragment.getActivity(), (Integer) msg.obj, fragment.loadDataView);
                break;
            case ConstantValues.GET_DATA_SUCCESS:
                fragment.loadDataView.closed(LoadResponse.Sucess);
                fragment.tempList.clear();
                // Page 1 replies clear the old rows first, so a refresh replaces the list instead
                // of growing it.
                if (fragment.pageNo == 1) {
                    fragment.drawMoneyList.clear();
                }
                ProductDrawMoneyList responseList = (ProductDrawMoneyList) msg.obj;
                fragment.tempList = responseList.getAdvList();
                // Load-more stays on only after a full page: with pageSize 20, a reply of 20 rows
                // keeps it on and a reply of 7 rows turns it off.
                if (fragment.pageSize > fragment.tempList.size()) {
                    fragment.listView.setPullLoadEnable(false);
                } else {
                    fragment.listView.setPullLoadEnable(true);
                }
                fragment.drawMoneyList.addAll(fragment.tempList);
                fragment.adapter.notifyDataSetChanged();
                // Advanced only on success, so the next onLoadMore asks for the following page;
                // after the first page pageNo is 2.
                fragment.pageNo = (1 + fragment.pageNo);
                break;
            default:
                fragment.loadDataView.closed(LoadResponse.Fail);
                ToastUitl.showToast(fragment.getActivity(), msg.obj.toString());
                break;
        }
        super.handleMessage(msg);
    }
}
