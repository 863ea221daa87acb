/*
 * Holds a merchant's member levels: the merchant id and type as ints, a list of LeveL entries and
 * a public categoryList.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.List;

public class MemberTypeListEntity implements Serializable {
	private int merchantId;// 商户ID
	private int merchantType;// 商户类型
	/**
	 * The type name LeveL has mixed case and must be written exactly so.
	 */
	private List<LeveL> levels;

	public List<LeveL> getLevels() {
		return levels;
	}

	public void setLevels(List<LeveL> levels) {
		this.levels = levels;
	}

	public int getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(int merchantId) {
		this.merchantId = merchantId;
	}

	public int getMerchantType() {
		return merchantType;
	}

	public void setMerchantType(int merchantType) {
		this.merchantType = merchantType;
	}

	/**
	 * This field is public and has no getter or setter. It is read and written directly, and it is
	 * null until something assigns it.
	 */
	public List<com.zalnetia.weile.entity.CategoryList> categoryList;

}
