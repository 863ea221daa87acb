/*
 * Receives network results for the goods management screen on the main thread. On success it
 * closes the loading view, hides rl_layout and branches on arg1: 10086 merges a page into the main
 * goods list and 10089 merges a page into the search list, and each then pushes the merged entity
 * to its adapter. Paging state sits in the activity fields mCurrentPage, searchCurrentPage,
 * hasNext and search, which this handler reads and updates. A network failure closes the loader as
 * failed and hands the message to ErrorHandler; a plain failure shows a toast.
 */
package com.zalnetia.weile.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zalnetia.weile.R;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.entity.MerchantMenuGoodsEntity;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

import java.util.ArrayList;

class ManagementGoodsHandler extends Handler {
    final ManagementGoodsActivity ManagementGoodsActivity;

    ManagementGoodsHandler(ManagementGoodsActivity activity) {
        ManagementGoodsActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case ConstantValues.GET_DATA_SUCCESS:
                ManagementGoodsActivity.loadDataView.closed(LoadResponse.Sucess);
                ManagementGoodsActivity.rl_layout.setVisibility(View.GONE);
                // Every inner case returns, so the onRefreshComplete at the end of the method runs
                // only for failure codes and for what values with no case.
                switch (msg.arg1) {
                    case 10086:
                        ManagementGoodsActivity.lv_managent_specialty.stopRefresh();
                        MerchantMenuGoodsEntity merchantMenuGoodsEntity = (MerchantMenuGoodsEntity) msg.obj;
                        // A null entity or null list skips the merge, the adapter update and
                        // s_listview.onRefreshComplete, although stopRefresh above has already
                        // run.
                        if (merchantMenuGoodsEntity != null && merchantMenuGoodsEntity.goodsList != null) {
                            // Page 1 replaces the accumulated list and later pages append to it:
                            // page 1 with 20 items followed by page 2 with 7 gives 27 rows.
                            if (ManagementGoodsActivity.merchantMenuGoodsEntity.goodsList == null || ManagementGoodsActivity.mCurrentPage == 1) {
                                ManagementGoodsActivity.merchantMenuGoodsEntity.goodsList = new ArrayList<>();
                            }
                            ManagementGoodsActivity.merchantMenuGoodsEntity.goodsList.addAll(merchantMenuGoodsEntity.goodsList);
                            // A page with fewer than 20 items counts as the last page, so hasNext
                            // becomes false and pull-up loading is disabled. A page of exactly 20
                            // keeps pull-up enabled.
                            if (merchantMenuGoodsEntity.goodsList.size() < 20) {
                                ManagementGoodsActivity.hasNext = false;
                                ManagementGoodsActivity.lv_managent_specialty.setPullLoadEnable(false);
                            } else {
                                ManagementGoodsActivity.lv_managent_specialty.setPullLoadEnable(true);
                                ManagementGoodsActivity.hasNext = true;
                            }
                            ManagementGoodsActivity.managementGoodsAdapter.setMenu(ManagementGoodsActivity.merchantMenuGoodsEntity);
                            ManagementGoodsActivity.s_listview.onRefreshComplete();
                        }
                        return;
                    case 10089:
                        MerchantMenuGoodsEntity searchtMenuGoodsEntity = (MerchantMenuGoodsEntity) msg.obj;
                        if (searchtMenuGoodsEntity != null && searchtMenuGoodsEntity.goodsList != null) {
                            // The search list follows the same page-1 reset rule, but it is keyed
                            // on searchCurrentPage, which the refresh listener sets.
                            if (ManagementGoodsActivity.searchtMenuGoodsEntity.goodsList == null || ManagementGoodsActivity.searchCurrentPage == 1) {
                                ManagementGoodsActivity.searchtMenuGoodsEntity.goodsList = new ArrayList<>();
                            }
                            // A short page clears the search flag, which stops pull-up paging.
                            // Pulling down in the refresh listener sets the flag back to true.
                            if (searchtMenuGoodsEntity.goodsList.size() < 20) {
                                ManagementGoodsActivity.search = false;
                            }
                            ManagementGoodsActivity.searchtMenuGoodsEntity.goodsList.addAll(searchtMenuGoodsEntity.goodsList);
                            // The check runs on the merged list, so the background turns white70
                            // only when no search results have accumulated; an empty later page
                            // leaves white10.
                            if (ManagementGoodsActivity.searchtMenuGoodsEntity.goodsList.size() == 0) {
                                ManagementGoodsActivity.mSearchLayout.setBackgroundColor(ManagementGoodsActivity.getResources().getColor(R.color.white70));
                            } else {
                                ManagementGoodsActivity.mSearchLayout.setBackgroundColor(ManagementGoodsActivity.getResources().getColor(R.color.white10));
                            }
                            ManagementGoodsActivity.searchGoodsAdapter.setMenu(ManagementGoodsActivity.searchtMenuGoodsEntity);
                            ManagementGoodsActivity.s_listview.onRefreshComplete();
                        }
                        return;
                    default:
                        ManagementGoodsActivity.s_listview.onRefreshComplete();
                        return;
                }
            case ConstantValues.GET_DATA_NETFAILURE:
                ManagementGoodsActivity.loadDataView.closed(LoadResponse.Fail);
                ErrorHandler.getInstance().showErrorToast(ManagementGoodsActivity.mContext, msg);
                break;
            // msg.obj must be a String here, and unlike the network-failure case the loading view
            // is not closed.
            case ConstantValues.GET_DATA_FAILURE:
                ToastUitl.showToast(ManagementGoodsActivity.mContext, (String) msg.obj);
                break;
        }
        ManagementGoodsActivity.s_listview.onRefreshComplete();
    }
}
