/*
 * Backs a list of a member's consumption records. It reads the Urs list of the held record entity,
 * and for each row fills amount, time and approval-state views. Card and cash amounts are divided
 * by 1000 and shown with two decimals. setRecord swaps the entity and refreshes the list, and the
 * entity itself must not be null.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.MemberConsumptionRecordEntity;
import com.zalnetia.weile.entity.Urs;
import com.zalnetia.weile.uitl.Arith;
import com.zalnetia.weile.uitl.ScreenUtils;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.ViewHolderUtils;

public class MemberConsumptionRecordAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private MemberConsumptionRecordEntity record;

    /**
     * Twelve dp converted to pixels for the current screen density when the adapter is built.
     */
    private int padding = 0;

    public MemberConsumptionRecordAdapter(Context context, MemberConsumptionRecordEntity record) {
        this.context = context;
        this.record = record;
        padding = ScreenUtils.dpToPxInt(context, 12);
    }

    public void setRecord(MemberConsumptionRecordEntity record) {
        this.record = record;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null Urs list counts as zero rows, so getView is never asked for a position in it.
        return record.getUrs() == null ? 0 : record.getUrs().size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the Urs; the row's Urs is kept as the tag of the amount view
        // instead.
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
            // Inflates against the parent for layout params, but with attachToRoot false because
            // the list attaches the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_consumption_record, viewGroup, false);
        }

        TextView tvAmount = ViewHolderUtils.get(view, R.id.tv_amount);
        TextView tvTime = ViewHolderUtils.get(view, R.id.tv_time);
        TextView tvState = ViewHolderUtils.get(view, R.id.tv_state);

        Urs ur = record.getUrs().get(i);
        String str = null;
        // Example: an amount of 12340 gives "卡支付：12.34， "; an empty amount falls back to the fixed
        // "0.00" text.
        if (!StringUtils.isEmpty(ur.getAmount())) {
            str = "卡支付：" + Arith.divString(String.valueOf(ur.getAmount()), "1000", 2, "%.2f");
            str = str + "， ";
        } else
            str = "卡支付：" + "0.00" + "， ";

        if (!StringUtils.isEmpty(ur.getAmountCash())) {
            str = str + "现金支付：" + Arith.divString(String.valueOf(ur.getAmountCash()), "1000", 2, "%.2f");
        } else
            str = str + "现金支付：" + "0.00";

        if (!StringUtils.isEmpty(str))
            tvAmount.setText(str);
        tvTime.setText(ur.getCreateTime());

        // State "2" shows the pending text in the hint colour; state "3" shows confirmed in blue
        // for result "1" or rejected in red for result "0", and the color spans the whole text.
        if (ur.getApprovalState().equals("2")) {
            tvState.setText("交易确认中");
            StringUtils.setTextColor(tvState, 0, tvState.getText().toString().length(), context.getResources().getColor(R.color.text_hint));
        } else if (ur.getApprovalState().equals("3")) {
            if (ur.getApprovalResult().equals("1")) {
                tvState.setText("交易已确认");
                StringUtils.setTextColor(tvState, 0, tvState.getText().toString().length(), context.getResources().getColor(R.color.text_blue));
            } else if (ur.getApprovalResult().equals("0")) {
                tvState.setText("交易被拒绝");
                StringUtils.setTextColor(tvState, 0, tvState.getText().toString().length(), context.getResources().getColor(R.color.text_red));
            }
        }

        // Attaches the row's Urs so click handlers can read the record behind the row.
        tvAmount.setTag(ur);
        return view;
    }
}
