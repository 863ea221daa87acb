package com.zalnetia.weile.widget;

import com.zalnetia.weile.entity.AddressEntity;
import com.zalnetia.weile.widget.wheel.OnWheelChangedListener;
import com.zalnetia.weile.widget.wheel.WheelView;

/**
 * Keeps AddressSelectView's district id and name on the wheel's current row.
 */
class DistrictChangeListener implements OnWheelChangedListener {

    final AddressSelectView view;

    DistrictChangeListener(AddressSelectView view) {
        this.view = view;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        selectDistrict(view, newValue);
    }

    static void selectDistrict(AddressSelectView view, int index) {
        if (index < view.districtEntity.size()) {
            AddressEntity district = view.districtEntity.get(index);
            view.district_id = district.getAddress_id() + "";
            view.district_str = district.getAddress_name();
        } else {
            view.district_id = null;
            view.district_str = "";
        }
    }
}
