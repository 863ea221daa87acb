package com.zalnetia.weile.widget.wheel;

/**
 * Told when a WheelView's current row changes.
 */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
