/*
 * Lists the coupons of a UseCouponListEntity, one row per Coupon. A row shows the member name and
 * number, the claim and use times, a state label and the member icon. State labels come from a
 * static map keyed by the coupon's integer state. setCouponList replaces the data and refreshes
 * the list.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.Coupon;
import com.zalnetia.weile.entity.UseCouponListEntity;
import com.zalnetia.weile.uitl.ScreenUtils;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.ViewHolderUtils;
import com.zalnetia.weile.widget.CricleImageView;

import java.util.HashMap;

public class UseCouponListAdapter extends BaseAdapter {
    /**
     * States 1 to 4 and 6 have labels; for any other state, 5 included, the map returns null and
     * the state text is set from that null.
     */
    private static HashMap<Integer, String> stateLabels = new HashMap<Integer, String>();

    static {
        stateLabels.put(1, "未使用");
        stateLabels.put(2, "确认中");
        stateLabels.put(3, "已使用");
        stateLabels.put(4, "已过期");
        stateLabels.put(6, "已退券");
    }

    private int itemPadding = 0;
    private Context context;
    private UseCouponListEntity couponList;
    private LayoutInflater inflater;
    public UseCouponListAdapter(Context context, UseCouponListEntity couponList) {
        this.context = context;
        this.couponList = couponList;
        this.itemPadding = ScreenUtils.dpToPxInt(context, 12);
    }

    public void setCouponList(UseCouponListEntity couponList) {
        this.couponList = couponList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // couponList itself must not be null; a null coupon list inside it counts as zero rows.
        return couponList.coupon == null ? 0 : couponList.coupon.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        if(convertView == null){
            if(inflater == null){
                inflater = LayoutInflater.from(context);
            }
            convertView = LayoutInflater.from(context).inflate(R.layout.item_use_coupon_layout, parent, false);
        }
        CricleImageView cricleImageView = ViewHolderUtils.get(convertView, R.id.iv_picture);
        TextView memberNameTextView = ViewHolderUtils.get(convertView, R.id.text_member_name);
        TextView getTimeTextView = ViewHolderUtils.get(convertView, R.id.text_get_time);
        TextView useTimeTextView = ViewHolderUtils.get(convertView, R.id.text_use_time);
        TextView couponStateTextView = ViewHolderUtils.get(convertView, R.id.text_coupon_state);

        // Row i is read through getCoupon(), while getCount sizes the list through the coupon
        // field.
        Coupon coupon = couponList.getCoupon().get(i);

        // The member number is appended in parentheses only when it is present.
        if (StringUtils.isEmpty(coupon.getMemberNo())) {
            memberNameTextView.setText(coupon.getMemberName());
        } else {
            memberNameTextView.setText(coupon.getMemberName() + "(" + coupon.getMemberNo() + ")");
        }
        getTimeTextView.setText("领取时间：" + coupon.getCreateTime());
        if(!StringUtils.isEmpty(coupon.getUseTime())) {
            useTimeTextView.setText("使用时间：" + coupon.getUseTime());
        } else {
            useTimeTextView.setText("使用时间：无");
        }
        // The deleted marker goes on a second line, and only for state 1 coupons whose isDelete is
        // 1.
        if("未使用".equals(stateLabels.get(coupon.getState())) && coupon.getIsDelete() == 1) {
            couponStateTextView.setText(stateLabels.get(coupon.getState()) + "\n(已删除)");
        } else {
            couponStateTextView.setText(stateLabels.get(coupon.getState()));
        }
        // An empty URL sets a null URI, so a recycled row does not keep the previous member's
        // icon.
        if(!StringUtils.isEmpty(coupon.getIconUrl())) {
            cricleImageView.setImageURI(Uri.parse(coupon.getIconUrl()));
        } else {
            cricleImageView.setImageURI((Uri) null);
        }
        // The row's Coupon is attached to the image view as its tag.
        cricleImageView.setTag(coupon);
        return convertView;
    }
}
