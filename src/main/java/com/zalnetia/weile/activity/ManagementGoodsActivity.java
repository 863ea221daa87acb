/*
 * Goods management screen with two lists: a paged main list filtered by categoryId and a search
 * overlay with its own entity, adapter and page counter. Both lists are loaded through
 * MerchantMenuRequest.requestMenuGoodsFiltered with the shared handler and a flag constant, so
 * ManagementGoodsHandler can tell main-list results from search results. Pull-to-refresh and
 * onResume (when the static isRefresh is set) reload page 1 of the main list, and load-more
 * advances the page only while hasNext holds. The search field is pre-filled with the current
 * category name, and that text decides whether a search is limited to categoryId.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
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
import com.zalnetia.weile.adapter.MerchantGoodsAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.MerchantMenuGoodsEntity;
import com.zalnetia.weile.net.request.MerchantMenuRequest;
import com.zalnetia.weile.popuwindow.CategerListPopuWindow;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.ScreenUtils;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.XListView;
import com.zalnetia.weile.widget.pulltorefresh.library.PullToRefreshListView;

/**
 * 管理商品入口页面
 */
public class ManagementGoodsActivity extends SwipeActivity implements
		View.OnClickListener, XListView.IXListViewListener {
	/**
	 * 获取数据标示
	 */
	public static final int GoodsListFlag = 10086;
	/**
	 * Flags passed with each request so the handler can tell the responses apart; the values must
	 * stay distinct.
	 */
	public static final int CategoryListFlag = 10087;
	public static final int SearchFlag = 10089;
	
	/**
	 * Page sizes: 20 goods per main-list page, 20 per search page, and 100 for the category list.
	 */
	private static final int pagecount = 20;
	public static final int categoryPagecount = 100;// 商家分类一级列表
	public static final int searchPagecount = 20;

	/**
	 * Static, so another screen can set it; onResume reloads the main list from page 1 when it is
	 * true and then clears it.
	 */
	public static boolean isRefresh = false;
	/**
	 * 向服务器请求一级分类数据标示
	 */
	public static boolean isRefreshCategory = false;
	
	/**
	 * Separate entities back the two adapters, so clearing search results leaves the main list
	 * intact.
	 */
	public MerchantMenuGoodsEntity merchantMenuGoodsEntity = new MerchantMenuGoodsEntity();
	public MerchantMenuGoodsEntity searchtMenuGoodsEntity = new MerchantMenuGoodsEntity();
	/**
	 * 数据加载视图
	 */
	LoadDataView loadDataView;
	/**
	 * 自定义下拉刷新listview
	 */
	XListView lv_managent_specialty;
	/**
	 * 数据适配器
	 */
	MerchantGoodsAdapter managementGoodsAdapter;
	MerchantGoodsAdapter searchGoodsAdapter;
	/** 搜索浮层控件区域 */
	ViewGroup mSearchLayout;
	EditText mSearchText;
	TextView text_btn ;  //文字按钮
	/**
	 * Set false by each first-page request; onLoadMore requests the next page only while it is
	 * true and otherwise turns off pull-to-load.
	 */
	boolean hasNext = true;
	boolean search = true;
	String searchText = "";
	public ImageView iv_ico_id;// 输入图标
	public TextView tv_categer_text;
	private RelativeLayout rl_categer_layout;
	private CategerListPopuWindow categerListPopuWindow;
	private FrameLayout fl_search_shop;
	private RelativeLayout popu_id;
	/**
	 * 1-based page of the main list, reset to 1 by requestGoodsListData.
	 */
	int mCurrentPage = 1;
	/**
	 * 默认的搜索页码数与分类页码数
	 */
	public int searchCurrentPage = 1, categoryCurrentPage = 1;
	RelativeLayout rl_search_id, rl_layout;
	private Button center;
	PullToRefreshListView s_listview;
	
	/**
	 * Category sent with main-list requests and with searches whose text still contains the
	 * category name; it starts null.
	 */
	public String categoryId = null;
	
	@Override
	public void onClick(View view) {
		// The base class handles its own views first, and this switch then handles the screen's
		// own ids.
		super.onClick(view);
		switch (view.getId()) {
		case R.id.fl_search_shop:// 搜索点击切换回搜索
			rl_search_id.setVisibility(View.GONE);
			// The search text is pre-filled with the category name plus two spaces, coloured, and
			// the caret is put at its end. The keyboard opens after 300.
			// requestSearchGoodsListData later checks for this prefix.
			mSearchText.setText(tv_categer_text.getText().toString() + "  ");
			mSearchLayout.setBackgroundColor(getResources().getColor(
					R.color.searchbg));
			StringUtils.setTextColor(mSearchText, 0, mSearchText.getText()
					.toString().length(), getResources().getColor(
					R.color.text_bg_day));
			mSearchLayout.setVisibility(View.VISIBLE);
			mSearchText.setSelection(mSearchText.getText().toString().length());
			showKeyBoard(mSearchText, 300);
			break;
		case R.id.rl_categer_layout:// 类型筛选
			categerListPopuWindow.showAsDropDown(rl_categer_layout);
			break;
		case R.id.center:// 点击取消按钮进入
			// Cancel closes the overlay, empties the search results, and shows the category row
			// again.
			clearSearchView();
			rl_search_id.setVisibility(View.VISIBLE);
			break;	

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.management_goods_list);
		// Keeps the keyboard closed when the screen opens, even though the search field can take
		// focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		/** 初始化控件 **/
		initViews();
		/** 初始化事件 **/
		initEvents();
	}
	/**
	 * The field initializer runs at construction, before onCreate, so the handler exists when
	 * initEvents sends the first request.
	 */
	Handler handler = new ManagementGoodsHandler(this);

	
	/**
	 * 显示、状态初始化
	 */
	public void initViews() {
		// Must run before initEvents, which uses center, fl_search_shop, rl_categer_layout and
		// mSearchLayout found here.
		setHeading(true, "管理商品");
	
		loadDataView = (LoadDataView) findViewById(R.id.conversation_data);
		loadDataView.setLoadSucessView(null);
		loadDataView.show();
		
		popu_id = (RelativeLayout) findViewById(R.id.popu_id);
		rl_search_id = (RelativeLayout) findViewById(R.id.rl_search_id);
		rl_layout = (RelativeLayout) findViewById(R.id.rl_layout);
		iv_ico_id = (ImageView) findViewById(R.id.iv_ico_id);
		rl_layout.setVisibility(View.VISIBLE);
		/** 关键字联想布局 **/
		mSearchLayout = (ViewGroup) findViewById(R.id.search_layout);
		s_listview = (PullToRefreshListView)mSearchLayout.findViewById(R.id.s_listview);
		s_listview.setOnRefreshListener(new ManagementGoodsRefreshListener(ManagementGoodsActivity.this));
		s_listview.setOnItemClickListener(new SearchGoodsItemClickListener(this));
		center = (Button)mSearchLayout.findViewById(R.id.center);
		
		/** 联想词输入框 **/
		mSearchText = (EditText) findViewById(R.id.mSearchText);
		
		/** 自定义下拉刷新listview控件 **/
		lv_managent_specialty = (XListView) findViewById(R.id.lv_managent_specialty);
		lv_managent_specialty.setOnItemClickListener(new MerchantGoodsItemClickListener(this));

		managementGoodsAdapter = new MerchantGoodsAdapter(mContext, merchantMenuGoodsEntity);
		searchGoodsAdapter = new MerchantGoodsAdapter(mContext, searchtMenuGoodsEntity);
		s_listview.setAdapter(searchGoodsAdapter);
		tv_categer_text = (TextView) findViewById(R.id.tv_categer);
		fl_search_shop = (FrameLayout) findViewById(R.id.fl_search_shop);
		rl_categer_layout = (RelativeLayout) findViewById(R.id.rl_categer_layout);
		lv_managent_specialty.setAdapter(managementGoodsAdapter);
		lv_managent_specialty.setXListViewListener(this);
		// Popup height is two thirds of the screen minus 105 dp: at 1920 px height and 3x density,
		// (1920 − 315) × 2 / 3 = 1070 px.
		categerListPopuWindow = new CategerListPopuWindow(mContext,
				mScreenWidth, (mScreenHeight - ScreenUtils.dpToPx(mContext, 105)) * 2 / 3
						, popu_id);
		
		mSearchLayout.setOnTouchListener(new ManagementGoodsTouchListener(this));
		
		mSearchText.addTextChangedListener(new GoodsSearchTextWatcher(this));
		text_btn = (TextView) findViewById(R.id.textbtn_id);
		text_btn.setVisibility(View.VISIBLE);
		text_btn.setText("添加");
		text_btn.setOnClickListener(new GoodsAddClickListener(this));
	}
	/**
	 * 隐藏键盘
	 */
	private void hideKeyBoard() {
		//隐藏键盘
		if (getCurrentFocus() != null) {
			InputMethodManager manager = ((InputMethodManager) this
					.getSystemService(Activity.INPUT_METHOD_SERVICE));
			manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	/**
	 * 显示、隐藏控件初始化
	 */
	public void initEvents() {
		// The overlay is prepared and listeners are set, then hideSearch leaves the overlay hidden
		// before page 1 is requested.
		mSearchLayout.setVisibility(View.VISIBLE);
		mSearchText.setFocusable(true);
		mSearchText.setText("");
		center.setOnClickListener(this);
		fl_search_shop.setOnClickListener(this);
		rl_categer_layout.setOnClickListener(this);
		hideSearch();
		requestGoodsListData();
	}
	
	//请求商品列表数据
	public void requestGoodsListData() {
		// A fresh load resets the page to 1, clears hasNext and re-enables pull-to-load that
		// onLoadMore may have turned off.
		mCurrentPage = 1;
		hasNext = false;
		lv_managent_specialty.setPullLoadEnable(true);
		MerchantMenuRequest.getInstance().requestMenuGoodsFiltered(mCurrentPage, pagecount,
						categoryId, null, null, handler, GoodsListFlag);
	}
	
	//请求搜索数据
	public void requestSearchGoodsListData() {
		LogUitl.SystemOut("---searchText --"+searchText);
		// If the search text still contains the category label, as pre-filled by the search tap,
		// the search is limited to categoryId; for label "Drinks" and text "Drinks  tea" it is.
		// Otherwise null is sent and the search spans all categories.
		if(mSearchText.getText().toString().contains(tv_categer_text.getText().toString())){
			LogUitl.SystemOut("categoryId = "+categoryId);
			MerchantMenuRequest.getInstance().requestMenuGoodsFiltered(searchCurrentPage, 
					searchPagecount,categoryId, searchText, null, handler, SearchFlag);
		}else{
			MerchantMenuRequest.getInstance().requestMenuGoodsFiltered(searchCurrentPage, 
					searchPagecount,null, searchText, null, handler, SearchFlag);
		}
	}
	
	/**
	 * 取消搜索 更具情况加载View适配器
	 */
	private void clearSearchView() {
		// Hides the overlay and keyboard, empties the results, then resets the field text.
		hideSearch();
		ClearSearchListData(true); // 清理搜索列表
		mSearchText.setText("");
	}

	/**
	 * 搜索列表数据清空
	 * @param search
	 *            true表示置空搜索结果列表;false表示重新加载搜索列表
	 */
	final void ClearSearchListData(boolean search) {
		// When goodsList is null nothing changes, not even the page counter. Passing false keeps
		// the items but still resets the page to 1. The background is searchbg for an empty list
		// and merchant_rlbg otherwise.
		if (null != searchtMenuGoodsEntity.goodsList) {
			// 清空搜索结果集
			if (search == true) {
				searchtMenuGoodsEntity.goodsList.clear();
			}
			// 重置搜索页码和默认锁定为搜索数据(方便更新加载数据）
			searchCurrentPage = 1;
			this.search = true;
			if (searchtMenuGoodsEntity.goodsList.size() == 0) {
				mSearchLayout.setBackgroundColor(getResources().getColor(R.color.searchbg));	
			} else {
				mSearchLayout.setBackgroundColor(getResources()
						.getColor(R.color.merchant_rlbg));
			}
			// 重载数据源
			searchGoodsAdapter.setMenu(searchtMenuGoodsEntity);
		}
	}
	
	private void hideSearch() {
		hideKeyBoard();
		mSearchLayout.setVisibility(View.GONE);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// text_btn is made clickable again on every resume.
		text_btn.setClickable(true);
		// 需要刷新时重新请求商品列表
		if(isRefresh){
			// The flag is cleared only after the reload is requested, so the next resume does not
			// repeat it.
			requestGoodsListData();
			isRefresh = false;
		}
	}
	
	@Override
	public void onRefresh() {
		
		requestGoodsListData();
		
	}
	/**
	 * 列表底部刷新时触发
	 */
	@Override
	public void onLoadMore() {
		/** 是否还有更多数据判断 **/
		if (hasNext) {
			// Moves to the next page, for example from 2 to 3, keeping the current categoryId
			// filter.
			mCurrentPage += 1;
			MerchantMenuRequest.getInstance().requestMenuGoodsFiltered(mCurrentPage,	
							pagecount, categoryId, null, null, handler, GoodsListFlag);
		} else {
			lv_managent_specialty.setPullLoadEnable(false);
		}
	}

	/**
	 * 停止刷新，重新设置刷新时间
	 */
	private void onLoad() {
		// Stops both the header refresh and the footer load indicators and sets the refresh-time
		// label to "刚刚".
		lv_managent_specialty.stopRefresh();
		lv_managent_specialty.stopLoadMore();
		lv_managent_specialty.setRefreshTime("刚刚");
	}
}
