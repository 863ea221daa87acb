/*
 * Lists the recharge packages of the card named by the "cardId" extra in a paged XListView, and
 * opens a dialog for adding a new package. initViews builds the list and sends the first page
 * request. onRefresh and onLoadMore send further requests for the page in currentPage. The
 * responses go to a CardRechargeHandler that holds this activity, and the dialog's confirm and
 * text listeners also receive the activity and its input fields.
 */
package com.zalnetia.weile.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.adapter.CardRechargeAdapter;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.entity.CardRechargeEntity;
import com.zalnetia.weile.net.request.NetRequestManager;
import com.zalnetia.weile.widget.LoadDataView;
import com.zalnetia.weile.widget.XListView;

import java.util.ArrayList;

public class CardRechargeActivity extends SwipeActivity implements
		View.OnClickListener, XListView.IXListViewListener {
	private ImageButton ib_back_button;
	private TextView text_btn;
	XListView xListView;
	/**
	 * initViews swaps in a fresh list before building the adapter, so the adapter holds that new
	 * instance, not the one created here.
	 */
	ArrayList<CardRechargeEntity> cardRechargeEntities = new ArrayList<CardRechargeEntity>();
	ArrayList<CardRechargeEntity> tempcardRechargeEntities = new ArrayList<CardRechargeEntity>();
	CardRechargeAdapter cardRechargeAdapter;
	LoadDataView loadDataView;
	private View emptyView;
	/**
	 * Pages are 1-based, and each request asks for pageCount (20) rows.
	 */
	int currentPage = 1;
	int pageCount = 20;
	String cardId;
	Dialog deleteDialog;
	public static final int addSuccess = 200;
	public static final int addFail = 201;
	Dialog rechargedialog;
	/**
	 * This is created when the object is built, so it exists before initViews passes it to each
	 * request.
	 */
	Handler handler = new CardRechargeHandler(this);

	public void initEvents() {
	}

	public void initViews() {
		cardId = getIntent().getStringExtra("cardId");
		emptyView = findViewById(R.id.layout_empty);
		ib_back_button = (ImageButton) findViewById(R.id.ib_back_button);
		text_btn = (TextView) findViewById(R.id.text_btn);
		xListView = (XListView) findViewById(R.id.data_list);
		loadDataView = (LoadDataView) emptyView
				.findViewById(R.id.loadDataView);
		// The loading view inside the empty view is shown while the first page is requested.
		loadDataView.setLoadSucessView(null);
		loadDataView.show();
		((TextView) emptyView.findViewById(R.id.empty_welfare)).setText("暂无充值套餐");
		// A non-empty "merchantType" extra hides the add button, so packages can only be browsed.
		if (!TextUtils.isEmpty(getIntent().getStringExtra("merchantType"))) {
			text_btn.setVisibility(View.GONE);
		}
		cardRechargeEntities = new ArrayList<CardRechargeEntity>();
		cardRechargeAdapter = new CardRechargeAdapter(this, cardRechargeEntities);
		xListView.setXListViewListener(this);
		// When the adapter has no rows, the list shows the empty view with its loading indicator
		// and empty text.
		xListView.setEmptyView(emptyView);
		xListView.setAdapter(cardRechargeAdapter);
		xListView.setOnItemLongClickListener(new DeleteItemLongClickListener(this));
		ib_back_button.setOnClickListener(this);
		text_btn.setOnClickListener(this);
		// The request goes out only after the adapter and listener are attached.
		NetRequestManager.getInstance().sendMessageConfigRequest(currentPage,
				pageCount, cardId, handler);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back_button:
			this.finish();
			break;
		case R.id.text_btn:
			// Each tap builds a new dialog and overwrites rechargedialog, so the field always
			// refers to the latest one.
			rechargedialog = new Dialog(this,
					R.style.Dialog_Fullscreenss);
			LayoutInflater inflater = LayoutInflater.from(this);
			View layout = inflater
					.inflate(R.layout.card_recharge_edit_point, null);
			rechargedialog.setContentView(layout);
			Button confirm_recharge = (Button) layout
					.findViewById(R.id.confirm_recharge);
			ImageView recharge_cancel = (ImageView) layout
					.findViewById(R.id.recharge_cancel);

			final EditText et_recharge_money = (EditText) layout
					.findViewById(R.id.et_recharge_money);
			final EditText et_recharge_initmoney = (EditText) layout
					.findViewById(R.id.et_recharge_initmoney);
			final TextView tv_activity_tips = (TextView) layout
					.findViewById(R.id.tv_activity_tips);
			// The confirm listener receives both amount fields so it can read them when pressed.
			confirm_recharge.setOnClickListener(new AddComboClickListener(this,et_recharge_money,et_recharge_initmoney));
			recharge_cancel
					.setOnClickListener(new RechargeCancelClickListener(this));
			// Each amount field gets a watcher that also holds the other field and the tips text,
			// so editing either one can update the tips.
			et_recharge_money.addTextChangedListener(new RechargeAmountWatcher(this,et_recharge_money,
					et_recharge_initmoney, tv_activity_tips));
			et_recharge_initmoney.addTextChangedListener(new RechargeAmountPreviewWatcher(this,et_recharge_initmoney,et_recharge_money,tv_activity_tips));
			rechargedialog.show();
			break;
		default:
			// Any other id goes to SwipeActivity's own click handling.
			super.onClick(v);
			break;
		}
	}

	/**
	 * The layout must be set before initViews, which looks up views by id.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_recharge_activity);
		initViews();
	}

	/**
	 * Ends both the pull-to-refresh and the load-more animations, then labels the refresh time.
	 */
	final void onLoad() {
		xListView.stopRefresh();
		xListView.stopLoadMore();
		xListView.setRefreshTime("刚刚");
	}

	@Override
	public void onRefresh() {
		// A refresh always restarts from page 1. In this class, only onRefresh changes
		// currentPage.
		currentPage = 1;
		NetRequestManager.getInstance().sendMessageConfigRequest(currentPage,
				pageCount, cardId, handler);
	}

	@Override
	public void onLoadMore() {
		NetRequestManager.getInstance().sendMessageConfigRequest(currentPage,
				pageCount, cardId, handler);
	}
}
