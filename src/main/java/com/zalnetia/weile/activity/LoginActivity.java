package com.zalnetia.weile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.R;
import com.zalnetia.weile.android.BaseActivity;
import com.zalnetia.weile.entity.LoginInfo;
import com.zalnetia.weile.entity.UpdateImgEntity;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.net.downloaduitl.DowmloadService;
import com.zalnetia.weile.net.request.SplashImageLoader;
import com.zalnetia.weile.uitl.StringUtils;
import com.zalnetia.weile.uitl.encryption.MD5Util;
import com.zalnetia.weile.widget.CustomDialog;
import com.zalnetia.weile.widget.WLImageView;

/**
 * Login screen. The stored Login_Info fills the user name and the password (its MD5, held as a
 * cached password). Coming from the splash or the guide (extra "Login" false) a stored password
 * logs in by itself. Login, user info and role run through LoginResultHandler and
 * LoginAgentRequestTask, which opens HomePage.
 */
public class LoginActivity extends BaseActivity {

	CustomDialog ok_know_dialog;
	PopupWindow checkDialog;
	/** Covers the form while a login runs (LoginTouchBlocker swallows its touches). */
	View view;
	TextView login_text;
	View btn_progressbar;
	Handler handler = new LoginResultHandler(this);
	LoginInfo logiInfo;
	EditText editText_username;
	EditText editText_password;
	/** The password field holds the stored password rather than typed text. */
	boolean getPASWithCache;
	boolean isStartActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		initViews();
		initEvents();
	}

	@Override
	public void initViews() {
		view = findViewById(R.id.view);
		login_text = (TextView) findViewById(R.id.login_text);
		btn_progressbar = findViewById(R.id.btn_progressbar);
		editText_username = (EditText) findViewById(R.id.editText_username);
		editText_password = (EditText) findViewById(R.id.editText_password);
		SplashImageLoader.getInstance().showLoginImage(this, (WLImageView) findViewById(R.id.user_avatar));

		logiInfo = PreferenceUtil.getInstance().getLoginInfo();
		if (logiInfo == null) {
			logiInfo = new LoginInfo();
		}
		if (!StringUtils.isEmpty(logiInfo.getUserName())) {
			editText_username.setText(logiInfo.getUserName());
		}
		if (!StringUtils.isEmpty(logiInfo.getPassword())) {
			editText_password.setText(logiInfo.getPassword());
			getPASWithCache = true;
			editText_password.setOnKeyListener(new PasswordKeyListener(this));
		}
	}

	@Override
	public void initEvents() {
		findViewById(R.id.login_view).setOnTouchListener(new LoginTouchListener(this));
		view.setOnTouchListener(new LoginTouchBlocker(this));
		findViewById(R.id.button_login).setOnClickListener(this);
		findViewById(R.id.new_c_add).setOnClickListener(this);
		handler.post(new LoginUpdateImageTask(this));
		if (getPASWithCache && logiInfo.isAutomaticLogin()
				&& !getIntent().getBooleanExtra("Login", true)) {
			handler.post(new LoginRequestTask(this));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_login:
				login();
				break;
			case R.id.new_c_add:
				// 商户入驻
				Intent intent = new Intent();
				intent.setClassName(this, "com.zalnetia.weile.activity.AccountSettingActivity");
				startActivity(intent);
				break;
			default:
				super.onClick(v);
				break;
		}
	}

	private void login() {
		String userName = editText_username.getText().toString().trim();
		String password = editText_password.getText().toString();
		if (StringUtils.isEmpty(userName)) {
			showToast("请输入用户名");
			return;
		}
		if (StringUtils.isEmpty(password)) {
			showToast("请输入密码");
			return;
		}
		hiddenKeyboard();
		logiInfo.setUserName(userName);
		if (!getPASWithCache) {
			logiInfo.setPassword(MD5Util.getMD5(password));
		}
		logiInfo.setAutomaticLogin(true);
		btn_progressbar.setVisibility(View.VISIBLE);
		new LoginRequestTask(this).run();
	}

	/**
	 * Second step after the user info: loads the role, then LoginAgentHandler opens HomePage.
	 */
	void getUserRole() {
		handler.post(new LoginAgentRequestTask(this));
	}

	/**
	 * Downloads the splash, login and guide images that the splash screen stored as new
	 * (isDownLoad). New guide images show the guide on the next start.
	 */
	void getUpdateImage() {
		UpdateImgEntity entity = PreferenceUtil.getInstance().getUpdateImgEntity();
		if (entity == null || !entity.isDownLoad) {
			return;
		}
		downloadImage("Logo.png", entity.start);
		downloadImage("login.png", entity.login);
		if (entity.init != null && !entity.init.isEmpty()) {
			for (int i = 0; i < entity.init.size(); i++) {
				downloadImage("init" + i + ".png", entity.init.get(i));
			}
			PreferenceUtil.putBoolean(this, "guideIsShow", true);
		}
		entity.isDownLoad = false;
		PreferenceUtil.putString(this, "UpdateImgEntity", JSON.toJSONString(entity));
	}

	private void downloadImage(String imageName, String url) {
		if (StringUtils.isEmpty(url)) {
			return;
		}
		Intent intent = new Intent(this, DowmloadService.class);
		intent.putExtra("ImageName", imageName);
		intent.putExtra("url", url);
		startService(intent);
	}

	/**
	 * The popup for an account still under review (code 9053).
	 */
	void createcheckDialog() {
		if (checkDialog != null) {
			return;
		}
		View content = View.inflate(this, R.layout.login_check_dialog, null);
		checkDialog = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		content.findViewById(R.id.bt_know).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkDialog.dismiss();
			}
		});
	}
}
