/*
 * Paged response of card transaction records. count and totalPage arrive as Strings, and list
 * holds one TransactionRecords entry per row. The class has only default construction, so every
 * field stays null until it is set.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.List;

public class CardDealResultEntity {
	private String count;
	private String totalPage;
	private List<TransactionRecords> list;
	
	/**
	 * This is a non-static inner class, so building one in Java code needs an enclosing
	 * CardDealResultEntity instance.
	 */
	public class TransactionRecords implements Serializable{
		private String flowId;
		/**
		 * cardType is a primitive int, so it reads 0 when never set.
		 */
		private int cardType;
		private String memberNick;
		/**
		 * amount and approvalDate are kept as raw Strings, and nothing here parses or validates
		 * them.
		 */
		private String amount;
		private String approvalDate;
		private String approvalResult;
		public String getAmount() {
			return amount;
		}
		public String getApprovalDate() {
			return approvalDate;
		}
		public String getApprovalResult() {
			return approvalResult;
		}
		public int getCardType() {
			return cardType;
		}
		public String getFlowId() {
			return flowId;
		}
		public String getMemberNick() {
			return memberNick;
		}
		public void setAmount(String amount) {
			this.amount = amount;
		}
		public void setApprovalDate(String approvalDate) {
			this.approvalDate = approvalDate;
		}
		public void setApprovalResult(String approvalResult) {
			this.approvalResult = approvalResult;
		}
		public void setCardType(int cardType) {
			this.cardType = cardType;
		}
		public void setFlowId(String flowId) {
			this.flowId = flowId;
		}
		public void setMemberNick(String memberNick) {
			this.memberNick = memberNick;
		}
	}
	/**
	 * count is a String, so a caller doing paging arithmetic with it or with totalPage must parse
	 * it and handle null.
	 */
	public String getCount() {
		return count;
	}
	public List<TransactionRecords> getList() {
		return list;
	}
	public String getTotalPage() {
		return totalPage;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public void setList(List<TransactionRecords> list) {
		this.list = list;
	}
	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}
}
