/*
 * Lists member cards page by page, with a search overlay and a category popup. Two separate entity
 * and adapter pairs back the main XListView and the search PullToRefreshListView. Both kinds of
 * request go through MemberApi to one MemberListHandler, tagged CardListFlag or SearchFlag. level
 * is passed as the filter in both, and requestGoodsListData restarts the main list at page 1.
 * onResume reloads the list once whenever the stored hasChangeLevel preference is set.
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
import com.zalnetia.weile.adapter.MemberCardAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.entity.MemberCardListEntity;
import com.zalnetia.weile.entity.MemberTypeListEntity;
import com.zalnetia.weile.net.request.MemberApi;
import com.zalnetia.weile.popuwindow.MemberListPopuWindow;
import com.zalnetia.weile.uitl.ScreenUtils;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.XListView;
import com.zalnetia.weile.widget.pulltorefresh.library.PullToRefreshListView;

/**
 * 我的会员
 */
public class MemberListActivity extends SwipeActivity implements
		View.OnClickListener, XListView.IXListViewListener {
	XListView mListView;
	MemberCardAdapter memberCardListAdapter;

	public MemberCardListEntity searchtMemberCardListEntity = new MemberCardListEntity();
	MemberCardAdapter searchMemberCardListAdapter;
	public MemberCardListEntity memberCardListEntity = new MemberCardListEntity();

	private Button cancel_search;
	private TextView text_btn;
	public TextView tv_categer_text;
	RelativeLayout rl_search_id;
	private RelativeLayout popu_id, rl_categer_layout;
	private FrameLayout fl_search_shop;
	LoadDataView loadDataView;

	public final static int CardListFlag = 10091;
	public final static int SearchFlag = 10093;

	/** 搜索选择域 */
	EditText mSearchText;
	/**
	 * 菜单页面，会员分类列表
	 */
	private MemberListPopuWindow categerListPopuWindow;
	public ImageView iv_ico_id;
	/**
	 * 会员分类
	 */
	public MemberTypeListEntity memberTypeListEntity = new MemberTypeListEntity();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.member_list_layout);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		initViews();
		initEvents();
	}

	PullToRefreshListView s_listview;
	ViewGroup mSearchLayout;

	/**
	 * Does nothing while the search list is null. Otherwise it resets paging to page 1, sets the
	 * search flag, and gives the overlay a half-transparent background when no results remain or a
	 * white one when some do. It then rebinds the search adapter.
	 */
	final void ClearSearchListData(boolean clearAll) {
		if (searchtMemberCardListEntity.getList() != null) {
			if (clearAll == true)
				searchtMemberCardListEntity.getList().clear();
			searchCurrentPage = 1;
			search = true;

			if (searchtMemberCardListEntity.getList().size() == 0) {
				mSearchLayout
						.setBackgroundColor(getResources().getColor(R.color.transitty_half));
			} else {
				mSearchLayout.setBackgroundColor(getResources().getColor(R.color.white));
			}
			searchMemberCardListAdapter.setCards(searchtMemberCardListEntity);
		}
	}

	/**
	 * The search list is cleared before the text is emptied; setText("") also notifies
	 * MemberListSearchTextWatcher.
	 */
	private void clearSearchView() {
		hideSearch();
		this.ClearSearchListData(true);
		mSearchText.setText("");
		searchText = "";
	}

	private void hideKeyBoard() {
		// The keyboard is closed through the focused view's window token, so nothing happens when
		// no view has focus.
		if (getCurrentFocus() != null) {
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
					getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	private void hideSearch() {
		hideKeyBoard();

		mSearchLayout.setVisibility(View.GONE);
	}

	final void onLoad() {
		mListView.stopRefresh();
		mListView.stopLoadMore();
		// The refresh label is set to "just now" each time a load finishes.
		mListView.setRefreshTime("刚刚");
	}

	public void initViews() {
		setHeading(true, "我的会员");

		popu_id = (RelativeLayout) findViewById(R.id.popu_id);
		rl_search_id = (RelativeLayout) findViewById(R.id.rl_search_id);
		iv_ico_id = (ImageView) findViewById(R.id.iv_ico_id);
		mSearchLayout = (ViewGroup) findViewById(R.id.search_layout);
		cancel_search = (Button) mSearchLayout.findViewById(R.id.cancel_search);
		s_listview = (PullToRefreshListView) mSearchLayout.findViewById(R.id.search_listview);
		s_listview.setOnRefreshListener(new MemberListRefreshListener(this));
		mSearchText = (EditText) findViewById(R.id.search_txt);
		// The search field uses a numeric keyboard.
		mSearchText.setRawInputType(InputType.TYPE_CLASS_NUMBER);

		mListView = (XListView) findViewById(R.id.member_list_view);
		mListView.setOnItemClickListener(new MemberListItemClickListener(this));

		View v = findViewById(R.id.empty_view);
		mListView.setEmptyView(v);
		// The loading view lives inside the list's empty view, so it only shows while the main
		// list has no rows.
		loadDataView = (LoadDataView) v.findViewById(R.id.network_view);
		loadDataView.setLoadSucessView(null);
		loadDataView.show();

		mListView.setPullLoadEnable(true);

		s_listview.setOnItemClickListener(new MemberListItemClickOpenListener(this));
		searchMemberCardListAdapter = new MemberCardAdapter(mContext, searchtMemberCardListEntity);
		memberCardListAdapter = new MemberCardAdapter(mContext, memberCardListEntity);
		s_listview.setAdapter(searchMemberCardListAdapter);

		tv_categer_text = (TextView) findViewById(R.id.tv_categer_text);

		fl_search_shop = (FrameLayout) findViewById(R.id.fl_search_shop);
		rl_categer_layout = (RelativeLayout) findViewById(R.id.rl_categer_layout);

		mListView.setAdapter(memberCardListAdapter);
		mListView.setXListViewListener(this);
		// The popup is full screen width and two thirds of the height left after 105dp. For
		// example, a 1920px screen at 3x density gives (1920-315)*2/3 = 1070px in integer math.
		categerListPopuWindow = new MemberListPopuWindow(mContext, mScreenWidth,
				(mScreenHeight - ScreenUtils.dpToPx(mContext, 105)) * 2 / 3, popu_id);
		mSearchLayout.setOnTouchListener(new MemberListTouchListener(this));
		mSearchText.addTextChangedListener(new MemberListSearchTextWatcher(this));
		text_btn = (TextView) findViewById(R.id.textview_button);
		text_btn.setVisibility(View.GONE);
	}

	/** 每次请求更新数据条数 */
	private static final int pagecount = 20;
	/** 搜索用户每次更新数据条数 */
	public static final int searchPagecount = 20;
	/** 菜单用户每次更新数据条数 */
	public static final int categoryPagecount = 100;
	boolean hasNext = true;
	boolean search = true;
	String searchText = "";
	int mCurrentPage = 1;
	public int searchCurrentPage = 1;
	public int categoryCurrentPage = 1;
	public String level = "-1";

	public void initEvents() {
		mSearchLayout.setVisibility(View.VISIBLE);
		mSearchText.setFocusable(true);
		mSearchText.setText("");
		cancel_search.setOnClickListener(this);
		fl_search_shop.setOnClickListener(this);
		rl_categer_layout.setOnClickListener(this);
		// The search layout is made visible and then hidden again by hideSearch before the first
		// page is requested.
		hideSearch();
		requestGoodsListData();
	}

	Handler handler = new MemberListHandler(this);

	public static boolean isRefresh = false;
	public static boolean isRefreshCategory = false;

	@Override
	public void onClick(View v) {
		// Unlike MemberDetail, the superclass handler runs before the cases here.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.cancel_search:// 取消搜索
			clearSearchView();
			rl_search_id.setVisibility(View.VISIBLE);
			break;
		case R.id.rl_categer_layout:// 会员分类列表

			categerListPopuWindow.showAsDropDown(rl_categer_layout);

			break;

		case R.id.fl_search_shop:// 开始搜索

			rl_search_id.setVisibility(View.GONE);
			// Pre-fills the search field with the current category label plus two spaces, colors
			// all of it gray, and puts the cursor at the end so typed digits follow the label.
			mSearchText.setText(tv_categer_text.getText().toString() + "  ");// 增加开始查询条件
			mSearchLayout.setBackgroundColor(getResources().getColor(R.color.transitty_half));

			StringUtils.setTextColor(mSearchText, 0, mSearchText.getText().toString().length(),
					getResources().getColor(R.color.gray));
			mSearchLayout.setVisibility(View.VISIBLE);
			mSearchText.setSelection(mSearchText.getText().toString().length());
			// The keyboard is shown through showKeyBoard with a delay argument of 300.
			showKeyBoard(mSearchText, 300);

			break;
		default:
			break;
		}
	}

	public void requestGoodsListData() {
		// A refresh always restarts at page 1 with no search text. hasNext is cleared here, and
		// onLoadMore only requests another page while it is true.
		mCurrentPage = 1;
		hasNext = false;
		mListView.setPullLoadEnable(true);
		MemberApi.getInstance().getMemberCardList(mCurrentPage, pagecount, null, level, handler,
				CardListFlag);
	}

	/**
	 * Uses the search list's page and page size, with searchText as the filter. The reply is tagged
	 * SearchFlag.
	 */
	public void requestSearchGoodsListData() {
		MemberApi.getInstance().getMemberCardList(searchCurrentPage, searchPagecount, searchText, level,
				handler, SearchFlag);
	}

	@Override
	public void onRefresh() {
		requestGoodsListData();
	}

	@Override
	public void onLoadMore() {
		// When hasNext is false, loading more is switched off instead of sending a request.
		if (hasNext) {
			mCurrentPage++;
			MemberApi.getInstance().getMemberCardList(mCurrentPage, pagecount, null, level,
					handler, CardListFlag);
		} else {
			mListView.setPullLoadEnable(false);
		}
	}

	public static final int MemberTypeListFlag = 10092;

	@Override
	public void onResume() {
		// The flag is cleared before reloading, so one set of the preference causes exactly one
		// reload.
		if (PreferenceUtil.getBoolean(WeiLeMerchantApp.instance, "hasChangeLevel", false)) {
			PreferenceUtil.putBoolean(WeiLeMerchantApp.instance, "hasChangeLevel", false);
			requestGoodsListData();
		}
		super.onResume();
	}

}
