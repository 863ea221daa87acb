/*
 * Serializable bean describing one member level, with a getter and setter for each field and no
 * logic between them. All values, numeric ones included, are stored as Strings, so any comparison
 * or arithmetic needs parsing and a null check first.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

/**
 * 会员等级对象
 *
 */
public class VipLevelList implements Serializable
{
	/**
	 * The flag is held as text, so compare it with the strings "0" and "1" rather than with
	 * numbers.
	 */
	private String autoUpLevel;  // 是否自动升级[0 否; 1 是]
	private String cardDesc;  //   描述
	private String cardWhere;  //  满足条件（NULL 特殊规则  ）
	/**
	 * The value is text; turning it into a rate is left to callers, and no range is enforced here.
	 */
	private String costCut;  //    消费购买折扣（  98  ）
	private String createTime;  //创建时间
	/**
	 * Both level and levelId are strings, so sorting levels by them orders them as text unless
	 * they are parsed first: "10" sorts before "9".
	 */
	private String level;  // 会员等级
	private String levelId;  //  等级ID主键
	private String levelName;  // 等级名称
	private String modifyTime;  // 编辑时间
	private String multiScoreTimes;  // 投资购买积分倍数（  0  行特殊规则  ）
	/**
	 * The cost and accumulated-investment thresholds are text and must be parsed before they are
	 * compared with a member's totals.
	 */
	private String upLevelCost;  // 升级费用
	private String upLevelCount;  // 升级累计投资
	
	public String getAutoUpLevel() {
		return autoUpLevel;
	}

	public String getCardDesc() {
		return cardDesc;
	}

	public String getCardWhere() {
		return cardWhere;
	}

	public String getCostCut() {
		return costCut;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getLevel() {
		return level;
	}

	public String getLevelId() {
		return levelId;
	}

	public String getLevelName() {
		return levelName;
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

	public void setCardDesc(String cardDesc) {
		this.cardDesc = cardDesc;
	}

	public void setCardWhere(String cardWhere) {
		this.cardWhere = cardWhere;
	}

	public void setCostCut(String costCut) {
		this.costCut = costCut;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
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
