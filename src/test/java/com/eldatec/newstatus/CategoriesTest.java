/*
 * Drives the tabbed host under Robolectric against the bundled database. For each of the nine
 * language tabs it checks the first category, and checks that tapping the second row starts
 * statueslist with the second category's statuses and one ad request. It also makes the database
 * copy fail to check the Error. It checks back presses on Hindi, which shows an exit dialog, and
 * on Marathi, which shows none. Ad counts come from the InterstitialAd stub, which counts loadAd
 * calls.
 */
package com.eldatec.newstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

	/** Per tab: its first category, and the first status of its second category. */
	private static final String[][] EXPECTED = {
			{ "प्यार", "सच्चा दोस्त वही है जो मुश्किल में साथ दे।" },
			{ "Love", "A real friend walks in when the rest of the world walks out." },
			{ "प्रेम", "खरा मित्र संकटात ओळखला जातो." },
			{ "ਪਿਆਰ", "ਸੱਚਾ ਯਾਰ ਹਰ ਵੇਲੇ ਨਾਲ ਖੜ੍ਹਦਾ ਹੈ।" },
			{ "પ્રેમ", "સાચો મિત્ર મુશ્કેલીમાં સાથ આપે છે." },
			{ "காதல்", "உண்மையான நண்பன் துன்பத்தில் துணை நிற்பான்." },
			{ "ప్రేమ", "నిజమైన స్నేహితుడు కష్టంలో తోడుంటాడు." },
			{ "ಪ್ರೀತಿ", "ನಿಜವಾದ ಸ್ನೇಹಿತ ಕಷ್ಟದಲ್ಲಿ ಜೊತೆಗಿರುತ್ತಾನೆ." },
			{ "ভালোবাসা", "সত্যিকারের বন্ধু বিপদে পাশে থাকে।" } };

	private static AndroidTabAndListView startApp() {
		return Robolectric.buildActivity(AndroidTabAndListView.class).setup().get();
	}

	private static InterstitialAd interstitialOf(Activity activity) throws Exception {
		// Reflection reaches the field on whichever concrete language class the tab runs. get
		// works without setAccessible because the field is not private, as in English, and this
		// test shares its package.
		return (InterstitialAd) activity.getClass().getDeclaredField("interstitialAds").get(activity);
	}

	@Test
	public void everyTabListsItsCategoriesAndRowNOpensTheStatusesOfCategoryNPlusOne() throws Exception {
		AndroidTabAndListView host = startApp();
		for (int tab = 0; tab < EXPECTED.length; tab++) {
			// Switching tabs makes the host create that tab's activity if it has not run yet, so
			// getCurrentActivity returns it.
			host.getTabHost().setCurrentTab(tab);
			Activity language = host.getCurrentActivity();
			ListView lv = language.findViewById(R.id.lv);
			assertEquals(EXPECTED[tab][0], lv.getAdapter().getItem(0));

			// Position 1 with id 1 and no view: English.onItemClick turns this into cat_id 2, so
			// the expected status belongs to the second category.
			lv.performItemClick(null, 1, 1);
			// getNextStartedActivity removes the intent it returns, so each pass of the loop sees
			// only the intent its own click started.
			Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(statueslist.class.getName(), started.getComponent().getClassName());
			assertEquals(EXPECTED[tab][1], started.getStringArrayExtra("Statues")[0]);
			// Each tab's activity has its own InterstitialAd, so the counts don't add up across
			// tabs; the one request is the click's loadAds.
			assertEquals(1, interstitialOf(language).getRequestCount());
		}
	}

	@Test
	public void aDatabaseThatCannotBeCopiedStopsWithTheGivenError() throws Exception {
		// Replaces the databases folder with a plain file of the same name, so createDataBase's
		// mkdirs fails and opening the output stream throws an IOException. delete succeeds only
		// on an empty folder, which the assertTrue confirms.
		File databases = RuntimeEnvironment.getApplication().getDatabasePath("status.db").getParentFile();
		assertTrue(databases.delete() && databases.createNewFile());

		// setup runs onCreate, where the failed copy surfaces as the Error.
		Error error = assertThrows(Error.class, () -> Robolectric.buildActivity(Hindi.class).setup());
		assertEquals("Unable to create database", error.getMessage());
	}

	@Test
	public void backOnHindiAsksToExitNoDismissesAndTriesAnAdYesLeaves() throws Exception {
		AndroidTabAndListView host = startApp();
		Hindi hindi = (Hindi) host.getCurrentActivity();

		hindi.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
		assertEquals(host.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the dismiss and click work the dialog posted before the
		// asserts read its state.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(1, hindi.interstitialAds.getRequestCount());
		assertFalse(hindi.isFinishing());

		// On the second press the positive button is expected to finish Hindi.
		hindi.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog())
				.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(hindi.isFinishing());
	}

	@Test
	public void backOnMarathiTriesAnAdAndStays() {
		AndroidTabAndListView host = startApp();
		host.getTabHost().setCurrentTab(2);
		Marathi marathi = (Marathi) host.getCurrentActivity();

		marathi.onBackPressed();
		// Robolectric clears its record of dialogs between tests, so null here means Marathi made
		// none.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(1, marathi.interstitialAds.getRequestCount());
		assertFalse(marathi.isFinishing());
	}
}
