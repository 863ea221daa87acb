/*
 * Holds one member card's settings, limits and status as plain strings. An instance is filled in
 * one of two ways: through the setters after the no-argument constructor, or by passing JSON
 * object text to the string constructor, which copies each key it finds into the field of the same
 * name. Numeric codes such as type, state and approval values are kept as text, so callers compare
 * them as strings (for example "1".equals(getIsPause())) rather than as numbers. The JSON
 * constructor does not read imageInfo or receiveCount, so those two fields hold values only when
 * their setters are called.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is a String or a List of String, and no field is typed or parsed. Any value the
 * server sends is kept exactly as it was received, and a missing value stays null.
 */
public class MemberCardInfoEntity implements Serializable {
	/**
	 * The setter stores the caller's list reference as given. Later changes to that list show
	 * through getImageInfo. Java serialization of this object also needs the list implementation
	 * itself to be Serializable.
	 */
	private java.util.List<String> imageInfo;// 卡背景图片url列表

	public java.util.List<String> getImageInfo() {
		return imageInfo;
	}

	public void setImageInfo(java.util.List<String> imageInfo) {
		this.imageInfo = imageInfo;
	}

	private String temporaryId;//临时卡id
	private String effectiveDate;// 生效时间
	private String cardValue;// 会员卡面值
	private String useCount;// 消费次数或天数

	/**
	 * The codes are stored as text, so a missing key gives null, which is separate from the "3"
	 * (no approval) code.
	 */
	private String approvalResult;// 最新审批结果0-审批中 1-通过 2-拒绝
									// 3-没有审批
	private String approvalState;// 是否有发送审批0-已有 1-没有
	/**
	 * effectiveTime is read according to this code. A caller must check effectiveType before
	 * treating effectiveTime as a duration or as a fixed date.
	 */
	private String effectiveType;// 生效方式(1--领取 2--固定日期失效 3--固定时间段，如优惠券，3)
									// 4--开卡和生效分期 5--随机用卡号生效)

	private String effectiveTime;// 生效时间(生效时间与生效类型匹1-领取--从领取会员卡开始计算生效时间 2-固定日期失效-指定具体哪天到期)
	/**
	 * The value keeps its unit suffix, as in "500m". A numeric distance check must strip the unit
	 * and parse the number first.
	 */
	private String distanceLimit;// 距离限制如：500m
	private String isEnableDistanceLimit;// 距离限制开关如:1为启用 0为关闭
	private String type;// 优惠卡类型0-优惠卡 1-计次卡 2-套餐卡
	private String receiveLimitType;// 领取限制(次数限制0-每天 1-每星期 2-每月 3-每周 4-每年)
	private String consumeUseLimit;// 剩余多少可以使用金额限制

	private String useTimeLimitType;// 使用时间限制0-仅工作日可用1-周末可用2-工作日和周末可用)
	private String useTimeLinit;// 使用限制**11**生存为以11结尾的记录
	/**
	 * Several codes share this one string, separated by commas. Callers split it themselves;
	 * nothing here splits it.
	 */
	private String preferentialType;// 支持优惠类型(多个以逗号分隔)
	private String preftype1;// 会员卡折拍
	private String preftype20;// 折拍优惠金额
	private String preftype21;// 折拍处理方式 例如:0-不消除折扣数，从会员价格基础上减去折扣
								// 1-不消除折扣数，从已折扣上减去折扣 2-消除折扣数，从优惠的折扣数基础上减去折扣

	private String preftype22;// 折拍标签(只在分组用，如果填了，表示参与分组计算！
								// 参与会员逻辑#为参与,可以累计!#0折##3折##5折#折扣类按#享受过低折扣优惠#参与[热柜季节]
								// 折拍分组可多选);
	private String preftype23;// 折拍限制**11**存为以11结尾的记录
	private String preftype30;// 营销卡面额
	private String pauseUpdateTime;// 暂停修改时间
	private String createTime; // 创建时间
	private String isPause;// 是否暂停 0-不暂停 1-暂停
	private String provideDateBegin;// 提供发放卡的日期开始时间
	/**
	 * Like preferentialType, this field can hold several comma-separated codes. A test for one
	 * channel should split the string rather than compare it whole.
	 */
	private String receiveType;// 领取类型10-积分领取 20-分享领取 30-关注领取 40-手机号领取 50-支付领取
								// 60-充值领取(多个以逗号分隔) 70-营销领取（自动到帐）80-上传图片领取
	private String state; // 优惠卡状态1-商户状态 2-删除状态 3-微信状态 4-是否停用 5-管理员状态
							// 0-状态不可用 1-状态可用
	private String payCount;// 支付领取的费用
	private String logoUrl;// logo地址
	private String pauseJoinTime;// 暂停参与时间
	private String stockCount;// 库存数量
	private String pauseRemark;// 暂停备注
	private String id;// 会员卡id
	private String amount;// 购买额度
	private String price;// 购买价格
	private String description;// 卡的描述
	/**
	 * When the key is absent the field stays null. Per the existing comment, null has to be read
	 * as "not allowed" by whoever checks it.
	 */
	private String pauseIsUpdate;// 暂停是否允许修改 0-允许修改
									// 1-不允许修改(如果没有填写该字段，默认是不允许修改)
	private String merchantType;// 商户类型 10-普通 20-连锁 30-复合
	private String name;// 会员卡名称
	private String rule;// 会员卡规则
	private String merchantId;// 商户id
	private String saleCount;// 销量
	private String modifyTime;// 最后修改时间
	private String provideDateEnd;// 提供发放卡的日期结束时间
	private String receiveLimitCount;// 领取限制的个数

	public String getAmount() {
		return amount;
	}

	public String getApprovalResult() {
		return approvalResult;
	}

	public String getApprovalState() {
		return approvalState;
	}

	public String getCardValue() {
		return cardValue;
	}

	public String getConsumeUseLimit() {
		return consumeUseLimit;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDescription() {
		return description;
	}

	public String getDistanceLimit() {
		return distanceLimit;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public String getEffectiveTime() {
		return effectiveTime;
	}

	public String getEffectiveType() {
		return effectiveType;
	}

	public String getId() {
		return id;
	}

	public String getIsEnableDistanceLimit() {
		return isEnableDistanceLimit;
	}

	public String getIsPause() {
		return isPause;
	}

	public String getLogoUrl() {
		return logoUrl;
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

	public String getName() {
		return name;
	}

	public String getPauseIsUpdate() {
		return pauseIsUpdate;
	}

	public String getPauseJoinTime() {
		return pauseJoinTime;
	}

	public String getPauseRemark() {
		return pauseRemark;
	}

	public String getPauseUpdateTime() {
		return pauseUpdateTime;
	}

	public String getPayCount() {
		return payCount;
	}

	public String getPreferentialType() {
		return preferentialType;
	}

	public String getPreftype1() {
		return preftype1;
	}

	public String getPreftype20() {
		return preftype20;
	}

	public String getPreftype21() {
		return preftype21;
	}

	public String getPreftype22() {
		return preftype22;
	}

	public String getPreftype23() {
		return preftype23;
	}

	public String getPreftype30() {
		return preftype30;
	}

	public String getPrice() {
		return price;
	}

	public String getProvideDateBegin() {
		return provideDateBegin;
	}

	public String getProvideDateEnd() {
		return provideDateEnd;
	}

	/**
	 * receiveCount is declared near the end of the class. The JSON constructor never assigns it,
	 * so this getter returns null unless setReceiveCount was called.
	 */
	public String getReceiveCount() {
		return receiveCount;
	}

	public String getReceiveLimitCount() {
		return receiveLimitCount;
	}

	public String getReceiveLimitType() {
		return receiveLimitType;
	}

	public String getReceiveType() {
		return receiveType;
	}

	public String getRule() {
		return rule;
	}

	public String getSaleCount() {
		return saleCount;
	}

	public String getState() {
		return state;
	}

	public String getStockCount() {
		return stockCount;
	}
	
	public String getTemporaryId() {
		return temporaryId;
	}

	public String getType() {
		return type;
	}

	public String getUseCount() {
		return useCount;
	}

	public String getUseTimeLimitType() {
		return useTimeLimitType;
	}

	/**
	 * The getter name follows the field and JSON key spelling "useTimeLinit". Renaming any one of
	 * the three breaks the link with the other two.
	 */
	public String getUseTimeLinit() {
		return useTimeLinit;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setApprovalResult(String approvalResult) {
		this.approvalResult = approvalResult;
	}

	public void setApprovalState(String approvalState) {
		this.approvalState = approvalState;
	}

	public void setCardValue(String cardValue) {
		this.cardValue = cardValue;
	}

	public void setConsumeUseLimit(String consumeUseLimit) {
		this.consumeUseLimit = consumeUseLimit;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDistanceLimit(String distanceLimit) {
		this.distanceLimit = distanceLimit;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public void setEffectiveTime(String effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public void setEffectiveType(String effectiveType) {
		this.effectiveType = effectiveType;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsEnableDistanceLimit(String isEnableDistanceLimit) {
		this.isEnableDistanceLimit = isEnableDistanceLimit;
	}

	public void setIsPause(String isPause) {
		this.isPause = isPause;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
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

	public void setName(String name) {
		this.name = name;
	}

	public void setPauseIsUpdate(String pauseIsUpdate) {
		this.pauseIsUpdate = pauseIsUpdate;
	}

	public void setPauseJoinTime(String pauseJoinTime) {
		this.pauseJoinTime = pauseJoinTime;
	}

	public void setPauseRemark(String pauseRemark) {
		this.pauseRemark = pauseRemark;
	}

	public void setPauseUpdateTime(String pauseUpdateTime) {
		this.pauseUpdateTime = pauseUpdateTime;
	}

	public void setPayCount(String payCount) {
		this.payCount = payCount;
	}

	public void setPreferentialType(String preferentialType) {
		this.preferentialType = preferentialType;
	}

	public void setPreftype1(String preftype1) {
		this.preftype1 = preftype1;
	}

	public void setPreftype20(String preftype20) {
		this.preftype20 = preftype20;
	}

	public void setPreftype21(String preftype21) {
		this.preftype21 = preftype21;
	}

	public void setPreftype22(String preftype22) {
		this.preftype22 = preftype22;
	}

	public void setPreftype23(String preftype23) {
		this.preftype23 = preftype23;
	}

	public void setPreftype30(String preftype30) {
		this.preftype30 = preftype30;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProvideDateBegin(String provideDateBegin) {
		this.provideDateBegin = provideDateBegin;
	}

	public void setProvideDateEnd(String provideDateEnd) {
		this.provideDateEnd = provideDateEnd;
	}

	/**
	 * This setter is the only place that gives receiveCount a value.
	 */
	public void setReceiveCount(String receiveCount) {
		this.receiveCount = receiveCount;
	}

	public void setReceiveLimitCount(String receiveLimitCount) {
		this.receiveLimitCount = receiveLimitCount;
	}

	public void setReceiveLimitType(String receiveLimitType) {
		this.receiveLimitType = receiveLimitType;
	}

	public void setReceiveType(String receiveType) {
		this.receiveType = receiveType;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public void setSaleCount(String saleCount) {
		this.saleCount = saleCount;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStockCount(String stockCount) {
		this.stockCount = stockCount;
	}
	
	public void setTemporaryId(String temporaryId) {
		this.temporaryId = temporaryId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUseCount(String useCount) {
		this.useCount = useCount;
	}

	public void setUseTimeLimitType(String useTimeLimitType) {
		this.useTimeLimitType = useTimeLimitType;
	}

	public void setUseTimeLinit(String useTimeLinit) {
		this.useTimeLinit = useTimeLinit;
	}

	/**
	 * Java allows a field to be declared after the methods that use it. This field is still part
	 * of the object's serialized state.
	 */
	private String receiveCount;// 领取数量

	/**
	 * The no-argument constructor leaves every field null. The object is then filled piece by
	 * piece through the setters.
	 */
	public MemberCardInfoEntity() {

	}

	/**
	 * The constructor parses the text into a JSONObject and then copies known keys one by one.
	 * Each key is first tested with has(), so an absent key leaves its field null and raises no
	 * error. For example, {"id":"7","name":"Gold"} sets id to "7" and name to "Gold" and leaves
	 * all other fields null. Keys that no field matches are ignored.
	 */
	public MemberCardInfoEntity(String string) {
		try {
			// If the text is not valid JSON object syntax, the constructor throws JSONException
			// here before any field is set, and the catch leaves the whole object empty.
			JSONObject jsonObject = new JSONObject(string);
			// The key strings are literals that match the field names. Renaming a field does not
			// change the JSON key it reads, so the two must be edited together.
			if (jsonObject.has("temporaryId"))
				temporaryId = jsonObject.getString("temporaryId");
			if (jsonObject.has("effectiveDate"))
				effectiveDate = jsonObject.getString("effectiveDate");
			if (jsonObject.has("cardValue"))
				cardValue = jsonObject.getString("cardValue");
			if (jsonObject.has("useCount"))
				useCount = jsonObject.getString("useCount");
			if (jsonObject.has("approvalResult"))
				approvalResult = jsonObject.getString("approvalResult");
			if (jsonObject.has("approvalState"))
				approvalState = jsonObject.getString("approvalState");
			if (jsonObject.has("effectiveType"))
				effectiveType = jsonObject.getString("effectiveType");
			if (jsonObject.has("effectiveTime"))
				effectiveTime = jsonObject.getString("effectiveTime");
			if (jsonObject.has("distanceLimit"))
				distanceLimit = jsonObject.getString("distanceLimit");
			// The call is split across two lines only for line length, and it follows the same
			// has/getString pattern as the other keys.
			if (jsonObject.has("isEnableDistanceLimit"))
				isEnableDistanceLimit = jsonObject
						.getString("isEnableDistanceLimit");
			if (jsonObject.has("type"))
				type = jsonObject.getString("type");
			if (jsonObject.has("receiveLimitType"))
				receiveLimitType = jsonObject.getString("receiveLimitType");
			if (jsonObject.has("consumeUseLimit"))
				consumeUseLimit = jsonObject.getString("consumeUseLimit");
			if (jsonObject.has("useTimeLimitType"))
				useTimeLimitType = jsonObject.getString("useTimeLimitType");
			// The key keeps the spelling "useTimeLinit" to match what is read from the JSON.
			// Changing it here alone would leave the field always null.
			if (jsonObject.has("useTimeLinit"))
				useTimeLinit = jsonObject.getString("useTimeLinit");
			if (jsonObject.has("preferentialType"))
				preferentialType = jsonObject.getString("preferentialType");
			if (jsonObject.has("preftype1"))
				preftype1 = jsonObject.getString("preftype1");
			if (jsonObject.has("preftype20"))
				preftype20 = jsonObject.getString("preftype20");
			if (jsonObject.has("preftype21"))
				preftype21 = jsonObject.getString("preftype21");
			if (jsonObject.has("preftype22"))
				preftype22 = jsonObject.getString("preftype22");
			if (jsonObject.has("preftype23"))
				preftype23 = jsonObject.getString("preftype23");
			if (jsonObject.has("preftype30"))
				preftype30 = jsonObject.getString("preftype30");
			if (jsonObject.has("pauseUpdateTime"))
				pauseUpdateTime = jsonObject.getString("pauseUpdateTime");
			if (jsonObject.has("createTime"))
				createTime = jsonObject.getString("createTime");
			if (jsonObject.has("isPause"))
				isPause = jsonObject.getString("isPause");
			if (jsonObject.has("provideDateBegin"))
				provideDateBegin = jsonObject.getString("provideDateBegin");
			if (jsonObject.has("receiveType"))
				receiveType = jsonObject.getString("receiveType");
			if (jsonObject.has("state"))
				state = jsonObject.getString("state");
			if (jsonObject.has("payCount"))
				payCount = jsonObject.getString("payCount");
			if (jsonObject.has("logoUrl"))
				logoUrl = jsonObject.getString("logoUrl");
			if (jsonObject.has("pauseJoinTime"))
				pauseJoinTime = jsonObject.getString("pauseJoinTime");
			if (jsonObject.has("stockCount"))
				stockCount = jsonObject.getString("stockCount");
			if (jsonObject.has("pauseRemark"))
				pauseRemark = jsonObject.getString("pauseRemark");
			// The card id is read in the same way as the other fields and has no special check. A
			// JSON object without "id" still produces an instance, with a null id.
			if (jsonObject.has("id"))
				id = jsonObject.getString("id");
			if (jsonObject.has("amount"))
				amount = jsonObject.getString("amount");
			if (jsonObject.has("price"))
				price = jsonObject.getString("price");
			if (jsonObject.has("description"))
				description = jsonObject.getString("description");
			if (jsonObject.has("pauseIsUpdate"))
				pauseIsUpdate = jsonObject.getString("pauseIsUpdate");
			if (jsonObject.has("merchantType"))
				merchantType = jsonObject.getString("merchantType");
			if (jsonObject.has("name"))
				name = jsonObject.getString("name");
			if (jsonObject.has("rule"))
				rule = jsonObject.getString("rule");
			if (jsonObject.has("merchantId"))
				merchantId = jsonObject.getString("merchantId");
			if (jsonObject.has("saleCount"))
				saleCount = jsonObject.getString("saleCount");
			if (jsonObject.has("modifyTime"))
				modifyTime = jsonObject.getString("modifyTime");
			if (jsonObject.has("provideDateEnd"))
				provideDateEnd = jsonObject.getString("provideDateEnd");
			// This is the last key copied. Keys are handled in the written order, so if a
			// getString call fails partway, the fields before it keep their values and the later
			// ones stay null.
			if (jsonObject.has("receiveLimitCount"))
				receiveLimitCount = jsonObject.getString("receiveLimitCount");

		} catch (JSONException e) {
			// The exception is only printed, and the constructor still returns normally. Callers
			// cannot tell a parse failure from absent keys except by checking whether the fields
			// they need are null.
			e.printStackTrace();
		}
	}
}
