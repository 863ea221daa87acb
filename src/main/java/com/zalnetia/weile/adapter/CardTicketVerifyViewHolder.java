/*
 * Binds one card or ticket under review into a list row and runs its actions. findViews must run
 * before bindItem, which stores the item and sets each row view's text and visibility. Tapping the
 * row opens MemberCardInfoActivity, the modify label opens a reject-reason dialog, and the review
 * button opens a cancel confirmation. Confirming sends requestDetail with the item's temporary id;
 * ApprovalHandler then calls onApprovalChanged, which drops the item from the adapter and tells
 * CardTicketFragment which card type changed. The helper dialogs and listeners reach back through
 * the package-visible rejectDialog and methods.
 */
package com.zalnetia.weile.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.CardCouponMergeActivity;
import com.zalnetia.weile.activity.CardVipMergeActivity;
import com.zalnetia.weile.activity.CardVoucherMergeActivity;
import com.zalnetia.weile.activity.MemberCardInfoActivity;
import com.zalnetia.weile.entity.CardCouponInfoEntity;
import com.zalnetia.weile.entity.CardTicketVerifyItem;
import com.zalnetia.weile.entity.CardVipInfoEntity;
import com.zalnetia.weile.entity.CardVoucherInfoEntity;
import com.zalnetia.weile.fragment.CardTicketFragment;
import com.zalnetia.weile.net.request.RequestManager;
import com.zalnetia.weile.uitl.DialogUitl;
import com.zalnetia.weile.widget.UiAlertViewDialog;
import com.zalnetia.weile.widget.UiAlertViewDialog_New;

public class CardTicketVerifyViewHolder implements View.OnClickListener {
    public View rootView;
    public TextView nameView;
    private TextView priceView;
    private TextView zeroHintView; // 价格为零提示
    private TextView stockView;
    private TextView storeNoticeView;
    private TextView typeView;
    private TextView provideDateView;
    private TextView effectiveDateView;
    private TextView saleOrTakeView;
    private TextView timeDelayView;
    private TextView stateView;
    private TextView modifyView;
    private Button verifyButton;

    /**
     * Set only by bindItem and null before that; openCardInfo and onApprovalChanged check it, the
     * other actions expect a bound item.
     */
    private com.zalnetia.weile.entity.CardTicketVerifyItem ticketItem;
    /**
     * Null when the no-argument constructor is used, in which case onApprovalChanged does nothing.
     */
    private com.zalnetia.weile.adapter.CardTicketManageListAdapter adapter;
    private UiAlertViewDialog cancelDialog;
    /**
     * Package-visible so ReEditListener and CancelReviewListener can dismiss the current reject
     * dialog before acting.
     */
    UiAlertViewDialog_New rejectDialog;

    public CardTicketVerifyViewHolder() {
    }

    public CardTicketVerifyViewHolder(CardTicketManageListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Chooses the merge screen by card type: "1" voucher, "2" coupon, "5" member card; any other
     * type launches nothing. Each entity gets source 2 and the item id as source id, and request
     * code 2 is used. getCardType must be non-null and rootView's context must be an Activity for
     * the cast.
     */
    void launchMergeActivity() {
        String cardType = ticketItem.getCardType();
        if (cardType.equals("1")) {
            // 代金券
            CardVoucherInfoEntity card = new CardVoucherInfoEntity();
            card.setSource(2);
            card.setSourceId(ticketItem.getIdAsInt());
            CardVoucherMergeActivity.launchForResult((Activity) rootView.getContext(), 2, card);
        } else if (cardType.equals("2")) {
            // 优惠券
            CardCouponInfoEntity card = new CardCouponInfoEntity();
            card.setSource(2);
            card.setSourceId(ticketItem.getIdAsInt());
            CardCouponMergeActivity.launchForResult((Activity) rootView.getContext(), 2, card);
        } else if (cardType.equals("5")) {
            // 会员卡
            CardVipInfoEntity card = new CardVipInfoEntity();
            card.setSource(2);
            card.setSourceId(ticketItem.getIdAsInt());
            CardVipMergeActivity.launchForResult((Activity) rootView.getContext(), 2, card);
        }
    }

    /**
     * Row and review-button taps both go to onClick, which tells them apart by view id; the modify
     * label is wired in bindItem.
     */
    private void bindListeners(final com.zalnetia.weile.entity.CardTicketVerifyItem item) {
        rootView.setOnClickListener(this);
        verifyButton.setOnClickListener(this);
    }

    /**
     * Both listeners are made once per holder and handed to every reject dialog that
     * showRejectDialog builds.
     */
    private View.OnClickListener cancelReviewListener = new CancelReviewListener(this);

    private View.OnClickListener reEditListener = new ReEditListener(this);

    /**
     * Needs both a bound item and an adapter. It dismisses the shared DialogUitl dialog, removes
     * the item, refreshes the list, then reports the item's card type to CardTicketFragment.
     */
    void onApprovalChanged(String data) {
        if (ticketItem != null && adapter != null) {
            DialogUitl.dismissDialog();
            adapter.removeItem(ticketItem);
            adapter.notifyDataSetChanged();
            CardTicketFragment.setChangedType(ticketItem.getCardTypeAsInt());
        }
    }

    /**
     * The approval description becomes the message; the "重新编辑" button goes to ReEditListener and
     * "取消审核" to CancelReviewListener. The reference is kept so those listeners can dismiss it.
     */
    private void showRejectDialog() {
        rejectDialog = new RejectReasonDialog(this, nameView.getContext(), "驳回原因", ticketItem.getApprovalDesc(),
                "重新编辑", "取消审核", reEditListener, cancelReviewListener, true);
    }

    void showCancelDialog() {
        cancelDialog = new CancelReviewDialog(this, nameView.getContext(), "取消审核", "您确认要取消审核吗？");
    }

    /**
     * The reply comes back as messages to handler, which ApprovalHandler routes; a bound item is
     * needed for its temporary id.
     */
    void cancelApproval() {
        RequestManager.getInstance().requestDetail(nameView.getContext(), ticketItem.getTemporaryId(), handler);
    }

    /**
     * One handler per holder, holding a reference back to it for onApprovalChanged.
     */
    private Handler handler = new ApprovalHandler(this);

    /**
     * Sends cardType and temporaryId as extras; with no bound item nothing opens.
     */
    private void openCardInfo() {
        if (ticketItem != null) {
            Intent intent = new Intent(nameView.getContext(), MemberCardInfoActivity.class);
            intent.putExtra("cardType", ticketItem.getCardType());
            intent.putExtra("temporaryId", ticketItem.getTemporaryId());
            nameView.getContext().startActivity(intent);
        }
    }

    /**
     * Looks up every row view under root; an id missing from the layout leaves that field null and
     * makes bindItem fail.
     */
    public void findViews(View root) {
        rootView = root.findViewById(R.id.root_view);
        nameView = (TextView) root.findViewById(R.id.ticket_name);
        priceView = (TextView) root.findViewById(R.id.ticket_price);
        zeroHintView = (TextView) root.findViewById(R.id.ticket_zero_hint);
        stockView = (TextView) root.findViewById(R.id.ticket_stock);
        storeNoticeView = (TextView) root.findViewById(R.id.ticket_store_notice);
        typeView = (TextView) root.findViewById(R.id.ticket_type);
        provideDateView = (TextView) root.findViewById(R.id.ticket_provide_date);
        effectiveDateView = (TextView) root.findViewById(R.id.ticket_effective_date);
        saleOrTakeView = (TextView) root.findViewById(R.id.ticket_sale_or_take);
        timeDelayView = (TextView) root.findViewById(R.id.ticket_time_delay);
        stateView = (TextView) root.findViewById(R.id.ticket_state);
        verifyButton = (Button) root.findViewById(R.id.btn_review);
        modifyView = (TextView) root.findViewById(R.id.text_modify);
    }

    /**
     * A null item changes nothing, so the previous item and views remain. Paired visibilities
     * follow item flags: a zero-price new card, for example, hides price, stock and sale/take
     * lines and shows the zero hint.
     */
    public void bindItem(View root, final com.zalnetia.weile.entity.CardTicketVerifyItem item) {
        if (item != null) {
            this.ticketItem = item;
            nameView.setText(item.getName());
            typeView.setText(item.getCardTypeName());
            typeView.setBackgroundResource(item.getCardBgRes());
            priceView.setText(item.getPriceDisplay());
            priceView.setVisibility(item.isZero() ? View.GONE : View.VISIBLE);
            zeroHintView.setVisibility(item.isZero() ? View.VISIBLE : View.GONE);
            stockView.setVisibility(item.isNewCard() ? View.GONE : View.VISIBLE);
            stockView.setText("库存" + item.getStockCount() + "件");
            storeNoticeView.setVisibility(item.isNeedStoreNoticeDisplay() ? View.VISIBLE : View.GONE);

            stateView.setVisibility(item.isVerifying() ? View.VISIBLE : View.GONE);
            stateView.setText(item.getStateDisplay());
            provideDateView.setText("发放期至： " + item.getProvideDateEnd());
            effectiveDateView.setVisibility(item.isNeedTimeUseDisplay() ? View.VISIBLE : View.GONE);
            effectiveDateView.setText("券有效期： " + item.getEffectiveDateDisplay());
            saleOrTakeView.setVisibility(item.isNewCard() ? View.GONE : View.VISIBLE);
            saleOrTakeView.setText(item.getSaleOrTakeDisplay());
            timeDelayView.setVisibility(item.isNeedTimeDelay() ? View.VISIBLE : View.GONE);
            timeDelayView.setText(item.getTimeDelayDisplay());
            modifyView.setVisibility(item.isMustModify() ? View.VISIBLE : View.GONE);
            // Set on each bind; onClick matches it by the text_modify id.
            modifyView.setOnClickListener(this);

            bindListeners(item);
        }
    }

    /**
     * Views whose id is not one of the three cases are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.root_view:
                // 卡详情
                openCardInfo();
                break;
            case R.id.text_modify:
                // 必须修改
                showRejectDialog();
                break;
            case R.id.btn_review:
                // 取消审核
                showCancelDialog();
                break;
        }
    }

}
