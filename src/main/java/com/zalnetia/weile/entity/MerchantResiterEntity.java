/*
 * Carries a merchant registration: shop and business licence details, organization code, contact
 * person, login name and password, client type, latitude and longitude, an introduction, and lists
 * of strings for categories and for licence, permit and other qualification images. Every field is
 * private behind a plain getter and setter. Nothing here checks the fields that the comments mark
 * as required, and no value is converted. Fields are only String or ArrayList<String>, both
 * Serializable, so an instance serializes without extra handling.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description:商家注册信息 
 */
public class MerchantResiterEntity implements Serializable {

	/**
	 * The shop address and businessLicenceAddress are separate fields, and each is set on its own.
	 */
	private String address;// 商家注册地址 必须
	/**
	 * Each list field starts null rather than empty, so check for null before iterating one that
	 * was never set.
	 */
	private ArrayList<String> brandImgStr;// 品牌授权图片 商家上传时使用
	private String businessLicenceAddress;// 营业执照地址 必须
	private ArrayList<String> businessLicenceImgStr;// 营业执照图片 商家上传时使用
	private String businessLicenceName;// 工商注册名称 必须
	private String businessLicenceRegionId;// 营业执照地市id 必须
	private ArrayList<String> categoryStr;// 经营类型 商家上传时使用
	/**
	 * Free text; this class defines no set of allowed values.
	 */
	private String clientType;// 客户端类型 必须
	private ArrayList<String> foodImgStr;// 食品流通 商家上传时使用
	private ArrayList<String> healthCareProductsImgStr;// 保健品经营许可证图片 商家上传时使用
	private ArrayList<String> importedFoodImgStr;// 进口食品流通许可证 商家上传时使用
	private ArrayList<String> moslemFoodImgStr;// 清真食品经营许可证 商家上传时使用
	/**
	 * Latitude and longitude are kept as text; no parsing, number format or range is applied here.
	 */
	private String latitude;// 商家纬度 必须
	private String linkPersonMobile;// 联系人手机号 必须
	private String linkPersonName;// 联系人姓名 必须
	private String loginName;// 商家的登录名 必须
	private String longitude;// 商家的经度 必须
	private String merchantIntroduction;// 商家简介 用于建小铺时
	private String merchantName;// 商家名称 必须
	private ArrayList<String> orgCodeImgStr;// 组织机构代码证图片 商家上传时使用
	private String organizationCode;// 组织机构代码 必须
	private ArrayList<String> otherImgStr;// 其他商家资质图片 商家上传时使用
	/**
	 * Held exactly as set and returned unchanged by getPassword.
	 */
	private String password;// 商家密码 必须
	private ArrayList<String> produceImgStr;// 生产许可证图片商家上传时使用
	private String serviceTel;// 服务电话 必须
	private ArrayList<String> taxImgStr;// 税务登记证图片 商家上传时使用

	
	public String getAddress() {
		return address;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's changes show in this entity; the
	 * same holds for every list getter below.
	 */
	public ArrayList<String> getBrandImgStr() {
		return brandImgStr;
	}

	public String getBusinessLicenceAddress() {
		return businessLicenceAddress;
	}

	public ArrayList<String> getBusinessLicenceImgStr() {
		return businessLicenceImgStr;
	}

	public String getBusinessLicenceName() {
		return businessLicenceName;
	}

	public String getBusinessLicenceRegionId() {
		return businessLicenceRegionId;
	}

	public ArrayList<String> getCategoryStr() {
		return categoryStr;
	}

	public String getClientType() {
		return clientType;
	}

	public ArrayList<String> getFoodImgStr() {
		return foodImgStr;
	}

	public ArrayList<String> getHealthCareProductsImgStr() {
		return healthCareProductsImgStr;
	}

	public ArrayList<String> getImportedFoodImgStr() {
		return importedFoodImgStr;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLinkPersonMobile() {
		return linkPersonMobile;
	}

	public String getLinkPersonName() {
		return linkPersonName;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getMerchantIntroduction() {
		return merchantIntroduction;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public ArrayList<String> getMoslemFoodImgStr() {
		return moslemFoodImgStr;
	}

	public ArrayList<String> getOrgCodeImgStr() {
		return orgCodeImgStr;
	}

	public String getOrganizationCode() {
		return organizationCode;
	}

	public ArrayList<String> getOtherImgStr() {
		return otherImgStr;
	}

	public String getPassword() {
		return password;
	}

	public ArrayList<String> getProduceImgStr() {
		return produceImgStr;
	}

	public String getServiceTel() {
		return serviceTel;
	}

	public ArrayList<String> getTaxImgStr() {
		return taxImgStr;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Stores the caller's list by reference, so later changes to that list appear here; passing
	 * null clears the field.
	 */
	public void setBrandImgStr(ArrayList<String> brandImgStr) {
		this.brandImgStr = brandImgStr;
	}

	public void setBusinessLicenceAddress(String businessLicenceAddress) {
		this.businessLicenceAddress = businessLicenceAddress;
	}

	public void setBusinessLicenceImgStr(ArrayList<String> businessLicenceImgStr) {
		this.businessLicenceImgStr = businessLicenceImgStr;
	}

	public void setBusinessLicenceName(String businessLicenceName) {
		this.businessLicenceName = businessLicenceName;
	}

	public void setBusinessLicenceRegionId(String businessLicenceRegionId) {
		this.businessLicenceRegionId = businessLicenceRegionId;
	}

	/**
	 * Each category entry is a plain string; nothing here checks its content.
	 */
	public void setCategoryStr(ArrayList<String> categoryStr) {
		this.categoryStr = categoryStr;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setFoodImgStr(ArrayList<String> foodImgStr) {
		this.foodImgStr = foodImgStr;
	}

	/**
	 * Takes ArrayList rather than List, like every list setter here, so a caller holding another
	 * List type must wrap it first.
	 */
	public void setHealthCareProductsImgStr(
			ArrayList<String> healthCareProductsImgStr) {
		this.healthCareProductsImgStr = healthCareProductsImgStr;
	}

	public void setImportedFoodImgStr(ArrayList<String> importedFoodImgStr) {
		this.importedFoodImgStr = importedFoodImgStr;
	}

	/**
	 * Accepts any string, including empty or non-numeric text.
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLinkPersonMobile(String linkPersonMobile) {
		this.linkPersonMobile = linkPersonMobile;
	}

	public void setLinkPersonName(String linkPersonName) {
		this.linkPersonName = linkPersonName;
	}

	/**
	 * Stored as given; its uniqueness and format are not checked here.
	 */
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setMerchantIntroduction(String merchantIntroduction) {
		this.merchantIntroduction = merchantIntroduction;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setMoslemFoodImgStr(ArrayList<String> moslemFoodImgStr) {
		this.moslemFoodImgStr = moslemFoodImgStr;
	}

	public void setOrgCodeImgStr(ArrayList<String> orgCodeImgStr) {
		this.orgCodeImgStr = orgCodeImgStr;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public void setOtherImgStr(ArrayList<String> otherImgStr) {
		this.otherImgStr = otherImgStr;
	}

	/**
	 * Stores the value as given, and an empty or null password is accepted.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public void setProduceImgStr(ArrayList<String> produceImgStr) {
		this.produceImgStr = produceImgStr;
	}

	/**
	 * Any string is stored, with no phone format check.
	 */
	public void setServiceTel(String serviceTel) {
		this.serviceTel = serviceTel;
	}

	public void setTaxImgStr(ArrayList<String> taxImgStr) {
		this.taxImgStr = taxImgStr;
	}

}
