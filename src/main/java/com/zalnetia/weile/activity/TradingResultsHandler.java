/*
 * Handler that fills the trading-result screen. On success it closes the loading view, stores
 * msg.obj in the entity field picked by msg.arg2, then has the screen render its details. A data
 * failure closes the loader as failed. A network failure passes the Integer status to ErrorHandler
 * along with the loading view.
 */
package com.zalnetia.weile.activity;

import android.os.Message;

import com.zalnetia.weile.entity.CouponsInfoEntity;
import com.zalnetia.weile.entity.MembershipCardInfoEntity;
import com.zalnetia.weile.entity.VoucherUserEntity;
import com.zalnetia.weile.error.ErrorHandler;
import com.zalnetia.weile.uitl.ConstantValues;
import com.zalnetia.weile.widget.LoadDataView.LoadResponse;

class TradingResultsHandler extends android.os.Handler{
	final TradingResults results;
	TradingResultsHandler(TradingResults results){
		this.results = results;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case ConstantValues.GET_DATA_SUCCESS:
			results.loadDataView.closed(LoadResponse.Sucess);
			// arg2 of 5 stores a membership card, 1 a coupon and 2 a voucher. Any other value
			// stores nothing, but initDetailData still runs afterwards.
			switch (msg.arg2) {
			case 5:
				results.membershipCardInfoEntity = (MembershipCardInfoEntity) msg.obj;

				break;
			case 1:
				results.couponsInfoEntity = (CouponsInfoEntity) msg.obj;

				break;
			case 2:
				results.voucherUserEntity = (VoucherUserEntity) msg.obj;
			default:
				break;
			}
			results.initDetailData();
			break;
		case ConstantValues.GET_DATA_FAILURE:
			results.loadDataView.closed(LoadResponse.Fail);
			break;
		case ConstantValues.GET_DATA_NETFAILURE:
			// obj must be an Integer here, or the cast throws.
			int status = (Integer) msg.obj;
			ErrorHandler.getInstance().handleLoadError(results.mContext, status,
					results.loadDataView);
			break;

		default:
			break;
		}
	}

}
