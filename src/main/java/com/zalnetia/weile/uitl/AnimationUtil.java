/*
 * Holds one pair of global animation ids, set together by setLayout; clear resets both to 0.
 */
package com.zalnetia.weile.uitl;

/**
 * 动画工具类 
 */
public class AnimationUtil {

	public static int ANIM_IN = 0;
	public static int ANIM_OUT = 0;
	
	public static void setLayout(int inLayout, int outLayout){
		ANIM_IN = inLayout;
		ANIM_OUT = outLayout;
	}
	
	public static void clear(){
		ANIM_IN = 0;
		ANIM_OUT = 0;
	}
}
