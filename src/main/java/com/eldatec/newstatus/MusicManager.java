/*
 * Keeps one shared, looping MediaPlayer in a static field. play creates or resumes it, pause keeps
 * it for later, and stop releases it and clears the field.
 */
package com.eldatec.newstatus;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the raw resource music on a loop in the background. One player at most exists at a time.
 */
public class MusicManager {

	static MediaPlayer player;

	public static void play(Context context) {
		if (player == null) {
			player = MediaPlayer.create(context, R.raw.music);
			// create gives null when the resource can't be prepared; play then does nothing, and
			// the next call tries again.
			if (player == null) {
				return;
			}
			player.setLooping(true);
		}
		if (!player.isPlaying()) {
			player.start();
		}
	}

	public static void pause() {
		if (player != null && player.isPlaying()) {
			player.pause();
		}
	}

	public static void stop() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}
}
