package com.zalnetia.weile.widget.wheel;

/**
 * Rows of a WheelView.
 */
public interface WheelAdapter {

    int getItemsCount();

    String getItem(int index);
}
