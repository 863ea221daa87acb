package com.zalnetia.weile.net.request;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.zalnetia.weile.net.ApiUrls;
import com.zalnetia.weile.net.HttpClient2;
import com.zalnetia.weile.net.RequestBuilder;
import com.zalnetia.weile.uitl.ConstantValues;

/**
 * Singleton for coupon and card lookups. Each call puts the caller's what into arg2 and answers on
 * the given handler.
 */
public class CouponRequester {
  public static CouponRequester instance = null;

  /**
   * Lazily created. The second null check inside the lock stops two racing first callers from each
   * constructing an instance.
   */
  public static CouponRequester getInstance() {
    if (instance == null) {
      synchronized (CouponRequester.class) {
        if (instance == null) {
          instance = new CouponRequester();
        }
      }
    }
    return instance;
  }

  private CouponRequester() {

  }

  public final void fetchVoucherUsers(Context context, String couponId, int what, Handler handler) {
    // arg2 reaches the caller only on success replies, because the callbacks' error path builds a
    // new message.
    Message message = handler.obtainMessage();
    message.arg2 = what;
    try {
      HttpClient2.send(ApiUrls.getInstance().getVoucherUsersUrl(),
              RequestBuilder.getInstance().buildCashCouponRequest(couponId), new VoucherUserCallback(this, message, handler));
    } catch (Exception e) {
      // Any exception while building or sending is reported as what -999999 with obj -1000003.
      message.what = ConstantValues.GET_DATA_NETFAILURE;
      message.obj = -1000003;
      handler.sendMessage(message);
      e.printStackTrace();
    }
  }

  /**
   * The success reply's obj is a MembershipCardInfoEntity.
   */
  public final void fetchMembershipCard(Context context, String cardNumber, String cardKey, int what, Handler handler) {
    Message message = handler.obtainMessage();
    message.arg2 = what;
    try {
      HttpClient2.send(ApiUrls.getInstance().getCouponInfoUrl(),
              RequestBuilder.getInstance().buildCardKeyRequest(cardNumber, cardKey), new MembershipCardInfoCallback(this,
                      message, handler));
    } catch (Exception e) {
      message.what = ConstantValues.GET_DATA_NETFAILURE;
      message.obj = -1000003;
      handler.sendMessage(message);
      e.printStackTrace();
    }
  }

  /**
   * The success reply's obj is a CouponsInfoEntity.
   */
  public final void fetchCouponInfo(Context context, String couponId, int what, Handler handler) {
    Message message = handler.obtainMessage();
    message.arg2 = what;
    try {
      HttpClient2.send(ApiUrls.getInstance().getMembershipCardUrl(),
              RequestBuilder.getInstance().buildCouponIdRequest(couponId), new CouponsCallback(this, message, handler));
    } catch (Exception e) {
      message.what = ConstantValues.GET_DATA_NETFAILURE;
      message.obj = -1000003;
      handler.sendMessage(message);
      e.printStackTrace();
    }
  }

}
