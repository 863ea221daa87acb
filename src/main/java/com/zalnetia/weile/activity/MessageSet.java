/*
 * Lets the user switch push notifications, ringing and vibration on or off and pick a sound level.
 * initViews reads the stored message config from the PreferenceUtil singleton and sets the three
 * switches from its "true"/other string flags. Only afterwards does initEvents attach the
 * listeners, so those initial states send no requests. Each later toggle reaches onCheckedChanged,
 * which sends all three current switch states through HomeApi.loadWithFlags with the shared
 * handler and, for ring and vibrate, also saves a local boolean preference.
 */
package com.zalnetia.weile.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSON;
import com.zalnetia.weile.R;
import com.zalnetia.weile.android.SwipeActivity;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.entity.GTMessageConfig;
import com.zalnetia.weile.net.request.HomeApi;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.PreferencesUtils;
import com.zalnetia.weile.widget.switchbutton.SwitchButton;

public class MessageSet extends SwipeActivity implements
		OnCheckedChangeListener {
	SwitchButton isOpen, isRign, isVibrate;
	boolean isOpenFlag = false;
	GTMessageConfig gtMessageConfig;
	private SeekBar seekbar_self;
	private LinearLayout seekbar_view;
	/**
	 * Passed to each loadWithFlags call below, so request results come back to this activity
	 * through MessageSetHandler.
	 */
	Handler handler = new MessageSetHandler(this);
	

	/**
	 * Shows the volume bar with the slide-in animation and fills its progress, or hides it with
	 * the slide-out animation; callers make it follow the ring switch.
	 */
	private void setViSeekBar(boolean v) {
		if (v) {
			Animation anim_in = AnimationUtils.loadAnimation(this,
					R.anim.seekbar_in);
			seekbar_view.startAnimation(anim_in);
			seekbar_view.setVisibility(View.VISIBLE);
			int currentValue = PreferencesUtils.getInt(this, "WEILE_SOUND_VALUE");
			// A stored value of -1 is treated as no saved level, so the current notification
			// stream volume is read and saved; for example, a volume of 5 is stored and the bar
			// starts at 5.
			if(currentValue == -1){
				AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				currentValue = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
				PreferencesUtils.putInt(this, "WEILE_SOUND_VALUE", currentValue);
			}
			seekbar_self.setProgress(currentValue);
		} else {
			Animation anim_out = AnimationUtils.loadAnimation(this,
					R.anim.seekbar_out);
			seekbar_view.startAnimation(anim_out);
			seekbar_view.setVisibility(View.GONE);
		}
	}

	@Override
	public void initEvents() {
		isOpen.setOnCheckedChangeListener(this);
		isRign.setOnCheckedChangeListener(this);
		isVibrate.setOnCheckedChangeListener(this);
		isOpen.setOnTouchListener(new MessageSwitchTouchListener(this));
		seekbar_self.setOnSeekBarChangeListener(new SoundSeekBarListener(this));

	}

	@Override
	public void initViews() {
		setHeading(true, "消息设置");
		gtMessageConfig = PreferenceUtil.getInstance().getMessageConfig();
		seekbar_self = (SeekBar) findViewById(R.id.seekbar_self);
		seekbar_view = (LinearLayout) findViewById(R.id.seekbar_view);
		LogUitl.SystemOut("gtMessageConfig  = "
				+ JSON.toJSONString(gtMessageConfig));

		isOpen = (SwitchButton) findViewById(R.id.isOpen);
		isRign = (SwitchButton) findViewById(R.id.isRign);
		isVibrate = (SwitchButton) findViewById(R.id.isVibrate);

		isRign.setChecked("true".equals(gtMessageConfig.getIsRign()));
		isVibrate.setChecked("true".equals(gtMessageConfig.getIsVibrate()));
		if (isRign.isChecked()) {
			setViSeekBar(true);
		} else {
			setViSeekBar(false);
		}
		if ("true".equals(gtMessageConfig.getIsOpen())) {
			isOpen.setChecked(true);

		} else {
			// With push off, the ring and vibrate switches are disabled and the bar is hidden even
			// when ring is on, so setViSeekBar may run twice here, first showing and then hiding.
			isOpen.setChecked(false);
			isRign.setEnabled(false);
			isVibrate.setEnabled(false);
			setViSeekBar(false);

		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.isOpen:
			// Only switching push on sends a request here; unchecking it sends nothing from this
			// callback.
			if (isChecked) {
				isOpenFlag = false;
				HomeApi.getInstance().loadWithFlags(
						this,
						"发送开启推送请求中请稍等...",
						isOpen.isChecked(), isRign.isChecked(),
						isVibrate.isChecked(), handler);
			}

			break;
		case R.id.isRign:
			// The request carries the states of all three switches as they stand after this
			// change, not just the ring flag.
			HomeApi.getInstance().loadWithFlags(
					this,
					"发送关闭声音请求中请稍等...",
					isOpen.isChecked(), isRign.isChecked(),
					isVibrate.isChecked(), handler);
			if (isRign.isChecked()) {
				PreferencesUtils.putBoolean(this, "WEILE_SOUND", true);
				setViSeekBar(true);
			} else {
				PreferencesUtils.putBoolean(this, "WEILE_SOUND", false);
				setViSeekBar(false);
			}
			break;
		case R.id.isVibrate:
			HomeApi.getInstance().loadWithFlags(
					this,
					"发送关闭震动请求中请稍等...",
					isOpen.isChecked(), isRign.isChecked(),
					isVibrate.isChecked(), handler);
			if (isVibrate.isChecked()) {
				PreferencesUtils.putBoolean(this, "WEILE_VIBRATE", true);
			} else {
				PreferencesUtils.putBoolean(this, "WEILE_VIBRATE", false);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_message);
		initViews();
		initEvents();
	}
}
