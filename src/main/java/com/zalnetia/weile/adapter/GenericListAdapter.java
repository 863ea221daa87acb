/*
 * Base list adapter that holds a context and an item list for its subclasses, which supply
 * getView. A null list counts as empty and makes getItem return null. Every row reports item id 0.
 */
package com.zalnetia.weile.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class GenericListAdapter<T> extends BaseAdapter {

    protected final List<T> items;
    protected Context context;

    public GenericListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // A position outside the list's range throws from List.get.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
