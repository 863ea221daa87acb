/*
 * Gson-mapped record for a VIP card's details: name, description, logo, images, price, amount,
 * provide period, receive type, rule and source ids. Each field is bound to a JSON key through
 * @SerializedName, and a few Java names differ from their keys.
 */
package com.zalnetia.weile.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardVipInfoEntity implements Serializable {
	/**
	 * The boxed Integer fields stay null when their key is absent, unlike the primitive
	 * receiveType.
	 */
	@SerializedName("amount")
	private Integer amount;
	//审批结果
	@SerializedName("approvalResult")
    private String approvalResult;
	//审批状态
	@SerializedName("approvalState")
    private String approvalState;
	//描述
	@SerializedName("description")
    private String description;
	/**
	 * Read from the JSON key "imageInfo" as a list of strings.
	 */
	@SerializedName("imageInfo")
	private List<String> imageInfoList;
	//vip特权图标
	@SerializedName("logoUrl")
    private String logoUrl;
	//标题
	@SerializedName("name")
    private String name;
	//价格
	@SerializedName("price")
	private Integer price;
	/**
	 * The Java field name differs from the JSON key "provideDateEnd", so renaming the field does
	 * not change the wire format; the same holds for provideStartTime and "provideDateBegin".
	 */
	@SerializedName("provideDateEnd")
    private String provideEndTime;
	@SerializedName("provideDateBegin")
    private String provideStartTime;
	/**领取类型*/
	@SerializedName("receiveType")
    private int receiveType;
	@SerializedName("rule")
    private String rule;
	@SerializedName("source")
	private Integer source;
	@SerializedName("sourceId")
	private Integer sourceId;
	
	public Integer getAmount() {
		return amount;
	}
	public String getApprovalResult() {
		return approvalResult;
	}
	public String getApprovalState() {
		return approvalState;
	}
	public String getDescription() {
		return description;
	}
	public List<String> getImageInfoList() {
		return imageInfoList;
	}
	public String getLogoUrl() {
		return logoUrl;
	}
	public String getName() {
		return name;
	}
	public Integer getPrice() {
		return price;
	}
	public String getProvideEndTime() {
		return provideEndTime;
	}
	public String getProvideStartTime() {
		return provideStartTime;
	}
	public int getReceiveType() {
		return receiveType;
	}
	public String getRule() {
		return rule;
	}
	public Integer getSource() {
		return source;
	}
	public Integer getSourceId() {
		return sourceId;
	}
	public void setAmount(Integer amount) {
		this.amount = amount;
	}
	public void setApprovalResult(String approvalResult) {
		this.approvalResult = approvalResult;
	}
	public void setApprovalState(String approvalState) {
		this.approvalState = approvalState;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setImageInfoList(List<String> imageInfoList) {
		this.imageInfoList = imageInfoList;
	}
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPrice(Integer price) {
		this.price = price;
	}
	public void setProvideEndTime(String provideEndTime) {
		this.provideEndTime = provideEndTime;
	}
	public void setProvideStartTime(String provideStartTime) {
		this.provideStartTime = provideStartTime;
	}
	public void setReceiveType(int receiveType) {
		this.receiveType = receiveType;
	}
	public void setRule(String rule) {
		this.rule = rule;
	}
	public void setSource(Integer source) {
		this.source = source;
	}
	public void setSourceId(Integer sourceId) {
		this.sourceId = sourceId;
	}
}
