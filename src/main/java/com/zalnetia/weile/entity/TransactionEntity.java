/*
 * Carries one page of transaction records as public fields with no accessors; count and totalPage
 * start at zero, and list stays null until it is assigned.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.List;

//交易对象
public class TransactionEntity implements Serializable{
	
	public int count;
	public int totalPage;
	public List<TransactionInfo> list;
	
	/**
	 * Static and Serializable so entries can be serialized along with the outer object; amounts
	 * and dates are kept as raw strings.
	 */
	public static class TransactionInfo implements Serializable{
		public String  levelName;
		public String  preferentialFlage;
		public String  preferentialName;	//会员优惠 
		public String  preferentialType;
		public String  vcardType;
		public String  memberNick;
		public String  flowId;
		public String  cardTempId;
		public String  cardType;
		public String  amount;
		public String  amountCash;
		public String  approvalDate;
		public String  iconUrl;	//会员头像
		public String  cardValue;	//  内容
		public String  approvalResult;  //授权结果
	}

}
