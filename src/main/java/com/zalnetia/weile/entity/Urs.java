package com.zalnetia.weile.entity;

import java.io.Serializable;

public class Urs implements Serializable {
    private String amount;
    private String amountCash;
    private String createTime;
    private String approvalState;
    private String approvalResult;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountCash() {
        return amountCash;
    }

    public void setAmountCash(String amountCash) {
        this.amountCash = amountCash;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(String approvalState) {
        this.approvalState = approvalState;
    }

    public String getApprovalResult() {
        return approvalResult;
    }

    public void setApprovalResult(String approvalResult) {
        this.approvalResult = approvalResult;
    }

}
