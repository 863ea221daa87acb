package com.zalnetia.weile.net.request;

import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.entity.MerchantGetAccDrawAccount;
import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.uitl.ConstantValues;

import org.json.JSONException;

/**
 * Singleton for merchant account, settlement and withdrawal requests. Each call answers on the
 * given handler through its own callback.
 */
public class MerchantRequester {
  public static MerchantRequester instance = null;

  /**
   * Lazily created. The second null check inside the lock stops two racing first callers from each
   * constructing an instance.
   */
  public static MerchantRequester getInstance() {
    if (instance == null) {
      synchronized (MerchantRequester.class) {
        if (instance == null) {
          instance = new MerchantRequester();
        }
      }
    }
    return instance;
  }

  private MerchantRequester() {

  }

  /**
   * skip, state and limit go into the request unchanged. The message is new and carries no arg2
   * tag, so replies are told apart only by the handler that receives them.
   */
  public void fetchPagedList(int skip, String state, int limit, Handler handler) {
    System.out.print("当前页是:" + skip + "当前状态是:" + state);
    final Message msg = new Message();
    try {
      // Only JSONException is caught in every method of this class. Any other exception, including
      // one thrown by send, reaches the caller.
      HttpClient2.send(ApiUrls.getInstance().getDrawListUrl(),
              RequestBuilder.getInstance().buildPagedDrawStatusRequest(skip, state, limit), new ProductDrawMoneyListCallback(this, msg, handler));
    } catch (JSONException e) {
      // Reported as what -999999 with obj -1000003, the same pair the other requesters use for a
      // failed build.
      msg.what = ConstantValues.GET_DATA_NETFAILURE;
      msg.obj = -1000003;
      handler.sendMessage(msg);
      e.printStackTrace();
    }
  }

  public void fetchAccountInfo(Handler handler) {
    final Message msg = new Message();
    try {
      HttpClient2.send(ApiUrls.getInstance().getAccountUrl(),
              RequestBuilder.getInstance().buildSessionEmptyRequest(), new ProductBankCallback(this, msg, handler));
    } catch (JSONException e) {
      msg.what = ConstantValues.GET_DATA_NETFAILURE;
      msg.obj = -1000003;
      handler.sendMessage(msg);
      e.printStackTrace();
    }
  }

  /**
   * The account entity is handed to the request builder as is; this method reads none of its
   * fields.
   */
  public void submitWithdrawal(MerchantGetAccDrawAccount productBankEntity, Handler mHandler) {
    Message msg = new Message();
    try {
      HttpClient2.send(ApiUrls.getInstance().getWithdrawUrl(),
              RequestBuilder.getInstance().buildDrawAccountRequest(productBankEntity), new HashMapBodyCallback(this, msg, mHandler));
    } catch (JSONException e) {
      msg.what = ConstantValues.GET_DATA_NETFAILURE;
      msg.obj = -1000003;
      mHandler.sendMessage(msg);
      e.printStackTrace();
    }
  }

  public void fetchMerchantDetail(String mOrderId, Handler mHandler) {
    Message msg = new Message();
    try {
      HttpClient2.send(ApiUrls.getInstance().getMerchantDetailUrl(),
              RequestBuilder.getInstance().buildProviderRequest(mOrderId), new MarkCallback(this, msg, mHandler));
    } catch (JSONException e) {
      msg.what = ConstantValues.GET_DATA_NETFAILURE;
      msg.obj = -1000003;
      mHandler.sendMessage(msg);
      e.printStackTrace();
    }
  }

  /**
   * The order id and password travel together in one request body built by
   * buildPasswordCodeRequest.
   */
  public void updateStatus(String orderId, String pwd, Handler mHandler) {
    Message msg = new Message();
    try {
      HttpClient2.send(ApiUrls.getInstance().getStatusUpdateUrl(),
              RequestBuilder.getInstance().buildPasswordCodeRequest(orderId, pwd), new HashMapPayloadCallback(this, msg, mHandler));
    } catch (JSONException e) {
      msg.what = ConstantValues.GET_DATA_NETFAILURE;
      msg.obj = -1000003;
      mHandler.sendMessage(msg);
      e.printStackTrace();
    }
  }

  /**
   * Amount and exchange rate are sent as the strings given; no parsing or rounding happens here.
   */
  public void createDrawRecord(String bankNumber, String orderPrice, String bankName, String exchangeRate, Handler mHandler) {
    Message msg = new Message();
    try {
      HttpClient2.send(ApiUrls.getInstance().getDrawRecordUrl(),
              RequestBuilder.getInstance().buildDrawMoneyRequest(bankNumber, orderPrice, bankName, exchangeRate), new UserIdCallback(this, msg, mHandler));
    } catch (JSONException e) {
      msg.what = ConstantValues.GET_DATA_NETFAILURE;
      msg.obj = -1000003;
      mHandler.sendMessage(msg);
      e.printStackTrace();
    }
  }

  /**
   * Takes only the handler. The request body carries session data alone, so there is nothing for
   * the caller to validate.
   */
  public void fetchSettlement(Handler mHandler) {
    Message msg = new Message();
    try {
      HttpClient2.send(ApiUrls.getInstance().getSettlementUrl(),
              RequestBuilder.getInstance().buildSessionDefaultRequest(), new ResultCodeCallback(this, msg, mHandler));
    } catch (JSONException e) {
      msg.what = ConstantValues.GET_DATA_NETFAILURE;
      msg.obj = -1000003;
      mHandler.sendMessage(msg);
      e.printStackTrace();
    }
  }

  public void fetchStatistics(Handler mHandler) {
    Message msg = new Message();
    try {
      HttpClient2.send(ApiUrls.getInstance().getStatisticsUrl(),
              RequestBuilder.getInstance().buildAccountTypeRequest(), new DrawAccountCallback(this, msg, mHandler));
    } catch (JSONException e) {
      msg.what = ConstantValues.GET_DATA_NETFAILURE;
      msg.obj = -1000003;
      mHandler.sendMessage(msg);
      e.printStackTrace();
    }
  }

  /**
   * Shares buildEmptySessionRequest with fetchIncome; the two differ only in URL and reply
   * callback.
   */
  public void fetchOverview(Handler mHandler) {
    Message msg = new Message();
    try {
      HttpClient2.send(ApiUrls.getInstance().getOverviewUrl(),
              RequestBuilder.getInstance().buildEmptySessionRequest(), new HashMapCallback(this, msg, mHandler));
    } catch (JSONException e) {
      msg.what = ConstantValues.GET_DATA_NETFAILURE;
      msg.obj = -1000003;
      mHandler.sendMessage(msg);
      e.printStackTrace();
    }
  }

  public void fetchIncome(Handler mHandler) {
    Message msg = new Message();
    try {
      HttpClient2.send(ApiUrls.getInstance().getIncomeUrl(),
              RequestBuilder.getInstance().buildEmptySessionRequest(), new MapResultCallback(this, msg, mHandler));
    } catch (JSONException e) {
      msg.what = ConstantValues.GET_DATA_NETFAILURE;
      msg.obj = -1000003;
      mHandler.sendMessage(msg);
      e.printStackTrace();
    }
  }
}
