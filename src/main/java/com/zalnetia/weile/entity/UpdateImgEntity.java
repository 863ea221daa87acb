/*
 * Plain public-field holder for image data; unlike its neighbours, it is not Serializable.
 */
package com.zalnetia.weile.entity;

import java.util.List;

public class UpdateImgEntity {

	public boolean isDownLoad;	//是否下载首页轮播 true下载,false更新
	public String login;
	public List<String> init;
	public String start;
}
