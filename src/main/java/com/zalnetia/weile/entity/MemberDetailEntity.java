/*
 * Holds a member's details at one merchant. These include card name, member number, level and its
 * privileges, points balance and spending amounts. The class only stores values through getters
 * and setters and does no parsing or checking. The field types are mixed: amount and
 * integralBalance are Strings, while useAmount, useAmountCash, level and costCut are ints. Callers
 * therefore convert between the two when they compare or add these values.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

public class MemberDetailEntity implements Serializable {
	private String cardName;
	/**
	 * The field name is all upper case, and its accessors are getNO and setNO. Tools that derive
	 * property names from accessors see the name as written here.
	 */
	private String NO;// 会员NO
	/**
	 * The merchant type is an int here, while MemberCardInfoEntity keeps merchantType as a String.
	 * Moving values between the two needs a conversion.
	 */
	private int merchantType;// 商户类型
	private int useTimes;// 会员在该商户的消费次数
	private String rule;// 会员卡规则

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public String getIntegralBalance() {
		return integralBalance;
	}

	public void setIntegralBalance(String integralBalance) {
		this.integralBalance = integralBalance;
	}

	/**
	 * Points are kept as text. A missing value is null, not 0, unlike the int fields of this
	 * class.
	 */
	private String integralBalance;// 积分余额

	public String getNO() {
		return NO;
	}

	/**
	 * The parameter nO differs from the field NO only by case. That is why the plain assignment
	 * writes the field and needs no "this.".
	 */
	public void setNO(String nO) {
		NO = nO;
	}

	public int getMerchantType() {
		return merchantType;
	}

	public void setMerchantType(int merchantType) {
		this.merchantType = merchantType;
	}

	public int getUseTimes() {
		return useTimes;
	}

	public void setUseTimes(int useTimes) {
		this.useTimes = useTimes;
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	private String levelName;// 会员等级名称

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public int getMultiScoreTimes() {
		return multiScoreTimes;
	}

	public void setMultiScoreTimes(int multiScoreTimes) {
		this.multiScoreTimes = multiScoreTimes;
	}

	/**
	 * The value defaults to 0 when it is never set, so a multiplier of 0 can mean either "not
	 * sent" or a real zero.
	 */
	private int multiScoreTimes;// 获得积分的倍数

	private int memberSex;

	public int getMemberSex() {
		return memberSex;
	}

	public void setMemberSex(int memberSex) {
		this.memberSex = memberSex;
	}

	private String memberName;

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	private String createTime;// 创建时间

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	private String modifyTime;// 修改时间

	public String getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}

	private String memberAddress;

	public String getMemberAddress() {
		return memberAddress;
	}

	public void setMemberAddress(String memberAddress) {
		this.memberAddress = memberAddress;
	}

	private String memberBirthday;

	public String getMemberBirthday() {
		return memberBirthday;
	}

	public void setMemberBirthday(String memberBirthday) {
		this.memberBirthday = memberBirthday;
	}

	/**
	 * The numeric level is stored apart from levelName. Nothing here keeps the two in step, so
	 * each must be set on its own.
	 */
	private int level;// 会员等级

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	private String privilege;// 等级类型的特权

	public String getPrivilege() {
		return privilege;
	}

	public void setPrivilege(String privilege) {
		this.privilege = privilege;
	}

	/**
	 * This is an int with no stated unit or scale. Any fractional discount the caller needs must
	 * be encoded in whole numbers before it is set.
	 */
	private int costCut;// *等级类型享受的折扣

	public int getCostCut() {
		return costCut;
	}

	public void setCostCut(int costCut) {
		this.costCut = costCut;
	}

	/**
	 * The remaining balance is a String, while the spending fields below are ints. Arithmetic
	 * across them needs an explicit parse.
	 */
	private String amount;// 会员卡的剩余额度

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	private int useAmount;// 消费金额

	public int getUseAmount() {
		return useAmount;
	}

	public void setUseAmount(int useAmount) {
		this.useAmount = useAmount;
	}

	/**
	 * This value defaults to 0 when unset, the same as useAmount.
	 */
	private int useAmountCash;// 该商户最近一次使用的消费金额

	public int getUseAmountCash() {
		return useAmountCash;
	}

	public void setUseAmountCash(int useAmountCash) {
		this.useAmountCash = useAmountCash;
	}
}
