/*
 * Applies each order-query reply to its MenuOrderFragment. It stops the list animations and lets
 * ErrorHandler.pageAfter settle the page number. Then, depending on msg.what, it shows a failure,
 * merges the rows, or sets up a retry.
 */
package com.zalnetia.weile.fragment;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.entity.MerchantMenuOrderListEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

class MenuOrderHandler extends Handler {
    final MenuOrderFragment fragment;

    MenuOrderHandler(MenuOrderFragment menuOrderFragment) {
        fragment = menuOrderFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.stopLoading();
        // Runs before the switch, so the page-1 test below sees the adjusted page number.
        fragment.pageIndex = ErrorHandler.getInstance().pageAfter(msg, fragment.pageIndex);
        switch (msg.what) {
            case ConstantValues.GET_DATA_FAILURE:
                fragment.loadDataView.closed(LoadResponse.Fail);
                ToastUitl.showToast(fragment.getActivity(), (String) msg.obj);
                break;
            case ConstantValues.GET_DATA_SUCCESS: {
                fragment.loadDataView.closed(LoadResponse.Sucess);
                MerchantMenuOrderListEntity entity = (MerchantMenuOrderListEntity) msg.obj;
                // A reply with a null entity or a null list skips the merge, leaving the loading
                // view closed as a success and the list unchanged.
                if (entity != null && entity.getOrderList() != null) {
                    // A page shorter than pageSize is taken as the last one: with 20 per page, a
                    // reply of 13 rows turns load-more off.
                    if (entity.getOrderList().size() < fragment.pageSize) {
                        fragment.listView.setPullLoadEnable(false);
                    }
                    if (fragment.pageIndex == 1) {
                        // 点餐指引的显示条件，当前不做处理
                        if (fragment.position == 1 && fragment.getUserVisibleHint() && fragment.firstLoad && fragment.position == 1
                                && PreferenceUtil.getBoolean(fragment.getActivity(), "isFirst", false)
                                && !PreferenceUtil.getBoolean(fragment.getActivity(), "isShowMenuGuide", false)
                                && entity.getOrderList().size() >= 1) {
                        }
                        // Page 1 replaces the whole entity, dropping rows from earlier pages.
                        fragment.menuOrderList = entity;
                    } else {
                        //加载更多
                        fragment.menuOrderList.getOrderList().addAll(entity.getOrderList());
                    }
                    fragment.firstLoad = false;
                    fragment.adapter.updateOrders(fragment.menuOrderList); //更新界面
                }
                break;
            }
            case ConstantValues.GET_DATA_NETFAILURE:
                // A retry goes through onRefresh, so it restarts from page 1; here msg.obj holds
                // an Integer error code.
                fragment.loadDataView.setOnResponseImageClickListener(new MenuOrderRetryClickListener(this));
                ErrorHandler.getInstance().handleLoadError(fragment.getActivity(), ((Integer) msg.obj).intValue(), fragment.loadDataView);
                break;
            default:
                break;
        }
    }
}
