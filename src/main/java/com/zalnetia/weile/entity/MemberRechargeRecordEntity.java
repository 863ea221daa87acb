/*
 * Holds one page of a member's recharge and reward orders: a list of Order entries with count and
 * totalPage values for paging. The Javadoc on orders names the kinds of order objects the list may
 * carry.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.List;

public class MemberRechargeRecordEntity implements Serializable {
	/**
	 * orders_uup_card_box 优惠卡领取对象 orders_ucrd_fee_account 优惠卡充值对象
	 * orders_uon_credit_account 积分兑奖云商
	 * orders_uon_cup_for_sys_charge_account 云币充值对象
	 * orders_uon_sys_charge_acc_for_file 充值冲账 orders_uon_sys_charge_account 云币充值出账
	 * orders_uon_comment_vs_cup 评论获取云币 orders_uon_share_account 分享获取云币
	 */
	private List<Order> orders;
	/**
	 * Both counters are ints and default to 0, so an empty page and an unset object read the same.
	 */
	private int count;
	private int totalPage;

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
	 * The setter keeps the caller's list reference and makes no copy. Changes made to that list
	 * afterwards are visible through getOrders.
	 */
	public void setOrders(List<Order> orders) {
		this.orders = orders;
	}

	public List<Order> getOrders() {
		return orders;
	}
}
