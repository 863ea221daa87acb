package com.zalnetia.weile.widget;

import com.zalnetia.weile.entity.AddressEntity;
import com.zalnetia.weile.widget.wheel.OnWheelChangedListener;
import com.zalnetia.weile.widget.wheel.WheelView;

import java.util.ArrayList;

/**
 * A new city reloads the district wheel and selects the first district. A city whose id is the
 * province's (a municipality) is its own only district, as in AddressSelectView.init().
 */
class CityChangeListener implements OnWheelChangedListener {

    final AddressSelectView view;

    CityChangeListener(AddressSelectView view) {
        this.view = view;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        selectCity(view, newValue);
    }

    static void selectCity(AddressSelectView view, int index) {
        view.districtEntity = new ArrayList<AddressEntity>();
        if (index < view.cityEntity.size()) {
            AddressEntity city = view.cityEntity.get(index);
            view.city_id = city.getAddress_id() + "";
            view.city_str = city.getAddress_name();
            if (view.city_id.equals(view.province_id)) view.districtEntity.add(city);
            else view.districtEntity = view.getDistrictList(city.getAddress_id());
        }
        view.wheel_district.setAdapter(new AddressWheelAdapter(view, view.districtEntity));
        view.wheel_district.setCurrentItem(0);
        DistrictChangeListener.selectDistrict(view, 0);
    }
}
