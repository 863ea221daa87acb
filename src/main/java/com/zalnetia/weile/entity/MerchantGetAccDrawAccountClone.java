/*
 * Carries the same withdrawal-account fields as MerchantGetAccDrawAccount, including the accType
 * default of "4", but holds idNoImage as a single String instead of a list of ImagePathEntity.
 * Every field is a String behind a plain getter and setter, so every value is Serializable. No
 * value is checked or converted here.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

/**
 * Description:提现账号 
 */
public class MerchantGetAccDrawAccountClone implements Serializable{
/**
 * accType:账户类型 非必须，默认为4
 * accountName:乐消费账号 非必须
 * cityName:地市名称 非必须
 * drawAccountGroup:归属组代码 非必须
 * drawAccountName:提现账户 非必须
 * drawAccountNo:提现账号 非必须
 * drawBankBranch:提现银行支行 非必须
 * drawBankId:提现银行代码 非必须
 * idNo:乐消费身份证号码 非必须
 * identifyingCode:验证码 必须
 * msisdn:手机号码 必须
 * provinceName:省份 非必须
 */
	private String accType="4";
	private String accountName;
	private String cityName;
	private String drawAccountGroup;
	private String drawAccountName;
	private String drawAccountNo;
	private String drawBankBranch;
	private String drawBankId;
	private String idNo;
	/**
	 * This field is not covered by the field list above. It is one String, so the other class's
	 * image list cannot be assigned to it directly.
	 */
	private String idNoImage;
	private String identifyingCode;
	private String msisdn;
	private String provinceName;
	/**
	 * A fresh instance returns "4" here because of the field initialiser.
	 */
	public String getAccType() {
		return accType;
	}
	public String getAccountName() {
		return accountName;
	}
	public String getCityName() {
		return cityName;
	}
	public String getDrawAccountGroup() {
		return drawAccountGroup;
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
	public String getIdNo() {
		return idNo;
	}
	public String getIdNoImage() {
		return idNoImage;
	}
	/**
	 * Null until setIdentifyingCode runs; this class does not check whether it is present.
	 */
	public String getIdentifyingCode() {
		return identifyingCode;
	}
	public String getMsisdn() {
		return msisdn;
	}
	public String getProvinceName() {
		return provinceName;
	}

	/**
	 * Null or empty input is stored as given and replaces the default.
	 */
	public void setAccType(String accType) {
		this.accType = accType;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public void setDrawAccountGroup(String drawAccountGroup) {
		this.drawAccountGroup = drawAccountGroup;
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
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}
	/**
	 * Accepts any text, including null or empty, with no format check.
	 */
	public void setIdNoImage(String idNoImage) {
		this.idNoImage = idNoImage;
	}
	public void setIdentifyingCode(String identifyingCode) {
		this.identifyingCode = identifyingCode;
	}
	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	
}
