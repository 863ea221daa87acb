/*
 * Holds one card or voucher definition that Gson maps to and from JSON. Each field is filled from
 * the key named in its @SerializedName annotation and is then read or replaced through plain
 * getters and setters. Several Java names differ from their JSON keys, so when changing the wire
 * format, match on the annotation and not on the field name. Numeric fields are boxed Integers and
 * stay null when a key is missing. isEnableDistanceLimit() is the one accessor that interprets a
 * value instead of returning it.
 */
package com.zalnetia.weile.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardVoucherInfoEntity implements Serializable {
    /**
     * Possible values of source, as named constants. A check such as getSource() == SOURCE_NORMAL
     * unboxes the Integer, so it throws NullPointerException when the key was absent and source is
     * null.
     */
    public static final int SOURCE_NORMAL = 1;
    public static final int SOURCE_VERIFY = 2;

    /**
     * appCardValue is a String, while cardValue is an Integer under its own key. The two come from
     * separate keys, and this class does not derive either one from the other.
     */
    @SerializedName("appCardValue")
    private String appCardValue;
    @SerializedName("approvalResult")
    private String approvalResult;
    @SerializedName("approvalState")
    private String approvalState;
    @SerializedName("cardValue")
    private Integer cardValue;
    /**
     * The JSON key rule fills the field called description, which getDescription and
     * setDescription expose under that name. The JSON key description goes to useTimeOther further
     * down, so the two must not be confused when editing mappings.
     */
    @SerializedName("rule")
    private String description;
    @SerializedName("distanceLimit")
    private Integer distanceLimit;
    @SerializedName("effectiveDate")
    private String effectiveDate;
    @SerializedName("effectiveTime")
    private Integer effectiveTime;
    @SerializedName("effectiveType")
    private Integer effectiveType;
    /**
     * Gson fills this from the JSON array under imageInfo. When that key is absent, the list stays
     * null rather than empty, so callers must check for null before iterating.
     */
    @SerializedName("imageInfo")
    private List<String> imageInfoList;
    /**
     * This is the raw flag behind isEnableDistanceLimit(). It is kept as an Integer, so an absent
     * key, 0 and other values can still be told apart.
     */
    @SerializedName("isEnableDistanceLimit")
    private Integer isEnableDistanceLimit;
    @SerializedName("logoUrl")
    private String logoUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("preferentialType")
    private Integer preferentialType;
    /**
     * The preftype fields mix types: preftype20 and preftype22 are Integers, and the others are
     * Strings. Keep each field's Java type in step with the JSON value it receives.
     */
    @SerializedName("preftype1")
    private String preftype1;
    @SerializedName("preftype20")
    private Integer preftype20;
    @SerializedName("preftype21")
    private String preftype21;
    @SerializedName("preftype22")
    private Integer preftype22;
    @SerializedName("preftype23")
    private String preftype23;
    @SerializedName("preftype30")
    private String preftype30;
    /**
     * The keys provideDateEnd and provideDateBegin are stored as provideEndTime and
     * provideStartTime. Both are kept as raw strings and are not parsed anywhere in this class.
     */
    @SerializedName("provideDateEnd")
    private String provideEndTime;
    @SerializedName("provideDateBegin")
    private String provideStartTime;
    @SerializedName("receiveLimitCount")
    private Integer receiveLimitCount;
    @SerializedName("receiveLimitType")
    private Integer receiveLimitType;
    @SerializedName("source")
    private Integer source;
    @SerializedName("sourceId")
    private Integer sourceId;
    @SerializedName("type")
    private Integer type;
    /**
     * The JSON key here is useTimeLinit, while the field and its accessors use useTimeLimit.
     * Changing the annotation value to match the field name would stop this field from being
     * filled by the incoming JSON.
     */
    @SerializedName("useTimeLinit")
    private String useTimeLimit;
    @SerializedName("useTimeLimitType")
    private Integer useTimeLimitType;
    /**
     * This field is filled from the JSON key description, not from rule; see the description field
     * above.
     */
    @SerializedName("description")
    private String useTimeOther;

    public String getAppCardValue() {
        return this.appCardValue;
    }

    public String getApprovalResult() {
        return this.approvalResult;
    }

    public String getApprovalState() {
        return this.approvalState;
    }

    public Integer getCardValue() {
        return this.cardValue;
    }

    public String getDescription() {
        return this.description;
    }

    public Integer getDistanceLimit() {
        return this.distanceLimit;
    }

    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    public Integer getEffectiveTime() {
        return this.effectiveTime;
    }

    public Integer getEffectiveType() {
        return this.effectiveType;
    }

    public List<String> getImageInfoList() {
        return this.imageInfoList;
    }

    public Integer getIsEnableDistanceLimit() {
        return this.isEnableDistanceLimit;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public String getName() {
        return this.name;
    }

    public Integer getPreferentialType() {
        return this.preferentialType;
    }

    public String getPreftype1() {
        return this.preftype1;
    }

    public Integer getPreftype20() {
        return this.preftype20;
    }

    public String getPreftype21() {
        return this.preftype21;
    }

    public Integer getPreftype22() {
        return this.preftype22;
    }

    public String getPreftype23() {
        return this.preftype23;
    }

    public String getPreftype30() {
        return this.preftype30;
    }

    public String getProvideEndTime() {
        return this.provideEndTime;
    }

    public String getProvideStartTime() {
        return this.provideStartTime;
    }

    public Integer getReceiveLimitCount() {
        return this.receiveLimitCount;
    }

    public Integer getReceiveLimitType() {
        return this.receiveLimitType;
    }

    public Integer getSource() {
        return this.source;
    }

    public Integer getSourceId() {
        return this.sourceId;
    }

    public Integer getType() {
        return this.type;
    }

    public String getUseTimeLimit() {
        return this.useTimeLimit;
    }

    public Integer getUseTimeLimitType() {
        return this.useTimeLimitType;
    }

    public String getUseTimeOther() {
        return this.useTimeOther;
    }

    /**
     * This is a null-safe reading of the flag: it returns true only when the stored value is
     * exactly 1. For example, null gives false, 0 gives false, and 2 gives false.
     * getIsEnableDistanceLimit() returns the raw Integer instead.
     */
    public boolean isEnableDistanceLimit() {
        return this.isEnableDistanceLimit != null && this.isEnableDistanceLimit.intValue() == 1;
    }

    public void setAppCardValue(String appCardValue) {
        this.appCardValue = appCardValue;
    }

    public void setApprovalResult(String approvalResult) {
        this.approvalResult = approvalResult;
    }

    public void setApprovalState(String approvalState) {
        this.approvalState = approvalState;
    }

    public void setCardValue(Integer cardValue) {
        this.cardValue = cardValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistanceLimit(Integer distanceLimit) {
        this.distanceLimit = distanceLimit;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEffectiveTime(Integer effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setEffectiveType(Integer effectiveType) {
        this.effectiveType = effectiveType;
    }

    public void setImageInfoList(List<String> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }

    /**
     * Setting 1 makes isEnableDistanceLimit() return true. Any other value, including null, makes
     * it return false.
     */
    public void setIsEnableDistanceLimit(Integer isEnableDistanceLimit) {
        this.isEnableDistanceLimit = isEnableDistanceLimit;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreferentialType(Integer preferentialType) {
        this.preferentialType = preferentialType;
    }

    public void setPreftype1(String preftype1) {
        this.preftype1 = preftype1;
    }

    public void setPreftype20(Integer preftype20) {
        this.preftype20 = preftype20;
    }

    public void setPreftype21(String preftype21) {
        this.preftype21 = preftype21;
    }

    public void setPreftype22(Integer preftype22) {
        this.preftype22 = preftype22;
    }

    public void setPreftype23(String preftype23) {
        this.preftype23 = preftype23;
    }

    public void setPreftype30(String preftype30) {
        this.preftype30 = preftype30;
    }

    public void setProvideEndTime(String provideEndTime) {
        this.provideEndTime = provideEndTime;
    }

    public void setProvideStartTime(String provideStartTime) {
        this.provideStartTime = provideStartTime;
    }

    public void setReceiveLimitCount(Integer receiveLimitCount) {
        this.receiveLimitCount = receiveLimitCount;
    }

    public void setReceiveLimitType(Integer receiveLimitType) {
        this.receiveLimitType = receiveLimitType;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUseTimeLimit(String useTimeLimit) {
        this.useTimeLimit = useTimeLimit;
    }

    public void setUseTimeLimitType(Integer useTimeLimitType) {
        this.useTimeLimitType = useTimeLimitType;
    }

    public void setUseTimeOther(String useTimeOther) {
        this.useTimeOther = useTimeOther;
    }
}
