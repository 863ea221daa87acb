/*
 * Alert dialog for one order whose action step sends ShopApi.fetchShopInfo with the order id and
 * the given position. The reply goes to an OrderActionHandler, which reports it to listener, so
 * the order, position and context are all kept from construction for that call.
 */
package com.zalnetia.weile.fragment;

import android.content.Context;

import com.zalnetia.weile.callback.RefreshListCallback;
import com.zalnetia.weile.entity.MerchantMenuOrderListEntity.MenuOrderList;
import com.zalnetia.weile.net.request.ShopApi;
import com.zalnetia.weile.widget.UiAlertViewDialog;

public final class OrderActionDialog extends UiAlertViewDialog {

    /**
     * 列表中的一个订单
     */
    private MenuOrderList order;
    /**
     * Package-private so OrderActionHandler can call it.
     */
    RefreshListCallback listener;
    private int position;
    private Context context;

    public OrderActionDialog(Context context, String msg, MenuOrderList rder, RefreshListCallback listener, int position) {
        super(context, "\u63d0\u793a", msg);
        order = rder;
        this.listener = listener;
        this.position = position;
        this.context = context;
    }

    @Override
    public void viewActionInit() {
        ShopApi.getInstance().fetchShopInfo(context, order.getId(), position, new OrderActionHandler(this));
    }
}
