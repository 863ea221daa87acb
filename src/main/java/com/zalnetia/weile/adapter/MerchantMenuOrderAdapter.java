/*
 * Lists takeout orders, showing each order's receiver, amount, expected time, address and
 * status-dependent action buttons. getView resets the buttons for each row, then picks visible
 * controls from the refund-request flag first and the numeric status second. The adapter itself
 * listens for clicks on the cancel and confirm buttons, and each button carries its order in the
 * view tag. Cancel opens CancelOrderActivity with the order id, and confirm asks the fragment
 * callback to show a dialog, passing 3 for a new order and 4 otherwise. updateOrders swaps in a
 * new order list and refreshes the list view.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.CancelOrderActivity;
import com.zalnetia.weile.entity.MerchantMenuOrderListEntity;
import com.zalnetia.weile.entity.MerchantMenuOrderListEntity.MenuOrderList;
import com.zalnetia.weile.fragment.MenuOrderFragment;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.DateUtil;
import com.zalnetia.weile.uitl.SafetyUitl;
import com.zalnetia.weile.uitl.ViewHolderUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 外卖订单列表的适配器
 */

public class MerchantMenuOrderAdapter extends BaseAdapter implements View.OnClickListener {

    private int orderType;

    /**
     * Maps status codes 2 to 7 to their display labels; key -1 is not a status but the label shown
     * when an order has a refund request.
     */
    private HashMap<Integer,String> typeNames= new HashMap<Integer,String>(){
        {
            put(2,"出发");
            put(3,"送到");
            put(4,"已送达");
            put(5,"订单完成");
            put(6, "商户取消");
            put(7,"用户取消");
            put(-1,"申请退单");
        }
    };

    /**
     * The fragment that shows the confirm dialogs; it is also passed into each dialog call as the
     * result handler.
     */
    private MenuOrderFragment callback;
    private Context context;
    private List<MenuOrderList> orders;
    private LayoutInflater inflater;

    public MerchantMenuOrderAdapter(Context context,List<MenuOrderList> orders,int orderType,MenuOrderFragment callback) {
        this.context = context;
        this.callback=callback;
        this.orderType=orderType;
        this.orders = orders;
    }

    /**
     * A null entity keeps the current list but still triggers a refresh.
     */
    public void updateOrders(MerchantMenuOrderListEntity orderListEntity) {
        if (orderListEntity != null)
            this.orders = orderListEntity.getOrderList();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // There is no null check here, so orders must be non-null whenever the list view asks for
        // the count.
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId both return the position itself; the order is reached through the
        // orders list or a button tag.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View orderView = convertView;
        if (orderView == null) {
            if(inflater==null){
                inflater=LayoutInflater.from(context);
            }
            orderView = LayoutInflater.from(context).inflate(R.layout.fitem_menu_order,parent,false);
        }
        TextView shopName = ViewHolderUtils.get(orderView,R.id.shop_name);
        TextView orderMount = ViewHolderUtils.get(orderView, R.id.order_mount);
        TextView deliveryStatus = ViewHolderUtils.get(orderView, R.id.delivery_status);
        TextView orderCreTime = ViewHolderUtils.get(orderView, R.id.order_create_time);
        TextView orderCancel = ViewHolderUtils.get(orderView,R.id.menu_order_cancel);
        TextView orderConfirm = ViewHolderUtils.get(orderView,R.id.menu_order_confirm);
        TextView shopAddress = ViewHolderUtils.get(orderView, R.id.menu_order_address);
        LinearLayout orderStatusSelector = ViewHolderUtils.get(orderView, R.id.order_status);
        TextView orderChangeStatus = ViewHolderUtils.get(orderView, R.id.order_status_text);
        MenuOrderList order=orders.get(position);
        // A null order returns the row untouched, so a recycled row keeps whatever the previous
        // order wrote into it.
        if (order != null) {
            int status = SafetyUitl.tryInt(order.getStatus());
            // The amount is "¥" followed by the price passed to Arith.divString with "1000", scale
            // 2 and format "%.2f".
            orderMount.setText("¥" + Arith.divString(order.getPrice(), "1000", 2, "%.2f"));
            // The urge marker shows once the urge count, parsed with a default of 0, reaches at
            // least 1.
            if (SafetyUitl.trydouble(order.getUrgeCount(), 0) >= 1) {
                deliveryStatus.setVisibility(View.VISIBLE);
            } else {
                deliveryStatus.setVisibility(View.GONE);
            }
            // Tags are set on every bind so that onClick reads this row's order. Both buttons are
            // then hidden so that a recycled row drops the visibility left by an earlier status.
            orderConfirm.setTag(order);
            orderCancel.setTag(order);
            orderCancel.setVisibility(View.GONE);
            orderConfirm.setVisibility(View.GONE);
            // A refund request takes priority over the status: only the refund label shows, and
            // the action area is hidden.
            if ("1".equals(order.getApplyBack())) {
                orderChangeStatus.setVisibility(View.VISIBLE);
                orderChangeStatus.setText(typeNames.get(-1));
                orderStatusSelector.setVisibility(View.GONE);
            } else {
                // Status 1 shows cancel and confirm. Statuses 2 and 3 keep cancel's space with
                // INVISIBLE and relabel confirm with the label for 3. Statuses 4 to 7 show their
                // label in place of the buttons.
                switch (status) {
                    case 1:
                        orderChangeStatus.setVisibility(View.GONE);
                        orderStatusSelector.setVisibility(View.VISIBLE);
                        orderCancel.setVisibility(View.VISIBLE);
                        orderConfirm.setVisibility(View.VISIBLE);
                        orderCancel.setOnClickListener(this);
                        orderConfirm.setOnClickListener(this);
                        break;
                    case 2:
                    case 3:
                        orderChangeStatus.setVisibility(View.GONE);
                        orderStatusSelector.setVisibility(View.VISIBLE);
                        orderCancel.setVisibility(View.INVISIBLE);
                        orderConfirm.setVisibility(View.VISIBLE);
                        orderConfirm.setText(typeNames.get(3));
                        orderConfirm.setOnClickListener(this);
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        orderChangeStatus.setVisibility(View.VISIBLE);
                        orderChangeStatus.setText(typeNames.get(status));
                        orderStatusSelector.setVisibility(View.GONE);
                        break;
                }
            }
            // The first two space-separated parts are dropped when there are more than two. For
            // example, "A B C D" becomes "C D " with a trailing space, while "A B" is shown
            // unchanged.
            String[] address=order.getAdress().split(" ");
            StringBuffer stringBuffer=new StringBuffer();
            if(address.length>2){
                for(int i=2;i<address.length;i++){
                    stringBuffer.append(address[i]+" ");
                }
                shopAddress.setText(stringBuffer.toString());
            }else {
                shopAddress.setText(order.getAdress());
            }
            orderCreTime.setText(DateUtil.getCustomOutput(order.getExpectTime()));
            // The header reads receiver(sms), for example receiver "X" and sms "123" give
            // "X(123)".
            shopName.setText(order.getReceiver()+"("+order.getReceiverSMS()+")");
        }
        return orderView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_order_cancel:
                Intent gotoCancelOrder=new Intent(context, CancelOrderActivity.class);
                // isFromDetail false tells CancelOrderActivity that the request came from this
                // list, and orderId identifies the tagged order.
                gotoCancelOrder.putExtra("isFromDetail",false);
                gotoCancelOrder.putExtra("orderId",((MenuOrderList)v.getTag()).getId());
                context.startActivity(gotoCancelOrder);
                break;
            case R.id.menu_order_confirm:
                // The status is read again at click time, so the dialog follows the order's
                // current status. Status 1 asks whether to accept the order and passes 3. Any
                // other status asks whether the order was delivered and passes 4.
                int status = SafetyUitl.tryInt(((MenuOrderList)v.getTag()).getStatus());
                switch (status) {
                    case 1:
                        callback.showOrderDialog(context,"确定要接受订单吗?",(MenuOrderList)v.getTag(),callback,3);
                        break;
                    default:
                        callback.showOrderDialog(context,"确定送到了吗?",(MenuOrderList)v.getTag(),callback,4);
                }
                break;
        }
    }
}
