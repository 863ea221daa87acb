/*
 * Wraps a list of CountList entries. The coupon-named accessors read and replace the public
 * countList field.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.List;

public class CountData implements Serializable {
    public List<CountList> countList;

    public List<CountList> getCoupon() {
        return countList;
    }

    public void setCoupon(List<CountList> coupon) {
        this.countList = coupon;
    }

}
