/*
 * Shows the details of one merchant menu item. initViews reads the "Id" extra, binds the views,
 * sets up the "修改" edit button, attaches an ImagePickerFragment and requests the item detail with
 * a GoodsDetailHandler. initEvents then shows the loading view. initData copies mEntity into the
 * text fields and status icon, and passes the image to the fragment. A returned result with code
 * 2000 either reloads the detail or closes the screen.
 */
package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.callback.Task;
import com.zalnetia.weile.entity.MerhchantMenuGoodsDetailEntity;
import com.zalnetia.weile.fragment.ArticleSelectListener;
import com.zalnetia.weile.fragment.ImagePickerFragment;
import com.zalnetia.weile.net.request.MerchantMenuRequest;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.widget.LoadDataView;

public class MerhchantMenuGoodsDetailActivity extends SwipeActivity implements
		ArticleSelectListener {
	/**
	 * Item id from the launching intent; it is sent with every detail request, including the
	 * reload after an edit.
	 */
	private String id = "";
	private TextView tv_shop_detail_name;
	private TextView tv_shop_detail_price;
	private TextView tv_Specification;
	private TextView tv_detail_categer;
	private TextView tv_Description;
	private TextView tv_Brand;
	private TextView tv_Factory;

	private TextView is_resultes_text;
	private ImageView is_resultes_id;

	TextView text_btn;

	LoadDataView loadDataView;
	/**
	 * Holds the same ImagePickerFragment added in initViews, so initData can hand it the item's
	 * image.
	 */
	private Task activitytoFragmet;
	Handler handler = new GoodsDetailHandler(this);
	/**
	 * Filled in from outside this class; initData does nothing while it is still null.
	 */
	MerhchantMenuGoodsDetailEntity mEntity;

	RelativeLayout rl_layout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m_activity_merchant_menu_good_detail);
		initViews();
		initEvents();
	}

	@Override
	public void onResume() {
		text_btn.setClickable(true);
		super.onResume();
	}

	/**
	 * Must run after initViews, because rl_layout is only looked up there and would still be null
	 * before that.
	 */
	public void initEvents() {
		rl_layout.setVisibility(View.VISIBLE);
		loadDataView = (LoadDataView) findViewById(R.id.rl_message);
		// Passes no success view, then shows the loading view over the details while a request is
		// pending.
		loadDataView.setLoadSucessView(null);
		loadDataView.show();
	}

	public void initViews() {
		setHeading(true, "商品详情");

		id = getIntent().getStringExtra("Id");
		tv_shop_detail_name = (TextView) findViewById(R.id.tv_shop_detail_name);
		tv_shop_detail_price = (TextView) findViewById(R.id.tv_shop_detail_price);
		tv_Specification = (TextView) findViewById(R.id.tv_Specification);
		tv_detail_categer = (TextView) findViewById(R.id.tv_detail_categer);
		tv_Description = (TextView) findViewById(R.id.tv_Description);
		tv_Brand = (TextView) findViewById(R.id.tv_Brand);
		tv_Factory = (TextView) findViewById(R.id.tv_Factory);

		is_resultes_text = (TextView) findViewById(R.id.is_resultes_text);
		is_resultes_id = (ImageView) findViewById(R.id.is_resultes_id);

		text_btn = (TextView) findViewById(R.id.text_btn);
		rl_layout= (RelativeLayout) findViewById(R.id.act_rl_layout);

		text_btn.setVisibility(View.VISIBLE);
		text_btn.setText("修改");
		text_btn.setOnClickListener(new MerchantMenuGoodsDetailClickListener(
				this));
		ImagePickerFragment imagePickerFragment = ImagePickerFragment.newInstance();
		activitytoFragmet = imagePickerFragment;
		getSupportFragmentManager().beginTransaction()
				.add(R.id.comment_icon_grid, imagePickerFragment).commit();
		// Sent last, so the fragment and activitytoFragmet are already set when the request goes
		// out.
		MerchantMenuRequest.getInstance().requestGoodsDetail(id, handler);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results with null data, or with any result code other than 2000, are ignored.
		if (data != null) {
			if (resultCode == 2000) {
				boolean isRefresh = data.getBooleanExtra("isRefresh",false);
				// true requests the detail again and shows the loading view; false closes this
				// screen.
				if(isRefresh){
					MerchantMenuRequest.getInstance().requestGoodsDetail(id, handler);
					initEvents();
				}else{
					finish();
				}
			
			}
		}
	}

	@Override
	public void onArticleSelected(String imgPath) {
		LogUitl.SystemOut("imgPath  = " + imgPath);
	}

	final void initData() {
		if (mEntity != null) {

			tv_shop_detail_name.setText(mEntity.name);
			// price is stored in thousandths of a yuan
			tv_shop_detail_price.setText(Arith.divString("" + mEntity.price, "1000", 2, "%.2f") + "元/" + mEntity.unit);
			// Each optional text falls back to "无" when it is null or empty.
			tv_Specification.setText(TextUtils.isEmpty(mEntity.spec) ? "无"
					: mEntity.spec);
			tv_detail_categer
					.setText(TextUtils.isEmpty(mEntity.categoryName) ? "无"
							: mEntity.categoryName);
			tv_Description.setText(TextUtils.isEmpty(mEntity.introduce) ? "无"
					: mEntity.introduce);
			tv_Brand.setText(TextUtils.isEmpty(mEntity.brand) ? "无"
					: mEntity.brand);
			tv_Factory.setText(TextUtils.isEmpty(mEntity.manu) ? "无"
					: mEntity.manu);

			// Only status 1 picks the online icon and "已上架"; any other value shows the off-shelf
			// icon and "未上架".
			boolean istrue = (1 == mEntity.status) ? true : false;
			is_resultes_id
					.setImageResource(istrue ? R.drawable.m_shangjiazhuyeshangjiaguanli_shangjia_zaixian
							: R.drawable.m_shangjiazhuyeshangjiaguanli_shangjia_xiajia);
			is_resultes_text.setText(istrue ? "已上架" : "未上架");
			is_resultes_text = (TextView) findViewById(R.id.is_resultes_text);
			is_resultes_id = (ImageView) findViewById(R.id.is_resultes_id);

			// The image is passed on only when it is non-empty and the fragment reference exists.
			if (!TextUtils.isEmpty(mEntity.image)&&activitytoFragmet!=null) {
				activitytoFragmet.execute(mEntity.image, false);
			}
		}
	}

}
