/*
 * Takes the address picker result for the withdrawal account form. Cancel closes the popup. A
 * level-4 submit trims repeated region names and then writes the name into the city field; no
 * region id is stored.
 */
package com.zalnetia.weile.activity;

import com.zalnetia.weile.widget.AddressSelectView.SubmitType;
import com.zalnetia.weile.widget.AddressSelectView.onSubmitListener;

class WithdrawalAccountSettingAddressListener implements onSubmitListener {
    final int addressLevel;
    final WithDrawalAccountSetting activity;

    WithdrawalAccountSettingAddressListener(WithDrawalAccountSetting activity, int addressLevel) {
        this.activity = activity;
        this.addressLevel = addressLevel;
    }

    @Override
    public void onChanged(SubmitType type, String name, String province, String city, String district) {
        if (type == SubmitType.cancel) {
            activity.addressPopHome.dismiss();
        } else {
            if (addressLevel == 4) {
                // If all three names match, only the first word is kept. If only city and district
                // match, "P C C" becomes "P C".
                if (province.equals(city) && city.equals(district)) {
                    name = name.split(" ")[0];
                } else if (city.equals(district)) {
                    name = name.substring(0, name.lastIndexOf(" "));
                }
                activity.et_city_name.setText(name);
            }
            activity.addressPopHome.dismiss();
        }
    }
}
