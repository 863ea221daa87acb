/*
 * Backs a list of a member's recharge orders. It reads the Order list of the held record entity,
 * and for each row shows the combo name, a total price divided by 1000 to two decimals, the
 * creation time and a coloured state label. setRecord replaces the entity and refreshes the list,
 * and the entity must not be null.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.MemberRechargeRecordEntity;
import com.zalnetia.weile.entity.Order;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.ScreenUtils;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.ViewHolderUtils;

public class MemberRechargeRecordAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private MemberRechargeRecordEntity record;

    private int padding = 0;

    public MemberRechargeRecordAdapter(Context context, MemberRechargeRecordEntity record) {
        this.context = context;
        this.record = record;
        padding = ScreenUtils.dpToPxInt(context, 12);
    }

    public void setRecord(MemberRechargeRecordEntity record) {
        this.record = record;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null order list counts as zero rows.
        return record.getOrders() == null ? 0 : record.getOrders().size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position; the row's Order is kept as the tag of the combo-name view.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            if (inflater == null)
                inflater = LayoutInflater.from(context);
            // attachToRoot is false because the list adds the row to the parent itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_recharge_record, viewGroup, false);
        }

        TextView tvComboName = ViewHolderUtils.get(view, R.id.tv_combo_name);
        TextView tvAmount = ViewHolderUtils.get(view, R.id.tv_totalPrice);
        TextView tvTime = ViewHolderUtils.get(view, R.id.tv_time);
        TextView tvOperate = ViewHolderUtils.get(view, R.id.tv_state);

        Order ur = record.getOrders().get(i);
        tvComboName.setText("套餐：" + ur.getComboName());
        // Example: a total price of 25000 is shown as "25.00".
        tvAmount.setText(Arith.divString(String.valueOf(ur.getTotalPrice()), "1000", 2, "%.2f"));
        tvTime.setText(ur.getCreateTime());

        // States 1 to 5 each get their own label: 1, 3 and 4 in red, 2 in gray and 5 in blue. Any
        // other value sets no text or colour.
        switch (ur.getState()) {
            case 1:
                tvOperate.setText("等待付款");
                StringUtils.setTextColor(tvOperate, 0, tvOperate.getText().toString().length(), context.getResources().getColor(R.color.text_red));
                break;
            case 2:
                tvOperate.setText("订单取消");
                StringUtils.setTextColor(tvOperate, 0, tvOperate.getText().toString().length(), context.getResources().getColor(R.color.text_gray));
                break;
            case 3:
                tvOperate.setText("付款中");
                StringUtils.setTextColor(tvOperate, 0, tvOperate.getText().toString().length(), context.getResources().getColor(R.color.text_red));
                break;
            case 4:
                tvOperate.setText("付款确认中");
                StringUtils.setTextColor(tvOperate, 0, tvOperate.getText().toString().length(), context.getResources().getColor(R.color.text_red));
                break;
            case 5:
                tvOperate.setText("付款完成");
                StringUtils.setTextColor(tvOperate, 0, tvOperate.getText().toString().length(), context.getResources().getColor(R.color.text_blue));
                break;
        }

        // Stores the Order on the row so click handlers can recover it.
        tvComboName.setTag(ur);
        return view;
    }
}
