package com.zalnetia.weile.activity;

import static com.zalnetia.weile.AppTestSupport.await;
import static com.zalnetia.weile.AppTestSupport.follow;
import static com.zalnetia.weile.AppTestSupport.loginToHome;
import static com.zalnetia.weile.AppTestSupport.server;
import static com.zalnetia.weile.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.zalnetia.weile.AppTestRunner;
import com.zalnetia.weile.AppTestSupport;
import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.GTMessageConfig;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.net.request.AccountApi;
import com.zalnetia.weile.widget.XListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Transaction records, the message center, a pending deal confirmed, and the message settings. */
@RunWith(AppTestRunner.class)
public class TransactionsMessagesTest {

    /** A seeded, unused 代金券 of the merchant (stubs/server/seed.json). */
    private static final String VOUCHER_NO = "200300400501";

    @Test
    public void recordsComeFromTheServerAndATransactionOpens() {
        HomePage home = loginToHome();
        home.findViewById(R.id.button5).performClick();
        TransactionRecords records = (TransactionRecords) follow();
        XListView list = (XListView) records.list_fragment.get(0).getView().findViewById(R.id.listView);
        // The seeded transactions, newest first: today's member-card payment of 张伟 on top.
        await("the records", () -> list.getAdapter().getCount() == 4 + 2);
        ListAdapter rows = list.getAdapter();
        View row = rows.getView(1, null, list);
        assertEquals("张伟", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
        assertEquals("+120.00", ((TextView) row.findViewById(R.id.text_consume_amount)).getText().toString());

        // The coupon tab loads its own records when shown: today's coupon of 王磊.
        records.rb_coupons.performClick();
        XListView coupons = (XListView) records.list_fragment.get(2).getView().findViewById(R.id.listView);
        await("the coupon records", () -> coupons.getAdapter().getCount() == 1 + 2);

        list.performItemClick(null, 1, 1);
        TradingResults result = (TradingResults) follow();
        assertEquals("F1004", result.getIntent().getStringExtra("CardID"));
        await("the transaction", () -> "交易成功".equals(text(result, R.id.trading_resultes_text)));

        // Rebuilt as on rotation, the coupon tab still loads the coupon records alone.
        TransactionRecords rebuilt = (TransactionRecords) AppTestSupport.controller(records).recreate().get();
        rebuilt.rb_coupons.performClick();
        XListView restored = (XListView) rebuilt.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":2").getView().findViewById(R.id.listView);
        await("the coupon records again", () -> restored.getAdapter().getCount() == 1 + 2);
    }

    @Test
    public void messagesComeFromTheServerPageByPage() {
        HomePage home = loginToHome();
        home.findViewById(R.id.button2).performClick();
        MessageCenter center = (MessageCenter) follow();
        await("the first page", () -> center.msgAdapter.getCount() == 20);
        View more = footerHint(center.mListView);
        assertEquals(View.VISIBLE, more.getVisibility());

        more.performClick();
        await("the second page", () -> center.msgAdapter.getCount() == 21);
        assertEquals(View.GONE, more.getVisibility());
    }

    @Test
    public void aPendingDealConfirmedIsATransactionOnTheServer() {
        HomePage home = loginToHome();
        String flowId = server().memberUses(VOUCHER_NO);
        home.findViewById(R.id.button2).performClick();
        MessageCenter center = (MessageCenter) follow();
        await("the messages", () -> center.msgAdapter.getCount() > 0);

        center.mListView.performItemClick(null, 1, 1);   // the newest: the member's voucher
        ConsumptionDetails details = (ConsumptionDetails) follow();
        await("the deal", () -> ("NO." + VOUCHER_NO).equals(text(details, R.id.tv_card_id)));
        assertEquals(flowId, text(details, R.id.tv_flow_id));
        details.findViewById(R.id.confirmation).performClick();
        await("the reply", details::isFinishing);
        assertEquals(2000, shadowOf(details).getResultCode());
        assertEquals("代金券确认交易成功", ShadowToast.getTextOfLatestToast());

        Intent record = new Intent(details, TradingResults.class).putExtra("CardID", flowId).putExtra("CardType", 2);
        TradingResults result = (TradingResults) AppTestSupport.start(record);
        await("the transaction", () -> "交易成功".equals(text(result, R.id.trading_resultes_text)));

        // The same message opened again: the server refuses a second decision and the screen closes.
        ConsumptionDetails again = (ConsumptionDetails) AppTestSupport.start(details.getIntent());
        await("the deal", () -> flowId.equals(text(again, R.id.tv_flow_id)));
        again.findViewById(R.id.ancel_deal).performClick();
        await("the refusal", again::isFinishing);
        assertEquals("该交易已审核，不能重复提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMessageSettingIsSavedToTheServer() {
        HomePage home = loginToHome();
        await("the push settings", () -> PreferenceUtil.getInstance().getMessageConfig() != null);
        home.findViewById(R.id.home_more).performClick();
        follow().findViewById(R.id.btn_message_set).performClick();
        MessageSet set = (MessageSet) follow();
        assertEquals(true, set.isVibrate.isChecked());
        // Touching the push switch asks first; 取消 leaves push on.
        set.isOpen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_cancel).performClick();

        set.isVibrate.performClick();
        await("the saved setting", () -> "false".equals(PreferenceUtil.getInstance().getMessageConfig().getIsVibrate()));
        // What the server now gives a device that asks for its push settings.
        final GTMessageConfig[] server = new GTMessageConfig[1];
        AccountApi.getInstance().loadAccountInfo(home.client, "", true, true, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                server[0] = (GTMessageConfig) msg.obj;
            }
        }, 1);
        await("the server's settings", () -> server[0] != null);
        assertEquals("true", PreferenceUtil.getInstance().getMessageConfig().getIsOpen());
        assertEquals("false", server[0].getIsVibrate());
        assertEquals("true", server[0].getIsOpen());
    }

    /** The load-more text in the list's footer. */
    static View footerHint(XListView list) {
        ListAdapter rows = list.getAdapter();
        return ((ViewGroup) rows.getView(rows.getCount() - 1, null, list)).getChildAt(0);
    }
}
