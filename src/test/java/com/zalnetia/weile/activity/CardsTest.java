package com.zalnetia.weile.activity;

import static com.zalnetia.weile.AppTestSupport.await;
import static com.zalnetia.weile.AppTestSupport.follow;
import static com.zalnetia.weile.AppTestSupport.screen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zalnetia.weile.AppTestRunner;
import com.zalnetia.weile.AppTestSupport;
import com.zalnetia.weile.R;
import com.zalnetia.weile.fragment.CardTicketFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cards and coupons: issue, edit and manage coupons, vouchers and the member card; see who used them. */
@RunWith(AppTestRunner.class)
public class CardsTest {

    @Test
    public void couponIssuedFromHomeShowsInTheManagedList() {
        CardTicketManageList manage = openManageList();
        page(manage, 0).findViewById(R.id.btn_963).performClick();
        ListView types = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_simple_dialog);
        types.performItemClick(null, 0, 0);
        CardVoucherMergeActivity coupon = (CardVoucherMergeActivity) follow();
        coupon.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择优惠形式", ShadowToast.getTextOfLatestToast());

        coupon.findViewById(R.id.tv_voucher_type).performClick();
        CardVoucherSelectPreferentialTypeListActivity list = (CardVoucherSelectPreferentialTypeListActivity) follow();
        ListView lv = (ListView) list.findViewById(R.id.lv_preferential_type);
        lv.performItemClick(null, 0, 0);
        CardVoucherSelectPreferentialTypeDetailActivity detail = (CardVoucherSelectPreferentialTypeDetailActivity) follow();
        ((EditText) detail.findViewById(R.id.et_minus_price)).setText("15");
        detail.findViewById(R.id.text_btn).performClick();
        back(detail, list);
        back(list, coupon);
        coupon.findViewById(R.id.btn_submit).performClick();
        await("the coupon sent", () -> coupon.isFinishing());
        assertEquals("添加成功，已提交代理商审核，2日内会有审核结果。", ShadowToast.getTextOfLatestToast());
        back(coupon, manage);
        manage.list_fragment.get(0).onRefresh();
        await("the new coupon listed", () -> screen(manage).contains("立减15元券"));
    }

    static CardTicketManageList openManageList() {
        HomePage home = AppTestSupport.loginToHome();
        home.findViewById(R.id.button_card_ticket_manage).performClick();
        CardTicketManageList manage = (CardTicketManageList) follow();
        await("the coupons", () -> screen(manage).contains("满100减20优惠券"));
        return manage;
    }

    /** Hands a finished screen's result to the screen that started it. */
    static void back(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static View page(CardTicketManageList manage, int index) {
        CardTicketFragment f = manage.list_fragment.get(index);
        return f.getView();
    }
}
