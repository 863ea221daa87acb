/*
 * Paged list of card tickets that holds two separate item lists. The verify flag selects which one
 * callers treat as current.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.List;

public class CardTicketAllItemList implements Serializable {
	/**
	 * totalPage and count are public and also have accessors, so they can be changed either way.
	 */
	public int totalPage;
	public int count;
	private int cardType;
	private boolean verify;

	private List<CardTicketItem> items;
	private List<CardTicketVerifyItem> verifyItems;

	public int getCardType() {
		return cardType;
	}

	public int getCount() {
		return count;
	}

	public List<CardTicketItem> getItems() {
		return items;
	}

	/**
	 * Returns a raw List: verifyItems when verify is true and items otherwise. It may be null if
	 * the chosen list was never set.
	 */
	public List getTargetList() {
		return verify ? verifyItems : items;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public List<CardTicketVerifyItem> getVerifyItems() {
		return verifyItems;
	}

	public boolean isVerify() {
		return verify;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setItems(List<CardTicketItem> items) {
		this.items = items;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public void setVerify(boolean verify) {
		this.verify = verify;
	}

	public void setVerifyItems(List<CardTicketVerifyItem> verifyItems) {
		this.verifyItems = verifyItems;
	}

}
