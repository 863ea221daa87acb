/*
 * Keeps itself running. When created, it sets an inexact repeating alarm that starts this same
 * service about once a minute, and it asks the system to restart it after it is killed.
 */
package com.zalnetia.weile.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class WeiLePushService extends Service {
	
	AlarmManager alarmManager=null;
	PendingIntent pendingIntent=null;
	private int counter=0;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		Intent intent=new Intent(this, WeiLePushService.class);
		//得到AlarmManager 
		alarmManager=(AlarmManager) getSystemService(Context.ALARM_SERVICE);
		//得到PendingIntent 
		pendingIntent=PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		// FLAG_CANCEL_CURRENT above cancels any earlier matching PendingIntent, so a new one is
		// built each time onCreate runs.
		final long second=System.currentTimeMillis();
		// The first start is due now, then every 1000*60 ms = 60 s; the system may shift these
		// times, and RTC does not wake a sleeping device.
		alarmManager.setInexactRepeating(AlarmManager.RTC, second, 1000*60,pendingIntent);
		
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		// START_STICKY has the system recreate the service after it kills it.
		return START_STICKY;
	}

	
	@Override
	public void onDestroy() {
		Intent intent=new Intent();
		intent.setClass(this, WeiLePushService.class);
		
		super.onDestroy();
	}
}
