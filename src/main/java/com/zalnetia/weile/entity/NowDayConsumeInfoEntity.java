/*
 * Holds a set of consumption figures: card, card cash, cash coupon and vcard amounts, several
 * counts, an order flag and a recommender. Every field is a String behind a plain getter and
 * setter. Nothing here parses, totals or checks the values.
 */
package com.zalnetia.weile.entity;

public class NowDayConsumeInfoEntity {
	/**
	 * Because amounts are text, no rounding or range is kept here. A caller summing them must
	 * parse each one and handle null, empty or non-numeric values.
	 */
	private String cardAmount;
	private String cardCashAmount;
	private String cashCouponAmount;
	private String count;
	private String couponNum;
	/**
	 * A flag held as a string, so it carries whatever text was set rather than a boolean.
	 */
	private String isOrder;
	private String mcardNum;
	private String recommender;
	private String vcardAmount;
	private String vcardNumberNum;
	
	public String getCardAmount() {
		return cardAmount;
	}
	public String getCardCashAmount() {
		return cardCashAmount;
	}
	public String getCashCouponAmount() {
		return cashCouponAmount;
	}
	public String getCount() {
		return count;
	}
	public String getCouponNum() {
		return couponNum;
	}
	public String getIsOrder() {
		return isOrder;
	}
	public String getMcardNum() {
		return mcardNum;
	}
	public String getRecommender() {
		return recommender;
	}
	public String getVcardAmount() {
		return vcardAmount;
	}
	public String getVcardNumberNum() {
		return vcardNumberNum;
	}
	public void setCardAmount(String cardAmount) {
		this.cardAmount = cardAmount;
	}
	public void setCardCashAmount(String cardCashAmount) {
		this.cardCashAmount = cardCashAmount;
	}
	public void setCashCouponAmount(String cashCouponAmount) {
		this.cashCouponAmount = cashCouponAmount;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public void setCouponNum(String couponNum) {
		this.couponNum = couponNum;
	}
	public void setIsOrder(String isOrder) {
		this.isOrder = isOrder;
	}
	public void setMcardNum(String mcardNum) {
		this.mcardNum = mcardNum;
	}
	public void setRecommender(String recommender) {
		this.recommender = recommender;
	}
	public void setVcardAmount(String vcardAmount) {
		this.vcardAmount = vcardAmount;
	}
	public void setVcardNumberNum(String vcardNumberNum) {
		this.vcardNumberNum = vcardNumberNum;
	}

}
