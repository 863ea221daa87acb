/*
 * Completion listener that rewinds the beep player to position zero once playback ends, so the
 * next start plays it from the beginning again.
 */
package com.zalnetia.weile.activity;

import android.media.MediaPlayer;

class QrCodeBeepLoopListener implements android.media.MediaPlayer.OnCompletionListener{
	final QrCodeActivity activity;
	QrCodeBeepLoopListener(QrCodeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		mediaPlayer.seekTo(0);
	}
}
