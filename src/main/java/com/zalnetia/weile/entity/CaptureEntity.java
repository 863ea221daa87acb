/*
 * Holds a scanned result string and its bitmap, plus an optional ZXing decode Result attached
 * afterwards.
 */
package com.zalnetia.weile.entity;

import android.graphics.Bitmap;

import com.google.zxing.Result;

import java.io.Serializable;

public class CaptureEntity implements Serializable{
	private String result;
	private Bitmap bitmap;
	private Result code_result;
	
	/**
	 * The constructor leaves code_result null until setCode_result is called.
	 */
	public CaptureEntity(String result, Bitmap bitmap) {
		this.result = result;
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public Result getCode_result() {
		return code_result;
	}
	public String getResult() {
		return result;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setCode_result(Result code_result) {
		this.code_result = code_result;
	}

	public void setResult(String result) {
		this.result = result;
	}
}
