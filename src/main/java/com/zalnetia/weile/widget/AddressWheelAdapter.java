package com.zalnetia.weile.widget;

import com.zalnetia.weile.entity.AddressEntity;
import com.zalnetia.weile.widget.wheel.WheelAdapter;

import java.util.List;

/**
 * Wheel rows of AddressSelectView: the address names of a list.
 */
class AddressWheelAdapter implements WheelAdapter {

    final AddressSelectView view;
    private final List<AddressEntity> list;

    AddressWheelAdapter(AddressSelectView view, List<AddressEntity> list) {
        this.view = view;
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public String getItem(int index) {
        return list.get(index).getAddress_name();
    }
}
