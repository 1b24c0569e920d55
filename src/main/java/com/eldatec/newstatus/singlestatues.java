/*
 * Shows one status from a string array passed in the launching intent, and lets the user step left
 * or right through it with wraparound, copy it to the clipboard or share it through a send
 * chooser. Two banner ads are added in code to layout containers. A full-screen ad is requested
 * through loadAds on copy, on back, on restart and every fourth step in either direction, which
 * the trigger fields track. The options menu switches background music by writing the
 * "isMusicPlaying" preference and calling MusicManager.
 */
package com.eldatec.newstatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class singlestatues extends Activity implements View.OnClickListener {

	ImageView facebook, copy, share, sms, right, left;
	String text;
	TextView tv;
	String[] finalStatues;
	Animation fade, leftside, rightside, animfade;

	private boolean saveBoolean;
	Typeface face;
	/**
	 * position is the index into finalStatues now shown; leftTrigger and rightTrigger are the
	 * indices at which stepping left or right next calls loadAds.
	 */
	int position, leftTrigger, rightTrigger;

	String shayri;
	private ClipboardManager myClipboard;

	InterstitialAd interstitialAds;
	
	/**
	 * Shows the full-screen ad only if an earlier request has finished loading, then always
	 * requests the next one, so each call displays what the previous call fetched and the first
	 * call only loads.
	 */
	public void loadAds(){
	
		AdRequest adRequest = new AdRequest.Builder().build();
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
		interstitialAds.loadAd(adRequest);
	
	}

	/**
	 * Both overloads read the same preference and treat a missing value as on.
	 */
	private boolean isMusicOn() {
		return PreferenceManager.getDefaultSharedPreferences(this)
				.getBoolean("isMusicPlaying", true);
	}

	public static boolean isMusicOn(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean("isMusicPlaying", true);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single);

		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.interid);

		AdView mAdView = new AdView(this);
		AdView mAdView1 = new AdView(this);

		mAdView.setAdUnitId(Global.bannerid);
		mAdView1.setAdUnitId(Global.topbannerid);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView1.setAdSize(AdSize.BANNER);

		RelativeLayout 

		layout = findViewById(R.id.mainLayout);
		RelativeLayout layout1 = findViewById(R.id.mainLayout1);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout.addView(mAdView, params);
		layout1.addView(mAdView1, params1);

		mAdView.loadAd(new AdRequest.Builder().build());
		mAdView1.loadAd(new AdRequest.Builder().build());
		tv = findViewById(R.id.textView11);

		face = Typeface.createFromAsset(getAssets(), "font.ttf");
		tv.setTypeface(face);

		animfade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.movedown);
		leftside = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.moveleft);
		rightside=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.moveright);

		Intent i = getIntent();
		// The caller must supply both extras; position must be a valid index into the array,
		// because it is used directly on the next lines.
		finalStatues = i.getExtras().getStringArray("finalstatues");
		position = i.getExtras().getInt("pos");
		// Sets the ad points four steps away in each direction, e.g. a start at index 5 gives
		// leftTrigger 1 and rightTrigger 9.
		leftTrigger = position - 4;
		rightTrigger = position + 4;
		tv.setText(finalStatues[position]);
		tv.startAnimation(animfade);

		copy = findViewById(R.id.ib_copy);
		left = findViewById(R.id.al);
		right = findViewById(R.id.ar);
		share = findViewById(R.id.ib_share);

		copy.setOnClickListener(this);
		left.setOnClickListener(this);
		right.setOnClickListener(this);
		share.setOnClickListener(this);

	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.ib_share: {

			try {
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");

				// Newlines are wrapped around the status before it is sent as plain text; any
				// failure to open the chooser is ignored.
				String sAux = "\n"+finalStatues[position]+"\n";

				i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
				startActivity(Intent.createChooser(i, "choose one"));
			} catch (Exception e) {

			}

			break;
		}
		case R.id.ib_copy:
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(finalStatues[position]);
			
			
			loadAds();
			
			Toast.makeText(getApplicationContext(),"Text Copied", Toast.LENGTH_SHORT).show();
			break;

		case R.id.ar: {
			// Wraps from the last item to the first by setting position to -1 before the
			// increment, and resets the trigger to index 3. With 10 items, index 9 becomes 0 and
			// the next ad fires on reaching 3.
			if (position == finalStatues.length - 1) {
				position = -1;
				rightTrigger = position + 4;
			}
			position = position + 1;

			tv.setText(finalStatues[position]);
			tv.startAnimation(rightside);

			if (rightTrigger == position) {
				loadAds();
				// After firing, the next ad point moves four further steps ahead, e.g. 3 then 7.
				rightTrigger = rightTrigger + 4;
				
				
			}
			break;
		}
		case R.id.al: {
			// Wraps from the first item to the last by setting position to the array length before
			// the decrement. With 10 items, index 0 becomes 9 and leftTrigger becomes 6.
			if (position == 0) {
				position = finalStatues.length;
				leftTrigger = finalStatues.length - 4;

			}
			position = position - 1;
			tv.setText(finalStatues[position]);
			tv.startAnimation(leftside);

			if (leftTrigger == position) {

				if (leftTrigger < 0)
					leftTrigger = 0;
				loadAds();
				
				// The next ad point moves four further steps back, e.g. 6 then 2.
				leftTrigger = leftTrigger - 4;
				
				}
			break;
		}

		}

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.actionbar_button, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Music is stopped when this screen is destroyed and only paused when it goes to the
	 * background.
	 */
	protected void onDestroy() {
		super.onDestroy();
		MusicManager.stop();
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.action_music:
			try {
				// Flips the checked state and stores the new state as the preference, then starts
				// or stops music from that stored value. The off icon is set whenever the previous
				// value was on, and is replaced by the on icon when the new value is on.
				item.setChecked(!item.isChecked());
				saveBoolean = PreferenceManager.getDefaultSharedPreferences(
						this).getBoolean("isMusicPlaying", true);
				if (saveBoolean == true) {
					item.setIcon(R.drawable.music_off);
				}

				PreferenceManager
						.getDefaultSharedPreferences(getApplicationContext())
						.edit()
						.putBoolean("isMusicPlaying", item.isChecked())
						.commit();
				if (!isMusicOn(getApplicationContext())) {
					MusicManager.stop();

				} else {
					MusicManager.play(getApplicationContext());
					item.setIcon(R.drawable.music_on);
				}
			} catch (Exception e) {
			}

			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;

		}
		return result;
	}

	protected void onPause() {
		super.onPause();
		MusicManager.pause();
	}

	/**
	 * Runs before the menu is shown, so the checked state, the icon and the playing music are
	 * brought in line with the stored preference each time.
	 */
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem musicItem = menu.findItem(R.id.action_music);
		Log.e("prepere1", " main activity prepare ni andar");
		saveBoolean = PreferenceManager.getDefaultSharedPreferences(this)
				.getBoolean("isMusicPlaying", true);
		musicItem.setChecked(saveBoolean);
		if (saveBoolean == true) {
			musicItem.setIcon(R.drawable.music_on);
			MusicManager.play(getApplicationContext());
		} else {
			musicItem.setIcon(R.drawable.music_off);
			MusicManager.stop();

		}

		return super.onPrepareOptionsMenu(menu);
	}

	/** Called when leaving the activity */
	@Override
	public void onBackPressed() {
		super.onBackPressed();

		// Show ad

		loadAds();
	}

	/** Called when re-opening the activity */
	@Override
	protected void onRestart() {
		super.onRestart();

		// Show ad
		loadAds();
	}
}
