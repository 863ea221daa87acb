/*
 * Shows the goods list of a MerchantMenuGoodsEntity. Each row gets the image, name, category,
 * price, and an on-shelf or off-shelf status with a matching text color. setMenu swaps the menu
 * and redraws the list. Rows are inflated only when none is recycled, and their views are looked
 * up through ViewHolderUtils on each bind.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.MerchantMenuGoodsEntity;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.SafetyUitl;
import com.zalnetia.weile.uitl.ViewHolderUtils;
import com.zalnetia.weile.widget.WLImageView;

/**
 * 
 * 商品适配器
 */
public class MerchantGoodsAdapter extends BaseAdapter {

	private Context context;
	private MerchantMenuGoodsEntity menu;
	private LayoutInflater inflater;

	public MerchantGoodsAdapter(Context context, MerchantMenuGoodsEntity menu) {
		this.context = context;
		this.menu = menu;
	}

	public void setMenu(MerchantMenuGoodsEntity menu) {
		this.menu = menu;
		notifyDataSetChanged();
	}

	public int getCount() {
		// A null menu and a null goods list both give zero rows.
		return (menu == null || menu.goodsList == null) ? 0 : menu.goodsList.size();
	}

	public Object getItem(int position) {
		// Unlike the position-returning adapters, this returns the goods element itself.
		return menu.goodsList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// TODO 没优化
			if (inflater == null) {
				inflater = LayoutInflater.from(context);
			}
			convertView = LayoutInflater.from(context).inflate(R.layout.mrg_list_item_goods, parent, false);
		}
		MerchantMenuGoodsEntity.GoodsList goods = menu.goodsList.get(position);
		WLImageView merchantLogo = ViewHolderUtils.get(convertView, R.id.mrg_list_item_WLImageView_merchantLogo);
		TextView goodsTitle = ViewHolderUtils.get(convertView, R.id.mrg_list_item_TextView_goodsTitle);
		TextView category = ViewHolderUtils.get(convertView, R.id.mrg_list_item_TextView_category);
		TextView price = ViewHolderUtils.get(convertView, R.id.mrg_list_item_TextView_price);
		TextView status = ViewHolderUtils.get(convertView, R.id.mrg_list_item_TextView_status);

		// The placeholder is written back into the goods entity, so it stays there after this
		// bind.
		if (TextUtils.isEmpty(goods.image)) {
			goods.image = "A";
		}
		merchantLogo.setImageURI(goods.image);
		goodsTitle.setText(goods.name);

		category.setText(goods.categoryName);
		// Uses the same Arith.divString arguments as the member card balance, with a currency sign
		// in front.
		price.setText("¥" + Arith.divString(goods.price, "1000", 2, "%.2f"));
		// Only a status that SafetyUitl.tryInt turns into 1 counts as on shelf. Every other result
		// takes the orange off-shelf branch.
		if (SafetyUitl.tryInt(goods.status) == 1) {
			status.setText("已上架");
			status.setTextColor(context.getResources().getColor(R.color.text_color_green));
		} else {
			status.setText("未上架");
			status.setTextColor(context.getResources().getColor(R.color.text_color_orange));
		}
		return convertView;
	}
}
