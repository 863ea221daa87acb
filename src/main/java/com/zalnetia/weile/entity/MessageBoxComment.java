/*
 * Pairs a numeric card type with a source id string through plain getters and setters.
 */
package com.zalnetia.weile.entity;

public class MessageBoxComment {
	/**
	 * Reads 0, which is none of the listed codes, until setCardType runs.
	 */
	private int cardType;//1卡 2资讯 3商家 4小铺    
	private String sourceId; //资源id
	public int getCardType() {
		return cardType;
	}
	public String getSourceId() {
		return sourceId;
	}
	public void setCardType(int cardType) {
		this.cardType = cardType;
	}
	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}
	
}
