/*
 * Follows a status from a category list to the single-status screen and checks that screen's
 * controls. Each screen is built straight from an intent carrying the extras the app passes:
 * "Statues" for the list, "finalstatues" and "pos" for one status. The list shows the first half
 * of each status, the arrows wrap around, copy and share hand the text on, and back finishes both
 * status screens with one ad request.
 */
package com.eldatec.newstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {

	/**
	 * Ten distinct short statuses, so the shown text names its index: "s4" is index 4.
	 */
	private static final String[] TEN = { "s0", "s1", "s2", "s3", "s4", "s5", "s6", "s7", "s8", "s9" };

	/**
	 * Each call removes the intent it returns, so successive calls give successive starts.
	 */
	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private static singlestatues openStatus(String[] statues, int pos) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), singlestatues.class)
				.putExtra("finalstatues", statues).putExtra("pos", pos);
		return Robolectric.buildActivity(singlestatues.class, intent).setup().get();
	}

	private static String shown(Activity activity) {
		return ((TextView) activity.findViewById(R.id.textView11)).getText().toString();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void aCategoryListsHalfOfEachStatusAndARowOpensThatStatusInFull() {
		// Row 0 of the first tab is clicked, which English-style mapping turns into cat_id 1.
		AndroidTabAndListView host = Robolectric.buildActivity(AndroidTabAndListView.class).setup().get();
		((ListView) host.getCurrentActivity().findViewById(R.id.lv)).performItemClick(null, 0, 0);
		Intent toList = nextStarted();
		String[] statues = toList.getStringArrayExtra("Statues");

		statueslist list = Robolectric.buildActivity(statueslist.class, toList).setup().get();
		ListView list1 = list.findViewById(R.id.list1);
		assertEquals(statues.length, list1.getAdapter().getCount());
		// Integer division rounds down: a 41-character status shows its first 20 characters.
		assertEquals(statues[1].substring(0, statues[1].length() / 2), list1.getAdapter().getItem(1));
		// The banner is expected as the first child of mainLayout.
		AdView banner = (AdView) ((ViewGroup) list.findViewById(R.id.mainLayout)).getChildAt(0);
		assertEquals(Global.bannerid, banner.getAdUnitId());
		assertNotNull(shadowOf(list).getOptionsMenu());

		list1.performItemClick(null, 1, 1);
		assertEquals(1, list.interstitialAds.getRequestCount());
		Intent toStatus = nextStarted();
		assertArrayEquals(statues, toStatus.getStringArrayExtra("finalstatues"));

		singlestatues single = Robolectric.buildActivity(singlestatues.class, toStatus).setup().get();
		assertEquals(statues[1], shown(single));
		// Each ad container is expected to hold exactly one view.
		assertEquals(1, ((ViewGroup) single.findViewById(R.id.mainLayout)).getChildCount());
		assertEquals(1, ((ViewGroup) single.findViewById(R.id.mainLayout1)).getChildCount());
	}

	@Test
	public void arrowsStepWithWrapAroundAndTryAnAdEveryFourSteps() {
		// Four right steps from 0 reach s4; five left steps from there pass s0 and wrap to s9, and
		// three more reach s6.
		singlestatues single = openStatus(TEN, 0);
		for (int i = 0; i < 4; i++) {
			click(single, R.id.ar);
		}
		assertEquals("s4", shown(single));
		assertEquals(1, single.interstitialAds.getRequestCount());

		for (int i = 0; i < 5; i++) {
			click(single, R.id.al);
		}
		assertEquals("s9", shown(single));
		assertEquals(1, single.interstitialAds.getRequestCount());
		for (int i = 0; i < 3; i++) {
			click(single, R.id.al);
		}
		assertEquals("s6", shown(single));
		assertEquals(2, single.interstitialAds.getRequestCount());

		// Opened at the last index, one right step wraps 9 to 0. The fourth right step on this
		// fresh screen makes its first request.
		single = openStatus(TEN, 9);
		click(single, R.id.ar);
		assertEquals("s0", shown(single));
		for (int i = 0; i < 3; i++) {
			click(single, R.id.ar);
		}
		assertEquals("s3", shown(single));
		assertEquals(1, single.interstitialAds.getRequestCount());
	}

	@Test
	public void copyPutsTheStatusOnTheClipboardAndShareSendsItThroughAChooser() {
		singlestatues single = openStatus(TEN, 2);

		// Copy is expected to fill the clipboard, show a toast and make one ad request.
		click(single, R.id.ib_copy);
		ClipboardManager clipboard = (ClipboardManager) single.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("s2", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
		assertEquals(1, single.interstitialAds.getRequestCount());

		click(single, R.id.ib_share);
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("choose one", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		// The shared text is the status set between two newlines.
		assertEquals("\ns2\n", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backOnTheStatusScreensGoesBackAndTriesAnAd() {
		singlestatues single = openStatus(TEN, 0);
		// Unlike English, whose back press only requests an ad, both status screens finish on
		// back.
		single.onBackPressed();
		assertTrue(single.isFinishing());
		assertEquals(1, single.interstitialAds.getRequestCount());

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), statueslist.class)
				.putExtra("Statues", TEN);
		statueslist list = Robolectric.buildActivity(statueslist.class, intent).setup().get();
		list.onBackPressed();
		assertTrue(list.isFinishing());
		assertEquals(1, list.interstitialAds.getRequestCount());
	}
}
