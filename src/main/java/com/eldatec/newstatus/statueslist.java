/*
 * Lists shortened previews of the statuses passed in the launching intent and opens singlestatues
 * for the tapped entry with the full array and its index. A banner ad is added to the layout in
 * code, and loadAds requests a full-screen ad on every tap, on back and on restart.
 */
package com.eldatec.newstatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class statueslist extends Activity implements AdapterView.OnItemClickListener {

	ListView list1;

	private boolean saveboolean;

	SimpleAdapter1 adapter;

	int listIndex;

	InterstitialAd interstitialAds;
	String shortStatus, sub;
	String[] statues;

	public View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			adapter.notifyDataSetChanged();
		}
	};

	/**
	 * Displays an already loaded full-screen ad and then always requests the next one, so a call
	 * shows only what an earlier call fetched.
	 */
	public void loadAds(){
	
	
		AdRequest adRequest = new AdRequest.Builder().build();
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
		interstitialAds.loadAd(adRequest);
	
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statueslist);

		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(Global.interid);

		AdView mAdView = new AdView(this);

		mAdView.setAdUnitId(Global.bannerid);

		mAdView.setAdSize(AdSize.BANNER);

		RelativeLayout layout = findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView, params);
		mAdView.loadAd(new AdRequest.Builder().build());

		Intent i = getIntent();
		// The caller must supply a string array under "Statues".
		statues = i.getExtras().getStringArray("Statues");

		// Previews are stored at the same indices as the full statuses, so a list position also
		// indexes statues in onItemClick.
		String[] lstatues = new String[statues.length];

		int j = 0;

		for (String sub : statues) {

			
			
			Log.e("substatues", sub);
			
			// The list shows only the first half of each status
			shortStatus = sub.substring(0, sub.length() / 2);
			// Integer division keeps the shorter half, e.g. a 7-character status shows its first 3
			// characters, and an empty status shows as empty.
			lstatues[j] = shortStatus;
			j++;
		}
		list1 = findViewById(R.id.list1);
		adapter = new SimpleAdapter1(this, lstatues);
		list1.setAdapter(adapter);
		list1.setOnItemClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		loadAds();

		Intent i = new Intent(statueslist.this, singlestatues.class);
		// The full, unshortened array is passed on so the detail screen shows complete text and
		// can step through every entry.
		i.putExtra("finalstatues", statues);
		i.putExtra("pos", position);
		startActivity(i);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item is reported as handled, so none reaches the superclass.
		item.getItemId();

		return true;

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
