/*
 * Holds one page of consumption records: the record total, the page count and the list of Urs
 * entries for that page.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 消费记录
 */
public class MemberConsumptionRecordEntity implements Serializable {

	private int count;// 消费记录总条数

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	private int totalPage;// 总页数

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	/**
	 * The list reference is stored and returned as-is. It is null until setUrs is called.
	 */
	private List<Urs> urs;

	public List<Urs> getUrs() {
		return urs;
	}

	public void setUrs(List<Urs> urs) {
		this.urs = urs;
	}
}
