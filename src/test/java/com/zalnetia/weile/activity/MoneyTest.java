package com.zalnetia.weile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnetia.weile.AppTestRunner;
import com.zalnetia.weile.R;
import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.net.request.AccountApi;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.AddressSelectView;
import com.zalnetia.weile.widget.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The money jobs: balance and records, withdrawing, the withdrawal account and the trading password. */
@RunWith(AppTestRunner.class)
public class MoneyTest {

    // ---- until AppTestSupport lands: log in through the API and open the entrance directly ----
    private static StubServer server() {
        return StubServer.start(18080);
    }

    private static Activity entrance() throws Exception {
        server().reset();
        final boolean[] done = {false};
        AccountApi.getInstance().login(WeiLeMerchantApp.instance, "shop01", "123456", false,
                new android.os.Handler(Looper.getMainLooper()) {
                    public void handleMessage(android.os.Message m) { done[0] = true; }
                });
        await("login", () -> done[0]);
        return Robolectric.buildActivity(WithdrawalEntracneActivity.class).setup().get();
    }

    private static Activity follow() {
        await("an activity to start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void await(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
    // -----------------------------------------------------------------------------------------

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** From the entrance to the withdrawal account screen (the seeded account is set). */
    private static Activity account(Activity entrance) {
        await("the balance", () -> text(entrance, R.id.tv_amount).equals("1500.00"));
        click(entrance, R.id.bt_withdrawal);
        Activity withdrawal = follow();
        click(withdrawal, R.id.rl_set_account_info);
        Activity account = follow();
        await("the account", () -> text(account, R.id.tv_account_no).startsWith("尾号"));
        return account;
    }

    @Test
    public void withdrawalLowersBalanceAndShowsInRecords() throws Exception {
        Activity entrance = entrance();
        await("the balance", () -> text(entrance, R.id.tv_amount).equals("1500.00"));
        await("the last withdrawal", () -> text(entrance, R.id.tv_recorder).equals("最近一次提现时间 : 2024-03-01"));
        click(entrance, R.id.bt_withdrawal);
        Activity withdrawal = follow();
        assertEquals("尾号3445", text(withdrawal, R.id.tv_account_no));

        click(withdrawal, R.id.bt_click_obtain);
        await("the code", () -> server().smsCode("draw") != null);
        type(withdrawal, R.id.et_amount, "100");
        type(withdrawal, R.id.et_password, "654321");
        type(withdrawal, R.id.et_identy_code, server().smsCode("draw"));
        click(withdrawal, R.id.bt_certain);
        Activity back = follow();
        assertTrue(back instanceof WithdrawalEntracneActivity);
        await("the lower balance", () -> text(back, R.id.tv_amount).equals("1400.00"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        await("the last withdrawal", () -> text(back, R.id.tv_recorder).equals("最近一次提现时间 : " + today));

        click(back, R.id.bt_recorder);
        Activity records = follow();
        ViewPager pager = (ViewPager) records.findViewById(R.id.pager);
        ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.listView);
        await("the records", () -> list.getAdapter().getCount() == 3 + 2);  // header and footer rows
        View first = list.getAdapter().getView(1, null, list);
        assertEquals("¥100.00", ((TextView) first.findViewById(R.id.amount_view)).getText().toString());
        assertEquals("待审核", ((TextView) first.findViewById(R.id.draw_status)).getText().toString());
        list.performItemClick(first, 1, 1);
        Activity detail = follow();
        assertEquals("100.00元", text(detail, R.id.tv_draw_money));
        assertEquals("待审核", text(detail, R.id.tv_draw_status));
    }

    @Test
    public void wrongTradingPasswordIsRefused() throws Exception {
        Activity entrance = entrance();
        await("the balance", () -> text(entrance, R.id.tv_amount).equals("1500.00"));
        click(entrance, R.id.bt_withdrawal);
        Activity withdrawal = follow();
        click(withdrawal, R.id.bt_click_obtain);
        await("the code", () -> server().smsCode("draw") != null);
        type(withdrawal, R.id.et_amount, "100");
        type(withdrawal, R.id.et_password, "111111");
        type(withdrawal, R.id.et_identy_code, server().smsCode("draw"));
        click(withdrawal, R.id.bt_certain);
        await("the refusal", () -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void accountIsSetAndReadBack() throws Exception {
        Activity account = account(entrance());
        click(account, R.id.tv_set_account);
        WithDrawalAccountSetting setting = (WithDrawalAccountSetting) follow();
        assertEquals("6222 0202 0011 2233 445", text(setting, R.id.et_account_no));

        type(setting, R.id.et_account_no, "6217000011112222");
        assertEquals("6217 0000 1111 2222", text(setting, R.id.et_account_no));
        type(setting, R.id.et_bank_branch, "建设银行南京玄武支行");
        click(setting, R.id.et_city_name);
        AddressSelectView address = (AddressSelectView) setting.addressPopHome.getContentView();
        ((WheelView) address.findViewById(R.id.wheel_province)).setCurrentItem(2);  // 江苏省 南京市
        address.findViewById(R.id.btn_submit).performClick();
        assertEquals("江苏省 南京市", text(setting, R.id.et_city_name));

        // a new ID photo from the album replaces the first one; it is uploaded before the submit
        click(setting, R.id.iv_id_card);
        ShadowDialog.getLatestDialog().findViewById(2131558558).performClick();  // 从相册中选择
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File photo = new File(setting.getCacheDir(), "id.png");
        writePng(photo);
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        click(setting, R.id.bt_click_obtain);
        await("the code", () -> server().smsCode("account") != null);
        type(setting, R.id.et_identy_code, server().smsCode("account"));
        click(setting, R.id.bt_certain);
        Activity back = follow();
        assertTrue(back instanceof WithdrawalEntracneActivity);
        assertTrue(setting.ImagePath[0], setting.ImagePath[0].startsWith("http://127.0.0.1:18080/files/"));

        Activity again = account(back);
        await("the new account", () -> text(again, R.id.tv_account_no).equals("尾号2222"));
        assertEquals("建设银行南京玄武支行", text(again, R.id.tv_bank_branch));
        assertTrue(text(again, R.id.tv_city_name).endsWith("江苏省 南京市"));
    }

    private static void writePng(File f) throws Exception {
        f.getParentFile().mkdirs();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void addressWheelsListShippedProvincesCitiesAndDistricts() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddressSelectView view = new AddressSelectView(activity);
        view.init();
        activity.setContentView(view);
        WheelView province = (WheelView) view.findViewById(R.id.wheel_province);
        WheelView city = (WheelView) view.findViewById(R.id.wheel_city);
        WheelView district = (WheelView) view.findViewById(R.id.wheel_district);
        assertEquals("北京市", province.getAdapter().getItem(0));
        assertEquals("东城区", district.getAdapter().getItem(0));
        province.setCurrentItem(4);
        assertEquals("广东省", province.getAdapter().getItem(4));
        assertEquals("广州市", city.getAdapter().getItem(0));
        city.setCurrentItem(1);
        assertEquals("深圳市", city.getAdapter().getItem(1));
        assertEquals("罗湖区", district.getAdapter().getItem(0));
        final String[] chosen = new String[1];
        view.setOnSubmitListener((type, address, p, c, d) -> chosen[0] = address + "/" + d);
        view.findViewById(R.id.btn_submit).performClick();
        assertEquals("广东省 深圳市 罗湖区/440303", chosen[0]);
    }

    @Test
    public void tradingPasswordIsSetWithItsCode() throws Exception {
        Activity entrance = entrance();
        await("the balance", () -> text(entrance, R.id.tv_amount).equals("1500.00"));
        click(entrance, R.id.bt_withdrawal);
        Activity withdrawal = follow();
        click(withdrawal, R.id.rl_set_account_info);
        Activity account = follow();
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

        // the new password is the one a withdrawal now takes
        click(withdrawal, R.id.bt_click_obtain);
        await("the code", () -> server().smsCode("draw") != null);
        type(withdrawal, R.id.et_amount, "30");
        type(withdrawal, R.id.et_password, "112233");
        type(withdrawal, R.id.et_identy_code, server().smsCode("draw"));
        click(withdrawal, R.id.bt_certain);
        assertTrue(follow() instanceof WithdrawalEntracneActivity);
    }
}
