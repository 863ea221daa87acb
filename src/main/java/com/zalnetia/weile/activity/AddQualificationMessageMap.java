/*
 * Holds the progress text that upLoadImage shows for each imagePathList entry, keyed 0 to 8 to
 * match the qualification rows and the business licence entry.
 */
package com.zalnetia.weile.activity;

import java.util.HashMap;

class AddQualificationMessageMap extends HashMap <Integer, String> {

	private final AddQualificationAcitity activity;
	{
		put(0, "正在上传组织机构代码证...");
		put(1, "正在上传税务登记证...");
		put(2, "正在上传品牌资质图片...");
		put(3, "正在上传食品资质图片...");
		put(4, "正在上传进口食品资质图片...");
		put(5, "正在上传蔬菜食品资质...");
		put(6, "正在上传穆斯林食品资质...");
		put(7, "正在上传其他证件...");
		put(8, "正在上传营业执照...");
	}
	AddQualificationMessageMap(AddQualificationAcitity activity) {
		this.activity = activity;
	}
}
