/*
 * Base for adapters whose unregisterDataSetObserver ignores a null observer instead of passing it
 * on to BaseAdapter.
 */
package com.zalnetia.weile.adapter;

import android.database.DataSetObserver;
import android.widget.BaseAdapter;

public abstract class SafeBaseAdapter extends BaseAdapter {
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (null != observer) {
            super.unregisterDataSetObserver(observer);
        }
    }
}
