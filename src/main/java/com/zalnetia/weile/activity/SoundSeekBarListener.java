package com.zalnetia.weile.activity;

import android.widget.SeekBar;

import com.zalnetia.weile.uitl.PreferencesUtils;

class SoundSeekBarListener
        implements SeekBar.OnSeekBarChangeListener {
    final MessageSet activity;

    SoundSeekBarListener(MessageSet messageSet) {
        activity = messageSet;
    }

    /**
     * Every change, from the user or from code, is saved at once; fromUser is not checked.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PreferencesUtils.putInt(activity, "WEILE_SOUND_VALUE", progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
