package com.zalnetia.weile.activity;

import static com.zalnetia.weile.AppTestSupport.await;
import static com.zalnetia.weile.AppTestSupport.follow;
import static com.zalnetia.weile.AppTestSupport.screen;
import static com.zalnetia.weile.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalnetia.weile.AppTestRunner;
import com.zalnetia.weile.AppTestSupport;
import com.zalnetia.weile.R;
import com.zalnetia.weile.fragment.CardTicketFragment;
import com.zalnetia.weile.net.request.NetRequestManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cards and coupons: issue, edit and manage coupons, vouchers and the member card; see who used them. */
@RunWith(AppTestRunner.class)
public class CardsTest {

    @Test
    public void couponIssuedFromHomeWaitsUnderReview() {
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
        coupon.findViewById(R.id.rb_effective_by_day).performClick();
        coupon.findViewById(R.id.tv_time_area_limit).performClick();
        CardVoucherSelectUseTimeActivity useTime = (CardVoucherSelectUseTimeActivity) follow();
        useTime.findViewById(R.id.rb_use_time_weekday_only).performClick();
        useTime.findViewById(R.id.text_btn).performClick();
        back(useTime, coupon);
        assertEquals("周末不可用", AppTestSupport.text(coupon, R.id.tv_time_area_limit));
        coupon.findViewById(R.id.btn_submit).performClick();
        await("the coupon sent", () -> coupon.isFinishing());
        assertEquals("添加成功，已提交代理商审核，2日内会有审核结果。", ShadowToast.getTextOfLatestToast());
        JSONObject sent = JSON.parseObject(AppTestSupport.server().row("drafts", "name", "立减15元券"));
        assertEquals(2, sent.getIntValue("effectiveType")); // 按天: valid for some days after receiving
        assertEquals(3, sent.getIntValue("effectiveTime"));
        assertEquals(3, sent.getIntValue("useTimeLimitType")); // 周末不可用
        back(coupon, manage);
        await("the review badge", () -> "2".equals(text(manage, R.id.tv_verify_count)));
        underReview(manage, "立减15元券");
    }

    @Test
    public void voucherWithoutNameIsRefusedThenIssued() throws Exception {
        CardTicketManageList manage = openManageList();
        manage.findViewById(R.id.rb_vouchers).performClick();
        page(manage, 1).findViewById(R.id.btn_963).performClick();
        CardCouponMergeActivity voucher = (CardCouponMergeActivity) follow();
        ((EditText) voucher.findViewById(R.id.etReceiveAsBuyAmount)).setText("50");
        ((EditText) voucher.findViewById(R.id.etReceiveAsBuySellPrice)).setText("40");
        voucher.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入券名", ShadowToast.getTextOfLatestToast());

        ((EditText) voucher.findViewById(R.id.etCardName)).setText("周末50元代金券");
        voucher.findViewById(R.id.tvIntroAndRule).performClick();
        ImageInfoSelectActivity info = (ImageInfoSelectActivity) follow();
        type(info, R.id.tv_intro_content, "全场通用");
        type(info, R.id.tv_rule_content, "周末可用");
        addPictureFromAlbum(info);
        assertEquals(1, ((ListView) info.findViewById(R.id.lvis_image_info)).getAdapter().getCount());
        info.findViewById(R.id.text_btn).performClick();
        back(info, voucher);
        voucher.findViewById(R.id.btnSubmit).performClick();
        await("the voucher sent", () -> voucher.isFinishing());
        String picture = JSON.parseObject(AppTestSupport.server().row("drafts", "name", "周末50元代金券")).getJSONArray("imageInfo").getString(0);
        assertTrue(picture, picture.startsWith("http://127.0.0.1:18080/files/"));
        back(voucher, manage);
        underReview(manage, "周末50元代金券");
    }

    @Test
    public void stockAndShelfChangesAreReadBack() {
        CardTicketManageList manage = openManageList();
        row(manage, 0, "满100减20优惠券").findViewById(R.id.state_button).performClick();
        await("the coupon taken off the shelf", () -> "下架成功！".equals(ShadowToast.getTextOfLatestToast()));
        row(manage, 0, "满100减20优惠券").findViewById(R.id.stock_button).performClick();
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.editText)).setText("150");
        count.findViewById(R.id.btn_Ok).performClick();
        await("the stock changed", () -> "库存修改成功！".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh screen reads them back from the server.
        CardTicketManageList again = fresh(manage);
        await("the coupons", () -> screen(again).contains("满100减20优惠券"));
        View row = row(again, 0, "满100减20优惠券");
        assertEquals("库存150件", ((TextView) row.findViewById(R.id.stock_text)).getText().toString());
        assertEquals("已下架", ((TextView) row.findViewById(R.id.state_text)).getText().toString());
    }

    @Test
    public void usedCouponListIsSearchedAndFiltered() {
        CardTicketManageList manage = openManageList();
        row(manage, 0, "满100减20优惠券").findViewById(R.id.use_list_button).performClick();
        UseCouponListActivity used = (UseCouponListActivity) follow();
        await("the holders", () -> screen(used).contains("李娜(13800000002)") && screen(used).contains("王磊"));

        used.findViewById(R.id.fl_search_shop).performClick();
        // The search box opens with the category's name in it, which searches for everything.
        await("the search box", () -> used.searchMemberCardListAdapter.getCount() == 3);
        ((EditText) used.findViewById(R.id.fl_search_text)).setText("13800000002");
        await("the search result", () -> used.searchMemberCardListAdapter.getCount() == 1);
        assertEquals("李娜", used.searchtMemberCardListEntity.getCoupon().get(0).getMemberName());
        used.findViewById(R.id.fl_cancel_image).performClick();

        used.findViewById(R.id.rl_categer_layout).performClick();
        ListView states = (ListView) shadowOf(AppTestSupport.app()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.category_list_id);
        await("the states", () -> states.getAdapter().getCount() == 6);
        states.performItemClick(null, 3, 3);
        assertEquals("已使用", ((TextView) used.findViewById(R.id.search_store_id)).getText().toString());
        await("the used coupons", () -> screen(used).contains("王磊") && !screen(used).contains("李娜"));
    }

    @Test
    public void memberCardIsEditedFromItsDetails() {
        CardTicketManageList manage = openManageList();
        View card = memberCardRow(manage);
        assertEquals(View.GONE, card.findViewById(R.id.text_content_modify).getVisibility());
        card.findViewById(R.id.item_layout).performClick();
        MemberCardInfoActivity info = (MemberCardInfoActivity) follow();
        await("its details", () -> screen(info).contains("乐享会员卡"));
        ListView pictures = (ListView) info.findViewById(R.id.lv);   // 图文详情: the picture, not its address
        View picture = pictures.getAdapter().getView(0, null, pictures);
        assertEquals(View.VISIBLE, picture.findViewById(R.id.luonca_list_item_wlImageView_image).getVisibility());
        info.findViewById(R.id.iv_more_btn).performClick();
        shadowOf(AppTestSupport.app()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_merge_id).performClick();
        CardVipMergeActivity edit = (CardVipMergeActivity) follow();
        EditText name = (EditText) edit.findViewById(R.id.et_card_name);
        await("the card loaded", () -> "乐享会员卡".equals(name.getText().toString()));
        name.setText("乐享金卡");
        edit.findViewById(R.id.btn_submit).performClick();
        await("the card saved", () -> edit.isFinishing());
        assertEquals("修改成功，已提交代理商审核，2日内会有审核结果。", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, memberCardRow(fresh(manage)).findViewById(R.id.text_content_modify).getVisibility());

        // 取消审核 in 审核中 withdraws the edit, and the card is no longer marked.
        underReview(manage, "乐享金卡").findViewById(R.id.btn_review).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_ok).performClick();
        await("the edit withdrawn", () -> AppTestSupport.server().row("drafts", "name", "乐享金卡") == null);
        assertEquals(View.GONE, memberCardRow(fresh(manage)).findViewById(R.id.text_content_modify).getVisibility());
    }

    /** The member card's row on the list's 会员卡 page. */
    static View memberCardRow(CardTicketManageList manage) {
        manage.findViewById(R.id.rb_membership).performClick();
        await("the member card", () -> screen(manage).contains("乐享会员卡"));
        return row(manage, 2, "乐享会员卡");
    }

    /** A new card list, as the server now gives it. */
    static CardTicketManageList fresh(CardTicketManageList manage) {
        return (CardTicketManageList) AppTestSupport.start(new Intent(manage, CardTicketManageList.class));
    }

    /** The shown row of a card in a page of the managed list. */
    static View row(CardTicketManageList manage, int page, String name) {
        return shown(page(manage, page), R.id.name_text, name, manage);
    }

    /** Opens the multi-line input behind a row, types the text and returns it. */
    static void type(Activity screen, int row, String text) {
        screen.findViewById(row).performClick();
        MultiInputActivity input = (MultiInputActivity) follow();
        ((EditText) input.findViewById(R.id.tv_input)).setText(text);
        input.findViewById(R.id.text_btn).performClick();
        back(input, screen);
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

    /** 添加图片 on the picture-and-text screen: a picture picked from the album, cropped, kept with no words. */
    static void addPictureFromAlbum(ImageInfoSelectActivity info) throws Exception {
        info.findViewById(R.id.tv_add_image_info).performClick();
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        sheet.getChildAt(1).performClick(); // 从相册中选择
        GoodsTest.pickFromAlbumCropped(info);
        ImageInfoEditorActivity editor = (ImageInfoEditorActivity) follow();
        editor.findViewById(R.id.text_btn).performClick();
        back(editor, info);
    }

    @Test
    public void memberCardAddScreenOpensWhenThereIsNone() {
        HomePage home = AppTestSupport.loginToHome();
        // The member card deleted by the app's own request (its detail offers no delete for it).
        assertTrue(NetRequestManager.getInstance().fastDelete("11", "1", "5"));
        home.findViewById(R.id.button_card_ticket_manage).performClick();
        CardTicketManageList manage = (CardTicketManageList) follow();
        manage.findViewById(R.id.rb_membership).performClick();
        await("the member card status", () -> page(manage, 2).findViewById(R.id.btn_into).getTag() != null);
        page(manage, 2).findViewById(R.id.btn_963).performClick();
        assertTrue(follow() instanceof CardVipMergeActivity);
    }

    @Test
    public void seededDraftOpensFromUnderReview() {
        underReview(openManageList(), "周末买一送一券").findViewById(R.id.root_view).performClick();
        MemberCardInfoActivity info = (MemberCardInfoActivity) follow();
        await("its details", () -> screen(info).contains("数量限制：无限制"));
    }

    @Test
    public void seededCouponEditIsSaved() {
        CardTicketManageList manage = openManageList();
        row(manage, 0, "满100减20优惠券").findViewById(R.id.item_layout).performClick();
        MemberCardInfoActivity info = (MemberCardInfoActivity) follow();
        await("its details", () -> screen(info).contains("消费时段：无限制"));
        info.findViewById(R.id.iv_bj_btn).performClick();
        CardVoucherMergeActivity edit = (CardVoucherMergeActivity) follow();
        await("the coupon loaded", () -> "满100减20优惠券".equals(text(edit, R.id.tv_voucher_type)));
        // The seeded coupon has no day count: 按天 offers the default one.
        ((RadioButton) edit.findViewById(R.id.rb_effective_by_day)).setChecked(true);
        edit.findViewById(R.id.tv_effective_by).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        ((RadioButton) edit.findViewById(R.id.rb_effective_as_deadline)).setChecked(true);
        edit.findViewById(R.id.btn_submit).performClick();
        await("the edit saved", edit::isFinishing);
        assertEquals("修改成功。", ShadowToast.getTextOfLatestToast());
        // The coupon keeps its own type (2, 不限类).
        assertEquals("2", JSON.parseObject(AppTestSupport.server().row("cards", "id", "12")).getString("type"));
    }

    /** Opens 审核中 from the managed list and returns the row of the card waiting there. */
    static View underReview(CardTicketManageList manage, String name) {
        manage.findViewById(R.id.btn_verify).performClick();
        VerifyCardTicketList review = (VerifyCardTicketList) follow();
        await(name + " under review", () -> screen(review).contains(name));
        return shown(review.findViewById(android.R.id.content), R.id.ticket_name, name, review);
    }

    /** The shown row of the card list (data_xListView) in the view whose name text (nameId) reads the name. */
    static View shown(View in, int nameId, String name, Activity screen) {
        ListView list = (ListView) in.findViewById(R.id.data_xListView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView nameText = (TextView) list.getChildAt(i).findViewById(nameId);
            if (nameText != null && name.equals(nameText.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not listed: " + screen(screen));
    }
}
