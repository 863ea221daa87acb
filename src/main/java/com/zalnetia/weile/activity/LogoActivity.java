/*
 * Splash screen that shows the splash image full screen and then takes one of two paths, chosen by
 * the launch intent's type. A "Start" intent loads records through the activity's handler, adds a
 * home-screen shortcut once, and fades the view in; any other type goes straight to LoginActivity.
 * A later intent arriving through onNewIntent forwards to CloseActivity as "close" or "restart"
 * and ends this screen. isAble compares the stored splash and login image info with new info and,
 * when it changed, stores the new record and deletes the old image files.
 */
package com.zalnetia.weile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.zalnetia.weile.R;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.entity.UpdateImgEntity;
import com.zalnetia.weile.net.request.HomeApi;
import com.zalnetia.weile.net.request.SplashImageLoader;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.ToastUitl;
import com.zalnetia.weile.widget.WLImageView;

public class LogoActivity extends Activity{
	
	
	/**
	 * Values of the "CLOSE_APPTION" int extra read by onNewIntent to choose the CloseActivity
	 * type; RESTART_APPTION is also passed to loadRecords in onCreate.
	 */
	public static final int CLOSE_APPTION = 0;
	public static final int RESTART_APPTION = 1;
	

	/**
	 * Built around this activity and handed to HomeApi.loadRecords, so the load's results are
	 * delivered through it.
	 */
	Handler handlerss = new LogoHandler(this);


	/**
	 * 删除老图片
	 * @param updateImgEntity
	 */
	private void removeOldImage(UpdateImgEntity updateImgEntity){
		// Deletes each cached file the old entity refers to: login.png if login is set, Logo.png
		// if start is set, and initN.png for each non-null init entry at index N; init entries [a,
		// null, c] remove init0.png and init2.png. Any exception is printed and swallowed, so the
		// caller goes on.
		try{
		if(updateImgEntity != null){
			LogUitl.SystemOut("old.login = "+updateImgEntity.login);
			if(updateImgEntity.login != null){
				deleteFile("login.png");
			}
			if(updateImgEntity.start != null){
				deleteFile("Logo.png");
			}
			if(updateImgEntity.init != null){
					for (int i = 0; i < updateImgEntity.init.size(); i++) {
						if(updateImgEntity.init.get(i) != null){
						deleteFile("init"+i+".png");
						}
				}
			}
		}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 保存到本地相关文件
	 * @param update 新的图片信息
	 * @param old 旧的图片信息
	 */
	private void saveUpdatImgEntity(UpdateImgEntity update,UpdateImgEntity old){
		// The new record is marked isDownLoad and written as JSON under "UpdateImgEntity" before
		// old files are removed, so the stored record is replaced even if deletion fails.
		update.isDownLoad = true;
		PreferenceUtil.putString(LogoActivity.this,"UpdateImgEntity",JSON.toJSONString(update));
		removeOldImage(old);
	}
	
	
	/**
	 * 验证启动、登录图片的广告地址是否发生变化，如果变化
	 * 则保存新的图片信息并删除旧图片
	 * @param updateImgEntity
	 */
	final void isAble(UpdateImgEntity updateImgEntity) {
		// A null new entity changes nothing. If the stored start and login are both set, a save
		// happens only when start differs, or when start matches and login differs; if either
		// stored value is null, the new entity is saved.
		UpdateImgEntity oldUpdateImgEntity = PreferenceUtil.getInstance().getUpdateImgEntity();
		if(null != updateImgEntity){
			if(((oldUpdateImgEntity.start != null) && oldUpdateImgEntity.login != null)){
				if(!oldUpdateImgEntity.start.equals(updateImgEntity.start)){
					saveUpdatImgEntity(updateImgEntity,oldUpdateImgEntity);
				}else{
					if(!oldUpdateImgEntity.login.equals(updateImgEntity.login)){
						saveUpdatImgEntity(updateImgEntity,oldUpdateImgEntity);
					}
				}	
			}else{
				saveUpdatImgEntity(updateImgEntity,oldUpdateImgEntity);
			}
		}
	}

	/**
	 * 添加桌面快捷键
	 */
	private void addShortcut() {
		//调用系统方法添加
		boolean b = PreferenceUtil.getBoolean(this,"isAddShortcutFlag",false);
		// The isAddShortcutFlag preference limits the shortcut broadcast to the first run; the
		// flag is set true right after sending.
		if(!b){
		Intent addShortIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		addShortIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
		// Asks the launcher not to add a second shortcut with the same name.
		addShortIntent.putExtra("duplicate", false);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The shortcut starts CloseActivity by class name with ACTION_MAIN, not this activity.
        intent.setClassName(this, "com.zalnetia.weile.activity.CloseActivity");
        addShortIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        addShortIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
        Intent.ShortcutIconResource.fromContext(this, R.drawable.weile_shortcut));
        sendBroadcast(addShortIntent);
        /******标记已经创建快捷键********/
        PreferenceUtil.putBoolean(this, "isAddShortcutFlag", true);
        ToastUitl.showToast(this, "添加快捷键成功");
		}
	}


	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//全屏显示，隐藏电池条
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
		View view = View.inflate(this, R.layout.logo, null);
		setContentView(view);
		
		WLImageView iv = (WLImageView)view.findViewById(R.id.iv_logo);
		SplashImageLoader.getInstance().showSplash(this, iv);
		
		// The "Start" path fades the view from half to full opacity over 800 ms;
		// LogoAnimationListener takes over when it ends. The other path resets isRestartAppFlag
		// before opening the login screen.
		if("Start".equals(this.getIntent().getType())){
			
				HomeApi.getInstance().loadRecords(handlerss, RESTART_APPTION);
				addShortcut();

				AlphaAnimation aa = new AlphaAnimation(0.5f,1.0f);
				aa.setDuration(800);
				view.startAnimation(aa);
				aa.setAnimationListener(new LogoAnimationListener(this));
			}else{
				PreferenceUtil.putBoolean(LogoActivity.this,  "isRestartAppFlag", false);
				Intent intent = new Intent(LogoActivity.this, LoginActivity.class);
				LogoActivity.this.startActivity(intent);
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
			// Defaults to -1 when the extra is absent; a value matching neither constant starts
			// CloseActivity with no type. CLEAR_TOP removes activities above an existing
			// CloseActivity, and finish() ends this screen.
			final int flags =  intent.getIntExtra("CLOSE_APPTION",-1); 
			Intent it = new Intent(this,CloseActivity.class);
			it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			if(flags == LogoActivity.CLOSE_APPTION){
				it.setType("close");
			}else if(LogoActivity.RESTART_APPTION == flags){
				it.setType("restart");
			}
			startActivity(it);
			finish();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// StatService pause and resume calls are paired with the lifecycle so the statistics
		// library can time this screen.
		StatService.onPause(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
