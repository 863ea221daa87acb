/*
 * App-wide singleton, created eagerly, that keeps a count and forwards request initialisation to
 * the net-layer RequestManager.
 */
package com.zalnetia.weile.manager;

import android.content.Context;
import android.os.Handler;

public class RequestManager {
	private static RequestManager instance = new RequestManager();
	private int count = 0;
	
	public static RequestManager getInstance(){
		return instance;
	}
	
	public void setCount(int count){
		this.count=count;
	}
	
	/**
	 * Delegates straight to the like-named class in the net.request package, passing the context
	 * and handler through.
	 */
	public void sendRequest(Context ctx, Handler handler){
		com.zalnetia.weile.net.request.RequestManager.getInstance().requestInit(ctx, handler);
	}
	
	/**
	 * Pre-decrements and then clamps, so the count never falls below 0: from 0 it goes to -1 and
	 * is reset to 0.
	 */
	public void decrementCount(){
		if(--this.count < 0){
			this.count=0;
		}
	}
	
	public int getCount(){
		return this.count;
	}
}
