package com.zalnetia.weile.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardCouponInfoEntity implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("logoUrl")
    private String logoUrl;
    /**
     * The numeric fields are Integer rather than int, so an absent value stays null. Unboxing such
     * a null into int throws NullPointerException.
     */
    @SerializedName("cardTempId")
    private Integer cardTempId;
    /**
     * Filled from the cardValue key, not one named amount.
     */
    @SerializedName("cardValue")
    private Integer amount;
    /**
     * Filled from effectiveDate and kept as plain text; this class never parses it as a date.
     */
    @SerializedName("effectiveDate")
    private String effectiveDdeadline;
    /**
     * Filled from provideDateBegin and kept as text, like provideEndTime below.
     */
    @SerializedName("provideDateBegin")
    private String provideStartTime;
    /**
     * Filled from provideDateEnd.
     */
    @SerializedName("provideDateEnd")
    private String provideEndTime;
    /**
     * Stored as raw text; this class does not check it against any set of values, nor
     * approvalState below.
     */
    @SerializedName("approvalResult")
    private String approvalResult;
    @SerializedName("price")
    private Integer price;
    @SerializedName("source")
    private Integer source;
    @SerializedName("sourceId")
    private Integer sourceId;
    @SerializedName("description")
    private String description;
    /**
     * Filled from the imageInfo key; null, not empty, when that key is absent.
     */
    @SerializedName("imageInfo")
    private List<String> imageInfoList;
    @SerializedName("approvalState")
    private String approvalState;
    @SerializedName("rule")
    private String rule;

    /**
     * Gets the value of the price property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Integer}
     *     
     */
    public Integer getPrice() {
        return price;
    }

    /**
     * Sets the value of the price property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Integer}
     *     
     */
    public void setPrice(Integer value) {
        this.price = value;
    }

    /**
     * Gets the value of the source property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Integer}
     *     
     */
    public Integer getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Integer}
     *     
     */
    public void setSource(Integer value) {
        this.source = value;
    }

    /**
     * Gets the value of the sourceId property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Integer}
     *     
     */
    public Integer getSourceId() {
        return sourceId;
    }

    /**
     * Sets the value of the sourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Integer}
     *     
     */
    public void setSourceId(Integer value) {
        this.sourceId = value;
    }

    /**
     * Gets the value of the approvalResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApprovalResult() {
        return approvalResult;
    }

    /**
     * Sets the value of the approvalResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApprovalResult(String value) {
        this.approvalResult = value;
    }

    /**
     * Gets the value of the effectiveDdeadline property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     *     
     */
    public String getEffectiveDdeadline() {
        return effectiveDdeadline;
    }

    /**
     * Sets the value of the effectiveDdeadline property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     *     
     */
    public void setEffectiveDdeadline(String value) {
        this.effectiveDdeadline = value;
    }

    /**
     * Gets the value of the provideStartTime property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     *     
     */
    public String getProvideStartTime() {
        return provideStartTime;
    }

    /**
     * Sets the value of the provideStartTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     *     
     */
    public void setProvideStartTime(String value) {
        this.provideStartTime = value;
    }

    /**
     * Gets the value of the provideEndTime property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     *     
     */
    public String getProvideEndTime() {
        return provideEndTime;
    }

    /**
     * Sets the value of the provideEndTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     *     
     */
    public void setProvideEndTime(String value) {
        this.provideEndTime = value;
    }

    /**
     * Gets the value of the cardTempId property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Integer}
     *     
     */
    public Integer getCardTempId() {
        return cardTempId;
    }

    /**
     * Sets the value of the cardTempId property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Integer}
     *     
     */
    public void setCardTempId(Integer value) {
        this.cardTempId = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the logoUrl property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     *     
     */
    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * Sets the value of the logoUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     *     
     */
    public void setLogoUrl(String value) {
        this.logoUrl = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.Integer}
     *     
     */
    public Integer getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.Integer}
     *     
     */
    public void setAmount(Integer value) {
        this.amount = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the imageInfoList property.
     * 
     * @return
     *     possible object is
     *     {@link List<String> }
     *     
     */
    public List<String> getImageInfoList() {
        // Returns the stored list itself, so changes made by the caller also show up in this
        // entity.
        return imageInfoList;
    }

    /**
     * Sets the value of the imageInfoList property.
     * 
     * @param value
     *     allowed object is
     *     {@link List<String> }
     *     
     */
    public void setImageInfoList(List<String> value) {
        this.imageInfoList = value;
    }

    /**
     * Gets the value of the approvalState property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     *     
     */
    public String getApprovalState() {
        return approvalState;
    }

    /**
     * Sets the value of the approvalState property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     *     
     */
    public void setApprovalState(String value) {
        this.approvalState = value;
    }
    
    

    /**
     * 使用规则
     * @return 使用规则
     */
    public String getRule() {
        return rule;
    }

    /**
     * 使用规则
     */
    public void setRule(String value) {
        this.rule = value;
    }

}
