/*
 * Lists coupon-use records for one card: the card type and card id arrive as intent extras, and
 * every list request goes through MerchantMenuRequest with those values, a page number, a page
 * size of 20, the shared handler and a request code. The main XListView starts again at page 1 on
 * refresh and moves one page at a time on load-more. A separate search overlay sits above it with
 * its own adapter, entity and page counter. onCreate fixes the call order: layout first, then
 * initViews binds views and listeners, then initEvents wires clicks, hides the overlay and makes
 * the first request.
 */
package com.zalnetia.weile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.UseCouponListAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.MemberTypeListEntity;
import com.zalnetia.weile.entity.UseCouponListEntity;
import com.zalnetia.weile.net.request.MerchantMenuRequest;
import com.zalnetia.weile.popuwindow.UseCouponListPopuWindow;
import com.zalnetia.weile.uitl.ScreenUtils;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.XListView;
import com.zalnetia.weile.widget.pulltorefresh.library.PullToRefreshListView;

public class UseCouponListActivity extends SwipeActivity implements View.OnClickListener, XListView.IXListViewListener {
    /**
     * Request code sent with every main-list request, both the first page and each load-more page.
     */
    public static final int CouponListFlag = 10094;
    public static final int CouponTypeFlag = 10095;
    /**
     * Page size used by both the main-list and the search requests.
     */
    private static final int pagecount = 20;
    /**
     * Request code sent with search requests from requestSearchGoodsListData.
     */
    public static final int SearchFlag = 10096;
    public static final int categoryPagecount = 100;
    public static final int searchPagecount = 20;
    public static boolean isRefresh = false;
    public static boolean isRefreshCategory = false;
    private RelativeLayout popu_id;
    public ImageView iv_ico_id;
    private RelativeLayout rl_search_id;
    private Button cancel_search;
    private FrameLayout fl_search_shop;
    public TextView tv_categer_text;

    // 类型
    private RelativeLayout rl_categer_layout;
    UseCouponListAdapter memberCardListAdapter;
    UseCouponListAdapter searchMemberCardListAdapter;
    private UseCouponListPopuWindow categerListPopuWindow;
    public String couponType;
    public String vcardId;
    public MemberTypeListEntity memberTypeListEntity = new MemberTypeListEntity();
    /**
     * Search results and main results live in separate entities, each bound to its own adapter, so
     * clearing the search never touches the main list.
     */
    public UseCouponListEntity searchtMemberCardListEntity = new UseCouponListEntity();
    public UseCouponListEntity memberCardListEntity = new UseCouponListEntity();

    /**
     * Gate for onLoadMore; requestGoodsListData sets it to false each time a refresh starts.
     */
    boolean hasNext = true;

    boolean search = true;
    String searchText = "";

    /**
     * Main-list page, reset to 1 on every refresh and raised before each load-more request.
     */
    int mCurrentPage = 1;
    public int searchCurrentPage = 1;
    public int categoryCurrentPage = 1;

    PullToRefreshListView s_listview;
    XListView mListView;
    ViewGroup mSearchLayout;
    EditText mSearchText;
    private TextView text_btn;
    /**
     * Starts null and is passed as the last argument of every list request.
     */
    public String level = null;

    Handler handler = new UseCouponListHandler(this);

    public void initViews() {
        setHeading(true, "领用详情");
        // Both extras are read without defaults, so a missing extra leaves the field null, and
        // null is then sent with each request.
        couponType = getIntent().getStringExtra("cardType");
        vcardId = getIntent().getStringExtra("cardId");
        popu_id = (RelativeLayout) findViewById(R.id.popu_id);
        rl_search_id = (RelativeLayout) findViewById(R.id.rl_search_id);
        iv_ico_id = (ImageView) findViewById(R.id.iv_ico_id);

        mSearchLayout = (ViewGroup) findViewById(R.id.search_bar);
        cancel_search = (Button) mSearchLayout.findViewById(R.id.fl_cancel_image);
        s_listview = (PullToRefreshListView) mSearchLayout.findViewById(R.id.s_listview);
        s_listview.setOnRefreshListener(new UseCouponListRefreshListener(this));
        mSearchText = (EditText) findViewById(R.id.fl_search_text);
        // Setting only the raw input type asks for a numeric keyboard but does not filter what the
        // field accepts.
        mSearchText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        mListView = (XListView) findViewById(R.id.listview);
        View emptyView = findViewById(R.id.empty_view);
        mListView.setEmptyView(emptyView);
        // The load view is found inside the list's empty view, so it is only visible while the
        // list has no rows.
        loadDataView = (LoadDataView) emptyView.findViewById(R.id.load_data_view);
        loadDataView.setLoadSucessView(null);
        loadDataView.show();

        mListView.setPullLoadEnable(true);
        searchMemberCardListAdapter = new UseCouponListAdapter(mContext, searchtMemberCardListEntity);
        memberCardListAdapter = new UseCouponListAdapter(mContext, memberCardListEntity);
        s_listview.setAdapter(searchMemberCardListAdapter);
        tv_categer_text = (TextView) findViewById(R.id.search_store_id);
        fl_search_shop = (FrameLayout) findViewById(R.id.fl_search_shop);
        rl_categer_layout = (RelativeLayout) findViewById(R.id.rl_categer_layout);
        mListView.setAdapter(memberCardListAdapter);
        mListView.setXListViewListener(this);
        // The popup spans the full width and two thirds of the height left after a 105 dp offset;
        // with a height of 1920 px and 315 px for that offset, (1920 - 315) * 2 / 3 = 1070 px.
        categerListPopuWindow = new UseCouponListPopuWindow(mContext, mScreenWidth, (mScreenHeight - ScreenUtils.dpToPx(mContext, 105)) * 2 / 3, popu_id);
        mSearchLayout.setOnTouchListener(new UseCouponListTouchListener(this));
        mSearchText.addTextChangedListener(new UseCouponListSearchWatcher(this));
        text_btn = (TextView) findViewById(R.id.title_view);
        text_btn.setVisibility(View.GONE);
    }

    @Override
    public void initEvents() {
        // The overlay is shown and its text reset here, then hideSearch hides it again before the
        // first request; the text watcher added in initViews is already attached when the text is
        // cleared.
        mSearchLayout.setVisibility(View.VISIBLE);
        mSearchText.setFocusable(true);
        mSearchText.setText("");
        cancel_search.setOnClickListener(this);
        fl_search_shop.setOnClickListener(this);
        rl_categer_layout.setOnClickListener(this);
        hideSearch();
        requestGoodsListData();
    }

    @Override
    public void onRefresh() {
        requestGoodsListData();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request, so from page 1 the next call asks for page 2 with
        // 20 rows; once hasNext is false, the footer is turned off instead and nothing is
        // requested.
        if (hasNext) {
            mCurrentPage++;
            MerchantMenuRequest.getInstance().requestUseCouponList(couponType, mCurrentPage, pagecount, handler, CouponListFlag, null, vcardId, level);

        } else {
            mListView.setPullLoadEnable(false);

        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fl_search_shop:
                rl_search_id.setVisibility(View.GONE);
                // The current category label plus two spaces becomes the search text, and the
                // cursor is placed after the spaces so typing continues the query.
                mSearchText.setText(tv_categer_text.getText().toString() + "  ");
                mSearchLayout.setBackgroundColor(getResources().getColor(R.color.translucence));
                StringUtils.setTextColor(mSearchText, 0, mSearchText.getText().toString().length(), getResources().getColor(R.color.text_color_1));
                mSearchLayout.setVisibility(View.VISIBLE);
                mSearchText.setSelection(mSearchText.getText().toString().length());
                showKeyBoard(mSearchText, 300);
                break;
            case R.id.rl_categer_layout:
                categerListPopuWindow.showAsDropDown(rl_categer_layout);
                break;
            // Cancel closes the overlay, empties its list and text, and brings the search bar row
            // back.
            case R.id.fl_cancel_image:
                clearSearchView();
                rl_search_id.setVisibility(View.VISIBLE);
                break;
        }
    }

    LoadDataView loadDataView;

    /**
     * 页面刷新停止
     */
    final void onLoad() {
        // Both stop calls are made because this one method ends either a pull-to-refresh or a
        // load-more, whichever was running.
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime("刚刚");
    }

    public void requestSearchGoodsListData() {
        MerchantMenuRequest.getInstance().requestUseCouponList(couponType, searchCurrentPage, pagecount, handler, SearchFlag, searchText, vcardId, level);
    }

    public void requestGoodsListData() {
        // A refresh always restarts at page 1 and re-enables the load-more footer but leaves
        // hasNext false, so onLoadMore fetches further pages only once hasNext is true again.
        mCurrentPage = 1;
        hasNext = false;
        mListView.setPullLoadEnable(true);
        MerchantMenuRequest.getInstance().requestUseCouponList(couponType, mCurrentPage, pagecount, handler, CouponListFlag, null, vcardId, level);
    }

    /**
     * 隐藏搜索页面
     */
    private void hideSearch() {
        // The keyboard is hidden first, while the search field may still hold focus, because
        // hideKeyBoard needs the focused view's window token.
        hideKeyBoard();
        mSearchLayout.setVisibility(View.GONE);
    }

    /**
     * 隐藏keyBoard
     */
    private void hideKeyBoard() {
        // With no focused view there is no token to pass, so nothing is done.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 清空搜索页面
     */
    private void clearSearchView() {
        // Clears the list with isClear true, then empties both the field and the stored query so a
        // later search request starts from an empty query.
        hideSearch();
        ClearSearchListData(true);
        mSearchText.setText("");
        searchText = "";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 清空搜索列表
     */
    final void ClearSearchListData(boolean isClear) {
        // Nothing happens, not even the page reset, while the search entity has no coupon list;
        // with isClear false the rows stay but paging still restarts at page 1.
        if (searchtMemberCardListEntity.getCoupon() != null) {
            if (isClear) {
                searchtMemberCardListEntity.getCoupon().clear();
            }
            searchCurrentPage = 1;
            search = true;
            // An empty result keeps the translucent overlay background, and any rows switch it to
            // the solid background colour.
            if (searchtMemberCardListEntity.getCoupon().size() == 0) {
                mSearchLayout.setBackgroundColor(getResources().getColor(R.color.translucence));
            } else {
                mSearchLayout.setBackgroundColor(getResources().getColor(R.color.background_color_1));
            }

            // The adapter is handed the same entity again so it redraws from the current list.
            searchMemberCardListAdapter.setCouponList(searchtMemberCardListEntity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, which looks up every view by id; the soft
        // keyboard is kept hidden when the screen opens.
        setContentView(R.layout.usecoupon_list_layout);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initViews();
        initEvents();
    }
}
