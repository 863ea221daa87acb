package com.zalnetia.weile.activity;

import static com.zalnetia.weile.AppTestSupport.await;
import static com.zalnetia.weile.AppTestSupport.follow;
import static com.zalnetia.weile.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.zalnetia.weile.AppTestSupport;
import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.MerchantMenuGoodsEntity;
import com.zalnetia.weile.widget.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zalnetia.weile.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/** The goods jobs, from the home page against the stub server's seeded menu. */
@RunWith(AppTestRunner.class)
public class GoodsTest {

    @Test
    public void categoryNarrowsTheListAndAnAddedGoodsIsFoundBySearch() {
        ManagementGoodsActivity goods = openGoods();
        goods.findViewById(R.id.rl_categer_layout).performClick();
        await("the categories", () -> goods.merchantMenuGoodsEntity.categoryList != null
                && goods.merchantMenuGoodsEntity.categoryList.size() == 4);
        ListView categories = (ListView) latestPopup().getContentView()
                .findViewById(R.id.category_list_id);
        categories.performItemClick(null, 3, 3);
        await("the drinks", () -> goods.merchantMenuGoodsEntity.goodsList.size() == 2);
        assertEquals("可口可乐", goods.merchantMenuGoodsEntity.goodsList.get(0).name);

        goods.findViewById(R.id.textbtn_id).performClick();
        MerhchantMenuGoodsEditActivity edit = (MerhchantMenuGoodsEditActivity) follow();
        await("the categories", () -> edit.mEntity != null);
        ((EditText) edit.findViewById(R.id.tv_shop_edit_name)).setText("柠檬茶");
        ((EditText) edit.findViewById(R.id.tv_shop_edit_price)).setText("9.5");
        edit.findViewById(R.id.iv_right).performClick();
        pick(2);
        edit.findViewById(R.id.tv_shop_ed_price).performClick();
        pick(4);
        edit.findViewById(R.id.save_confirmation).performClick();
        await("the saved goods", () -> text(edit, R.id.tv_success_content).startsWith("保存成功"));

        MerchantMenuGoodsEntity.GoodsList found = search(goods, "柠檬");
        assertEquals("饮品", found.categoryName);
        assertEquals("9500", found.price);
    }

    @Test
    public void anEditShowsOnTheDetail() {
        ManagementGoodsActivity goods = openGoods();
        goods.lv_managent_specialty.performItemClick(null, 1, 1);
        MerhchantMenuGoodsDetailActivity detail = (MerhchantMenuGoodsDetailActivity) follow();
        await("the detail", () -> "32.00元/份".equals(text(detail, R.id.tv_shop_detail_price)));
        detail.findViewById(R.id.text_btn).performClick();
        MerhchantMenuGoodsEditActivity edit = (MerhchantMenuGoodsEditActivity) follow();
        assertEquals("宫保鸡丁", text(edit, R.id.tv_shop_edit_name));
        ((EditText) edit.findViewById(R.id.tv_shop_edit_price)).setText("35");
        edit.findViewById(R.id.rb_no).performClick();
        edit.findViewById(R.id.save_confirmation).performClick();
        await("the edit saved", edit::isFinishing);
        shadowOf(detail).receiveResult(new Intent(detail, MerhchantMenuGoodsEditActivity.class),
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        await("the new price", () -> "35.00元/份".equals(text(detail, R.id.tv_shop_detail_price)));
        assertEquals("未上架", text(detail, R.id.is_resultes_text));
    }

    @Test
    public void aPictureFromTheAlbumIsUploadedWithNewGoods() throws Exception {
        ManagementGoodsActivity goods = openGoods();
        goods.findViewById(R.id.textbtn_id).performClick();
        MerhchantMenuGoodsEditActivity edit = (MerhchantMenuGoodsEditActivity) follow();
        await("the categories", () -> edit.mEntity != null);
        edit.findViewById(R.id.imageView).performClick();
        click(ShadowDialog.getLatestDialog(), "从相册中选择");
        pickFromAlbumCropped(edit);
        ((EditText) edit.findViewById(R.id.tv_shop_edit_name)).setText("凉拌木耳");
        ((EditText) edit.findViewById(R.id.tv_shop_edit_price)).setText("16");
        edit.findViewById(R.id.iv_right).performClick();
        pick(1);
        edit.findViewById(R.id.save_confirmation).performClick();
        await("the saved goods", () -> text(edit, R.id.tv_success_content).startsWith("保存成功"));

        String image = search(goods, "木耳").image;
        assertTrue(image, image.startsWith("http://127.0.0.1:18080/files/"));
    }

    private static ManagementGoodsActivity openGoods() {
        HomePage home = AppTestSupport.loginToHome();
        home.findViewById(R.id.home_goods).performClick();
        ManagementGoodsActivity goods = (ManagementGoodsActivity) follow();
        await("the goods", () -> goods.merchantMenuGoodsEntity.goodsList != null
                && goods.merchantMenuGoodsEntity.goodsList.size() == 5);
        return goods;
    }

    /** Opens the search, types after the search for the prefilled category label has settled, returns the one result. */
    private static MerchantMenuGoodsEntity.GoodsList search(ManagementGoodsActivity goods, String text) {
        goods.findViewById(R.id.fl_search_shop).performClick();
        long typing = System.currentTimeMillis() + 1000;
        await("the user to type", () -> System.currentTimeMillis() > typing);
        ((EditText) goods.findViewById(R.id.mSearchText)).append(text);
        await("the search result", () -> goods.searchtMenuGoodsEntity.goodsList != null
                && goods.searchtMenuGoodsEntity.goodsList.size() == 1);
        return goods.searchtMenuGoodsEntity.goodsList.get(0);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(AppTestSupport.app()).getLatestPopupWindow();
    }

    /** Turns the latest action sheet's wheel to a row and confirms. */
    private static void pick(int row) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup layout = (ViewGroup) sheet.findViewById(android.R.id.content);
        find(layout, WheelView.class).setCurrentItem(row);
        click(sheet, "确定");
    }

    private static void click(Dialog dialog, String label) {
        for (View v : all(dialog.findViewById(android.R.id.content))) {
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    private static <T> T find(View v, Class<T> type) {
        for (View c : all(v)) {
            if (type.isInstance(c)) return type.cast(c);
        }
        return null;
    }

    private static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void aCorrectionOfAScannedGoodsIsRefusedEmptyAndSentWithTwoItems() throws Exception {
        String code = "6920202888883";   // in the stub server's product library (seed.json)
        MerhchantMenuGoodsEditActivity edit = scan(code);
        await("the scanned goods", () -> edit.text_btn.getVisibility() == View.VISIBLE);
        edit.text_btn.performClick();
        Dialog dialog = edit.errorCorrectionDialog;
        dialog.findViewById(R.id.text_dialog_sure).performClick();
        assertEquals("请选择不准确的信息项", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.fl_shop_img0).performClick();
        dialog.findViewById(R.id.fl_shop_img2).performClick();
        dialog.findViewById(R.id.text_dialog_sure).performClick();
        await("the correction", () -> AppTestSupport.server().row("corrections", "gtin", code) != null);
        assertEquals("1|3", JSON.parseObject(AppTestSupport.server().row("corrections", "gtin", code)).getString("backType"));
    }

    @Test
    public void aScannedBarcodesPriceIsSavedInYuanAsShown() throws Exception {
        MerhchantMenuGoodsEditActivity edit = scan("6920202888883");
        await("the product", () -> "6.0".equals(text(edit, R.id.tv_shop_edit_price)) && edit.mEntity != null);
        assertEquals("红牛维他命饮料有限公司", text(edit, R.id.tv_Factory));
        edit.findViewById(R.id.iv_right).performClick();
        pick(2);
        edit.findViewById(R.id.save_confirmation).performClick();
        await("the saved goods", () -> text(edit, R.id.tv_success_content).startsWith("保存成功"));
        assertEquals(6000, JSON.parseObject(AppTestSupport.server().row("goods", "name", "红牛维生素功能饮料")).getLongValue("price"));
    }

    /** From the home page's scanner, a picture of the EAN-13 barcode picked from the album: the goods editor. */
    private static MerhchantMenuGoodsEditActivity scan(String code) throws Exception {
        HomePage home = AppTestSupport.loginToHome();
        home.findViewById(R.id.button3).performClick();
        return (MerhchantMenuGoodsEditActivity) VerifyTest.scanPicture((QrCodeActivity) follow(),
                new MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 400, 160));
    }

    /** The album (asked for by the screen) hands back a picture; the cropper writes one where the screen asked. */
    static void pickFromAlbumCropped(Activity screen) throws Exception {
        Intent album = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(Paths.get("stubs/server/files/goods_32X32.png"), Paths.get(cropped.getPath()), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, null);
    }
}
