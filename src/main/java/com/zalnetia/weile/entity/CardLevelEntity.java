/*
 * Card level record whose twelve fields are all Strings, exposed only through getters and setters.
 * There is no constructor besides the default, so every field starts null, and nothing here
 * converts, validates or relates one field to another.
 */
package com.zalnetia.weile.entity;

public class CardLevelEntity {
    private String level;
    private String levelName;
    /**
     * Stored as text like every other field, so any caller doing arithmetic with this value must
     * parse it and cope with null or non-numeric input.
     */
    private String multiScoreTimes;
    private String costCut;
    /**
     * upLevelCost and upLevelCount are Strings too, so comparing them numerically needs a
     * conversion first; comparing them as Strings orders "10" before "9".
     */
    private String upLevelCost;
    private String upLevelCount;
    /**
     * autoUpLevel is a String rather than a boolean, so a caller must decide which text counts as
     * true.
     */
    private String autoUpLevel;
    private String merchantId;
    /**
     * id and merchantId are both Strings and are independent; no method here checks or links them.
     */
    private String id;
    private String merchantType;
    /**
     * createTime and modifyTime are raw text, and no date parsing or formatting happens in this
     * class.
     */
    private String createTime;
    private String modifyTime;

    public String getAutoUpLevel() {
        return autoUpLevel;
    }

    public String getCostCut() {
        return costCut;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getMultiScoreTimes() {
        return multiScoreTimes;
    }

    public String getUpLevelCost() {
        return upLevelCost;
    }

    public String getUpLevelCount() {
        return upLevelCount;
    }

    public void setAutoUpLevel(String autoUpLevel) {
        this.autoUpLevel = autoUpLevel;
    }

    public void setCostCut(String costCut) {
        this.costCut = costCut;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setMultiScoreTimes(String multiScoreTimes) {
        this.multiScoreTimes = multiScoreTimes;
    }

    public void setUpLevelCost(String upLevelCost) {
        this.upLevelCost = upLevelCost;
    }

    public void setUpLevelCount(String upLevelCount) {
        this.upLevelCount = upLevelCount;
    }

}
