/*
 * Holds one order: buyer merchant, card and combo names, member name and number, order id, price,
 * quantity, source, state and total price, each behind a plain getter and setter. Numeric fields
 * are int and read 0 until set, while createTime stays a string.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

public class Order implements Serializable{
	private String buyMerchantName;
	private String cardName;
	private int cardType;
	private String comboName;
	/**
	 * Kept as text; no date format is parsed or enforced here.
	 */
	private String createTime;
	private String memberName;
	private String memberNo;
	private int orderId;
	/**
	 * price and totalPrice are set independently, and nothing derives one from the other. After
	 * setPrice(5) and setQuantity(3), getTotalPrice still returns 0 until setTotalPrice(15) is
	 * called.
	 */
	private int price;
	private int quantity;
	private int source;
	/**
	 * A raw int code; no constants or checks limit the values it can take.
	 */
	private int state;
	private int totalPrice;
	
	public String getBuyMerchantName() {
		return buyMerchantName;
	}
	public String getCardName() {
		return cardName;
	}
	public int getCardType() {
		return cardType;
	}
	public String getComboName() {
		return comboName;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getMemberName() {
		return memberName;
	}
	public String getMemberNo() {
		return memberNo;
	}
	public int getOrderId() {
		return orderId;
	}
	public int getPrice() {
		return price;
	}
	public int getQuantity() {
		return quantity;
	}
	public int getSource() {
		return source;
	}
	public int getState() {
		return state;
	}
	public int getTotalPrice() {
		return totalPrice;
	}
	public void setBuyMerchantName(String buyMerchantName) {
		this.buyMerchantName = buyMerchantName;
	}
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}
	public void setCardType(int cardType) {
		this.cardType = cardType;
	}
	public void setComboName(String comboName) {
		this.comboName = comboName;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public void setSource(int source) {
		this.source = source;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setTotalPrice(int totalPrice) {
		this.totalPrice = totalPrice;
	}
}
