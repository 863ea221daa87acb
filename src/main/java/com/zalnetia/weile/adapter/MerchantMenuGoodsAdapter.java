/*
 * Lists the goods of a menu order, with each row showing the goods name and a count-times-price
 * line. Rows are inflated only when no recycled view is offered. Child views are fetched through
 * ViewHolderUtils on each call, and the text is rebuilt from the goods entry at that position.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.MerchantMenuOrderListEntity.MenuGoodsList;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.ViewHolderUtils;

import java.util.List;

public class MerchantMenuGoodsAdapter extends BaseAdapter {

    private Context context;
    private List<MenuGoodsList> goodsList;
    private LayoutInflater inflater;

    public MerchantMenuGoodsAdapter(Context context, List<MenuGoodsList> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is only reached with a non-null list.
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View indexView = convertView;
        if(indexView==null){
            if(inflater==null){
                inflater=LayoutInflater.from(context);
            }
            // Inflating with the parent but attachToRoot false applies the row's layout params
            // without adding it to the list, which attaches rows itself.
            indexView=LayoutInflater.from(context).inflate(R.layout.item_menu_goods,parent,false);
        }
        TextView menu_goods_name=ViewHolderUtils.get(indexView, R.id.menu_goods_name);
        TextView menu_goods_price_amount=ViewHolderUtils.get(indexView, R.id.menu_goods_price_amount);
        MenuGoodsList goods=goodsList.get(position);
        menu_goods_name.setText(goods.getGoodsName());
        // The line is the count, then "x", then the price passed to Arith.divString with "1000",
        // scale 2 and format "%.2f"; for example a count of 3 gives "3x" followed by that result.
        menu_goods_price_amount.setText(new StringBuffer().append(goods.getCount()).append("x").append(Arith.divString(goods.getPrice(),"1000",2,"%.2f")).toString());
        return indexView;
    }
}
