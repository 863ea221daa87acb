/*
 * Holds one withdrawal bank account record as a Serializable bean, with a getter and setter for
 * each field and no checks or conversions between them. Every field, including the balance and the
 * phone number, is kept as text. Callers therefore parse and validate values themselves, and must
 * expect null for any field that was never set.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

/**
 * 提现银行账户信息
 *
 */
public class ProductDrawMoneyBank implements Serializable
{
	/**
	 * The balance is a String, so any arithmetic needs parsing first, and the caller must handle a
	 * null or non-numeric value.
	 */
	private String accountBalance;  //账户余额
	private String cityName;  //城市
	private String drawAccountId;  //提现账户id
	private String drawAccountName;  //开户人名
	private String drawAccountNo;  //银行卡号
	private String drawBankBranch;  //开户支行
	private String drawBankId;  //银行ID
	/**
	 * Kept as text rather than a boolean; which strings mean yes is decided outside this class.
	 */
	private String isLandMerchant; // 是否商家
	private String msisdn;   //手机号
	private String provinceName;  //省份
	
	
	public String getAccountBalance() {
		return accountBalance;
	}
	public String getCityName() {
		return cityName;
	}
	public String getDrawAccountId() {
		return drawAccountId;
	}
	public String getDrawAccountName() {
		return drawAccountName;
	}
	public String getDrawAccountNo() {
		return drawAccountNo;
	}
	public String getDrawBankBranch() {
		return drawBankBranch;
	}
	public String getDrawBankId() {
		return drawBankId;
	}
	public String getIsLandMerchant() {
		return isLandMerchant;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public String getProvinceName() {
		return provinceName;
	}
	/**
	 * Setters store the given reference unchanged, with no trimming or null check.
	 */
	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public void setDrawAccountId(String drawAccountId) {
		this.drawAccountId = drawAccountId;
	}
	public void setDrawAccountName(String drawAccountName) {
		this.drawAccountName = drawAccountName;
	}
	public void setDrawAccountNo(String drawAccountNo) {
		this.drawAccountNo = drawAccountNo;
	}
	public void setDrawBankBranch(String drawBankBranch) {
		this.drawBankBranch = drawBankBranch;
	}
	public void setDrawBankId(String drawBankId) {
		this.drawBankId = drawBankId;
	}
	public void setIsLandMerchant(String isLandMerchant) {
		this.isLandMerchant = isLandMerchant;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	



}
