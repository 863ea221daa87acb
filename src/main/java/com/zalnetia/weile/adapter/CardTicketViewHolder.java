/*
 * Binds one CardTicketItem to a list row and turns the row's buttons into edits of that item.
 * bindViews must run before bindItem; bindItem stores the item, fills the views and wires the
 * clickable views to onClick. A click opens a dialog or activity, or sends a RequestManager
 * request that carries the shared handler. CardTicketHandler then calls onStateChangeSuccess,
 * updateStockCount or updateProvideDateEnd, which change the stored item and redraw the list
 * through the adapter. The dialog listeners read ticketItem, nameText, handler and
 * pendingEffectiveDate straight from this holder.
 */
package com.zalnetia.weile.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.MemberCardInfoActivity;
import com.zalnetia.weile.activity.UseCouponListActivity;
import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.entity.CardTicketItem;
import com.zalnetia.weile.net.request.RequestManager;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.CountChangeDialog;
import com.zalnetia.weile.widget.TimeChangeDialog;

public class CardTicketViewHolder implements View.OnClickListener {
    public TextView nameText;
    private TextView priceText;
    private TextView freeText;
    private TextView stockText;
    private TextView storeNoticeText;
    private TextView cardTypeText;
    private TextView contentModifyText;
    private TextView modifyReasonText;

    private TextView provideDateEndText;
    private TextView effectiveDateText;
    private TextView saleOrTakeText;
    private TextView timeDelayText;
    private TextView stateText;
    private View shopTypeContainer;

    private Button timeDelayButton;
    private Button useListButton;
    private Button stockButton;
    private Button stateButton;
    private ImageView shopTypeImage;

    public View itemView;

    /**
     * Set only by bindItem, and package-private so the click listeners can read it; methods that
     * use it without a null check need bindItem to have run first.
     */
    CardTicketItem ticketItem;

    /**
     * Null when the no-argument constructor is used; the success callbacks then leave the item and
     * list untouched and show no toast.
     */
    private CardTicketManageListAdapter adapter;

    public CardTicketViewHolder(CardTicketManageListAdapter adapter) {
        this.adapter = adapter;
    }

    public CardTicketViewHolder() {}

    /**
     * Looks up every widget once by id; bindItem, the click handlers and the listeners all use
     * these fields, so this must be called on the inflated row before any bind.
     */
    public void bindViews(View view) {
        itemView = view.findViewById(R.id.item_layout);
        nameText = (TextView) view.findViewById(R.id.name_text);
        contentModifyText = (TextView) view.findViewById(R.id.text_content_modify);
        modifyReasonText = (TextView) view.findViewById(R.id.text_modify_reason);
        priceText = (TextView) view.findViewById(R.id.price_text);
        freeText = (TextView) view.findViewById(R.id.free_text);
        stockText = (TextView) view.findViewById(R.id.stock_text);
        storeNoticeText = (TextView) view.findViewById(R.id.text_store_notice);
        cardTypeText = (TextView) view.findViewById(R.id.card_type_text);
        provideDateEndText = (TextView) view.findViewById(R.id.provide_date_end_text);
        effectiveDateText = (TextView) view.findViewById(R.id.effective_date_text);
        saleOrTakeText = (TextView) view.findViewById(R.id.saletake_text);
        timeDelayText = (TextView) view.findViewById(R.id.timedelay_text);
        stateText = (TextView) view.findViewById(R.id.state_text);
        shopTypeContainer = view.findViewById(R.id.shop_type_container);
        timeDelayButton = (Button) view.findViewById(R.id.time_delay_button);
        useListButton = (Button) view.findViewById(R.id.use_list_button);
        stockButton = (Button) view.findViewById(R.id.stock_button);
        stateButton = (Button) view.findViewById(R.id.state_button);
        shopTypeImage = (ImageView) view.findViewById(R.id.image_shop_type);
    }

    /**
     * A null item is ignored, and the views keep whatever they last showed. The item is stored
     * first because getStateColor and the click handlers read the field, not the argument.
     */
    public void bindItem(View view, CardTicketItem cardTicketItem) {
        if(cardTicketItem != null) {
            this.ticketItem = cardTicketItem;

            nameText.setText(cardTicketItem.getName());
            cardTypeText.setText(cardTicketItem.getCardTypeName());
            cardTypeText.setBackgroundResource(cardTicketItem.getCardBgRes());

            priceText.setText(cardTicketItem.getPriceDisplay());
            // Price and the free label exclude each other: when isZero() is true only the free
            // label shows, otherwise only the price.
            priceText.setVisibility(cardTicketItem.isZero() ? View.GONE : View.VISIBLE);
            freeText.setVisibility(cardTicketItem.isZero() ? View.VISIBLE : View.GONE);
            stockText.setText("库存" + cardTicketItem.getStockCount() + "件");
            storeNoticeText.setVisibility(cardTicketItem.isNeedStoreNoticeDisplay() ? View.VISIBLE : View.GONE);
            storeNoticeText.setText(cardTicketItem.getStoreNoneDisplay());
            shopTypeContainer.setVisibility(cardTicketItem.isNeedShopTypeDisplay() ? View.GONE : View.VISIBLE);
            stateText.setText(cardTicketItem.getStateDisplay());
            stateText.setTextColor(getStateColor());
            provideDateEndText.setText("发放期至： " + cardTicketItem.getProvideDateEndDisplay());
            effectiveDateText.setVisibility(cardTicketItem.isNeedTimeUseDisplay() ? View.VISIBLE : View.GONE);
            effectiveDateText.setText("券有效期： " + cardTicketItem.getEffectiveDateDisplay());
            saleOrTakeText.setText(cardTicketItem.getSaleOrTakeDisplay());
            timeDelayText.setVisibility(cardTicketItem.isNeedTimeDelay() ? View.VISIBLE : View.GONE);
            timeDelayText.setText(cardTicketItem.getTimeDelayDisplay());
            shopTypeImage.setVisibility(cardTicketItem.isNeedShopTypeDisplay() ? View.VISIBLE : View.GONE);
            shopTypeImage.setImageResource(cardTicketItem.getShopTypeResource());
            contentModifyText.setVisibility(cardTicketItem.isContentModify() ? View.VISIBLE : View.GONE);
            modifyReasonText.setVisibility(cardTicketItem.isMustModify() ? View.VISIBLE : View.GONE);
            // The listener is attached only while the reason label is visible; nothing here
            // removes it again.
            if(modifyReasonText.getVisibility() == View.VISIBLE) {
                modifyReasonText.setOnClickListener(this);
            }

            updateButtons(cardTicketItem);
        }
    }

    /**
     * Reads the stored item, so it must run after ticketItem is set; isUp() selects colorStateOff,
     * anything else colorStateOn.
     */
    private int getStateColor(){
        if(ticketItem.isUp()){
            return nameText.getContext().getResources().getColor(R.color.colorStateOff);
        } else {
            return nameText.getContext().getResources().getColor(R.color.colorStateOn);
        }
    }

    /**
     * The state button text follows isUp(), and the use list button is hidden when isHuiYuan is
     * true for the card type. Listeners are reattached on every bind, so a recycled row still
     * dispatches to this holder.
     */
    private void updateButtons(CardTicketItem cardTicketItem){
        if(cardTicketItem.isUp())
            stateButton.setText("下架");
        else
            stateButton.setText("上架");
        if(CardTicketItem.isHuiYuan(cardTicketItem.getCardType()))
            useListButton.setVisibility(View.GONE);
        else
            useListButton.setVisibility(View.VISIBLE);
        if(cardTicketItem.isNeedTimeDelayButton()){
            timeDelayButton.setVisibility(View.VISIBLE);
        } else {
            timeDelayButton.setVisibility(View.GONE);
        }
        itemView.setOnClickListener(this);
        timeDelayButton.setOnClickListener(this);
        useListButton.setOnClickListener(this);
        stockButton.setOnClickListener(this);
        stateButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; the item_layout case is the whole row, wired through itemView.
        switch (v.getId()){
            case R.id.time_delay_button:
                showTimeChangeDialog();
                break;
            case R.id.use_list_button:
                openUseCouponList();
                break;
            case R.id.stock_button:
                showCountChangeDialog();
                break;
            case R.id.state_button:
                requestStateChange();
                break;
            case R.id.item_layout:
                openCardInfo();
                break;
            case R.id.text_modify_reason:
                openModifyReasonDialog();
                break;
        }
    }

    /**
     * Sends the item's change state together with its type and id; the item itself changes only
     * later, in onStateChangeSuccess.
     */
    private void requestStateChange(){
        if(ticketItem != null) {
            RequestManager.getInstance().requestBankAction(nameText.getContext(),
                    ticketItem.getCardType(),
                    ticketItem.getId(),
                    ticketItem.getChangeState(),
                    handler);
        }
    }

    /**
     * Applies the requested state once the response arrives. Because setState runs first, isUp()
     * already reflects the new state when the toast text is chosen.
     */
    final void onStateChangeSuccess(){
        if(ticketItem != null && adapter != null) {
            ticketItem.setState(ticketItem.getChangeState());
            adapter.notifyDataSetChanged();
            LogUitl.SystemOut("RequestSuccess");
            String toastMessage = ticketItem.isUp() ? "上架成功！" : "下架成功！";
            ToastUitl.showToast(WeiLeMerchantApp.getInstance(), toastMessage);
        }
    }

    /**
     * The dialog starts from the current count and hands the entered value to
     * StockCountClickListener, which decides whether a request is needed.
     */
    private void showCountChangeDialog(){
        new CountChangeDialog(nameText.getContext(), new StockCountClickListener(this), ticketItem.getStockCountAsInt()).show();
    }

    /**
     * count comes from the message object and replaces the stored stock count before the list is
     * redrawn.
     */
    final void updateStockCount(String count){
        if(ticketItem != null && adapter != null) {
            ticketItem.setStockCount(count);
            adapter.notifyDataSetChanged();
            ToastUitl.showToast(WeiLeMerchantApp.getInstance(), "库存修改成功！");
        }
    }

    private void showTimeChangeDialog(){
        new TimeChangeDialog(nameText.getContext(), new ProvideDateClickListener(this), ticketItem.getProvideDateEnd()).show();
    }

    /**
     * Effective date computed by ProvideDateClickListener when the chosen provide end date is
     * later than it; it is sent with the request and applied here after success.
     */
    String pendingEffectiveDate = null;

    void updateProvideDateEnd(String newDate){
        if(ticketItem != null && adapter != null) {

            // The pending effective date is applied and cleared before the new provide end date is
            // set, so afterTimeChange sees both new values.
            if(pendingEffectiveDate != null) {
                ticketItem.setEffectiveDate(pendingEffectiveDate);
                pendingEffectiveDate = null;
            }

            ticketItem.setProvideDateEnd(newDate);
            ticketItem.afterTimeChange();
            adapter.notifyDataSetChanged();
            ToastUitl.showToast(WeiLeMerchantApp.getInstance(), "发放延期成功！");
        }
    }

    /**
     * Passes the item's type, state, id and merchant type as extras and starts the activity from
     * the row's context.
     */
    private void openCardInfo() {
        if(ticketItem != null){
            Intent intent = new Intent(nameText.getContext(), MemberCardInfoActivity.class);

            intent.putExtra("cardType", ticketItem.getCardType());
            intent.putExtra("state", ticketItem.getState());
            intent.putExtra("cardId", ticketItem.getId());
            intent.putExtra("merchantType", ticketItem.getMerchantType());

            nameText.getContext().startActivity(intent);
        }
    }

    /**
     * Created together with the holder and shared by all requests of this row, so every response
     * is routed back to this same holder.
     */
    Handler handler = new CardTicketHandler(this);

    /**
     * Reads ticketItem without a null check, so it relies on bindItem having run; unlike
     * openCardInfo it sends no merchant type.
     */
    private void openUseCouponList() {
        Intent intent = new Intent(nameText.getContext(), UseCouponListActivity.class);

        intent.putExtra("cardType", ticketItem.getCardType());
        intent.putExtra("state", ticketItem.getState());
        intent.putExtra("cardId", ticketItem.getId());

        nameText.getContext().startActivity(intent);
    }

    /**
     * Builds a ModifyReasonDialog whose message is the item's pause remark and whose action uses
     * the item itself.
     */
    private void openModifyReasonDialog() {
        new ModifyReasonDialog(nameText.getContext(), ticketItem.getPauseRemark(), ticketItem);
    }

}
