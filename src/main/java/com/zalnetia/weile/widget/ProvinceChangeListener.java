package com.zalnetia.weile.widget;

import com.zalnetia.weile.entity.AddressEntity;
import com.zalnetia.weile.widget.wheel.OnWheelChangedListener;
import com.zalnetia.weile.widget.wheel.WheelView;

/**
 * A new province reloads the city wheel with its cities and selects the first one.
 */
class ProvinceChangeListener implements OnWheelChangedListener {

    final AddressSelectView view;

    ProvinceChangeListener(AddressSelectView view) {
        this.view = view;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        AddressEntity province = view.provinceEntity.get(newValue);
        view.province_id = province.getAddress_id() + "";
        view.province_str = province.getAddress_name();
        view.cityEntity = view.getCityList(province.getAddress_id());
        view.wheel_city.setAdapter(new AddressWheelAdapter(view, view.cityEntity));
        view.wheel_city.setCurrentItem(0);
        CityChangeListener.selectCity(view, 0);
    }
}
