/*
 * Checks the host activity. Nine tabs carry labels in a fixed order, each creating its own
 * language activity. The window has no title, and a back press leaves the host running. It also
 * checks the two banner views and the interstitial, all with unit ids from Global, and that coming
 * back after a stop makes one interstitial request.
 */
package com.eldatec.newstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TabHostTest {

	@Test
	public void startShowsNineLanguageTabsInOrderEachRunningItsOwnActivity() {
		AndroidTabAndListView host = Robolectric.buildActivity(AndroidTabAndListView.class).setup().get();
		String[] labels = { "Hindi", "English", "Marathi", "Punjabi", "Gujarati", "Tamil", "Telugu",
				"Kannad", "Bangali" };
		Class<?>[] screens = { Hindi.class, English.class, Marathi.class, Punjabi.class,
				Gujarati.class, Tamil.class, Telugu.class, Kannad.class, Bangali.class };
		TabHost tabs = host.getTabHost();

		assertTrue(host.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(9, tabs.getTabWidget().getTabCount());
		for (int i = 0; i < labels.length; i++) {
			tabs.setCurrentTab(i);
			// android.R.id.title is the TextView of the framework's default tab indicator, where
			// the label text ends up.
			TextView label = tabs.getTabWidget().getChildTabViewAt(i).findViewById(android.R.id.title);
			assertEquals(labels[i], label.getText().toString());
			assertEquals(screens[i], host.getCurrentActivity().getClass());
		}

		host.onBackPressed();
		assertFalse(host.isFinishing());
	}

	@Test
	public void bannersCarryGlobalUnitIdsAndComingBackTriesAnInterstitial() {
		ActivityController<AndroidTabAndListView> controller = Robolectric
				.buildActivity(AndroidTabAndListView.class).setup();
		AndroidTabAndListView host = controller.get();
		// mainLayout holds the bottom banner and mainLayout1 the top one, each as its first child.
		AdView bottom = (AdView) ((ViewGroup) host.findViewById(R.id.mainLayout)).getChildAt(0);
		AdView top = (AdView) ((ViewGroup) host.findViewById(R.id.mainLayout1)).getChildAt(0);

		assertEquals(Global.bannerid, bottom.getAdUnitId());
		assertEquals(Global.topbannerid, top.getAdUnitId());
		assertEquals(AdSize.BANNER, bottom.getAdSize());
		assertEquals(AdSize.BANNER, top.getAdSize());
		assertEquals(Global.interid, host.interstitialAds.getAdUnitId());
		// Creating and resuming the host makes no request.
		assertEquals(0, host.interstitialAds.getRequestCount());

		// restart sits between stop and start, the lifecycle path of coming back to a stopped
		// activity; this path is expected to make the one request.
		controller.pause().stop().restart().start().resume();
		assertEquals(1, host.interstitialAds.getRequestCount());
	}
}
