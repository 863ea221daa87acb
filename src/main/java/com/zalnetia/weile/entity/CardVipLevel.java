package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable holder for one VIP level: its level codes, name, usage amount and times, and a list
 * of VipLevelList entries.
 */
public class CardVipLevel implements Serializable {
    private String level;
    private String levelName;
    private String memberLevel;
    private String useAmount;
    private String useTimes;
    /**
     * Starts as an empty ArrayList, so getVipLevelLists returns a list rather than null until
     * setVipLevelLists replaces it; the setter stores the given reference, null included.
     */
    private List<VipLevelList> vipLevelLists = new ArrayList<>();

    public String getLevel() {
        return this.level;
    }

    public String getLevelName() {
        return this.levelName;
    }

    public String getMemberLevel() {
        return this.memberLevel;
    }

    public String getUseAmount() {
        return this.useAmount;
    }

    public String getUseTimes() {
        return this.useTimes;
    }

    public List<VipLevelList> getVipLevelLists() {
        return this.vipLevelLists;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public void setUseTimes(String useTimes) {
        this.useTimes = useTimes;
    }

    public void setVipLevelLists(List<VipLevelList> vipLevelLists) {
        this.vipLevelLists = vipLevelLists;
    }
}
