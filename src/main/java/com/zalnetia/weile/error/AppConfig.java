/*
 * Holds process-wide device, screen, network and session values in static fields that other code
 * reads directly. The fields are filled once, when the class loads, by loadDeviceInfo from the
 * application context. Login info is loaded lazily from preferences and can be replaced through
 * setLoginInfo.
 */
package com.zalnetia.weile.error;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.DisplayMetrics;

import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.entity.LoginInfo;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {
	public static String deviceId="";	//设备ID
	public static int networkType=0;
	public static String simOperator="";//运营商
	public static String appChannel="";	//应用渠道
	public static String imsi="";
	public static String operatorCode="";
	public static String appVersion="";
	public static String uuid="";
	public static String ipAddress="";
	public static String deviceModel="";
	public static String macAddress="";
	
	public static String filesPath;
	public static String authToken="";
	public static int connectTimeout=8;
	public static String userAgent="";
	public static String nickname="";
	public static String phoneNumber="";

	public static int screenWidth =0;			//屏幕宽度
	public static int screenHeight=0;			//屏幕高度
	public static String pendingToken=null;
	
	
	
	public static boolean isDebug=false;
	public static boolean isLogin=false;
	public static boolean isOnline=false;
	public static int[] screenSize=new int[2];
	public static float screenDensity= 0;//像素密度
    public static int screenDpi=0;
	/**
	 * Cached login info; stays null until getLoginInfo first reads it or setLoginInfo assigns it.
	 */
	private static LoginInfo loginInfo;
	
	public static List<String> pendingRequests = new ArrayList<String>();
	public static long startTime=System.currentTimeMillis();	//程序启动时间
	public static String sessionId="";
	
	// runs after all the defaults above have been assigned
	static {
		// WeiLeMerchantApp.instance must already be set when AppConfig is first used, because
		// loadDeviceInfo dereferences the context it receives.
		loadDeviceInfo(WeiLeMerchantApp.instance);
	}
	/**
	 * Overwrites the defaults above with values from DeviceInfoUtil and the context; being public,
	 * it can be called again to refresh them.
	 */
	public static void loadDeviceInfo(Context current){
		DisplayMetrics dm=current.getResources().getDisplayMetrics();
		screenDensity = dm.density;
		screenDpi=dm.densityDpi;
		deviceId= DeviceInfoUtil.getDeviceId();
		ipAddress=DeviceInfoUtil.getIpAddress(current);
		screenSize=DeviceInfoUtil.getScreenSize(current);
		screenWidth=DeviceInfoUtil.getScreenWidth(current);
		screenHeight=DeviceInfoUtil.getScreenHeight(current);
		// networkType takes the result of getVersionCode; VersionCheckHandler compares it with the
		// server's version number.
		networkType=DeviceInfoUtil.getVersionCode(current);
		simOperator=DeviceInfoUtil.getSimOperator(current);
		deviceModel=DeviceInfoUtil.getDeviceModel(current);
		appChannel=DeviceInfoUtil.getChannel(current);
		imsi=DeviceInfoUtil.getImsi(current);
		appVersion=DeviceInfoUtil.getAppVersion();
		connectTimeout=DeviceInfoUtil.getConnectTimeout();
		// Must stay after the imsi assignment, because getOperatorCode reads the imsi field and
		// not the context.
		operatorCode=getOperatorCode(current);
		macAddress=getMacAddress2(current);
		uuid=DeviceInfoUtil.getUuid();
		filesPath=current.getFilesDir().getAbsolutePath();

	}
	public static LoginInfo getLoginInfo(){
		// A null cache, including one left by setLoginInfo(null), makes the next call read from
		// PreferenceUtil again.
		if(loginInfo==null)
			loginInfo=PreferenceUtil.getInstance().getLoginInfo();
		return loginInfo;
	}
	public static void setLoginInfo(LoginInfo loginInfo) {
		AppConfig.loginInfo = loginInfo;
	}
	public static String getMacAddress2(Context context){
		   String mac = "";
		   // Any exception during the lookup leaves mac as the empty string instead of
		   // propagating.
		   try {
		      mac = ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
		   }catch(Exception e) {  }      
		   return mac;      
	  }
	static String getOperatorCode(Context current){
		String code="0";
		// A wifi connection returns "10" whatever imsi holds.
		if(DeviceInfoUtil.isWifiConnected(current)){
			code="10";
		}else{
			// Needs more than five characters; the characters at index 3 and 4 are compared, so
			// "12301xyz" gives "01" and then "31". A shorter imsi or an unmatched pair keeps "0".
			if(imsi.length()>5){
				String tail=imsi.substring(3,5);
				if(tail.equals("00")||tail.equals("02")){
					code="53";
				}else if(tail.equals("01")){
					code="31";
				}else if(tail.equals("03")){
					code="32";
				}
			}
		}
		return code;
	}
}
