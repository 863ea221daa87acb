package com.zalnetia.weile.activity;

import static com.zalnetia.weile.AppTestSupport.await;
import static com.zalnetia.weile.AppTestSupport.follow;
import static com.zalnetia.weile.AppTestSupport.screen;
import static com.zalnetia.weile.AppTestSupport.server;
import static com.zalnetia.weile.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalnetia.weile.AppTestRunner;
import com.zalnetia.weile.AppTestSupport;
import com.zalnetia.weile.R;
import com.zalnetia.weile.widget.XListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Verification: a coupon checked by its number or by a picture of its QR code, and settled. */
@RunWith(AppTestRunner.class)
public class VerifyTest {

    /** A seeded, unused 优惠券 of the merchant (stubs/server/seed.json). */
    private static final String COUPON_NO = "100200300401";
    private static final String COUPON_KEY = "QC401";
    /** A seeded member card (balance 250 yuan) as its QR code carries it. */
    private static final String MEMBER_QR = "{\"CardType\":5,\"CardID\":\"8800001\",\"Key\":\"QK8800001A\"}";

    @Test
    public void couponByNumberIsSettledOnce() {
        CheckCardDetail detail = searchInCheckVouchers(COUPON_NO);
        await("the coupon's details", () -> ("NO." + COUPON_NO).equals(text(detail, R.id.tv_card_id)));
        detail.findViewById(R.id.bt_certain).performClick();
        TransactionSuccessActivity done = (TransactionSuccessActivity) follow();
        assertEquals(2000, shadowOf(detail).getResultCode());
        assertEquals("优惠券确认交易成功", ShadowToast.getTextOfLatestToast());

        // The transaction as the records show it (TransactionItemClickListener's extras).
        Intent record = new Intent(detail, TradingResults.class)
                .putExtra("CardID", detail.couponsInfoEntity.getFlowID()).putExtra("CardType", 1);
        TradingResults result = (TradingResults) AppTestSupport.start(record);
        await("the transaction", () -> "交易成功".equals(text(result, R.id.trading_resultes_text)));

        done.findViewById(R.id.btn_confirmation_success).performClick();
        CheckCardDetail second = search((CheckVouchers) follow(), COUPON_NO);
        await("the refusal", () -> screen(second).contains("该优惠券已使用"));
    }

    @Test
    public void typedNumberOutlastsTheTypeChooser() {
        AppTestSupport.loginToHome().findViewById(R.id.button1).performClick();
        CheckVouchers check = (CheckVouchers) follow();
        ((EditText) check.findViewById(R.id.commplaints_phone)).setText(COUPON_NO);
        // The type popup takes the window's focus and gives it back.
        check.findViewById(R.id.ll_select).performClick();
        check.onWindowFocusChanged(false);
        check.onWindowFocusChanged(true);
        assertEquals(COUPON_NO, text(check, R.id.commplaints_phone).replace(" ", ""));
    }

    @Test
    public void unknownNumberIsRefused() {
        CheckCardDetail detail = searchInCheckVouchers("88889999");
        await("the refusal", () -> screen(detail).contains("优惠券不存在"));
    }

    @Test
    public void couponQrPictureBringsUpItsDetails() throws Exception {
        HomePage home = AppTestSupport.loginToHome();
        home.findViewById(R.id.button3).performClick();
        CheckCardDetail detail = scanPicture((QrCodeActivity) follow(),
                "{\"CardType\":1,\"CardID\":\"" + COUPON_NO + "\",\"Key\":\"" + COUPON_KEY + "\"}");
        assertEquals("扫描结果", text(detail, R.id.title_id));
        await("the coupon's details", () -> ("NO." + COUPON_NO).equals(text(detail, R.id.tv_card_id)));
    }

    @Test
    public void memberCardChargeIsDebitedFromTheBalance() throws Exception {
        HomePage home = AppTestSupport.loginToHome();
        home.findViewById(R.id.button3).performClick();
        CheckCardDetail detail = scanPicture((QrCodeActivity) follow(), MEMBER_QR);
        await("the card's balance", () -> balance(detail).contains("250"));
        ((EditText) detail.findViewById(R.id.et_amount)).setText("30");
        detail.findViewById(R.id.bt_certain).performClick();
        TransactionSuccessActivity done = (TransactionSuccessActivity) follow();
        assertEquals("会员卡确认交易成功", ShadowToast.getTextOfLatestToast());

        done.findViewById(R.id.btn_confirmation_success).performClick();
        CheckCardDetail again = scanPicture((QrCodeActivity) follow(), MEMBER_QR);
        await("the balance after the charge", () -> balance(again).contains("220"));
        // A cent amount is debited in whole thousandths.
        ((EditText) again.findViewById(R.id.et_amount)).setText("2.01");
        again.findViewById(R.id.bt_certain).performClick();
        assertTrue(follow() instanceof TransactionSuccessActivity);
        assertTrue(server().row("members", "NO", "8800001").contains("\"amount\":217990"));
    }

    /** The member card's balance, once its details are shown. */
    private static String balance(CheckCardDetail detail) {
        return detail.findViewById(R.id.tv_card_balance) == null ? "" : text(detail, R.id.tv_card_balance);
    }

    /** Picks a picture of the QR code from the album on the scanner screen. */
    private static CheckCardDetail scanPicture(QrCodeActivity scan, String content) throws Exception {
        return (CheckCardDetail) scanPicture(scan, new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 360, 360));
    }

    /** Picks a picture of the code (a QR code or a barcode) from the album on the scanner screen; returns what opens. */
    static Activity scanPicture(QrCodeActivity scan, BitMatrix code) throws Exception {
        BufferedImage image = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                image.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("code", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        scan.findViewById(R.id.text_btn).performClick();
        Intent pick = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return follow();
    }

    private static CheckCardDetail searchInCheckVouchers(String number) {
        HomePage home = AppTestSupport.loginToHome();
        home.findViewById(R.id.button1).performClick();
        return search((CheckVouchers) follow(), number);
    }

    /** Types the number (the type popup starts on 优惠券) and searches. */
    private static CheckCardDetail search(CheckVouchers check, String number) {
        ((EditText) check.findViewById(R.id.commplaints_phone)).setText(number);
        check.findViewById(R.id.iv_search).performClick();
        return (CheckCardDetail) follow();
    }

    @Test
    public void usedVoucherShowsItsAmountInTheRecords() throws Exception {
        HomePage home = AppTestSupport.loginToHome();
        home.findViewById(R.id.button3).performClick();
        CheckCardDetail detail = scanPicture((QrCodeActivity) follow(), "{\"CardType\":2,\"CardID\":\"200300400501\"}");
        await("the voucher's details", () -> "NO.200300400501".equals(text(detail, R.id.tv_card_id)));
        detail.findViewById(R.id.bt_certain).performClick();
        follow();
        assertEquals("代金券确认交易成功", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.button5).performClick();
        TransactionRecords records = (TransactionRecords) follow();
        records.rb_vouchers.performClick();
        XListView list = (XListView) records.list_fragment.get(3).getView().findViewById(R.id.listView);
        await("the voucher records", () -> list.getAdapter().getCount() == 1 + 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("+50.00", ((TextView) row.findViewById(R.id.text_consume_amount)).getText().toString());
    }
}
