/*
 * Holds the state of one member's card: identifiers, member details, card number, timestamps and
 * several balance and usage counters. Each accessor reads or writes a single field with no
 * validation or derived logic. Nothing in the class checks that the counters agree with one
 * another, so any relation between `amount` and the other amount fields is up to the code that
 * fills it.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

/**
 * @ClassName: MemberCardEntity
 * @Description: 会员卡信息
 * 
 */
public class MemberCardEntity implements Serializable {

	/**
	 * Amounts are whole ints, so any fractional currency must be scaled by whoever sets them. They
	 * are 0 when never set.
	 */
	private int amount;// 当前金额
	private int cardId;
	/**
	 * Timestamps are stored as opaque strings and are never parsed here, so their format is
	 * whatever the caller supplies.
	 */
	private String createTime;
	private String iconUrl;// 图标URL地址
	private String levelName;// 级别名称
	private int memberCardId;
	private int memberId;
	private String memberNO; // 会员ID
	private String memberName; // 会员名称
	/**
	 * Stored as a plain int code; the class does not restrict its range.
	 */
	private int memberSex;

	private String modifyTime;
	/**
	 * The field name is all caps, and its accessors are `getNO` and `setNO`.
	 */
	private String NO; // 卡号
	private int useAmount;// 可用金额
	private int useAmountCash;// 不可用金额
	private int useAmountCount;// 已用金额
	private int useTimes;// 可用次数

	public int getAmount() {
		return amount;
	}

	public int getCardId() {
		return cardId;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getLevelName() {
		return levelName;
	}

	public int getMemberCardId() {
		return memberCardId;
	}

	public int getMemberId() {
		return memberId;
	}

	public String getMemberNO() {
		return memberNO;
	}

	public String getMemberName() {
		return memberName;
	}

	public int getMemberSex() {
		return memberSex;
	}

	public String getModifyTime() {
		return modifyTime;
	}

	public String getNO() {
		return NO;
	}

	public int getUseAmount() {
		return useAmount;
	}

	public int getUseAmountCash() {
		return useAmountCash;
	}

	public int getUseAmountCount() {
		return useAmountCount;
	}

	public int getUseTimes() {
		return useTimes;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public void setMemberCardId(int memberCardId) {
		this.memberCardId = memberCardId;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setMemberNO(String memberNO) {
		this.memberNO = memberNO;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public void setMemberSex(int memberSex) {
		this.memberSex = memberSex;
	}

	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}

	/**
	 * The parameter `nO` differs in case from the field `NO`, so the field can be assigned without
	 * `this.`.
	 */
	public void setNO(String nO) {
		NO = nO;
	}

	public void setUseAmount(int useAmount) {
		this.useAmount = useAmount;
	}

	public void setUseAmountCash(int useAmountCash) {
		this.useAmountCash = useAmountCash;
	}

	public void setUseAmountCount(int useAmountCount) {
		this.useAmountCount = useAmountCount;
	}

	public void setUseTimes(int useTimes) {
		this.useTimes = useTimes;
	}
}
