/*
 * Holds one withdrawal record: account and name text, abstract, account group, bank branch and id,
 * flow, amount, status, submit time, home city, menberNo, holder name and phone number. Every
 * field is a String behind a plain getter and setter, so all values, the amount included, pass in
 * and out as text with no parsing. The object is Serializable without extra handling.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

public class ProductDrawMoney implements Serializable{
    /**
     * One combined string; this class never splits it into separate parts.
     */
    private String accountAndName;
    private String drawAbstract;
    private String drawAccountGroup;
    private String drawBankBranch;
    private String drawBankId;
    private String drawFlow;
    /**
     * The amount is text, so summing or comparing needs the caller to parse it. Null or empty
     * values pass through unchanged.
     */
    private String drawMoney;
    /**
     * Free-form text; nothing here limits its values.
     */
    private String drawStatus;
    /**
     * The time is kept as text, with no format parsed or checked here.
     */
    private String drawSubmitTime;
    private String homeCityName;
    /**
     * Spelled menberNo in the field and in both accessors, so its bean property name is menberNo.
     */
    private String menberNo;
    private String name;
    private String phoneNum;

	public String getAccountAndName() {
        return accountAndName;
    }

    public String getDrawAbstract() {
        return drawAbstract;
    }

    public String getDrawAccountGroup() {
        return drawAccountGroup;
    }

    public String getDrawBankBranch() {
        return drawBankBranch;
    }

    public String getDrawBankId() {
        return drawBankId;
    }

    public String getDrawFlow() {
        return drawFlow;
    }

    public String getDrawMoney() {
        return drawMoney;
    }

    public String getDrawStatus() {
        return drawStatus;
    }

    public String getDrawSubmitTime() {
        return drawSubmitTime;
    }

    public String getHomeCityName() {
        return homeCityName;
    }

    public String getMenberNo() {
        return menberNo;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setAccountAndName(String accountAndName) {
        this.accountAndName = accountAndName;
    }

    public void setDrawAbstract(String drawAbstract) {
        this.drawAbstract = drawAbstract;
    }

    public void setDrawAccountGroup(String drawAccountGroup) {
        this.drawAccountGroup = drawAccountGroup;
    }

    public void setDrawBankBranch(String drawBankBranch) {
        this.drawBankBranch = drawBankBranch;
    }

    public void setDrawBankId(String drawBankId) {
        this.drawBankId = drawBankId;
    }

    public void setDrawFlow(String drawFlow) {
        this.drawFlow = drawFlow;
    }

    public void setDrawMoney(String drawMoney) {
        this.drawMoney = drawMoney;
    }

    public void setDrawStatus(String drawStatus) {
        this.drawStatus = drawStatus;
    }

    public void setDrawSubmitTime(String drawSubmitTime) {
        this.drawSubmitTime = drawSubmitTime;
    }

    public void setHomeCityName(String homeCityName) {
        this.homeCityName = homeCityName;
    }

    public void setMenberNo(String menberNo) {
        this.menberNo = menberNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
