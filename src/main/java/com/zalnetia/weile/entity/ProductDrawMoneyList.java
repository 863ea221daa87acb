/*
 * Serializable page of withdrawable amounts: the list plus a total count and a page count, each
 * stored on its own with no check that they agree.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 可提现金额对象
 *
 */
public class ProductDrawMoneyList implements Serializable
{
	private ArrayList<ProductDrawMoney> advList; // 可提现金额列表

	private int count; // 总数
	
	private int totalPage; // 总分页数
	
	/**
	 * Returns the stored list itself, so changes made by the caller show up here.
	 */
	public ArrayList<ProductDrawMoney> getAdvList() {
		return advList;
	}

	public int getCount() {
		return count;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setAdvList(ArrayList<ProductDrawMoney> advList) {
		this.advList = advList;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
}
