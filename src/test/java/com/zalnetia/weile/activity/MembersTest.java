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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.zalnetia.weile.AppTestSupport;
import com.zalnetia.weile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zalnetia.weile.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The member jobs, each from the home page against the stub server's seeded members. */
@RunWith(AppTestRunner.class)
public class MembersTest {

    @Test
    public void memberListFromTheServerAndASearchNarrowsIt() {
        MemberListActivity list = openMembers();
        assertEquals("王磊", list.memberCardListEntity.getList().get(0).getMemberName());
        list.findViewById(R.id.fl_search_shop).performClick();   // opening the search lists everyone first
        await("the open search", () -> list.searchtMemberCardListEntity.getList() != null
                && list.searchtMemberCardListEntity.getList().size() == 3);
        ((EditText) list.findViewById(R.id.search_txt)).append("0002");
        await("the search result", () -> list.searchtMemberCardListEntity.getList() != null
                && list.searchtMemberCardListEntity.getList().size() == 1);
        assertEquals("李娜", list.searchtMemberCardListEntity.getList().get(0).getMemberName());
    }

    @Test
    public void aLevelChangeShowsOnTheDetail() {
        MemberListActivity list = openMembers();
        list.mListView.performItemClick(null, 1, 1);
        MemberDetail detail = (MemberDetail) follow();
        await("the detail", () -> "金卡会员".equals(text(detail, R.id.tv_level)));
        detail.findViewById(R.id.iv_more_btn).performClick();
        latestPopup().getContentView().findViewById(R.id.ll_adjustment_level).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.grid_view_level);
        await("the levels", () -> grid.getAdapter().getCount() == 3);
        grid.performItemClick(null, 1, 1);
        dialog.findViewById(R.id.confirmation_btn_ok).performClick();
        await("the new level", () -> "银卡会员".equals(text(detail, R.id.tv_level)));
    }

    @Test
    public void levelsListAndRename() {
        MemberCardInfoActivity card = openMemberCard();
        MemberCardLevelActivity levels = (MemberCardLevelActivity) fromCardMenu(card, R.id.pop_level_id);
        await("the levels", () -> levels.vipLevelLists.size() == 3);
        assertEquals("默认等级", text(levels, R.id.tv_level));
        ((ViewGroup) levels.horizontallistview.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("银卡会员", text(levels, R.id.tv_levelname));
        levels.findViewById(R.id.rl_levelname).performClick();
        CardLevelNameActivity name = (CardLevelNameActivity) follow();
        ((EditText) name.findViewById(R.id.et_levelname)).setText("");
        name.findViewById(R.id.text_btn).performClick();
        assertEquals("请输入等级名称", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.et_levelname)).setText("白金会员");
        name.findViewById(R.id.text_btn).performClick();
        shadowOf(levels).receiveResult(new Intent(levels, CardLevelNameActivity.class),
                shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        levels.findViewById(R.id.rl_uplevelcondition).performClick();
        Dialog rule = ShadowDialog.getLatestDialog();
        ((EditText) rule.findViewById(R.id.edt_consumptionmoney)).setText("");
        ((EditText) rule.findViewById(R.id.edt_conment)).setText("");
        rule.findViewById(R.id.btn_confirmation).performClick();
        assertEquals("请输入至少一个信息", ShadowToast.getTextOfLatestToast());
        ((EditText) rule.findViewById(R.id.edt_consumptionmoney)).setText("800");
        rule.findViewById(R.id.btn_confirmation).performClick();
        assertEquals("交易额¥800.00", text(levels, R.id.tv_uplevelcondition));
        levels.findViewById(R.id.text_btn).performClick();
        await("the saved levels", () -> "提交数据成功".equals(ShadowToast.getTextOfLatestToast())
                && levels.vipLevelLists.size() == 3 && "白金会员".equals(levels.vipLevelLists.get(1).getLevelName())
                && "800000".equals(levels.vipLevelLists.get(1).getUpLevelCost()));
    }

    @Test
    public void memberCardInfoAndRecords() {
        HomePage home = AppTestSupport.loginToHome();
        MemberCardInfoActivity card = openMemberCard(home);
        assertEquals("免费领取", text(card, R.id.tv_text2));
        assertEquals("仅限本店使用", text(card, R.id.tv_rule_long));
        assertEquals(1, ((AdapterView<?>) card.findViewById(R.id.lv)).getAdapter().getCount());
        MemberCardRecord messages = (MemberCardRecord) open(card, new Intent(card, MemberCardRecord.class));
        await("the record messages", () -> messages.msgAdapter.getCount() > 0);

        MemberListActivity list = openMembers(home);
        list.mListView.performItemClick(null, 3, 3);   // 张伟: two recharge orders, one purchase
        MemberDetail detail = (MemberDetail) follow();
        await("the detail", () -> detail.detailEntity != null);
        detail.findViewById(R.id.iv_more_btn).performClick();
        latestPopup().getContentView().findViewById(R.id.ll_recharge_record).performClick();
        MemberRechargeRecord recharges = (MemberRechargeRecord) follow();
        await("the recharge records", () -> recharges.msgAdapter.getCount() == 2);
        detail.findViewById(R.id.iv_more_btn).performClick();
        latestPopup().getContentView().findViewById(R.id.ll_consumption_record).performClick();
        MemberConsumptionRecord purchases = (MemberConsumptionRecord) follow();
        await("the consumption records", () -> purchases.msgAdapter.getCount() > 0);

        // A next page of records that fails to load is given back, so the next pull asks for it again.
        AppTestSupport.server().stop();
        messages.onLoadMore();
        await("the failed page given back", () -> messages.crrentIndex == 1);
    }

    @Test
    public void aCouponIsDeletedFromItsInfo() {
        HomePage home = AppTestSupport.loginToHome();
        MemberCardInfoActivity card = (MemberCardInfoActivity) open(home, new Intent(home, MemberCardInfoActivity.class)
                .putExtra("cardType", "1").putExtra("cardId", "14").putExtra("state", "1"));
        await("the coupon", () -> "新春8折券".equals(text(card, R.id.tv_text1)));
        card.findViewById(R.id.iv_delete_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_goto_merchant).performClick();
        await("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && card.isFinishing());
    }

    @Test
    public void rechargePackagesAddAndDelete() {
        CardRechargeActivity recharge = (CardRechargeActivity) fromCardMenu(openMemberCard(), R.id.pop_recharge_id);
        await("the packages", () -> recharge.cardRechargeEntities.size() == 2);
        recharge.findViewById(R.id.text_btn).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.confirm_recharge).performClick();
        assertEquals("请输全内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_recharge_money)).setText("100");
        ((EditText) add.findViewById(R.id.et_recharge_initmoney)).setText("5");
        add.findViewById(R.id.confirm_recharge).performClick();
        await("the server's refusal", () -> "已存在相同售价的充值套餐".equals(ShadowToast.getTextOfLatestToast()));
        recharge.findViewById(R.id.text_btn).performClick();
        add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_recharge_money)).setText("200");
        ((EditText) add.findViewById(R.id.et_recharge_initmoney)).setText("30");
        add.findViewById(R.id.confirm_recharge).performClick();
        await("the new package", () -> recharge.cardRechargeEntities.size() == 3);
        assertTrue(recharge.cardRechargeEntities.get(2).getComboName().contains("200"));

        recharge.xListView.getOnItemLongClickListener().onItemLongClick(recharge.xListView, null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        await("the delete", () -> recharge.cardRechargeEntities.size() == 2);
    }

    private static MemberListActivity openMembers() {
        return openMembers(AppTestSupport.loginToHome());
    }

    private static MemberListActivity openMembers(HomePage home) {
        home.findViewById(R.id.home_members).performClick();
        MemberListActivity list = (MemberListActivity) follow();
        await("the members", () -> list.memberCardListAdapter.getCount() == 3);
        return list;
    }

    /** The member card's info screen, opened as a row of the card list opens it. */
    private static MemberCardInfoActivity openMemberCard() {
        return openMemberCard(AppTestSupport.loginToHome());
    }

    private static MemberCardInfoActivity openMemberCard(HomePage home) {
        MemberCardInfoActivity card = (MemberCardInfoActivity) open(home, new Intent(home, MemberCardInfoActivity.class)
                .putExtra("cardType", "5").putExtra("cardId", "11").putExtra("state", "2"));
        await("the member card", () -> "乐享会员卡".equals(text(card, R.id.tv_text1)));
        return card;
    }

    private static Activity fromCardMenu(MemberCardInfoActivity card, int item) {
        card.findViewById(R.id.iv_more_btn).performClick();
        latestPopup().getContentView().findViewById(item).performClick();
        return follow();
    }

    private static Activity open(Activity from, Intent intent) {
        from.startActivity(intent);
        return follow();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(AppTestSupport.app()).getLatestPopupWindow();
    }
}
