/*
 * Holds the settings of one membership-card level as a plain bean: its identifiers and name, the
 * discount and points multiplier (both kept as strings, so callers must parse them before doing
 * arithmetic), and the spending and visit thresholds for moving up. Each getter and setter reads
 * or writes one field with no checks. The int fields default to 0 when never set.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

/**
 * @ClassName: LeveL
 * @Description: 会员卡等级的相关集合信息
 * 
 */
public class LeveL implements Serializable {

	/**
	 * Kept as a raw int flag; the class puts no constraint on its allowed values.
	 */
	private int autoUpLevel;// 自动升级
	private String costCut;// 消费折扣
	/**
	 * Both `level` and `levelId` are plain ints with independent setters, and nothing here keeps
	 * them consistent with each other.
	 */
	private int level;

	private int levelId;
	private String levelName;// 等级名称
	private String multiScoreTimes;// 积分倍数
	private int upLevelCost;// 升级消费金额
	private int upLevelCount;// 升级消费次数

	public int getAutoUpLevel() {
		return autoUpLevel;
	}

	public String getCostCut() {
		return costCut;
	}

	public int getLevel() {
		return level;
	}

	public int getLevelId() {
		return levelId;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getMultiScoreTimes() {
		return multiScoreTimes;
	}

	public int getUpLevelCost() {
		return upLevelCost;
	}

	public int getUpLevelCount() {
		return upLevelCount;
	}

	public void setAutoUpLevel(int autoUpLevel) {
		this.autoUpLevel = autoUpLevel;
	}

	public void setCostCut(String costCut) {
		this.costCut = costCut;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setLevelId(int levelId) {
		this.levelId = levelId;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public void setMultiScoreTimes(String multiScoreTimes) {
		this.multiScoreTimes = multiScoreTimes;
	}

	public void setUpLevelCost(int upLevelCost) {
		this.upLevelCost = upLevelCost;
	}

	public void setUpLevelCount(int upLevelCount) {
		this.upLevelCount = upLevelCount;
	}
}
