package com.zalnetia.weile.fragment;

import static com.zalnetia.weile.AppTestSupport.await;
import static com.zalnetia.weile.AppTestSupport.follow;
import static com.zalnetia.weile.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.zalnetia.weile.AppTestSupport;
import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.BackOrderReasonActivity;
import com.zalnetia.weile.activity.CancelOrderActivity;
import com.zalnetia.weile.activity.HomePage;
import com.zalnetia.weile.activity.MenuDetailActivity;
import com.zalnetia.weile.activity.MenuTransaction;
import com.zalnetia.weile.entity.MerchantMenuOrderListEntity.MenuOrderList;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zalnetia.weile.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The service-to-home order jobs against the stub server's seeded orders: 9001 new, 9002
 * delivering, 9004 delivered with a refund request. Each change is read back from the server by
 * the tab the order moves to.
 */
@RunWith(AppTestRunner.class)
public class OrdersTest {

    @Test
    public void anOrderIsAcceptedThenDelivered() {
        // Rebuilt as on rotation first: the restored tabs act for the new screen.
        MenuTransaction orders = (MenuTransaction) AppTestSupport.controller(openOrders()).recreate().get();
        MenuOrderFragment fresh = tab(orders, 1);
        await("the new order", () -> order(fresh, "9001") != null);
        int row = fresh.menuOrderList.getOrderList().indexOf(order(fresh, "9001"));
        fresh.adapter.getView(row, null, fresh.listView).findViewById(R.id.menu_order_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok).performClick();
        await("the accepted order leaves 待确认", () -> order(fresh, "9001") == null);

        MenuOrderFragment delivering = tab(orders, 2);
        await("the order in 送货中", () -> order(delivering, "9001") != null);
        MenuDetailActivity detail = openDetail(delivering, "9001");
        assertEquals("送货中", text(detail, R.id.menu_status));
        detail.findViewById(R.id.menu_confirmation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok).performClick();
        await("the detail closes", detail::isFinishing);
        returnTo(orders, detail);
        await("the delivered order leaves 送货中", () -> order(delivering, "9001") == null);

        MenuOrderFragment done = tab(orders, 3);
        await("the order in 已完成", () -> order(done, "9001") != null && "4".equals(order(done, "9001").getStatus()));
    }

    @Test
    public void anOrderIsRefusedWithAReason() {
        MenuTransaction orders = openOrders();
        MenuOrderFragment fresh = tab(orders, 1);
        await("the new order", () -> order(fresh, "9001") != null);
        MenuDetailActivity detail = openDetail(fresh, "9001");
        detail.findViewById(R.id.menu_cancel).performClick();
        CancelOrderActivity cancel = (CancelOrderActivity) follow();
        cancel.findViewById(R.id.cb_twenty_other_reason).performClick();
        cancel.findViewById(R.id.btn_confirmation).performClick();
        assertEquals("请输入取消订单理由", ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.et_reson)).setText("今天休息");
        cancel.findViewById(R.id.btn_confirmation).performClick();
        await("the refusal", cancel::isFinishing);
        returnTo(detail, cancel);
        await("the detail closes", detail::isFinishing);
        await("the refused order leaves 待确认", () -> order(fresh, "9001") == null);

        MenuOrderFragment closed = tab(orders, 5);
        await("the order in 已关闭", () -> order(closed, "9001") != null && "6".equals(order(closed, "9001").getStatus()));
    }

    @Test
    public void aRefundIsRefusedWithAReason() {
        MenuTransaction orders = openOrders();
        MenuOrderFragment refunds = tab(orders, 4);
        await("the refund request", () -> order(refunds, "9004") != null);
        MenuDetailActivity detail = openDetail(refunds, "9004");
        assertEquals("用户申请退单", text(detail, R.id.menu_status));
        detail.findViewById(R.id.menu_disagree).performClick();
        BackOrderReasonActivity reason = (BackOrderReasonActivity) follow();
        reason.findViewById(R.id.radioButton1).performClick();
        reason.findViewById(R.id.btn_confirmation).performClick();
        await("the refusal", reason::isFinishing);
        returnTo(detail, reason);
        await("the detail closes", detail::isFinishing);
        returnTo(orders, detail);
        await("the request leaves 退单中", () -> order(refunds, "9004") == null);

        MenuOrderFragment done = tab(orders, 3);
        await("the order in 已完成", () -> order(done, "9004") != null && "3".equals(order(done, "9004").getApplyBack()));
    }

    private static MenuTransaction openOrders() {
        HomePage home = AppTestSupport.loginToHome();
        home.findViewById(R.id.button4).performClick();
        return (MenuTransaction) follow();
    }

    /** Shows a tab (1-based, as the fragments count) and returns its fragment. */
    private static MenuOrderFragment tab(MenuTransaction orders, int position) {
        ((ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(position - 1);
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof MenuOrderFragment && ((MenuOrderFragment) f).position == position) {
                return (MenuOrderFragment) f;
            }
        }
        throw new AssertionError("no tab " + position);
    }

    private static MenuOrderList order(MenuOrderFragment tab, String id) {
        if (tab.menuOrderList.getOrderList() != null) {
            for (MenuOrderList o : tab.menuOrderList.getOrderList()) {
                if (id.equals(o.getId())) return o;
            }
        }
        return null;
    }

    private static MenuDetailActivity openDetail(MenuOrderFragment tab, String id) {
        int row = tab.menuOrderList.getOrderList().indexOf(order(tab, id));
        tab.listView.performItemClick(null, row + 1, row + 1);
        return (MenuDetailActivity) follow();
    }

    /** Hands a closed screen's result to the screen that started it. */
    private static void returnTo(Activity caller, Activity closed) {
        shadowOf(caller).receiveResult(new Intent(caller, closed.getClass()),
                shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    }
}
