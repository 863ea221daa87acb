package com.zalnetia.weile.activity;

import static com.zalnetia.weile.AppTestSupport.await;
import static com.zalnetia.weile.AppTestSupport.follow;
import static com.zalnetia.weile.AppTestSupport.server;
import static com.zalnetia.weile.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnetia.weile.AppTestRunner;
import com.zalnetia.weile.AppTestSupport;
import com.zalnetia.weile.R;
import com.zalnetia.weile.widget.AddressSelectView;
import com.zalnetia.weile.widget.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The money jobs: balance and records, withdrawing, the withdrawal account and the trading password. */
@RunWith(AppTestRunner.class)
public class MoneyTest {

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** The app from its start: login, the home page's withdrawal button, the seeded balance. */
    private static Activity entrance() {
        AppTestSupport.loginToHome().findViewById(R.id.button6).performClick();
        Activity entrance = follow();
        await("the balance", () -> text(entrance, R.id.tv_amount).equals("1500.00"));
        return entrance;
    }

    /** Asks for the code and withdraws the amount (yuan) with the trading password. */
    private static void withdraw(Activity withdrawal, String amount, String password) {
        click(withdrawal, R.id.bt_click_obtain);
        await("the code", () -> server().smsCode("draw") != null);
        type(withdrawal, R.id.et_amount, amount);
        type(withdrawal, R.id.et_password, password);
        type(withdrawal, R.id.et_identy_code, server().smsCode("draw"));
        click(withdrawal, R.id.bt_certain);
    }

    /** The withdrawal account screen, from the withdrawal screen's account row. */
    private static Activity account(Activity withdrawal) {
        click(withdrawal, R.id.rl_set_account_info);
        Activity account = follow();
        await("the account", () -> text(account, R.id.tv_account_no).startsWith("尾号"));
        return account;
    }

    private static WithDrawalAccountSetting accountSetting() {
        click(entrance(), R.id.bt_withdrawal);
        Activity account = account(follow());
        click(account, R.id.tv_set_account);
        return (WithDrawalAccountSetting) follow();
    }

    @Test
    public void withdrawalLowersBalanceAndShowsInRecords() {
        Activity entrance = entrance();
        await("the last withdrawal", () -> text(entrance, R.id.tv_recorder).equals("最近一次提现时间 : 2024-03-01"));
        click(entrance, R.id.bt_withdrawal);
        Activity withdrawal = follow();
        assertEquals("尾号3445", text(withdrawal, R.id.tv_account_no));

        withdraw(withdrawal, "100", "654321");
        Activity back = follow();
        assertTrue(back instanceof WithdrawalEntracneActivity);
        await("the lower balance", () -> text(back, R.id.tv_amount).equals("1400.00"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        await("the last withdrawal", () -> text(back, R.id.tv_recorder).equals("最近一次提现时间 : " + today));

        click(back, R.id.bt_recorder);
        ViewPager pager = (ViewPager) follow().findViewById(R.id.pager);
        ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.listView);
        await("the records", () -> list.getAdapter().getCount() == 3 + 2);  // with header and footer rows
        View first = list.getAdapter().getView(1, null, list);
        assertEquals("¥100.00", ((TextView) first.findViewById(R.id.amount_view)).getText().toString());
        assertEquals("待审核", ((TextView) first.findViewById(R.id.draw_status)).getText().toString());
        list.performItemClick(first, 1, 1);
        Activity detail = follow();
        assertEquals("100.00元", text(detail, R.id.tv_draw_money));
        assertEquals("待审核", text(detail, R.id.tv_draw_status));
    }

    @Test
    public void centAmountIsWithdrawnInWholeThousandths() {
        click(entrance(), R.id.bt_withdrawal);
        withdraw(follow(), "32.01", "654321");
        assertTrue(follow() instanceof WithdrawalEntracneActivity);
        assertTrue(server().row("draws", "drawMoney", "32010") != null);
    }

    @Test
    public void wrongTradingPasswordIsRefused() {
        click(entrance(), R.id.bt_withdrawal);
        withdraw(follow(), "100", "111111");
        await("the refusal", () -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(AppTestSupport.app()).peekNextStartedActivity());
    }

    @Test
    public void accountIsSetAndReadBack() throws Exception {
        WithDrawalAccountSetting setting = accountSetting();
        assertEquals("6222 0202 0011 2233 445", text(setting, R.id.et_account_no));
        type(setting, R.id.et_account_no, "6217000011112222");
        assertEquals("6217 0000 1111 2222", text(setting, R.id.et_account_no));
        type(setting, R.id.et_bank_branch, "建设银行南京玄武支行");
        click(setting, R.id.et_city_name);
        AddressSelectView address = (AddressSelectView) setting.addressPopHome.getContentView();
        ((WheelView) address.findViewById(R.id.wheel_province)).setCurrentItem(2);
        address.findViewById(R.id.btn_submit).performClick();
        assertEquals("江苏省 南京市", text(setting, R.id.et_city_name));

        // a new ID photo from the album replaces the first one and is uploaded before the submit
        click(setting, R.id.iv_id_card);
        ShadowDialog.getLatestDialog().findViewById(R.id.last_content).performClick();  // 从相册中选择
        Intent pick = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        File photo = new File(setting.getCacheDir(), "id.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        click(setting, R.id.bt_click_obtain);
        await("the code", () -> server().smsCode("account") != null);
        type(setting, R.id.et_identy_code, server().smsCode("account"));
        click(setting, R.id.bt_certain);
        Activity back = follow();
        assertTrue(back instanceof WithdrawalEntracneActivity);
        assertTrue(setting.ImagePath[0], setting.ImagePath[0].startsWith("http://127.0.0.1:18080/files/"));
        await("the balance", () -> text(back, R.id.tv_amount).equals("1500.00"));

        click(back, R.id.bt_withdrawal);
        Activity account = account(follow());
        assertEquals("尾号2222", text(account, R.id.tv_account_no));
        assertEquals("建设银行南京玄武支行", text(account, R.id.tv_bank_branch));
        assertTrue(text(account, R.id.tv_city_name).endsWith("江苏省 南京市"));
    }

    @Test
    public void addressWheelsListShippedProvincesCitiesAndDistricts() {
        WithDrawalAccountSetting setting = accountSetting();
        click(setting, R.id.et_city_name);
        View view = setting.addressPopHome.getContentView();
        WheelView province = (WheelView) view.findViewById(R.id.wheel_province);
        WheelView city = (WheelView) view.findViewById(R.id.wheel_city);
        WheelView district = (WheelView) view.findViewById(R.id.wheel_district);
        assertEquals(6, province.getAdapter().getItemsCount());
        assertEquals("北京市", province.getAdapter().getItem(0));
        assertEquals("东城区", district.getAdapter().getItem(0));
        province.setCurrentItem(4);
        assertEquals("广东省", province.getAdapter().getItem(4));
        assertEquals("广州市", city.getAdapter().getItem(0));
        city.setCurrentItem(1);
        assertEquals("深圳市", city.getAdapter().getItem(1));
        assertEquals("罗湖区", district.getAdapter().getItem(0));
        view.findViewById(R.id.btn_submit).performClick();
        assertEquals("广东省 深圳市", text(setting, R.id.et_city_name));
    }

    @Test
    public void tradingPasswordIsSetWithItsCode() {
        click(entrance(), R.id.bt_withdrawal);
        Activity withdrawal = follow();
        Activity account = account(withdrawal);
        await("the password label", () -> text(account, R.id.tv_trade_password).equals("修改交易密码"));
        click(account, R.id.tv_trade_password);
        Activity setting = follow();
        assertEquals("修改交易密码", text(setting, R.id.title_id));
        click(setting, R.id.bt_click_obtain);
        await("the code", () -> server().smsCode("tradePassword") != null);
        type(setting, R.id.et_new_password, "112233");
        type(setting, R.id.et_certain_new_password, "112233");
        type(setting, R.id.et_identy_code, server().smsCode("tradePassword"));
        click(setting, R.id.btn_certain);
        await("the screen to close", setting::isFinishing);

        // a withdrawal now takes the new password
        withdraw(withdrawal, "30", "112233");
        assertTrue(follow() instanceof WithdrawalEntracneActivity);
    }
}
