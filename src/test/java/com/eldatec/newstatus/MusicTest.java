/*
 * Checks singlestatues' music menu item against MusicManager's static player. Music plays on
 * start, the item toggles playback, the stored "isMusicPlaying" choice and the icon, and pausing
 * then destroying the screen pauses then releases the player. @Before stops any player left by an
 * earlier test, because the static field outlives each test.
 */
package com.eldatec.newstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

	@Before
	public void theHostCanPlayTheMusicFile() {
		MusicManager.stop();
		// Registers the raw resource URI with a 2000 ms duration and a 0 ms preparation delay, so
		// ShadowMediaPlayer can prepare the source that MediaPlayer.create opens.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.eldatec.newstatus/" + R.raw.music),
				new ShadowMediaPlayer.MediaInfo(2000, 0));
	}

	private static boolean storedChoice() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getBoolean("isMusicPlaying", true);
	}

	private static int iconOf(MenuItem item) {
		return shadowOf(item.getIcon()).getCreatedFromResId();
	}

	@Test
	public void theMusicItemPlaysByTheStoredChoiceTogglesItAndFollowsTheScreen() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), singlestatues.class)
				.putExtra("finalstatues", new String[] { "s0" }).putExtra("pos", 0);
		ActivityController<singlestatues> controller = Robolectric.buildActivity(singlestatues.class, intent)
				.setup();
		singlestatues single = controller.get();
		MenuItem music = shadowOf(single).getOptionsMenu().findItem(R.id.action_music);
		assertTrue(MusicManager.player.isPlaying());
		assertEquals(R.drawable.music_on, iconOf(music));

		single.onOptionsItemSelected(music);
		assertNull(MusicManager.player);
		assertFalse(storedChoice());
		assertEquals(R.drawable.music_off, iconOf(music));

		single.onOptionsItemSelected(music);
		assertTrue(MusicManager.player.isPlaying());
		assertTrue(storedChoice());
		assertEquals(R.drawable.music_on, iconOf(music));

		// pause keeps the player, which is only paused; only destroy leaves the field null.
		controller.pause();
		assertFalse(MusicManager.player.isPlaying());
		controller.stop().destroy();
		assertNull(MusicManager.player);
	}
}
