package com.zalnetia.weile.entity;

import java.io.Serializable;

public class MembershipCardInfoEntity implements Serializable {
    private String alipayTradeNo;
    private String approvalDesc;
    private String approvalResult;
    private String approvalTime;
    private String cardAmount;
    private String cardDesc;
    private String cardName;
    private String consumeAmount;
    private String consumeAmountCash;
    private String consumerAmount;
    private String flowID;
    private String integralBalance;
    private String levelName;
    private String memberNick;
    private String merchantType;
    private String NO;
    private String residueCardAmount;
    private int paymentType;
    private boolean success;

    public String getAlipayTradeNo() {
        return alipayTradeNo;
    }

    public void setAlipayTradeNo(String alipayTradeNo) {
        this.alipayTradeNo = alipayTradeNo;
    }

    public String getApprovalDesc() {
        return approvalDesc;
    }

    public void setApprovalDesc(String approvalDesc) {
        this.approvalDesc = approvalDesc;
    }

    public String getApprovalResult() {
        return approvalResult;
    }

    public void setApprovalResult(String approvalResult) {
        this.approvalResult = approvalResult;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(String cardAmount) {
        this.cardAmount = cardAmount;
    }

    public String getCardDesc() {
        return cardDesc;
    }

    public void setCardDesc(String cardDesc) {
        this.cardDesc = cardDesc;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public String getConsumeAmountCash() {
        return consumeAmountCash;
    }

    public void setConsumeAmountCash(String consumeAmountCash) {
        this.consumeAmountCash = consumeAmountCash;
    }

    public String getConsumerAmount() {
        return consumerAmount;
    }

    public void setConsumerAmount(String consumerAmount) {
        this.consumerAmount = consumerAmount;
    }

    public String getFlowID() {
        return flowID;
    }

    public void setFlowID(String flowID) {
        this.flowID = flowID;
    }

    public String getIntegralBalance() {
        return integralBalance;
    }

    public void setIntegralBalance(String integralBalance) {
        this.integralBalance = integralBalance;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getNO() {
        return NO;
    }

    public void setNO(String NO) {
        this.NO = NO;
    }

    public String getResidueCardAmount() {
        return residueCardAmount;
    }

    public void setResidueCardAmount(String residueCardAmount) {
        this.residueCardAmount = residueCardAmount;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
