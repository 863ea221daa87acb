package com.zalnetia.weile.activity;

import android.widget.SeekBar;

import com.zalnetia.weile.uitl.PreferencesUtils;

class SoundSeekBarListener
        implements SeekBar.OnSeekBarChangeListener {
    final MessageSet activity;

    SoundSeekBarListener(MessageSet paramMessageSet) {
        activity = paramMessageSet;
    }

    /**
     * Every change, from the user or from code, is saved at once; paramBoolean is not checked.
     */
    public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
        PreferencesUtils.putInt(activity, "WEILE_SOUND_VALUE", paramInt);
    }

    public void onStartTrackingTouch(SeekBar paramSeekBar) {
    }

    public void onStopTrackingTouch(SeekBar paramSeekBar) {
    }
}
