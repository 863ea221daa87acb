/*
 * Carries one coupon record: card name and number, the owning member, the merchants where it was
 * received and used, time strings, and state and type codes with display text beside them. Every
 * member is a private field with a plain getter and setter, with no validation or conversion. The
 * int fields id, isDelete, state and type read as 0 when never set. The time fields are kept as
 * unparsed strings.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

public class Coupon implements Serializable {
    private String cardName;
    private String cardNo;
    private String createTime;
    private String iconUrl;
    private int id;
    /**
     * isDelete is stored as an int flag, and its setter accepts any value without a range check.
     */
    private int isDelete;
    private String memberName;
    private String memberNo;
    private String reveiceMerchantName;
    /**
     * state and type are numeric codes, and stateText and typeText hold matching display text.
     * Nothing here keeps a code and its text in step, so change both together.
     */
    private int state;
    private String stateText;
    private int type;
    private String typeText;
    private String useMerchantName;
    private String useTime;

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public String getReveiceMerchantName() {
        return reveiceMerchantName;
    }

    public int getState() {
        return state;
    }

    public String getStateText() {
        return stateText;
    }

    public int getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getUseMerchantName() {
        return useMerchantName;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public void setReveiceMerchantName(String reveiceMerchantName) {
        this.reveiceMerchantName = reveiceMerchantName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public void setUseMerchantName(String useMerchantName) {
        this.useMerchantName = useMerchantName;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}
