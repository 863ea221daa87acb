/*
 * Holds one page of a member's cards together with usage totals: used times and amounts, remaining
 * amount, amount spent, total record count and page count. The totals are ints, so an unset total
 * reads as 0, which looks the same as a real zero.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.List;

public class MemberCardListEntity implements Serializable {
	private int useTimesSum;// 已使用次数
	private int useAmountSum;// 已使用金额
	private int useAmountCash;// 剩余金额
	private int amountSum;// 消费金额
	private int count;// 总条数
	private int totalPage;// 总页

	public int getUseTimesSum() {
		return useTimesSum;
	}

	public void setUseTimesSum(int useTimesSum) {
		this.useTimesSum = useTimesSum;
	}

	public int getUseAmountSum() {
		return useAmountSum;
	}

	public void setUseAmountSum(int useAmountSum) {
		this.useAmountSum = useAmountSum;
	}

	public int getUseAmountCash() {
		return useAmountCash;
	}

	public void setUseAmountCash(int useAmountCash) {
		this.useAmountCash = useAmountCash;
	}

	public int getAmountSum() {
		return amountSum;
	}

	public void setAmountSum(int amountSum) {
		this.amountSum = amountSum;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	/**
	 * The list is public, so code can read or replace it directly as well as through the
	 * accessors. The setter stores the given reference without copying it.
	 */
	public List<MemberCardEntity> list;

	public void setList(List<MemberCardEntity> list) {
		this.list = list;
	}

	public List<MemberCardEntity> getList() {
		return list;
	}
}
