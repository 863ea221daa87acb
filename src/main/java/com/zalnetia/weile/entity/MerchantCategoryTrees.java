/*
 * Holds a list of LeShopTypeGsonEntity items under merchantClass, reached only through a plain
 * getter and setter.
 */
package com.zalnetia.weile.entity;

import java.util.ArrayList;

public class MerchantCategoryTrees {

	private ArrayList<LeShopTypeGsonEntity> merchantClass;

	public ArrayList<LeShopTypeGsonEntity> getMerchantClass() {
		return merchantClass;
	}

	public void setMerchantClass(ArrayList<LeShopTypeGsonEntity> merchantClass) {
		this.merchantClass = merchantClass;
	}

}
