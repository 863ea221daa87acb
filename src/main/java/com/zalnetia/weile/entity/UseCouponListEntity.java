/*
 * Serializable holder for a coupon list plus two separate CountData values; the fields are public,
 * so the accessors are optional, and nothing keeps count and countData in step.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.List;

public class UseCouponListEntity implements Serializable{

	public CountData count;
	public CountData countData;
	public List<Coupon> coupon;

	public CountData getCount() {
		return count;
	}

	public CountData getCountData() {
		return countData;
	}

	public List<Coupon> getCoupon() {
		return coupon;
	}

	public void setCount(CountData count) {
		this.count = count;
	}

	public void setCountData(CountData countData) {
		this.countData = countData;
	}

	public void setCoupon(List<Coupon> coupon) {
		this.coupon = coupon;
	}

}
