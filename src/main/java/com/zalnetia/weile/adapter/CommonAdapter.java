/*
 * Gives subclasses a generic list adapter over a List<T>: getView gets a recycled or new
 * ViewHolder for the fixed layout id and then calls the abstract convert with the element at that
 * position. The adapter's position field is set just before convert runs, so a subclass can read
 * the current row index during binding.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnetia.weile.uitl.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends SafeBaseAdapter {
    protected Context context;
    protected List<T> items;
    /**
     * Holds the position of the row currently being bound. It is only meaningful inside convert.
     */
    protected int position;
    protected LayoutInflater inflater;
    protected final int layoutId;

    public CommonAdapter(Context context, List<T> items, int resId) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.layoutId = resId;
    }

    private ViewHolder getViewHolder(int position, View convertView,
                                     ViewGroup parent) {
        // Creating the holder and recycling the view are both delegated to ViewHolder.get, which
        // is given the layout id fixed at construction.
        return ViewHolder.get(context, convertView, parent, layoutId, position);
    }

    /**
     * Subclasses fill the holder's views from the item. This is the only binding step that getView
     * performs.
     */
    public abstract void convert(ViewHolder viewHolder, T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = getViewHolder(position, convertView, parent);
        // Set before convert so that the subclass sees the index of the row it is binding.
        this.position = position;
        convert(viewHolder, getItem(position));
        // The row returned is the holder's view, which may be the recycled convertView or a newly
        // inflated one.
        return viewHolder.getConvertView();
    }
}
