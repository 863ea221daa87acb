/*
 * Lists one kind of card or ticket, chosen by cardType, in a paged pull-to-refresh XListView, and
 * offers an action that starts the matching create flow. loadPage sends the page request through
 * RequestManager with the shared handler, and CardTicketHandler writes pageIndex, ticketList,
 * pendingData and hasPending back into this fragment, which is why those fields are
 * package-visible. When not embedded, the list gets a header whose buttons route to onClick;
 * embedded mode has no header and no actionButton. The static lastChangedType, set by the mark
 * methods, is shared by every instance and read in onResume to decide whether to reload after
 * returning from another screen.
 */
package com.zalnetia.weile.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.CardCouponMergeActivity;
import com.zalnetia.weile.activity.CardVipMergeActivity;
import com.zalnetia.weile.adapter.CardTicketManageListAdapter;
import com.zalnetia.weile.entity.CardTicketAllItemList;
import com.zalnetia.weile.net.request.RequestManager;
import com.zalnetia.weile.uitl.PageTool;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.SimpleListDialog;
import com.zalnetia.weile.widget.XListView;
import com.zalnetia.weile.widget.XListView.IXListViewListener;

import java.util.Map;

public class CardTicketFragment extends Fragment implements View.OnClickListener, IXListViewListener {
    CardTicketManageListAdapter mAdapter;
    /**
     * True selects the embedded layout: no header, no action button, and a first load as soon as
     * the view is built. Only the three-argument constructor sets it, so the no-argument
     * constructor leaves it false.
     */
    boolean mIsEmbeded;
    /**
     * Values 1, 2 and 5 pick the title, header text and click action; newInstance passes -1, which
     * none of the switches handle.
     */
    int cardType;
    private Context mContext;
    /**
     * Last status from showCardStatus: "2" and "1" change what the member-card button does, and
     * any other value, including null before the status arrives, opens the create flow.
     */
    private String cstatus;
    private View rootView, headerView, emptyView;
    /**
     * Set in onPause so that onResume reloads only when returning to the screen, not on the first
     * resume.
     */
    private boolean wasPaused;
    private static int lastChangedType;

    CardTicketAllItemList ticketList = new CardTicketAllItemList();
    XListView mListView;
    LoadDataView mLoadView;
    Button actionButton;
    private final int initialOffset = 0;
    /**
     * pageIndex starts at 1. onRefresh resets it, onLoadMore increments it before requesting, and
     * the handler may rewrite it through ErrorHandler.pageAfter.
     */
    int pageSize = 20, pageIndex = 1;
    /**
     * Set once the first visible-triggered or immediate load has run, so setUserVisibleHint loads at most once
     * per instance.
     */
    private boolean mVisibleLoaded = false;
    /**
     * For non-embedded member cards, the first page is parked here while the account status is
     * fetched. hasPending marks that the status has been applied, so the replayed page is not
     * parked a second time.
     */
    Object pendingData;
    boolean hasPending;

    /**
     * Bound to this instance; every reply to loadPage and to the account-list request arrives
     * here.
     */
    Handler handler = new CardTicketHandler(this);

    /**
     * Expects msg to be a Map of strings holding key isHaveType. headerView is only inflated when
     * not embedded, and the handler asks for this status only in that mode. The status is also
     * stored as the tag of btn_into.
     */
    void showCardStatus(Object msg) {
        @SuppressWarnings("unchecked")
        Map<String, String> map = (Map<String, String>) msg;
        cstatus = map.get("isHaveType");
        TextView titleTextView = (TextView) headerView.findViewById(R.id.tv_add_member_ship_card_title);
        ImageView imageView = (ImageView) headerView.findViewById(R.id.iv_rihgt_bottom);
        View content = headerView.findViewById(R.id.btn_into);
        content.setTag(cstatus);
        if ("2".equals(cstatus)) {
            titleTextView.setText("会员管理");
            imageView.setVisibility(View.GONE);
        } else {
            titleTextView.setText("添加新的会员卡");
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public CardTicketFragment() {
    }

    /**
     * The values set here are not stored in the arguments. After recreation through the
     * no-argument constructor, only cardType comes back, via onCreate.
     */
    @SuppressLint("ValidFragment")
    public CardTicketFragment(Context context, int cardType, boolean isEmbeded) {
        this.mContext = context;
        this.cardType = cardType;
        this.mIsEmbeded = isEmbeded;
    }

    public static CardTicketFragment newInstance(Context context, boolean isEmbeded) {
        return new CardTicketFragment(context, -1, isEmbeded);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 for a missing key, so a saved value of 0 or below keeps the cardType
        // already set.
        if (savedInstanceState != null) {
            int cardType = savedInstanceState.getInt("cardType");
            if(cardType > 0)
                this.cardType = cardType;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_containter_with_list, null);
        mListView = (XListView) rootView.findViewById(R.id.data_xListView);

        // The two modes use different load-view containers, and only the non-embedded one gets the
        // header with its click handlers.
        if (mIsEmbeded) {
            emptyView = rootView.findViewById(R.id.load_exception_root_view);
            mLoadView = (LoadDataView) emptyView.findViewById(R.id.load_view);
        } else {
            emptyView = rootView.findViewById(R.id.load_exception2);
            mLoadView = (LoadDataView) emptyView.findViewById(R.id.load_view2);
            headerView = inflater.inflate(R.layout.header_card_add, null);
            mListView.addHeaderView(headerView);
            View content = rootView.findViewById(R.id.btn_into);
            content.setOnClickListener(this);
            setupButtonForType();
        }
        setupTitleForType();
        mListView.setEmptyView(emptyView);
        mLoadView.setLoadSucessView(null);
        mLoadView.show();
        mListView.setPullLoadEnable(true);
        mAdapter = new CardTicketManageListAdapter(getActivity(), ticketList);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(this);

        // load page immediately for card type 1 or when embeded
        if (cardType == 1 || mIsEmbeded) {
            loadPage();
            // Set before setUserVisibleHint(true) so that call does not start a second request.
            mVisibleLoaded = true;
            this.setUserVisibleHint(true);
        }
        mListView.setPullLoadEnable(true);
        return rootView;
    }

    /**
     * Other cardType values leave the layout's title text as inflated.
     */
    private void setupTitleForType() {
        TextView titleTextView = (TextView) rootView.findViewById(R.id.tv_add_member_ship_card_title);
        switch (cardType) {
            case 1:
                titleTextView.setText("添加新的优惠券");
                break;
            case 2:
                titleTextView.setText("添加新的代金券");
                break;
            case 5:
                titleTextView.setText("添加新的会员卡");
                break;
        }
    }

    /**
     * Runs only in non-embedded mode, so actionButton stays null when embedded; the handler checks
     * for that null before showing or hiding it.
     */
    private void setupButtonForType() {
        actionButton = (Button) rootView.findViewById(R.id.btn_963);
        TextView content = (TextView) rootView.findViewById(R.id.tv_add_member_ship_card_content);
        TextView hintTextView = (TextView) rootView.findViewById(R.id.tv_962);
        actionButton.setOnClickListener(this);
        switch (cardType) {
            case 2:
                content.setText("");
                content.setBackgroundResource(R.drawable.add_daijinquan);
                hintTextView.setText("消费达人说：\n“出去吃饭购物前，我都会在网上买几张代金券，\n去店消费当现金用。\n使用方便又享受到了折扣，大家都喜欢”");
                actionButton.setText("发放代金券");
                break;
            case 1:
                content.setText("");
                content.setBackgroundResource(R.drawable.add_youhuiquan);
                hintTextView.setText("拍一拍，写一写，轻松发布零成本。\n免费领，方便用，朋友之间还能相互赠送，\n让更多人享受到您的优惠。");
                actionButton.setText("发放优惠券");
                break;
            case 5:
                content.setText("");
                content.setBackgroundResource(R.drawable.add_huiyuanka);
                hintTextView.setText("不只是让您简单的发放一张会员卡，\n我们还提供了一个会员系统，\n帮助您管理众多的会员信息哦！");
                actionButton.setText("发放会员卡");
                break;
        }
    }

    /**
     * Each mark method records which type was edited elsewhere. The value 1, 2 or 5 matches the
     * cardType of the list that should reload on its next onResume.
     */
    public static void markDiscountChanged() {
        lastChangedType = 1;
    }

    public static void markMemberCardChanged() {
        lastChangedType = 5;
    }

    public static void markCashVoucherChanged() {
        lastChangedType = 2;
    }

    public static void setChangedType(int type) {
        lastChangedType = type;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPaused) {
            // && binds tighter than ||. The list refreshes when the changed type equals its own,
            // or when any positive type changed and the list is embedded. Example: lastChangedType
            // 2 reloads the type-2 list and every embedded list, but not the type-1 list.
            if (lastChangedType == cardType || lastChangedType > 0 && mIsEmbeded) {
                this.onRefresh();
            }
        }
        wasPaused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
    }

    /**
     * Sends the current pageIndex with pageSize, which is 20 unless changed; the reply arrives in
     * handler.
     */
    private void loadPage() {
        RequestManager.getInstance().requestPage(getActivity(), pageIndex, pageSize, cardType, mIsEmbeded, handler);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage();
    }

    @Override
    public void onLoadMore() {
        // The page moves forward before the request, for example from 1 to 2 for the second page.
        // The handler's pageAfter call may change it again when the reply arrives.
        pageIndex++;
        loadPage();
    }

    /**
     * Called by the handler on every success and failure, so both the pull-down and pull-up
     * indicators close.
     */
    final void stopListLoading() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime("刚刚");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_963:
            case R.id.btn_into:
                onActionClicked(v);
                break;
        }
    }

    /**
     * Type 1 first shows a dialog with two voucher-type choices, type 2 opens
     * CardCouponMergeActivity directly, and type 5 depends on cstatus; any other type does
     * nothing.
     */
    private void onActionClicked(View v) {
        switch (cardType) {
            case 1:
                showTypeChooser();
                break;
            case 2:
                launchCouponMerge();
                break;
            case 5:
                onMainButtonClicked(v);
                break;
            default:
                break;
        }
    }

    private void onMainButtonClicked(View v) {
        // cstatus "2" opens the member list, "1" means a card is still under review
        if ("2".equals(cstatus)) {
            PageTool.gotoMemberListPage(getActivity());
        } else if ("1".equals(cstatus)) {
            Toast.makeText(getActivity(), "已添加，请关注【审核中】的审核结果。", Toast.LENGTH_SHORT).show();
        } else {
            launchVipMerge();
        }
    }

    private void launchVipMerge() {
        CardVipMergeActivity.launchForResult(getActivity(), 1, null);
    }

    private void launchCouponMerge() {
        CardCouponMergeActivity.launchForResult(getActivity(), 1, null);
    }

    /**
     * Item order matters: VoucherTypeItemClickListener maps position 0 to the first string and
     * position 1 to the second.
     */
    private void showTypeChooser() {
        String[] types = {getActivity().getString(R.string.voucher_type_restrict),
                getActivity().getString(R.string.voucher_type_unlimited)};

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.single_text_spinner_item,
                R.id.content_one_tv,
                types);
        SimpleListDialog dialog = new SimpleListDialog(getActivity());
        dialog.setAdapter(adapter);
        dialog.notifyDataSetChanged();
        dialog.setOnSimpleListItemClickListener(new VoucherTypeItemClickListener(this));
        dialog.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // cardType is the only value this fragment writes to the saved state.
        outState.putInt("cardType", cardType);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() requires the fragment to be added with its view attached and shown, so a
        // hint received before onCreateView does not start a load.
        if (isVisible() && isVisibleToUser && !mVisibleLoaded) {
            loadPage();
            mVisibleLoaded = true;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

}
