package com.zalnetia.weile.net.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * Singleton for transaction list requests, lazily created under a class lock.
 */
public class TransactionRequester {
  public static TransactionRequester instance = null;

  public static TransactionRequester getInstance() {
    if (instance == null) {
      synchronized (TransactionRequester.class) {
        if (instance == null) {
          instance = new TransactionRequester();
        }
      }
    }
    return instance;
  }

  private TransactionRequester() {

  }

  /**
   * skip, limit and cardType go into the request unchanged. The reply carries no arg2 tag, and a
   * build or send failure arrives as what -999999 with obj -1000003.
   */
  public final void fetchTransactions(Context context, int skip, int limit, int cardType, Handler handler) {
    final Message message = new Message();
    try {
      HttpClient2.send(ApiUrls.getInstance().getTransactionUrl(),
              RequestBuilder.getInstance().buildPagedCardTypeRequest(skip, limit, cardType), new TransactionCallback(this,
                      message, handler));
    } catch (Exception e) {
      message.what = ConstantValues.GET_DATA_NETFAILURE;
      message.obj = -1000003;
      handler.sendMessage(message);
      e.printStackTrace();
    }
  }

}
