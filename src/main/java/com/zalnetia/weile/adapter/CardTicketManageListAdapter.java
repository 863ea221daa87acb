/*
 * Shows a mixed list of card tickets and ticket verifications taken from the target list of a
 * CardTicketAllItemList. getView checks the runtime class of each element and hands it to one of
 * two helpers, each with its own layout and holder type. Each helper inflates a row only when no
 * view is given for recycling, keeps its holder in the view's tag, and then asks the holder to
 * find its views and bind the item. setItemList swaps the whole data set and refreshes the list,
 * while removeItem changes the list in place.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalnetia.weile.R;
import com.zalnetia.weile.entity.CardTicketAllItemList;
import com.zalnetia.weile.entity.CardTicketItem;
import com.zalnetia.weile.entity.CardTicketVerifyItem;

import java.util.HashMap;
import java.util.List;

public class CardTicketManageListAdapter extends BaseAdapter {
    /**
     * Maps ticket status text to a platform holo color resource id. Several statuses share the
     * same color, so the map cannot be used to get a status back from a color.
     */
    private static HashMap<String, Integer> typeMap = new HashMap<String, Integer>() {
        private static final long serialVersionUID = 1L;
        {
            put("未使用", android.R.color.holo_green_light);
            put("有效期内", android.R.color.holo_green_light);
            put("已使用", android.R.color.holo_blue_light);
            put("部分使用", android.R.color.holo_blue_light);
            put("已退款", android.R.color.holo_blue_light);
            put("已锁定", android.R.color.holo_orange_light);
            put("已挂失", android.R.color.holo_red_light);
            put("退款中", android.R.color.holo_green_light);
            put("过期", android.R.color.holo_blue_light);
        }
    };

    private Context context;
    private CardTicketAllItemList itemList;
    private LayoutInflater inflater;

    public CardTicketManageListAdapter(Context context, CardTicketAllItemList itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    /**
     * Binds a plain ticket row. bindViews runs on every call, for recycled rows as well as new
     * ones, and it runs before bindItem, so the holder has its views in place before the item is
     * written into them.
     */
    private View getTicketItemView(int position, View convertView, ViewGroup parent, CardTicketItem item) {
        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }
            CardTicketViewHolder holderView = new CardTicketViewHolder(this);
            // Inflated against the parent without attaching to it, so the layout parameters of the
            // XML root take effect while the ListView still owns the adding of rows.
            convertView = LayoutInflater.from(context).inflate(R.layout.mrg_list_item_card_ticket, parent, false);
            convertView.setTag(holderView);
        }
        CardTicketViewHolder holder = (CardTicketViewHolder) convertView.getTag();
        holder.bindViews(convertView);
        holder.bindItem(convertView, item);

        return convertView;
    }

    /**
     * Same flow as the plain ticket row, but it uses the verify layout and holder, and it calls
     * findViews where the other helper calls bindViews.
     */
    private View getTicketVerifyView(int position, View convertView, ViewGroup parent, CardTicketVerifyItem item) {
        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }
            CardTicketVerifyViewHolder holderView = new CardTicketVerifyViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_card_ticket2, parent, false);
            convertView.setTag(holderView);
        }
        CardTicketVerifyViewHolder holder = (CardTicketVerifyViewHolder) convertView.getTag();
        holder.findViews(convertView);
        holder.bindItem(convertView, item);

        return convertView;
    }

    /**
     * Replacing the data set triggers a redraw right away.
     */
    public void setItemList(CardTicketAllItemList itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Removes by equals() from the live target list. It does not call notifyDataSetChanged, so the
     * caller has to refresh the list after removing.
     */
    public void removeItem(CardTicketVerifyItem verifyItem) {
        if (itemList != null) {
            List<?> list = itemList.getTargetList();
            if (list != null) {
                list.remove(verifyItem);
            }
        }
    }

    @Override
    public int getCount() {
        // A null list object, a null target list and an empty target list all give a count of
        // zero.
        if (itemList == null || itemList.getTargetList() == null || itemList.getTargetList().size() == 0) {
            return 0;
        }

        return itemList.getTargetList().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the ticket, so callers must index the
        // target list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any element that is not a CardTicketItem is cast to CardTicketVerifyItem, so an element
        // of some third type throws ClassCastException here.
        Object object = itemList.getTargetList().get(position);
        if (object instanceof CardTicketItem) {
            return getTicketItemView(position, convertView, parent, (CardTicketItem) object);
        } else {
            return getTicketVerifyView(position, convertView, parent, (CardTicketVerifyItem) object);
        }
    }
}
