/*
 * Keeps one shared instance, created on the first getInstance call under a class lock; release()
 * frees its MediaPlayer only when state is 1.
 */
package com.brivalia.counting_kids;

import android.media.MediaPlayer;

public class SoundPlayer {
	int state = 0;
	MediaPlayer mediaPlayer = null;
	private static SoundPlayer instance = null;

	private SoundPlayer() {}

	public static synchronized SoundPlayer getInstance() {
		if (instance == null) {
			instance = new SoundPlayer();
		}

		return instance;
	}

	public void release() {
		if (state == 1) {
			mediaPlayer.release();
		}
	}

}
