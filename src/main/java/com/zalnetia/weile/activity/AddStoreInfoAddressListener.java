/*
 * Takes the address picker's result for the store info form. Cancel only closes the popup. A
 * level-4 submit trims repeated region names, stores the most specific region id and the display
 * name in the entity, and fills the tax address field.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.AddressSelectView.SubmitType;
import com.zalnetia.weile.widget.AddressSelectView.onSubmitListener;

class AddStoreInfoAddressListener implements onSubmitListener {
    final AddStoreInfoAcitity activity;
    final int addressLevel;

    AddStoreInfoAddressListener(AddStoreInfoAcitity activity, int addressLevel) {
        this.activity = activity;
        this.addressLevel = addressLevel;
    }

    @Override
    public void onChanged(SubmitType type, String name, String province, String city, String district) {
        if (type == SubmitType.cancel) {
            activity.addressPopHome.dismiss();
        } else {
            if (addressLevel == 4) {
                // When all three names match, only the first word is kept. When only city and
                // district match, the last word is dropped, so "P C C" becomes "P C".
                if (province.equals(city) && city.equals(district)) {
                    name = name.split(" ")[0];
                } else if (city.equals(district)) {
                    name = name.substring(0, name.lastIndexOf(" "));
                }
                // Uses the first non-null of district, city and province as the region id.
                if (district != null) {
                    activity.entity.setBusinessLicenceRegionId(district);
                } else if (city != null) {
                    activity.entity.setBusinessLicenceRegionId(city);
                } else {
                    activity.entity.setBusinessLicenceRegionId(province);
                }
                activity.edit_taxaddress.setText(name);
                activity.entity.setBusinessLicenceAddress(name);
            }
            // Other levels close the popup without touching the form.
            activity.addressPopHome.dismiss();
        }
    }
}
