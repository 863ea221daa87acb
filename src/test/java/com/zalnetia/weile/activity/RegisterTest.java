package com.zalnetia.weile.activity;

import static com.zalnetia.weile.AppTestSupport.await;
import static com.zalnetia.weile.AppTestSupport.follow;
import static com.zalnetia.weile.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.AppTestRunner;
import com.zalnetia.weile.AppTestSupport;
import com.zalnetia.weile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(AppTestRunner.class)
public class RegisterTest {

    @Test
    public void newMerchantRegistersWithPhotosAndItsLoginIsPendingReview() throws Exception {
        // A device with its storage mounted: the camera's pictures go there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(MediaScanner.class, "media");
        LoginActivity login = AppTestSupport.launchToLogin();
        AccountSettingActivity account = openRegistration(login);
        fillAccount(account, "newshop", "abc123", "abc123");
        account.findViewById(R.id.btn_next).performClick();
        AddStoreInfoAcitity store = (AddStoreInfoAcitity) follow();

        // Category: the server's tree, one subcategory picked, back to the store page.
        store.findViewById(R.id.ll_merchant_type).performClick();
        ShopCategorySelectActivity category = (ShopCategorySelectActivity) follow();
        await("the categories", () -> find(category.getWindow().getDecorView(), GridView.class) != null);
        GridView grid = find(category.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        category.finish();
        AppTestSupport.controller(store).pause().resume();
        assertEquals("中餐", text(store, R.id.textchild));

        type(store, R.id.edit_storename, "新乐小店");
        type(store, R.id.edit_storephone, "02712345678");
        type(store, R.id.edit_storeaddress, "中山路1号");
        type(store, R.id.edit_taxname, "新乐小店有限公司");
        // Description on its own screen, back over the event bus.
        store.findViewById(R.id.edit_storeinfo).performClick();
        ShopDescriptionActivity desc = (ShopDescriptionActivity) follow();
        type(desc, R.id.et_desc, "家常小菜");
        desc.findViewById(R.id.text_btn).performClick();
        assertEquals("家常小菜", text(store, R.id.edit_storeinfo));
        // Licence place from the address wheels.
        store.findViewById(R.id.edit_taxaddress).performClick();
        store.addressPopHome.getContentView().findViewById(R.id.btn_submit).performClick();
        assertTrue(text(store, R.id.edit_taxaddress).length() > 0);
        // Licence photos: one from the camera, one from the album.
        takePhoto(store, R.id.image_code1);
        pickPhoto(store, R.id.image_code2);
        // The first photo can be looked at full size.
        store.findViewById(R.id.image_code1).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看大图");
        assertTrue(follow() instanceof PreviewPictureActivity);

        store.findViewById(R.id.bt_next_step).performClick();
        AddQualificationAcitity qualification = (AddQualificationAcitity) follow();
        takePhoto(qualification, R.id.image_code1);
        takePhoto(qualification, R.id.image_food1);
        qualification.findViewById(R.id.bt_certain).performClick();
        FinishEnterActivity finish = (FinishEnterActivity) follow();
        assertEquals("newshop", text(finish, R.id.text_account));
        assertTrue(text(finish, R.id.tv_address).endsWith("代理商将在两日内审核完毕"));
        // Every photo went to the server before the registration (three uploads, stored and served).
        for (int row : new int[]{0, 8}) {
            for (String url : qualification.imagePathList.get(row).imagePaths) {
                if (url != null && !url.isEmpty()) {
                    assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
                }
            }
        }
        assertTrue(qualification.imagePathList.get(8).imagePaths[1].startsWith("http://127.0.0.1:18080/files/"));
        // The food-licence photo went with the registration.
        String food = JSON.parseObject(AppTestSupport.server().row("accounts", "loginName", "newshop")).getJSONArray("foodImgStr").getString(0);
        assertEquals(qualification.imagePathList.get(3).imagePaths[0], food);

        // Done returns to the login, where the new account is pending review.
        finish.finish();
        LoginActivity again = (LoginActivity) follow();
        type(again, R.id.editText_username, "newshop");
        type(again, R.id.editText_password, "abc123");
        again.findViewById(R.id.button_login).performClick();
        await("the check popup", () -> again.checkDialog != null && again.checkDialog.isShowing());
    }

    @Test
    public void mismatchedPasswordsAndATakenNameAreRefused() {
        AccountSettingActivity account = openRegistration(AppTestSupport.launchToLogin());
        fillAccount(account, "shop01", "abc123", "abc124");
        account.findViewById(R.id.btn_next).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(account, R.id.et_passwrod_confrom, "abc123");
        account.findViewById(R.id.btn_next).performClick();
        await("the name check", () -> "对不起,该用户名已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(AppTestSupport.app()).getNextStartedActivity());
    }

    @Test
    public void agreementOpensInTheWebPage() {
        AccountSettingActivity account = openRegistration(AppTestSupport.launchToLogin());
        account.findViewById(R.id.text_shop_protocol).performClick();
        WebsiteActivity web = (WebsiteActivity) follow();
        assertEquals("星云商户框架协议", text(web, R.id.title_id));
        assertTrue(shadowOf((WebView) web.findViewById(R.id.share_webview)).getLastLoadedUrl().endsWith("contract_template_5.html"));
    }

    private static AccountSettingActivity openRegistration(LoginActivity login) {
        login.findViewById(R.id.new_c_add).performClick();
        return (AccountSettingActivity) follow();
    }

    private static void fillAccount(Activity a, String name, String password, String again) {
        type(a, R.id.et_account, name);
        type(a, R.id.et_passwrod, password);
        type(a, R.id.et_passwrod_confrom, again);
        type(a, R.id.et_real_name, "张三");
        type(a, R.id.et_phone_number, "13800000000");
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The sheet's 拍照, then the camera writes its picture where the screen asked. */
    private static void takePhoto(Activity a, int image) throws Exception {
        a.findViewById(image).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        Intent camera = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePng(new File(out.getPath()));
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** The sheet's 从相册中选择, then the album hands back a picture file. */
    private static void pickPhoto(Activity a, int image) throws Exception {
        a.findViewById(image).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择");
        Intent album = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File file = new File(a.getCacheDir(), "album.png");
        writePng(file);
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void writePng(File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void clickText(View root, String text) {
        TextView view = findText(root, text);
        assertTrue("no " + text + " shown", view != null);
        view.performClick();
    }

    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The device's media scanner, which the platform asks about a camera's output file (apps
     * targeting API 23): it hands the file's URI back, so the camera writes to that file.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
